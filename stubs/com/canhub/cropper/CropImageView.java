// Stand-in for the CanHub image cropper 3.x API (the served 4.5 line dropped it): shows the image with its centred crop frame.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * The library also has ON_TOUCH. This stub has only OFF and ON, and ON draws the thirds every
     * time the frame is drawn.
     */
    public enum Guidelines { OFF, ON }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Rect crop;
    private Guidelines guidelines = Guidelines.OFF;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
    }

    /** Shows the image and frames the largest centred area of ratio x:y (all of it when not fixed). */
    void setImage(Bitmap image, int x, int y, boolean fixAspectRatio, Guidelines lines) {
        bitmap = image;
        guidelines = lines;
        int width = image.getWidth();
        int height = image.getHeight();
        if (fixAspectRatio && x > 0 && y > 0) {
            height = Math.min(image.getHeight(), width * y / x);
            width = Math.min(width, height * x / y);
        }
        int left = (image.getWidth() - width) / 2;
        int top = (image.getHeight() - height) / 2;
        crop = new Rect(left, top, left + width, top + height);
        setImageBitmap(image);
    }

    Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (crop == null) return;
        RectF frame = new RectF(crop);
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, paint);
        if (guidelines != Guidelines.ON) return;
        for (int i = 1; i < 3; i++) {
            float x = frame.left + frame.width() * i / 3;
            float y = frame.top + frame.height() * i / 3;
            canvas.drawLine(x, frame.top, x, frame.bottom, paint);
            canvas.drawLine(frame.left, y, frame.right, y, paint);
        }
    }
}
