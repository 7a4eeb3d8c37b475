/*
 * Binds the activity_facebook_native layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up seventeen child views by ID and passes them, with the
 * root, to the private constructor. Every public field is final and set once, so a binding either
 * holds all its views or is never created. A missing child makes bind throw rather than return a
 * partial binding, and the root must be a RelativeLayout for the final cast to succeed.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class ActivityFacebookNativeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; every child field below
   * is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdLayout nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSosicalContext;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityFacebookNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdChoises,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull MediaView mediaView, @NonNull NativeAdLayout nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvDisable, @NonNull TextView tvSosicalContext, @NonNull TextView tvSponsored,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View in the
   * ViewBinding interface, so callers can use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller has to place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityFacebookNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The inflater then returns the layout's own root rather than parent,
    // so bind always gets the right view.
    View root = inflater.inflate(R.layout.activity_facebook_native, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookNativeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each findViewById, so after a
    // break it still names the first view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below it, and only a run in
    // which all seventeen views are found reaches the return.
    missingId: {
      id = R.id_2.btnCallToAction;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view of another type under this ID throws ClassCastException instead of
      // breaking out.
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id_2.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id_2.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id_2.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id_2.llAdChoises;
      LinearLayout llAdChoises = rootView.findViewById(id);
      if (llAdChoises == null) {
        break missingId;
      }

      id = R.id_2.llCloseWrapper;
      LinearLayout llCloseWrapper = rootView.findViewById(id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id_2.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id_2.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id_2.nativeAdView;
      NativeAdLayout nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id_2.preventMisclickOverlay;
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id_2.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id_2.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id_2.tvDisable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id_2.tvSosicalContext;
      TextView tvSosicalContext = rootView.findViewById(id);
      if (tvSosicalContext == null) {
        break missingId;
      }

      id = R.id_2.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id_2.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id_2.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; with any other root type this
      // throws ClassCastException even when every child is present.
      return new ActivityFacebookNativeBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivClose, ivIcon, llAdChoises, llCloseWrapper, llTextContainer, mediaView,
          nativeAdView, preventMisclickOverlay, tvAds, tvBody, tvDisable, tvSosicalContext,
          tvSponsored, tvTimer, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so if ivClose is absent the message ends with the name of the
    // ivClose ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
