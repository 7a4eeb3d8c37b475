/*
 * Holds typed references to the views of the activity_max_native_base layout: a close icon with
 * its wrapper, an overlay view, an ads container and two text views. The inflate overloads produce
 * a tree and pass its root to bind. bind checks six child IDs in order and throws if any is
 * absent, so a returned object always has all six set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityMaxNativeBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloseWrapper;

  /**
   * Typed as plain View, so whatever view class carries this ID in the layout passes the lookup.
   */
  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  private ActivityMaxNativeBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloseWrapper, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlAds, @NonNull TextView tvDisable, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCloseWrapper = llCloseWrapper;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlAds = rlAds;
    this.tvDisable = tvDisable;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's top view; parent, if given,
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_max_native_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it identifies the first missing view;
    // for example, if only tvTimer is absent, the first five lookups succeed and the message names
    // tvTimer.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout, even when all
      // six children were found.
      return new ActivityMaxNativeBaseBinding((RelativeLayout) rootView, ivClose, llCloseWrapper,
          preventMisclickOverlay, rlAds, tvDisable, tvTimer);
    }
    // Reached only through a break; the resource name in the message identifies which required
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
