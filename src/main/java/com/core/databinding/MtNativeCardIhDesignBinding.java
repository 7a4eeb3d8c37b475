/*
 * Gives typed access to the nineteen child views of the mt_native_card_ih_design layout, including
 * a MediaAdView, under a RelativeLayout root. Each inflate overload creates the layout and passes
 * its root to bind, which looks up every child by id in declaration order and throws a
 * NullPointerException naming the first one missing. Only a fully resolved set of views reaches
 * the private constructor, so every public field is non-null for the binding's whole life.
 */
package com.core.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.my.target.nativeads.views.MediaAdView;

public final class MtNativeCardIhDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view given to bind, cast to RelativeLayout.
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

  /**
   * Declared as MediaAdView, so the layout must use that class for this id; any other view class
   * there makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MediaAdView mediaView;

  /**
   * Although named like a root, this is a LinearLayout found below the root by lookup, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final View shine;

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

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after each reference has been checked for null.
   */
  private MtNativeCardIhDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdChoises,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull MediaAdView mediaView, @NonNull LinearLayout nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull View shine, @NonNull TextView tvAds,
      @NonNull TextView tvBody, @NonNull TextView tvDisable, @NonNull TextView tvSosicalContext,
      @NonNull TextView tvSponsored, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvUrl) {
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
    this.shine = shine;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are dropped and the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, which bind needs;
    // parent still decides the type of layout params built from the XML.
    View root = inflater.inflate(R.layout.mt_native_card_ih_design, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several views absent only the earliest in the sequence below is named; for example, a
   * layout lacking tvTimer and tvUrl yields a message about tvTimer, and once that is resolved the
   * next bind reports tvUrl.
   */
  @NonNull
  public static MtNativeCardIhDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = ViewBindings.findChildViewById(rootView, id);
      if (llAdChoises == null) {
        break missingId;
      }

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaAdView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      // shine is kept as a plain View, so any view class with this id satisfies the lookup.
      id = R.id.shine;
      View shine = ViewBindings.findChildViewById(rootView, id);
      if (shine == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tvSosicalContext;
      TextView tvSosicalContext = ViewBindings.findChildViewById(rootView, id);
      if (tvSosicalContext == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all nineteen lookups pass, so a layout with a
      // different root type fails here, not at the first lookup.
      return new MtNativeCardIhDesignBinding((RelativeLayout) rootView, btnCallToAction,
          ivBackground, ivClose, ivIcon, llAdChoises, llCloseWrapper, llTextContainer, mediaView,
          nativeAdView, preventMisclickOverlay, shine, tvAds, tvBody, tvDisable, tvSosicalContext,
          tvSponsored, tvTimer, tvTitle, tvUrl);
    }
    // id still holds the value that failed, and getResourceName expands it to a package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
