/*
 * Holds typed references to the views of the activity_max_native layout, which has a
 * call-to-action button, background and image views, header and text containers, a media frame, an
 * options container, a content area and four text views. Callers get an instance from an inflate
 * overload or by passing an existing tree to bind. bind checks twelve child IDs in field order and
 * constructs the holder only when every one resolves. The holder stores final references only and
 * does not look views up again later.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityMaxNativeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout rather than as a named field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all twelve lookups have returned a view, so no field here is ever
   * null.
   */
  private ActivityMaxNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivImage,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTextContainer,
      @NonNull FrameLayout mediaViewContainer, @NonNull LinearLayout optionsContainer,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.llTextContainer = llTextContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
    this.rlContent = rlContent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_max_native, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a view is missing the exception is thrown after root
      // is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; for example, if tvSocialContext is missing, id equals
    // R.id.tvSocialContext at the break and tvTitle is never looked up.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSocialContext;
      TextView tvSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityMaxNativeBinding((RelativeLayout) rootView, btnCallToAction, ivBackground,
          ivImage, llHeader, llTextContainer, mediaViewContainer, optionsContainer, rlContent,
          tvAds, tvBody, tvSocialContext, tvTitle);
    }
    // Reached only through a break; getResourceName turns the ID into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
