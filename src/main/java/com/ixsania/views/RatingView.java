/*
 * Provides a rating widget for native ads. Each constructor inflates the rating layout into this
 * RelativeLayout and binds its RatingBar. The Rating methods store the value and mirror it onto
 * that bar.
 */
package com.ixsania.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.R;
import com.yandex.mobile.ads.nativeads.Rating;

public class RatingView extends RelativeLayout implements Rating {


   @BindView(R.id.ratingBar)
   RatingBar ratingBar;
   /**
    * Kept separately so getRating returns exactly the last value set, or 0 before any call.
    */
   private float ratingValue = 0f;

   public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      setup();
   }

   public RatingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setup();
   }

   public RatingView(Context context) {
      super(context);
      setup();
   }

   public RatingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      setup();
   }

   private void setup() {
      // Inflation must come before bind, since the RatingBar exists only once the layout is
      // attached to this view.
      LayoutInflater.from(getContext()).inflate(R.layout.native_ad_rating, this, true);
      ButterKnife.bind(this);
   }

   @Override
   public float getRating() {
      return ratingValue;
   }

   @Override
   public void setRating(float rating) {
      ratingValue = rating;
      ratingBar.setRating(rating);
   }
}
