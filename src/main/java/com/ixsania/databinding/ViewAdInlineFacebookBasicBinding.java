/*
 * Inflates the layout view_ad_inline_facebook_basic and keeps final, typed references to its
 * views, so callers never look them up by id themselves. Both inflate overloads end in bind, which
 * finds each required child under the root and builds the object through the private constructor.
 * bind can also be called directly on a root that was inflated elsewhere. The root must be a
 * LinearLayout and every id that bind checks must exist beneath it; otherwise bind throws and no
 * partially filled object is returned. Two of the views are MediaView instances from the
 * com.facebook.ads library, and one is its NativeAdLayout.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class ViewAdInlineFacebookBasicBinding implements ViewBinding {
  /**
   * Holds the same object as fbContainer, because bind passes the root for both. Callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCallToAction;

  @NonNull
  public final LinearLayout fbContainer;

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
      @NonNull MediaView ivImage, @NonNull RelativeLayout optionsContainer,
      @NonNull TextView tvAds, @NonNull TextView tvBody, @NonNull TextView tvSocialContext,
      @NonNull TextView tvTitle) {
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
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineFacebookBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_inline_facebook_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineFacebookBasicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the chain. At that
    // point id still names the view that was just sought. The return inside the block is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.btnCallToAction;
      // findViewById matches the root itself as well as any descendant.
      TextView btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // The root itself serves as fbContainer and is not looked up by id. A root that is not a
      // LinearLayout throws ClassCastException here, before fbMediaView or any later id is
      // checked.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.fbMediaView;
      MediaView fbMediaView = rootView.findViewById(id);
      if (fbMediaView == null) {
        break missingId;
      }

      id = R.id.inlineAdLayout;
      NativeAdLayout inlineAdLayout = rootView.findViewById(id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      MediaView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      RelativeLayout optionsContainer = rootView.findViewById(id);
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

      return new ViewAdInlineFacebookBasicBinding((LinearLayout) rootView, btnCallToAction,
          fbContainer, fbMediaView, inlineAdLayout, ivImage, optionsContainer, tvAds, tvBody,
          tvSocialContext, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tvBody is absent, id keeps R.id.tvBody from its lookup and the message ends in id/tvBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
