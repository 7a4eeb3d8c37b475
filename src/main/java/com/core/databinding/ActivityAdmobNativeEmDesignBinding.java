/*
 * Wraps an already inflated include root. bind casts it to FrameLayout, so a root of another type
 * throws ClassCastException.
 */
package com.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_admob_native_em_design, included by activity_admob_native_base; it exposes only
 * its root.
 */
public final class ActivityAdmobNativeEmDesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAdmobNativeEmDesignBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobNativeEmDesignBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is only an annotation and doesn't stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityAdmobNativeEmDesignBinding((FrameLayout) rootView);
  }
}
