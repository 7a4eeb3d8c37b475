/*
 * Binds R.layout.view_ad_inline_max to typed fields, all plain Android widgets, under a
 * RelativeLayout root. inflate turns the layout into a view tree and passes it to bind, which
 * resolves nine child ids one after another and builds the binding only once all are present. If
 * one is absent, bind stops at it and throws NullPointerException with its resource name.
 * fbContainer is not looked up but taken from the root itself.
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

public final class ViewAdInlineMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * Same object as rootView: bind casts the root into this field, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout fbContainer;

  /**
   * inlineAdLayout and mediaViewContainer are both FrameLayouts and differ only in the id bind
   * resolves for each.
   */
  @NonNull
  public final FrameLayout inlineAdLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineMaxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull RelativeLayout fbContainer,
      @NonNull FrameLayout inlineAdLayout, @NonNull ImageView ivImage,
      @NonNull FrameLayout mediaViewContainer, @NonNull LinearLayout optionsContainer,
      @NonNull TextView tvAds, @NonNull TextView tvBody, @NonNull TextView tvSocialContext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbContainer = fbContainer;
    this.inlineAdLayout = inlineAdLayout;
    this.ivImage = ivImage;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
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
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a container and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so layout params can come from parent while the addView below does
    // the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_ad_inline_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineMaxBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // A cast rather than a lookup, since this field is the root; a root that is not a
      // RelativeLayout throws ClassCastException here, provided btnCallToAction was found first.
      RelativeLayout fbContainer = (RelativeLayout) rootView;

      id = R.id.inlineAdLayout;
      FrameLayout inlineAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      // A view with this id but of another type fails at this assignment with ClassCastException,
      // not with the missing-id error.
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast twice, once into fbContainer and once as rootView, and both casts yield
      // the same object.
      return new ViewAdInlineMaxBinding((RelativeLayout) rootView, btnCallToAction, fbContainer,
          inlineAdLayout, ivImage, mediaViewContainer, optionsContainer, tvAds, tvBody,
          tvSocialContext, tvTitle);
    }
    // Only reached through a break, so id is the first failing lookup in the order above; with
    // ivImage and tvBody both missing, ivImage is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
