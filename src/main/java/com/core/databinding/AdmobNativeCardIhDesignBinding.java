/*
 * Holds typed references to the views of the admob_native_card_ih_design layout, a native ad card
 * built around the Google Mobile Ads NativeAdView and MediaView. inflate inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind takes one field straight
 * from the root, looks up 17 child views by ID in a fixed order, and builds the binding only if
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.core.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeCardIhDesignBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as advertCover.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up under the root: bind assigns the root itself, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout advertCover;

  @NonNull
  public final TextView appAdSponsor;

  @NonNull
  public final TextView appBody;

  @NonNull
  public final Button appCallToAction;

  @NonNull
  public final ImageView appIcon;

  /**
   * The Google Mobile Ads media type, matched by class at the lookup in bind.
   */
  @NonNull
  public final MediaView appImage;

  @NonNull
  public final TextView appPriceView;

  @NonNull
  public final RatingBar appRating;

  @NonNull
  public final TextView appStore;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LinearLayout maxCardAdOptionsContainer;

  @NonNull
  public final LinearLayout maxCardAdTextContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View shine;

  @NonNull
  public final TextView tvAds;

  private AdmobNativeCardIhDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertCover, @NonNull TextView appAdSponsor,
      @NonNull TextView appBody, @NonNull Button appCallToAction, @NonNull ImageView appIcon,
      @NonNull MediaView appImage, @NonNull TextView appPriceView, @NonNull RatingBar appRating,
      @NonNull TextView appStore, @NonNull TextView appTitle, @NonNull Guideline guideline,
      @NonNull ImageView imageBackground, @NonNull LinearLayout maxCardAdOptionsContainer,
      @NonNull LinearLayout maxCardAdTextContainer, @NonNull NativeAdView nativeAdView,
      @NonNull RelativeLayout rlContent, @NonNull View shine, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.advertCover = advertCover;
    this.appAdSponsor = appAdSponsor;
    this.appBody = appBody;
    this.appCallToAction = appCallToAction;
    this.appIcon = appIcon;
    this.appImage = appImage;
    this.appPriceView = appPriceView;
    this.appRating = appRating;
    this.appStore = appStore;
    this.appTitle = appTitle;
    this.guideline = guideline;
    this.imageBackground = imageBackground;
    this.maxCardAdOptionsContainer = maxCardAdOptionsContainer;
    this.maxCardAdTextContainer = maxCardAdTextContainer;
    this.nativeAdView = nativeAdView;
    this.rlContent = rlContent;
    this.shine = shine;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the returned view as the
    // layout root. Attaching is done by hand next.
    View root = inflater.inflate(R.layout.admob_native_card_ih_design, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeCardIhDesignBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break, it names the view that was missing.
    int id;
    missingId: {
      // Taken from the root instead of being searched for. This cast runs first, so a root that is
      // not a ConstraintLayout fails with a ClassCastException before any lookup.
      ConstraintLayout advertCover = (ConstraintLayout) rootView;

      id = R.id.app_ad_sponsor;
      // A null result means the ID is absent under the root and jumps straight to the error path.
      // A view of the wrong class throws a ClassCastException at this assignment.
      TextView appAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (appAdSponsor == null) {
        break missingId;
      }

      id = R.id.app_body;
      TextView appBody = ViewBindings.findChildViewById(rootView, id);
      if (appBody == null) {
        break missingId;
      }

      id = R.id.app_call_to_action;
      Button appCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appCallToAction == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_image;
      MediaView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_price_view;
      TextView appPriceView = ViewBindings.findChildViewById(rootView, id);
      if (appPriceView == null) {
        break missingId;
      }

      id = R.id.app_rating;
      RatingBar appRating = ViewBindings.findChildViewById(rootView, id);
      if (appRating == null) {
        break missingId;
      }

      id = R.id.app_store;
      TextView appStore = ViewBindings.findChildViewById(rootView, id);
      if (appStore == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.max_card_ad_options_container;
      LinearLayout maxCardAdOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdOptionsContainer == null) {
        break missingId;
      }

      id = R.id.max_card_ad_text_container;
      LinearLayout maxCardAdTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdTextContainer == null) {
        break missingId;
      }

      // The same view class as the field type, from the Google Mobile Ads package.
      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field and is passed again as
      // advertCover.
      return new AdmobNativeCardIhDesignBinding((ConstraintLayout) rootView, advertCover,
          appAdSponsor, appBody, appCallToAction, appIcon, appImage, appPriceView, appRating,
          appStore, appTitle, guideline, imageBackground, maxCardAdOptionsContainer,
          maxCardAdTextContainer, nativeAdView, rlContent, shine, tvAds);
    }
    // Resolves the stored numeric ID to its package:type/entry name for the message, e.g.
    // "<package>:id/shine" when the shine view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
