/*
 * Binds the view_ad_inline_container layout: a RelativeLayout root holding a LinearLayout
 * container and a ShimmerFrameLayout, both found by ID. inflate creates the layout and passes its
 * root to bind. bind throws naming the first absent ID and otherwise keeps both views in final
 * fields.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewAdInlineContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  private ViewAdInlineContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdViewContainer, @NonNull ShimmerFrameLayout shimmerRoot) {
    this.rootView = rootView;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent adds the view afterwards and so
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ad_inline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bannerAdViewContainer;
      LinearLayout bannerAdViewContainer = rootView.findViewById(id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerRoot;
      ShimmerFrameLayout shimmerRoot = rootView.findViewById(id);
      if (shimmerRoot == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the root must be a RelativeLayout for the cast.
      return new ViewAdInlineContainerBinding((RelativeLayout) rootView, bannerAdViewContainer,
          shimmerRoot);
    }
    // If the container lookup fails, the shimmer view is never searched for and id reports the
    // container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
