/*
 * Keeps direct references to the views of the activity_yandex_native_content_less_clicks layout.
 * It looks up the same R.id names and has the same field types as
 * ActivityYandexNativeContentBinding, but inflates its own layout. The inflate overloads create
 * the tree and pass its root to bind. bind checks each id in turn and either builds the binding or
 * throws, naming the first id it could not find. The caller owns the returned root and must attach
 * it unless inflate was asked to add it to a parent.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * All view references are final and fixed at construction, so the binding stays tied to the one
 * tree it was built from.
 */
public final class ActivityYandexNativeContentLessClicksBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, obtained by casting the view handed to bind rather
   * than by an id lookup.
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
  public final ImageView ivFavicon;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MediaView mediaView;

  /**
   * The view at this id must be the ad SDK's NativeAdView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Typed only as View, so any widget placed under this id passes the lookup.
   */
  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only path that creates an instance, and bind passes only references it
   * has already checked for null.
   */
  private ActivityYandexNativeContentLessClicksBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivFavicon, @NonNull ImageView ivFeedback, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvAds, @NonNull TextView tvAge,
      @NonNull TextView tvBody, @NonNull TextView tvDisable, @NonNull TextView tvDomain,
      @NonNull TextView tvPrice, @NonNull TextView tvSponsored, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivFavicon = ivFavicon;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvAge = tvAge;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Gives back the stored root unchanged; callers attach this view, not any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes get no parent-derived layout parameters and
   * the root comes back detached.
   */
  @NonNull
  public static ActivityYandexNativeContentLessClicksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYandexNativeContentLessClicksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout parameters from it
    // yet still return this layout's root; returning the parent, as attach true would, would make
    // bind search the wrong tree.
    View root = inflater.inflate(R.layout.activity_yandex_native_content_less_clicks, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYandexNativeContentLessClicksBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: with btnCallToAction and tvWarning both
    // absent, the block exits at the first check and the message names btnCallToAction.
    missingId: {
      id = R.id.btnCallToAction;
      // The target type is inferred from the variable, so a widget of the wrong class under this
      // id throws ClassCastException rather than reaching the null check.
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFavicon;
      ImageView ivFavicon = rootView.findViewById(id);
      if (ivFavicon == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = rootView.findViewById(id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = rootView.findViewById(id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; rootView must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityYandexNativeContentLessClicksBinding((RelativeLayout) rootView,
          btnCallToAction, ivBackground, ivClose, ivFavicon, ivFeedback, ivIcon, llCloseWrapper,
          llTextContainer, mediaView, nativeAdView, preventMisclickOverlay, tvAds, tvAge, tvBody,
          tvDisable, tvDomain, tvPrice, tvSponsored, tvTimer, tvTitle, tvWarning);
    }
    // Converts the id left by the failed lookup into its package:type/entry name so the exception
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is not created on this path, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
