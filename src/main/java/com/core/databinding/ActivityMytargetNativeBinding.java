/*
 * Holds typed references to the twelve required views of activity_mytarget_native. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and passes the root
 * to bind. bind finds each view by id and builds the binding only when all twelve are present;
 * otherwise it throws, naming the first missing one.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

/**
 * Binds activity_mytarget_native, the full-screen myTarget native ad with its countdown and close
 * controls.
 */
public final class ActivityMytargetNativeBinding implements ViewBinding {
  /**
   * Always a RelativeLayout, because bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The native ad container here is a LinearLayout.
   */
  @NonNull
  public final LinearLayout nativeAdView;

  /**
   * It is typed as a plain View, so any view type under this id satisfies the binding.
   */
  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private ActivityMytargetNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvBody, @NonNull TextView tvDisable,
      @NonNull TextView tvSponsored, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytargetNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters can't be resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytargetNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters from it. Attaching is done by
    // hand below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_mytarget_native, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytargetNativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // break missingId leaves the block at the first null lookup, skipping the remaining lookups
    // and the return, so control reaches the throw holding that lookup's id.
    missingId: {
      id = R.id.btnCallToAction;
      // Lookups run in the order of the fields, so with several views absent the error names the
      // earliest one in this order.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; reaching this line means all twelve lookups
      // succeeded.
      return new ActivityMytargetNativeBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivClose, ivIcon, nativeAdView, preventMisclickOverlay, tvBody, tvDisable,
          tvSponsored, tvTimer, tvTitle, tvUrl);
    }
    // getResourceName gives the full name, for example com.core:id/tvUrl when tvUrl is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
