/*
 * Gives typed access to the views of an inflated native app-ad layout whose root is a
 * RelativeLayout, exposing twelve views as final fields. Both inflate overloads pass the inflated
 * root to bind. bind looks up eleven children in a fixed order and takes the twelfth,
 * nativeAppAdContainer, from the root itself. Only when every lookup succeeds does it call the
 * private constructor, so no field of a binding is ever null.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class WidgetAdmobNativeAppAdV2Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind stores the same object in nativeAppAdContainer, so
   * both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appAdContentContainer;

  @NonNull
  public final TextView appAdSponsor;

  @NonNull
  public final LinearLayout appAdTextContainer;

  @NonNull
  public final TextView appBody;

  @NonNull
  public final Button appCallToAction;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MediaView appImage;

  @NonNull
  public final ImageView appImageLegacy;

  @NonNull
  public final RatingBar appRating;

  @NonNull
  public final TextView appStore;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final RelativeLayout nativeAppAdContainer;

  /**
   * Private, so only bind creates instances, after its null checks; the constructor assigns fields
   * and performs no validation.
   */
  private WidgetAdmobNativeAppAdV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appAdContentContainer, @NonNull TextView appAdSponsor,
      @NonNull LinearLayout appAdTextContainer, @NonNull TextView appBody,
      @NonNull Button appCallToAction, @NonNull ImageView appIcon, @NonNull MediaView appImage,
      @NonNull ImageView appImageLegacy, @NonNull RatingBar appRating, @NonNull TextView appStore,
      @NonNull TextView appTitle, @NonNull RelativeLayout nativeAppAdContainer) {
    this.rootView = rootView;
    this.appAdContentContainer = appAdContentContainer;
    this.appAdSponsor = appAdSponsor;
    this.appAdTextContainer = appAdTextContainer;
    this.appBody = appBody;
    this.appCallToAction = appCallToAction;
    this.appIcon = appIcon;
    this.appImage = appImage;
    this.appImageLegacy = appImageLegacy;
    this.appRating = appRating;
    this.appStore = appStore;
    this.appTitle = appTitle;
    this.nativeAppAdContainer = nativeAppAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams from a container and
   * the view is left unattached.
   */
  @NonNull
  public static WidgetAdmobNativeAppAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdmobNativeAppAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; with true, inflate would hand back
    // the parent, and bind would then look for children under the wrong view.
    View root = inflater.inflate(R.layout.widget_admob_native_app_ad_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout; both casts below throw ClassCastException
   * otherwise, even if every child is present.
   */
  @NonNull
  public static WidgetAdmobNativeAppAdV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id just tried, so the first null lookup breaks out with that id, and the
    // views after it are never searched.
    missingId: {
      id = R.id.app_ad_content_container;
      RelativeLayout appAdContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (appAdContentContainer == null) {
        break missingId;
      }

      id = R.id.app_ad_sponsor;
      TextView appAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (appAdSponsor == null) {
        break missingId;
      }

      id = R.id.app_ad_text_container;
      LinearLayout appAdTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (appAdTextContainer == null) {
        break missingId;
      }

      id = R.id.app_body;
      TextView appBody = ViewBindings.findChildViewById(rootView, id);
      if (appBody == null) {
        break missingId;
      }

      id = R.id.app_call_to_action;
      Button appCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appCallToAction == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // appImage and appImageLegacy are separate required views; removing either from the layout
      // makes bind fail here.
      id = R.id.app_image;
      MediaView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_image_legacy;
      ImageView appImageLegacy = ViewBindings.findChildViewById(rootView, id);
      if (appImageLegacy == null) {
        break missingId;
      }

      id = R.id.app_rating;
      RatingBar appRating = ViewBindings.findChildViewById(rootView, id);
      if (appRating == null) {
        break missingId;
      }

      id = R.id.app_store;
      TextView appStore = ViewBindings.findChildViewById(rootView, id);
      if (appStore == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // This view is taken from the root instead of looked up, so it needs no id check and is
      // always the same object as getRoot().
      RelativeLayout nativeAppAdContainer = (RelativeLayout) rootView;

      return new WidgetAdmobNativeAppAdV2Binding((RelativeLayout) rootView, appAdContentContainer,
          appAdSponsor, appAdTextContainer, appBody, appCallToAction, appIcon,
          appImage, appImageLegacy, appRating, appStore, appTitle, nativeAppAdContainer);
    }
    // For example, with app_body and app_title both absent, the break happens at app_body, and the
    // thrown NullPointerException names it in the package:id/entry form that getResourceName
    // produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
