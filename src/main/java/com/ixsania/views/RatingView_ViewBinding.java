/*
 * Binds RatingView's ratingBar field to the child with id ratingBar, searching within the given
 * source view, and sets it to null again on unbind.
 */
package com.ixsania.views;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;

public class RatingView_ViewBinding implements Unbinder {
   private RatingView target;

   public RatingView_ViewBinding(RatingView target) {
      this(target, target);
   }

   public RatingView_ViewBinding(RatingView target, View source) {
      this.target = target;

      target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
   }

   @Override
   public void unbind() {
      RatingView target = this.target;
      // Unbinding twice throws, since the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ratingBar = null;
   }
}
