/*
 * Shows a native ad's star rating. setRating stores the value and passes it to the inflated
 * RatingBar, and getRating returns the stored value without reading the bar. setup must inflate
 * the layout first, because ratingBar is looked up there.
 */
package com.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.core.R;
import com.yandex.mobile.ads.nativeads.Rating;

public class RatingView extends RelativeLayout implements Rating {

    RatingBar ratingBar;
    /**
     * Starts at 0, so getRating returns 0 until setRating is called.
     */
    private float ratingValue = 0;

    public RatingView(Context context) {
        super(context);
        setup();
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup(){
        LayoutInflater.from(getContext()).inflate(R.layout.native_ad_rating, this, true);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
    }

    @Override
    public float getRating() {
        return ratingValue;
    }

    @Override
    public void setRating(float rating) {
        this.ratingValue = rating;
        ratingBar.setRating(rating);
    }
}
