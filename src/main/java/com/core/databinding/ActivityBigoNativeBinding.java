/*
 * Binds the views of the activity_bigo_native layout to public final fields. They include text
 * views, images, a call-to-action Button, and the MediaView and AdOptionsView from
 * sg.bigo.ads.api. Both inflate overloads inflate that layout and hand its root to bind, which
 * runs twenty lookups in a fixed order and throws on the first missing view. nativeAdView is not
 * looked up: bind takes it from the root itself, so nativeAdView and getRoot return the same
 * object.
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

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;

public final class ActivityBigoNativeBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is first cast to RelativeLayout at the nativeAdView step,
   * after fourteen lookups. A root that is not a ViewGroup fails earlier, because
   * findChildViewById then finds nothing and the first lookup reports a missing view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adStore;

  /**
   * closeWrapperBig and closeWrapperSmall are bound as plain View, so bind checks only that they
   * exist, not their class.
   */
  @NonNull
  public final View closeWrapperBig;

  @NonNull
  public final View closeWrapperSmall;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final RelativeLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  /**
   * This is always the same reference as rootView, because bind casts the root instead of
   * searching for this view.
   */
  @NonNull
  public final RelativeLayout nativeAdView;

  /**
   * Through the import, this is the MediaView from sg.bigo.ads.api, not the one in
   * com.facebook.ads used by the other native binding.
   */
  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final AdOptionsView nativeOptionView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  /**
   * The constructor is private, so callers get instances only from bind, after every lookup has
   * produced a non-null view. nativeAdView and rootView receive the same reference here.
   */
  private ActivityBigoNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull TextView adPrice,
      @NonNull TextView adStore, @NonNull View closeWrapperBig, @NonNull View closeWrapperSmall,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAdChoises, @NonNull RelativeLayout llCloseWrapper,
      @NonNull LinearLayout llTextContainer, @NonNull RelativeLayout nativeAdView,
      @NonNull MediaView nativeMediaView, @NonNull AdOptionsView nativeOptionView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvAds, @NonNull TextView tvDisable,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStore = adStore;
    this.closeWrapperBig = closeWrapperBig;
    this.closeWrapperSmall = closeWrapperSmall;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.nativeAdView = nativeAdView;
    this.nativeMediaView = nativeMediaView;
    this.nativeOptionView = nativeOptionView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvDisable = tvDisable;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigoNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the inflater ignores the layout params written
    // on the root element of the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigoNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater. If attachToParent is true, parent
    // must be non-null because addView is called on it. If parent is given, it still shapes the
    // root's layout params even when not attached.
    View root = inflater.inflate(R.layout.activity_bigo_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigoNativeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.closeWrapperBig;
      View closeWrapperBig = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapperBig == null) {
        break missingId;
      }

      id = R.id.closeWrapperSmall;
      View closeWrapperSmall = ViewBindings.findChildViewById(rootView, id);
      if (closeWrapperSmall == null) {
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

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = ViewBindings.findChildViewById(rootView, id);
      if (llAdChoises == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      RelativeLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so a lookup would never match the
      // root itself. That is why nativeAdView comes from a cast instead. A root that is a
      // ViewGroup but not a RelativeLayout throws ClassCastException here, once the first fourteen
      // views have been found.
      RelativeLayout nativeAdView = (RelativeLayout) rootView;

      // The generic lookup returns whatever view carries this id. If that view is not this
      // MediaView class, the assignment throws ClassCastException instead of the missing-view
      // error.
      id = R.id.native_media_view;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.native_option_view;
      AdOptionsView nativeOptionView = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptionView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // This line is reached only after all twenty lookups succeed. rootView is cast again and
      // passed alongside nativeAdView, and both refer to the same object.
      return new ActivityBigoNativeBinding((RelativeLayout) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adPrice, adStore, closeWrapperBig, closeWrapperSmall,
          ivBackground, ivClose, llAdChoises, llCloseWrapper, llTextContainer, nativeAdView,
          nativeMediaView, nativeOptionView, preventMisclickOverlay, tvAds, tvDisable, tvTimer);
    }
    // For example, if ad_advertiser through ivClose are found but llAdChoises is absent, id holds
    // R.id.llAdChoises and the message ends with its package:type/entry name. The remaining eight
    // lookups, through tvTimer, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
