/*
 * Binds the item_ih_feed_ads layout, whose RelativeLayout root holds two CardViews, an ImageView,
 * a LinearLayout, a nested RelativeLayout and a TextView. inflate creates the tree and passes its
 * root to bind. bind resolves all six children in order and throws on the first one absent. A
 * successful bind hands them to the private constructor, and the fields never change afterward.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ItemIhFeedAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivMClose;

  @NonNull
  public final LinearLayout llMCounter;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMCounter;

  private ItemIhFeedAdsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCard,
      @NonNull CardView cvMain, @NonNull ImageView ivMClose, @NonNull LinearLayout llMCounter,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMCounter) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.cvMain = cvMain;
    this.ivMClose = ivMClose;
    this.llMCounter = llMCounter;
    this.rlRoot = rlRoot;
    this.tvMCounter = tvMCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIhFeedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIhFeedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; when attachToParent is true, it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_ih_feed_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIhFeedAdsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cvCard;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivMClose;
      ImageView ivMClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMClose == null) {
        break missingId;
      }

      id = R.id.llMCounter;
      LinearLayout llMCounter = ViewBindings.findChildViewById(rootView, id);
      if (llMCounter == null) {
        break missingId;
      }

      // Like the other lookups, this searches below rootView, so rlRoot is a descendant and never
      // the root itself.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvMCounter;
      TextView tvMCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvMCounter == null) {
        break missingId;
      }

      // Only reached with all six views non-null, which is what lets every field carry @NonNull.
      return new ItemIhFeedAdsBinding((RelativeLayout) rootView, cvCard, cvMain, ivMClose,
          llMCounter, rlRoot, tvMCounter);
    }
    // id records the last lookup tried: with cvCard and cvMain present but ivMClose absent, the
    // exception names ivMClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
