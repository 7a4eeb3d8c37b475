/*
 * Wraps the inflated R.layout.view_ad_inline_bigo_base tree in one object with typed references to
 * its ad views, so callers read fields instead of repeating lookups. Both inflate overloads end in
 * bind, which resolves every required child id in a fixed order and calls the private constructor
 * only after all of them are found, so a returned binding never holds a missing view. A missing id
 * ends binding with a NullPointerException naming that id, and nothing is cached, so each bind
 * call repeats every lookup.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;

public final class ViewAdInlineBigoBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it and getRoot() are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout nativeAdView;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final AdOptionsView nativeOptionView;

  @NonNull
  public final TextView nativeWarning;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineBigoBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout nativeAdView, @NonNull TextView nativeAdvertiser,
      @NonNull MediaView nativeMediaView, @NonNull AdOptionsView nativeOptionView,
      @NonNull TextView nativeWarning, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.nativeAdView = nativeAdView;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeMediaView = nativeMediaView;
    this.nativeOptionView = nativeOptionView;
    this.nativeWarning = nativeWarning;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params from a container and the new view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_ad_inline_bigo_base, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineBigoBaseBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      // The lookup's result is assigned to this type, so a view with the right id but another
      // class fails here with ClassCastException rather than reaching the missing-id error.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up because this field is the root; a root that is not
      // a ConstraintLayout throws ClassCastException here, but only after the two lookups above
      // have succeeded.
      ConstraintLayout nativeAdView = (ConstraintLayout) rootView;

      id = R.id.native_advertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.native_warning;
      TextView nativeWarning = ViewBindings.findChildViewById(rootView, id);
      if (nativeWarning == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point, so every argument matches its @NonNull
      // field.
      return new ViewAdInlineBigoBaseBinding((ConstraintLayout) rootView, btnCallToAction, ivImage,
          nativeAdView, nativeAdvertiser, nativeMediaView, nativeOptionView, nativeWarning, tvAds,
          tvBody, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view; for example, if tvBody
    // and tvTitle are both absent, tvBody is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
