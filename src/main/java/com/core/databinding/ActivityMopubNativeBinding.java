/*
 * Gives typed references to the views of the activity_mopub_native layout. The inflate methods
 * build that layout and hand its root to bind. bind requires seven children by id, throws naming
 * the first one absent, and otherwise builds the binding through the private constructor. The root
 * must be a RelativeLayout and is returned by getRoot, and the child references are final.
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

public final class ActivityMopubNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Separate from the root: adView is a RelativeLayout found below the root, while getRoot returns
   * the layout root itself.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  private ActivityMopubNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloseWrapper, @NonNull View preventMisclickOverlay,
      @NonNull TextView tvAds, @NonNull TextView tvDisable, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivClose = ivClose;
    this.llCloseWrapper = llCloseWrapper;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvDisable = tvDisable;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMopubNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopubNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, comes back. A given parent only
    // shapes the layout params, and attaching follows through addView, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_mopub_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopubNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, adView first and tvTimer last, so with several children absent
    // the exception names the earliest in that order.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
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

      // Reached only when all seven lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new ActivityMopubNativeBinding((RelativeLayout) rootView, adView, ivClose,
          llCloseWrapper, preventMisclickOverlay, tvAds, tvDisable, tvTimer);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
