/*
 * Looks up the banner container and the shimmer layout of an InlineAdView by id, stores them in
 * its fields, and clears those fields on unbind.
 */
package com.ixsania.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class InlineAdView_ViewBinding implements Unbinder {
   private InlineAdView target;

   public InlineAdView_ViewBinding(InlineAdView target) {
      // Uses the view itself as the search root, so both ids must be inside its own hierarchy.
      this(target, target);
   }

   public InlineAdView_ViewBinding(InlineAdView target, View source) {
      this.target = target;

      target.mBannerAdViewContainer = Utils.findRequiredViewAsType(source, R.id.bannerAdViewContainer, "field 'mBannerAdViewContainer'", LinearLayout.class);
      target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerRoot, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
   }

   @Override
   public void unbind() {
      InlineAdView target = this.target;
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mBannerAdViewContainer = null;
      target.shimmerFrameLayout = null;
   }
}
