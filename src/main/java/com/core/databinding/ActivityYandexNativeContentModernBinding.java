/*
 * Holds typed references to the views of the activity_yandex_native_content_modern layout, which
 * is built around a Yandex native ad view with media, text, icon and control views. Callers get an
 * instance from inflate, which inflates the layout and can attach it to a parent, or from bind,
 * which wraps a root that is already inflated. Both paths end in bind, which looks up 22 child
 * views by resource ID in a fixed order and passes them all to the private constructor. As a
 * result, every public field is non-null once an instance exists. If any ID is missing, no
 * instance is created and a NullPointerException names the first ID that was not found.
 */
package com.core.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ActivityYandexNativeContentModernBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. It is the same object that was passed to
   * bind and is cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final Barrier controlBottomBarrier;

  @NonNull
  public final Button controlExit;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View controlProgress;

  @NonNull
  public final ConstraintLayout controlProgressConstraint;

  @NonNull
  public final Barrier controlStartBarrier;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final Barrier controlTopBarrier;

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
   * The Yandex ad container type from com.yandex.mobile.ads, not the Google Mobile Ads class of
   * the same simple name.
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

  private ActivityYandexNativeContentModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallToAction, @NonNull Barrier controlBottomBarrier,
      @NonNull Button controlExit, @NonNull View controlProgress,
      @NonNull ConstraintLayout controlProgressConstraint, @NonNull Barrier controlStartBarrier,
      @NonNull TextView controlText, @NonNull Barrier controlTopBarrier,
      @NonNull Guideline controlsGuideline, @NonNull CardView cvIcon,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull View preventMisclickOverlay, @NonNull TextView tvBody, @NonNull TextView tvDomain,
      @NonNull TextView tvPrice, @NonNull TextView tvSponsored, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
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
   * The binding does not create this view; it returns the root it was bound to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYandexNativeContentModernBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYandexNativeContentModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout's own root instead of the parent. Attaching then
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_yandex_native_content_modern, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to the parent at this point, so if bind throws for a missing ID,
    // it stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityYandexNativeContentModernBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and breaks out of the block, this still
    // holds the ID that was missing, ready for the error message.
    int id;
    // The labeled block exits only through a break on a missing view or the return at its end. The
    // throw below is therefore reached only on failure.
    missingId: {
      id = R.id.btnCallToAction;
      // findChildViewById returns null when the ID is not found. A view with the right ID but
      // another class fails with a ClassCastException at this assignment instead of returning
      // null.
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.controlBottomBarrier;
      Barrier controlBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlBottomBarrier == null) {
        break missingId;
      }

      id = R.id.controlExit;
      Button controlExit = ViewBindings.findChildViewById(rootView, id);
      if (controlExit == null) {
        break missingId;
      }

      id = R.id.controlProgress;
      View controlProgress = ViewBindings.findChildViewById(rootView, id);
      if (controlProgress == null) {
        break missingId;
      }

      id = R.id.controlProgressConstraint;
      ConstraintLayout controlProgressConstraint = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressConstraint == null) {
        break missingId;
      }

      id = R.id.controlStartBarrier;
      Barrier controlStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlStartBarrier == null) {
        break missingId;
      }

      id = R.id.controlText;
      TextView controlText = ViewBindings.findChildViewById(rootView, id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.controlTopBarrier;
      Barrier controlTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (controlTopBarrier == null) {
        break missingId;
      }

      id = R.id.controlsGuideline;
      Guideline controlsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (controlsGuideline == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      View preventMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast of the root runs only after all 22 lookups succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ActivityYandexNativeContentModernBinding((ConstraintLayout) rootView,
          btnCallToAction, controlBottomBarrier, controlExit, controlProgress,
          controlProgressConstraint, controlStartBarrier, controlText, controlTopBarrier,
          controlsGuideline, cvIcon, ivFeedback, ivIcon, llContent, mediaView, nativeAdView,
          preventMisclickOverlay, tvBody, tvDomain, tvPrice, tvSponsored, tvTitle, tvWarning);
    }
    // getResourceName turns the numeric ID into the package:type/entry form. For example, a
    // missing tvWarning gives "Missing required view with ID: <package>:id/tvWarning".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both tvPrice and tvTitle are
    // missing, the message names tvPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
