/*
 * Gives typed access to the views of the max_native_card_ih_design layout, so a native ad card can
 * be filled without repeated id lookups. Both inflate overloads create the layout and hand its
 * root to bind, which searches for each of the fifteen child views by id and builds the binding
 * only when every one is found. The root must be a RelativeLayout, and all references are final,
 * so a binding always points at the views found when it was built.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class MaxNativeCardIhDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the very view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMisclickOverlay;

  @NonNull
  public final ConstraintLayout advertCover;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView maxCardAdDesc;

  @NonNull
  public final ImageView maxCardAdIcon;

  @NonNull
  public final Button maxCardAdMainBtn;

  @NonNull
  public final FrameLayout maxCardAdMediaContainer;

  @NonNull
  public final LinearLayout maxCardAdOptionsContainer;

  @NonNull
  public final TextView maxCardAdSponsor;

  @NonNull
  public final LinearLayout maxCardAdTextContainer;

  @NonNull
  public final TextView maxCardAdTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View shine;

  @NonNull
  public final TextView tvAds;

  /**
   * Private, so instances come only from bind after every view has been found; no argument is
   * checked here.
   */
  private MaxNativeCardIhDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMisclickOverlay, @NonNull ConstraintLayout advertCover,
      @NonNull Guideline guideline, @NonNull TextView maxCardAdDesc,
      @NonNull ImageView maxCardAdIcon, @NonNull Button maxCardAdMainBtn,
      @NonNull FrameLayout maxCardAdMediaContainer,
      @NonNull LinearLayout maxCardAdOptionsContainer, @NonNull TextView maxCardAdSponsor,
      @NonNull LinearLayout maxCardAdTextContainer, @NonNull TextView maxCardAdTitle,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlHeader, @NonNull View shine,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.adMisclickOverlay = adMisclickOverlay;
    this.advertCover = advertCover;
    this.guideline = guideline;
    this.maxCardAdDesc = maxCardAdDesc;
    this.maxCardAdIcon = maxCardAdIcon;
    this.maxCardAdMainBtn = maxCardAdMainBtn;
    this.maxCardAdMediaContainer = maxCardAdMediaContainer;
    this.maxCardAdOptionsContainer = maxCardAdOptionsContainer;
    this.maxCardAdSponsor = maxCardAdSponsor;
    this.maxCardAdTextContainer = maxCardAdTextContainer;
    this.maxCardAdTitle = maxCardAdTitle;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.shine = shine;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied, so the caller sets
    // them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNativeCardIhDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach always false lets the inflater build layout params of the parent's
    // type from the XML root, while the return value stays the layout's own root; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.max_native_card_ih_design, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so only one id is reported; for
   * example, if both max_card_ad_title and tvAds are absent, the message names max_card_ad_title.
   * The cast to RelativeLayout happens only after all fifteen lookups succeed.
   */
  @NonNull
  public static MaxNativeCardIhDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_misclick_overlay;
      // findChildViewById searches the views below rootView, and its result is cast on assignment
      // to the typed local, so a view of another class under this id throws ClassCastException
      // rather than breaking out.
      RelativeLayout adMisclickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (adMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.advert_cover;
      ConstraintLayout advertCover = ViewBindings.findChildViewById(rootView, id);
      if (advertCover == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.max_card_ad_desc;
      TextView maxCardAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdDesc == null) {
        break missingId;
      }

      id = R.id.max_card_ad_icon;
      ImageView maxCardAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdIcon == null) {
        break missingId;
      }

      id = R.id.max_card_ad_main_btn;
      Button maxCardAdMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdMainBtn == null) {
        break missingId;
      }

      id = R.id.max_card_ad_media_container;
      FrameLayout maxCardAdMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdMediaContainer == null) {
        break missingId;
      }

      id = R.id.max_card_ad_options_container;
      LinearLayout maxCardAdOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdOptionsContainer == null) {
        break missingId;
      }

      id = R.id.max_card_ad_sponsor;
      TextView maxCardAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdSponsor == null) {
        break missingId;
      }

      id = R.id.max_card_ad_text_container;
      LinearLayout maxCardAdTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdTextContainer == null) {
        break missingId;
      }

      id = R.id.max_card_ad_title;
      TextView maxCardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxCardAdTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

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

      return new MaxNativeCardIhDesignBinding((RelativeLayout) rootView, adMisclickOverlay,
          advertCover, guideline, maxCardAdDesc, maxCardAdIcon, maxCardAdMainBtn,
          maxCardAdMediaContainer, maxCardAdOptionsContainer, maxCardAdSponsor, maxCardAdTextContainer,
          maxCardAdTitle, rlContent, rlHeader, shine, tvAds);
    }
    // Reached only by a break, with id still holding the id that was not found; getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
