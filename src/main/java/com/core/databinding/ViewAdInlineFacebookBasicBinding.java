/*
 * Collects typed references to the views of R.layout.view_ad_inline_facebook_basic under a
 * LinearLayout root, including the com.facebook.ads MediaView and NativeAdLayout widgets. Both
 * inflate overloads produce the view tree and pass it to bind, which checks every required id in a
 * fixed order before the private constructor runs. The first absent id stops binding with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class ViewAdInlineFacebookBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView btnCallToAction;

  /**
   * Not looked up: bind fills it with the root itself, so it is the same LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout fbContainer;

  /**
   * fbMediaView and ivImage are both com.facebook.ads.MediaView and are resolved from different
   * ids.
   */
  @NonNull
  public final MediaView fbMediaView;

  @NonNull
  public final NativeAdLayout inlineAdLayout;

  @NonNull
  public final MediaView ivImage;

  @NonNull
  public final RelativeLayout optionsContainer;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineFacebookBasicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCallToAction, @NonNull LinearLayout fbContainer,
      @NonNull MediaView fbMediaView, @NonNull NativeAdLayout inlineAdLayout,
      @NonNull MediaView ivImage, @NonNull RelativeLayout optionsContainer, @NonNull TextView tvAds,
      @NonNull TextView tvBody, @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbContainer = fbContainer;
    this.fbMediaView = fbMediaView;
    this.inlineAdLayout = inlineAdLayout;
    this.ivImage = ivImage;
    this.optionsContainer = optionsContainer;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineFacebookBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineFacebookBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets parent supply layout params, while the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_ad_inline_facebook_basic, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineFacebookBasicBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      TextView btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException only if btnCallToAction was found.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.fbMediaView;
      MediaView fbMediaView = ViewBindings.findChildViewById(rootView, id);
      if (fbMediaView == null) {
        break missingId;
      }

      id = R.id.inlineAdLayout;
      // A view with this id but another class fails at this assignment with ClassCastException
      // instead of reaching the missing-id error.
      NativeAdLayout inlineAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      MediaView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      RelativeLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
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

      // Reached only after all nine lookups succeed, so every argument is non-null.
      return new ViewAdInlineFacebookBasicBinding((LinearLayout) rootView, btnCallToAction,
          fbContainer, fbMediaView, inlineAdLayout, ivImage, optionsContainer, tvAds, tvBody,
          tvSocialContext, tvTitle);
    }
    // id holds the first failing lookup; if tvAds and tvTitle are both missing, tvAds is tested
    // earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
