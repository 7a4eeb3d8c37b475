/*
 * Binds the view_ad_inline_tradplus layout, exposing ten view fields and the LinearLayout root to
 * callers. inflate builds the layout without attaching it, optionally adds it to a parent, then
 * passes the root to bind. bind resolves nine required children under the root, in the order the
 * fields are declared after fbContainer. It throws NullPointerException naming the first absent
 * ID, and otherwise hands every view to the private constructor. fbContainer is not looked up at
 * all; it is the root view itself.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ViewAdInlineTradplusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root cast to LinearLayout rather than
   * searching for a child, so changes made through one show through the other.
   */
  @NonNull
  public final LinearLayout fbContainer;

  @NonNull
  public final FrameLayout inlineAdLayout;

  @NonNull
  public final FrameLayout tpAdChoicesContainer;

  @NonNull
  public final ImageView tpNativeAdChoice;

  @NonNull
  public final TextView tpNativeAdSponsoredLabel;

  @NonNull
  public final Button tpNativeCtaBtn;

  @NonNull
  public final ImageView tpNativeIconImage;

  @NonNull
  public final TextView tpNativeText;

  @NonNull
  public final TextView tpNativeTitle;

  @NonNull
  public final TextView tvAds;

  /**
   * Only bind calls this, after each looked-up argument has been checked non-null.
   */
  private ViewAdInlineTradplusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fbContainer, @NonNull FrameLayout inlineAdLayout,
      @NonNull FrameLayout tpAdChoicesContainer, @NonNull ImageView tpNativeAdChoice,
      @NonNull TextView tpNativeAdSponsoredLabel, @NonNull Button tpNativeCtaBtn,
      @NonNull ImageView tpNativeIconImage, @NonNull TextView tpNativeText,
      @NonNull TextView tpNativeTitle, @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.fbContainer = fbContainer;
    this.inlineAdLayout = inlineAdLayout;
    this.tpAdChoicesContainer = tpAdChoicesContainer;
    this.tpNativeAdChoice = tpNativeAdChoice;
    this.tpNativeAdSponsoredLabel = tpNativeAdSponsoredLabel;
    this.tpNativeCtaBtn = tpNativeCtaBtn;
    this.tpNativeIconImage = tpNativeIconImage;
    this.tpNativeText = tpNativeText;
    this.tpNativeTitle = tpNativeTitle;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ViewAdInlineTradplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind gets the new root rather than the parent; attaching happens
   * after it, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ViewAdInlineTradplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_inline_tradplus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants and stops the method at the first miss. For
   * example, if tp_native_ad_choice is absent, id equals R.id.tp_native_ad_choice when the break
   * runs, the message names that ID, and the lookups after it are never made.
   */
  @NonNull
  public static ViewAdInlineTradplusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check: the root is cast directly, so a root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout fbContainer = (LinearLayout) rootView;

      id = R.id.inlineAdLayout;
      FrameLayout inlineAdLayout = (FrameLayout) rootView.findViewById(id);
      if (inlineAdLayout == null) {
        break missingId;
      }

      id = R.id.tp_ad_choices_container;
      FrameLayout tpAdChoicesContainer = (FrameLayout) rootView.findViewById(id);
      if (tpAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.tp_native_ad_choice;
      ImageView tpNativeAdChoice = (ImageView) rootView.findViewById(id);
      if (tpNativeAdChoice == null) {
        break missingId;
      }

      id = R.id.tp_native_ad_sponsored_label;
      TextView tpNativeAdSponsoredLabel = (TextView) rootView.findViewById(id);
      if (tpNativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.tp_native_cta_btn;
      Button tpNativeCtaBtn = (Button) rootView.findViewById(id);
      if (tpNativeCtaBtn == null) {
        break missingId;
      }

      id = R.id.tp_native_icon_image;
      ImageView tpNativeIconImage = (ImageView) rootView.findViewById(id);
      if (tpNativeIconImage == null) {
        break missingId;
      }

      id = R.id.tp_native_text;
      TextView tpNativeText = (TextView) rootView.findViewById(id);
      if (tpNativeText == null) {
        break missingId;
      }

      id = R.id.tp_native_title;
      TextView tpNativeTitle = (TextView) rootView.findViewById(id);
      if (tpNativeTitle == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = (TextView) rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference already held by
      // fbContainer.
      return new ViewAdInlineTradplusBinding((LinearLayout) rootView, fbContainer, inlineAdLayout,
          tpAdChoicesContainer, tpNativeAdChoice, tpNativeAdSponsoredLabel, tpNativeCtaBtn,
          tpNativeIconImage, tpNativeText, tpNativeTitle, tvAds);
    }
    // Only reached by a break, when id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
