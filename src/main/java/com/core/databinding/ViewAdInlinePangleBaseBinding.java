/*
 * Binds R.layout.view_ad_inline_pangle_base, a LinearLayout tree with a Button, an ImageView, text
 * views and nested layouts, to typed final fields. inflate builds the tree and passes it to bind,
 * which resolves eight ids one by one, takes llParent from the root itself, and constructs the
 * binding only when every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class ViewAdInlinePangleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final RelativeLayout iconView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBtm;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlinePangleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull RelativeLayout iconView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBtm, @NonNull LinearLayout llParent, @NonNull TextView tvAds,
      @NonNull TextView tvBody, @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.iconView = iconView;
    this.ivImage = ivImage;
    this.llBtm = llBtm;
    this.llParent = llParent;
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
  public static ViewAdInlinePangleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlinePangleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets parent supply layout params, while the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_ad_inline_pangle_base, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlinePangleBaseBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.iconView;
      // A view with this id but another class fails at this assignment with ClassCastException
      // rather than the missing-id error.
      RelativeLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBtm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once btnCallToAction, iconView, ivImage and llBtm have all been
      // found.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // All eight lookups succeeded, so every argument is non-null; the root is cast again for
      // rootView.
      return new ViewAdInlinePangleBaseBinding((LinearLayout) rootView, btnCallToAction, iconView,
          ivImage, llBtm, llParent, tvAds, tvBody, tvSocialContext, tvTitle);
    }
    // id is the first failing lookup; with tvBody and tvTitle both missing, tvBody is checked
    // earlier and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
