package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.facebook.ads.NativeAdLayout;

public final class ViewAdInlineFacebookBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as fbContainer. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final LinearLayout fbContainer;

  @NonNull
  public final NativeAdLayout inlineAdLayout;

  @NonNull
  public final ImageView ivImage;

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

  private ViewAdInlineFacebookBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull LinearLayout fbContainer,
      @NonNull NativeAdLayout inlineAdLayout, @NonNull ImageView ivImage,
      @NonNull LinearLayout optionsContainer, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbContainer = fbContainer;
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
  public static ViewAdInlineFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the result is a standalone view that the caller must add to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated view never joins the parent
    // during inflation. addView below attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_inline_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineFacebookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before it searches, so a break carries the name of the failing view out
    // of the block. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // No lookup is done here: the root doubles as fbContainer. A non-LinearLayout root throws
      // ClassCastException at this cast.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.inlineAdLayout;
      NativeAdLayout inlineAdLayout = rootView.findViewById(id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      // This is a LinearLayout here, while the basic variant binds a RelativeLayout under the same
      // id. A view of another type under this id would fail the cast at assignment.
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSocialContext;
      TextView tvSocialContext = rootView.findViewById(id);
      if (tvSocialContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAdInlineFacebookBinding((LinearLayout) rootView, btnCallToAction, fbContainer,
          inlineAdLayout, ivImage, optionsContainer, tvAds, tvBody, tvSocialContext, tvTitle);
    }
    // Reached only through a break. For example, a layout lacking tvSocialContext gets past
    // tvBody, breaks with id equal to R.id.tvSocialContext, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
