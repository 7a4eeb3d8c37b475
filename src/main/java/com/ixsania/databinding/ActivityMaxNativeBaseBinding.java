/*
 * Binds the activity_max_native_base layout, a RelativeLayout root with six required children, to
 * final fields. inflate creates the tree and always passes its root to bind. bind finds each child
 * by ID and stops at the first missing one with a NullPointerException that names it; otherwise it
 * calls the private constructor. The class only holds references to views and sets no view
 * content.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

public final class ActivityMaxNativeBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only bind calls this, and only after checking every view for null.
   */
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
    // Uses a null parent and no attach, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is added below, so bind gets the layout
    // root rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_max_native_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeBaseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to that view's ID. For example, if rlAds is
    // absent, id equals R.id_2.rlAds and the two later lookups are skipped.
    int id;
    missingId: {
      id = R.id_2.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id_2.llCloseWrapper;
      LinearLayout llCloseWrapper = rootView.findViewById(id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id_2.preventMisclickOverlay;
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id_2.rlAds;
      RelativeLayout rlAds = rootView.findViewById(id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id_2.tvDisable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id_2.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ActivityMaxNativeBaseBinding((RelativeLayout) rootView, ivClose, llCloseWrapper,
          preventMisclickOverlay, rlAds, tvDisable, tvTimer);
    }
    // getResourceName converts the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
