/*
 * Holds typed references to the views of the activity_admob_native_card layout, whose root is a
 * RelativeLayout and whose NativeAdView is a child found by ID, unlike ActivityAdmobNativeBinding
 * where the root is the ad view. inflate creates the layout and hands it to bind, which runs 18
 * lookups in a fixed order. The binding is built only if all succeed; otherwise the first missing
 * ID is reported in an exception. This layout has no ivClose or tvDisable.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ActivityAdmobNativeCardBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot; it is a different object from nativeAdView, which lies
   * inside it.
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
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, after all 18 lookups have returned non-null views.
   */
  private ActivityAdmobNativeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull ImageView ivBackground, @NonNull LinearLayout llAdChoises,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull NativeAdView nativeAdView, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAds, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.ivBackground = ivBackground;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlContent = rlContent;
    this.tvAds = tvAds;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobNativeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmobNativeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent rather than
    // the card root, which bind could not read; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_admob_native_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmobNativeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; for example,
    // if nativeAdView is missing, id equals R.id.nativeAdView and the lookups for
    // preventMisclickOverlay, rlContent, tvAds and tvTimer are skipped.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = rootView.findViewById(id);
      if (llAdChoises == null) {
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

      id = R.id.nativeAdView;
      // Looked up below the root instead of cast from it, so the ad view can wrap only part of the
      // card.
      NativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise; it runs only after every lookup has succeeded.
      return new ActivityAdmobNativeCardBinding((RelativeLayout) rootView, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, ivBackground,
          llAdChoises, llCloseWrapper, llTextContainer, nativeAdView, preventMisclickOverlay,
          rlContent, tvAds, tvTimer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // rlContent gives a message that ends in id/rlContent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a layout lacking any listed view fails at bind without
    // forcing callers to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
