/*
 * Binds the layout view_ad_inline_max, whose ad area is made of plain framework views:
 * FrameLayout, ImageView, Button, TextView and LinearLayout. inflate creates the view tree and
 * bind checks that each required child is present. bind then copies the references into final
 * public fields, using the root LinearLayout both as the root and as fbContainer. The first id
 * that cannot be found stops binding with a NullPointerException that carries the id's resource
 * name.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ViewAdInlineMaxBinding implements ViewBinding {
  /**
   * Holds the same instance as fbContainer. It is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final LinearLayout fbContainer;

  /**
   * A plain FrameLayout under the inlineAdLayout id, where the other inline layouts use
   * NativeAdLayout.
   */
  @NonNull
  public final FrameLayout inlineAdLayout;

  @NonNull
  public final ImageView ivImage;

  /**
   * A FrameLayout that only this binding in the document looks up. It is checked after ivImage and
   * before optionsContainer.
   */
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

  private ViewAdInlineMaxBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallToAction,
      @NonNull LinearLayout fbContainer, @NonNull FrameLayout inlineAdLayout,
      @NonNull ImageView ivImage, @NonNull FrameLayout mediaViewContainer,
      @NonNull LinearLayout optionsContainer, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a view with no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the inflater size the root for the parent
    // without adding it. The explicit addView then does the attaching, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_ad_inline_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineMaxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks out with id set to that
    // lookup's id, and only a full pass returns.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      // The root is cast rather than searched, so fbContainer and the root are one object. This
      // cast fails with ClassCastException if the layout's root is some other view type.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.inlineAdLayout;
      FrameLayout inlineAdLayout = rootView.findViewById(id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      // findViewById searches the whole subtree under the root, so this container may sit at any
      // depth.
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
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

      return new ViewAdInlineMaxBinding((LinearLayout) rootView, btnCallToAction, fbContainer,
          inlineAdLayout, ivImage, mediaViewContainer, optionsContainer, tvAds, tvBody,
          tvSocialContext, tvTitle);
    }
    // Converts the saved id to a readable name for the message. For example, a layout without
    // mediaViewContainer passes btnCallToAction, inlineAdLayout and ivImage, then breaks, so the
    // message names mediaViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
