/*
 * Gives typed access to the two required children of the inline ad container layout, a
 * LinearLayout and a ShimmerFrameLayout, under a RelativeLayout root. inflate builds the tree and
 * hands it to bind, which looks up both ids in order and constructs the binding only when both are
 * present. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_ad_inline_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineContainerBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bannerAdViewContainer;
      LinearLayout bannerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerRoot;
      // ShimmerFrameLayout comes from the com.facebook.shimmer library; a view with this id but
      // another class fails at this assignment with ClassCastException.
      ShimmerFrameLayout shimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewAdInlineContainerBinding((RelativeLayout) rootView, bannerAdViewContainer,
          shimmerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
