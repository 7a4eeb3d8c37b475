/*
 * Keeps direct references to the views of the activity_yandex_native_content_modern layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree from that layout and hand its
 * root to bind. bind resolves every id in a fixed order, including ConstraintLayout helpers such
 * as barriers and a guideline, and throws at the first one it cannot find. Only after all lookups
 * succeed does it cast the root and call the private constructor. The caller owns the returned
 * root and must attach it unless inflate added it to a parent.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

/**
 * Each view field is final and assigned once, so the binding refers to one inflated tree for its
 * whole life.
 */
public final class ActivityYandexNativeContentModernBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, taken by casting the view passed to bind rather than
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  /**
   * Barrier is a ConstraintLayout helper, yet bind looks it up and requires it like any other
   * view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier controlBottomBarrier;

  @NonNull
  public final Button controlExit;

  /**
   * Declared as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View controlProgress;

  /**
   * A nested ConstraintLayout inside the root; it is found by id like the other children, separate
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout controlProgressConstraint;

  @NonNull
  public final Barrier controlStartBarrier;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final Barrier controlTopBarrier;

  /**
   * Guideline is also a ConstraintLayout helper; bind requires it to be present under this id.
   */
  @NonNull
  public final Guideline controlsGuideline;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MediaView mediaView;

  /**
   * The view under this id must be the ad SDK's NativeAdView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already checked
   * for null.
   */
  private ActivityYandexNativeContentModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallToAction, @NonNull Barrier controlBottomBarrier,
      @NonNull Button controlExit, @NonNull View controlProgress,
      @NonNull ConstraintLayout controlProgressConstraint, @NonNull Barrier controlStartBarrier,
      @NonNull TextView controlText, @NonNull Barrier controlTopBarrier,
      @NonNull Guideline controlsGuideline, @NonNull CardView cvIcon, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull View preventMisclickOverlay,
      @NonNull TextView tvBody, @NonNull TextView tvDomain, @NonNull TextView tvPrice,
      @NonNull TextView tvSponsored, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.controlBottomBarrier = controlBottomBarrier;
    this.controlExit = controlExit;
    this.controlProgress = controlProgress;
    this.controlProgressConstraint = controlProgressConstraint;
    this.controlStartBarrier = controlStartBarrier;
    this.controlText = controlText;
    this.controlTopBarrier = controlTopBarrier;
    this.controlsGuideline = controlsGuideline;
    this.cvIcon = cvIcon;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.tvBody = tvBody;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the stored ConstraintLayout on every call; this root is the view to attach to a window
   * or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root get no parent-derived layout
   * parameters and the root is left detached.
   */
  @NonNull
  public static ActivityYandexNativeContentModernBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYandexNativeContentModernBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout parameters come from it while the inflater
    // still returns this layout's root; with attach true it would return the parent, and bind
    // would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_yandex_native_content_modern, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens on the root in both cases, so attaching does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ActivityYandexNativeContentModernBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // The first failed lookup decides the message: if controlExit and tvTitle were both missing,
    // id would hold R.id.controlExit when the block exits, and only that name would be reported.
    missingId: {
      id = R.id.btnCallToAction;
      // The generic findViewById casts to the variable's type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.controlBottomBarrier;
      Barrier controlBottomBarrier = rootView.findViewById(id);
      if (controlBottomBarrier == null) {
        break missingId;
      }

      id = R.id.controlExit;
      Button controlExit = rootView.findViewById(id);
      if (controlExit == null) {
        break missingId;
      }

      id = R.id.controlProgress;
      View controlProgress = rootView.findViewById(id);
      if (controlProgress == null) {
        break missingId;
      }

      id = R.id.controlProgressConstraint;
      ConstraintLayout controlProgressConstraint = rootView.findViewById(id);
      if (controlProgressConstraint == null) {
        break missingId;
      }

      id = R.id.controlStartBarrier;
      Barrier controlStartBarrier = rootView.findViewById(id);
      if (controlStartBarrier == null) {
        break missingId;
      }

      id = R.id.controlText;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.controlTopBarrier;
      Barrier controlTopBarrier = rootView.findViewById(id);
      if (controlTopBarrier == null) {
        break missingId;
      }

      id = R.id.controlsGuideline;
      Guideline controlsGuideline = rootView.findViewById(id);
      if (controlsGuideline == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = rootView.findViewById(id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException after all children were found.
      return new ActivityYandexNativeContentModernBinding((ConstraintLayout) rootView,
          btnCallToAction, controlBottomBarrier, controlExit, controlProgress,
          controlProgressConstraint, controlStartBarrier, controlText, controlTopBarrier,
          controlsGuideline, cvIcon, ivFeedback, ivIcon, llContent, mediaView, nativeAdView,
          preventMisclickOverlay, tvBody, tvDomain, tvPrice, tvSponsored, tvTitle, tvWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller cannot receive one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
