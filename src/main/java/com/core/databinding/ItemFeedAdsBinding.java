/*
 * Exposes the two required children of the item_feed_ads layout, a CardView and a RelativeLayout,
 * beside the layout's RelativeLayout root. bind resolves them, either after inflate or on a view
 * built elsewhere, and throws on the first one missing.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ItemFeedAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCard;

  /**
   * Distinct from rootView: it is found by id among the root's descendants, so it is a nested
   * RelativeLayout rather than the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ItemFeedAdsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCard,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done manually below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cvCard;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; both lookups have succeeded by this point.
      return new ItemFeedAdsBinding((RelativeLayout) rootView, cvCard, rlRoot);
    }
    // If cvCard is missing, rlRoot is never looked up and the message names cvCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
