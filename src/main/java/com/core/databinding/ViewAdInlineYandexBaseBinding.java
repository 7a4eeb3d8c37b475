/*
 * Gives typed access to the views of one inflated inline native-ad layout whose root is a
 * LinearLayout, exposing thirteen child views as final fields. Both inflate overloads hand the
 * inflated root to bind. bind resolves every child under that root in a fixed order, and only a
 * complete set reaches the private constructor. A binding therefore never holds a null view. It
 * keeps references to the views of the single root it was built from and shares no state with any
 * other instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ViewAdInlineYandexBaseBinding implements ViewBinding {
  /**
   * The inflated layout root, and the exact object that getRoot returns; this is the view to add
   * to a hierarchy or set as content, not any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvAgeRestrictions;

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

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check; the
   * constructor just stores the references and checks nothing itself.
   */
  private ViewAdInlineYandexBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivFeedback, @NonNull ImageView ivIcon,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView tvAgeRestrictions, @NonNull TextView tvBody, @NonNull TextView tvDomain,
      @NonNull TextView tvPrice, @NonNull TextView tvSponsored, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull View v1) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivFeedback = ivFeedback;
    this.ivIcon = ivIcon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvBody = tvBody;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no LayoutParams from a
   * container and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by hand below; with true,
    // inflate would return the parent instead of the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.view_ad_inline_yandex_base, parent, false);
    // A null parent combined with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere from this layout; the root must be a LinearLayout or the
   * cast in the return throws ClassCastException even when every child is found.
   */
  @NonNull
  public static ViewAdInlineYandexBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before looking it up, so on the first null result the break leaves
    // id naming exactly that view, and no later id is tried.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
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

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRestrictions == null) {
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The only exit with a value, reached only when all thirteen lookups returned non-null.
      return new ViewAdInlineYandexBaseBinding((LinearLayout) rootView, btnCallToAction, ivFeedback,
          ivIcon, mediaView, nativeAdView, tvAgeRestrictions, tvBody, tvDomain, tvPrice,
          tvSponsored, tvTitle, tvWarning, v1);
    }
    // For example, if tvBody and tvTitle are both absent, the break happens at tvBody, so the
    // message carries tvBody's resource name in the package:id/entry form that getResourceName
    // produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
