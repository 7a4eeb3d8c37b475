package com.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that tells its listeners when the soft keyboard opens or closes: the window
 * resizes for the keyboard, so the layout's height drops by more than a quarter of its full height.
 */
public class SoftKeyboardLsnedRelativeLayout extends RelativeLayout {

    public interface SoftKeyboardLsner {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }

    private final List<SoftKeyboardLsner> lsners = new ArrayList<>();
    private int fullHeight;
    private boolean keyboardShown;

    public SoftKeyboardLsnedRelativeLayout(Context context) {
        super(context);
    }

    public SoftKeyboardLsnedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardLsnedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSoftKeyboardLsner(SoftKeyboardLsner lsner) {
        lsners.add(lsner);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        fullHeight = Math.max(fullHeight, height);
        boolean shown = fullHeight - height > fullHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            for (SoftKeyboardLsner lsner : lsners) {
                if (shown) lsner.onSoftKeyboardShow();
                else lsner.onSoftKeyboardHide();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
