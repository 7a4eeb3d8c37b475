/*
 * Binds the views of the activity_yandex_native_image layout to typed fields. You either inflate
 * the layout through an inflate overload or pass an existing root to bind. bind looks up ten child
 * views by ID and throws, naming the first one absent, if any is missing. The root must be a
 * RelativeLayout, and all fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was built from.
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
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ActivityYandexNativeImageBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same view passed to bind, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  private ActivityYandexNativeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCloseWrapper, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull View preventMisclickOverlay,
      @NonNull TextView tvAge, @NonNull TextView tvDisable, @NonNull TextView tvSponsored,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llCloseWrapper = llCloseWrapper;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAge = tvAge;
    this.tvDisable = tvDisable;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityYandexNativeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYandexNativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while false keeps it
    // detached; the explicit addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_yandex_native_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYandexNativeImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the view
    // not found; lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = rootView.findViewById(id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityYandexNativeImageBinding((RelativeLayout) rootView, ivBackground, ivClose,
          llCloseWrapper, mediaView, nativeAdView, preventMisclickOverlay, tvAge, tvDisable,
          tvSponsored, tvTimer);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing tvTimer
    // gives a message ending in id/tvTimer rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
