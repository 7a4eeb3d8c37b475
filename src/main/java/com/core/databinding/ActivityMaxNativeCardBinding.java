/*
 * Gives typed, ready-made references to the views of the activity_max_native_card layout so
 * callers skip repeated id lookups. Either inflate method builds the view tree from that layout
 * and passes its root to bind. bind looks up fifteen required children by id and creates the
 * binding only when every one is found; otherwise it throws, naming the first absent id. The root
 * must be a RelativeLayout and is returned by getRoot, and all the binding's references are final,
 * set once by the private constructor and never reassigned.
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

public final class ActivityMaxNativeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single accessor the ViewBinding interface
   * asks for.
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
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked
   * against null.
   */
  private ActivityMaxNativeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTextContainer, @NonNull FrameLayout mediaViewContainer,
      @NonNull LinearLayout optionsContainer, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.llCloseWrapper = llCloseWrapper;
    this.llHeader = llHeader;
    this.llTextContainer = llTextContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlContent = rlContent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the layout's root are not resolved against any
   * container, and the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityMaxNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because with attach set the inflater would return the
    // parent instead of the layout root, and bind needs the layout root; a given parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_max_native_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so if tvAds and tvTimer are both
    // absent, id still holds tvAds when the block is left and only that name is reported.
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

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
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

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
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

      // The cast runs only after all fifteen children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      return new ActivityMaxNativeCardBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivImage, llCloseWrapper, llHeader, llTextContainer, mediaViewContainer,
          optionsContainer, preventMisclickOverlay, rlContent, tvAds, tvBody, tvSocialContext,
          tvTimer, tvTitle);
    }
    // getResourceName turns the int id into package:type/entry text, so a missing tvTitle is
    // reported with an entry part of id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException because every field is declared non-null and the layout lacks
    // one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
