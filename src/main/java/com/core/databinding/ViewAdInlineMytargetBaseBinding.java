/*
 * Wraps R.layout.view_ad_inline_mytarget_base in typed fields over a RelativeLayout root: one
 * Button, one ImageView and six TextViews. Each inflate overload hands its tree to bind, which
 * takes adLayout from the root and then looks up eight ids in a fixed order, constructing the
 * binding only if all are found. The first missing id produces a NullPointerException that names
 * it.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ViewAdInlineMytargetBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root by a cast, so it is the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAgeRestrictions;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private ViewAdInlineMytargetBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull Button btnCallToAction,
      @NonNull ImageView ivImage, @NonNull TextView tvAdSource, @NonNull TextView tvAds,
      @NonNull TextView tvAgeRestrictions, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.tvAdSource = tvAdSource;
    this.tvAds = tvAds;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineMytargetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineMytargetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params without
    // adding the view; the explicit addView below attaches it.
    View root = inflater.inflate(R.layout.view_ad_inline_mytarget_base, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineMytargetBaseBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id can be reported.
      RelativeLayout adLayout = (RelativeLayout) rootView;

      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException.
      TextView tvAgeRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All eight lookups passed, so every argument is non-null; the root is cast a second time
      // for rootView.
      return new ViewAdInlineMytargetBaseBinding((RelativeLayout) rootView, adLayout,
          btnCallToAction, ivImage, tvAdSource, tvAds, tvAgeRestrictions, tvText, tvTitle,
          tvWarning);
    }
    // id names the first lookup that failed; with tvText and tvWarning both absent, tvText is
    // checked earlier and is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
