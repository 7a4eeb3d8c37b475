/*
 * Gives typed access to the view_ad_inline_admob_base layout, whose root is a NativeAdView, and to
 * its title, body, sponsored and ads text views, two images, call-to-action button and MediaView.
 * Inflate creates the layout and hands its root to bind, which finds eight children by id in order
 * and throws on the first missing one. The public nativeAdView field is not looked up: it is the
 * root itself, so it and getRoot() return the same object.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ViewAdInlineAdmobBaseBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MediaView mediaViewAdmob;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching the children.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineAdmobBaseBinding(@NonNull NativeAdView rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivImage, @NonNull ImageView ivInfo,
      @NonNull MediaView mediaViewAdmob, @NonNull NativeAdView nativeAdView, @NonNull TextView tvAds,
      @NonNull TextView tvBody, @NonNull TextView tvSponsored, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.mediaViewAdmob = mediaViewAdmob;
    this.nativeAdView = nativeAdView;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root, which bind casts to
    // NativeAdView; with true it would return parent, and bind would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.view_ad_inline_admob_base, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.mediaViewAdmob;
      // Assigning to a MediaView local casts the result, so a different view class under this id
      // throws ClassCastException rather than reaching the missing-view error.
      MediaView mediaViewAdmob = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAdmob == null) {
        break missingId;
      }

      // Cannot be missing, since it is the root; a root of another type fails this cast before the
      // four text views are checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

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

      // The first argument and nativeAdView are the same reference, so rootView and the public
      // field never differ.
      return new ViewAdInlineAdmobBaseBinding((NativeAdView) rootView, btnCallToAction, ivImage,
          ivInfo, mediaViewAdmob, nativeAdView, tvAds, tvBody, tvSponsored, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
