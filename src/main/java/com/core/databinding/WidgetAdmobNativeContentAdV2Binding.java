/*
 * Gives typed access to the views of an inflated native content-ad layout whose root is a
 * RelativeLayout, exposing twelve views as final fields. Both inflate overloads funnel into bind.
 * bind searches the root for eleven children in a fixed order, and the twelfth field,
 * nativeContentAdContainer, is the root itself. The private constructor only receives a complete
 * set, so every field of a binding is non-null. Each instance refers only to the views under the
 * one root it was built from.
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
import com.google.android.gms.ads.nativead.MediaView;

public final class WidgetAdmobNativeContentAdV2Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns; nativeContentAdContainer is set to this same object by
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The footer, media and text containers are bound alongside the views they hold, so a layout
   * edit that drops a container makes bind fail even if its children stay.
   */
  @NonNull
  public final RelativeLayout contentAdFooter;

  @NonNull
  public final ImageView contentAdImage;

  @NonNull
  public final MediaView contentAdMedia;

  @NonNull
  public final RelativeLayout contentAdMediaContainer;

  @NonNull
  public final TextView contentAdSponsor;

  @NonNull
  public final LinearLayout contentAdTextContainer;

  @NonNull
  public final TextView contentBody;

  @NonNull
  public final Button contentCallToAction;

  @NonNull
  public final TextView contentDomain;

  @NonNull
  public final ImageView contentFavicon;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RelativeLayout nativeContentAdContainer;

  /**
   * Private, so only bind creates instances, once every lookup has produced a view; no checks
   * happen in the constructor itself.
   */
  private WidgetAdmobNativeContentAdV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentAdFooter, @NonNull ImageView contentAdImage,
      @NonNull MediaView contentAdMedia, @NonNull RelativeLayout contentAdMediaContainer,
      @NonNull TextView contentAdSponsor, @NonNull LinearLayout contentAdTextContainer,
      @NonNull TextView contentBody, @NonNull Button contentCallToAction,
      @NonNull TextView contentDomain, @NonNull ImageView contentFavicon,
      @NonNull TextView contentTitle, @NonNull RelativeLayout nativeContentAdContainer) {
    this.rootView = rootView;
    this.contentAdFooter = contentAdFooter;
    this.contentAdImage = contentAdImage;
    this.contentAdMedia = contentAdMedia;
    this.contentAdMediaContainer = contentAdMediaContainer;
    this.contentAdSponsor = contentAdSponsor;
    this.contentAdTextContainer = contentAdTextContainer;
    this.contentBody = contentBody;
    this.contentCallToAction = contentCallToAction;
    this.contentDomain = contentDomain;
    this.contentFavicon = contentFavicon;
    this.contentTitle = contentTitle;
    this.nativeContentAdContainer = nativeContentAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no LayoutParams from a container and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static WidgetAdmobNativeContentAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAdmobNativeContentAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned value is the layout root; inflate with true returns
    // the parent, which bind would then search for the wrong children.
    View root = inflater.inflate(R.layout.widget_admob_native_content_ad_v2, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout root inflated from this layout; otherwise the casts below
   * throw ClassCastException once all lookups pass.
   */
  @NonNull
  public static WidgetAdmobNativeContentAdV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so the first missing view breaks out with id naming
    // it, and the steps after it never run.
    missingId: {
      id = R.id.content_ad_footer;
      RelativeLayout contentAdFooter = ViewBindings.findChildViewById(rootView, id);
      if (contentAdFooter == null) {
        break missingId;
      }

      id = R.id.content_ad_image;
      ImageView contentAdImage = ViewBindings.findChildViewById(rootView, id);
      if (contentAdImage == null) {
        break missingId;
      }

      // contentAdMedia and contentAdImage are both required, so the layout must contain the
      // MediaView and the ImageView together for bind to succeed.
      id = R.id.content_ad_media;
      MediaView contentAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (contentAdMedia == null) {
        break missingId;
      }

      id = R.id.content_ad_media_container;
      RelativeLayout contentAdMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAdMediaContainer == null) {
        break missingId;
      }

      id = R.id.content_ad_sponsor;
      TextView contentAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (contentAdSponsor == null) {
        break missingId;
      }

      id = R.id.content_ad_text_container;
      LinearLayout contentAdTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAdTextContainer == null) {
        break missingId;
      }

      id = R.id.content_body;
      TextView contentBody = ViewBindings.findChildViewById(rootView, id);
      if (contentBody == null) {
        break missingId;
      }

      id = R.id.content_call_to_action;
      Button contentCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (contentCallToAction == null) {
        break missingId;
      }

      id = R.id.content_domain;
      TextView contentDomain = ViewBindings.findChildViewById(rootView, id);
      if (contentDomain == null) {
        break missingId;
      }

      id = R.id.content_favicon;
      ImageView contentFavicon = ViewBindings.findChildViewById(rootView, id);
      if (contentFavicon == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this field needs no null check and is
      // identical to getRoot().
      RelativeLayout nativeContentAdContainer = (RelativeLayout) rootView;

      return new WidgetAdmobNativeContentAdV2Binding((RelativeLayout) rootView, contentAdFooter,
          contentAdImage, contentAdMedia, contentAdMediaContainer, contentAdSponsor,
          contentAdTextContainer, contentBody, contentCallToAction, contentDomain, contentFavicon,
          contentTitle, nativeContentAdContainer);
    }
    // For example, if content_body and content_title are both absent, the break happens at
    // content_body, and the message gives its name in the package:id/entry form that
    // getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
