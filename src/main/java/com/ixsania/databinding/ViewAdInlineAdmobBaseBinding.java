/*
 * Binds the view_ad_inline_admob_base layout, whose root is a NativeAdView holding a button, two
 * images and three text views. inflate creates the layout and hands the root to bind. bind looks
 * up the six children by ID, throws naming the first missing one, and otherwise stores them. The
 * root is exposed twice, through getRoot and the nativeAdView field, and both refer to the same
 * object.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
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

  /**
   * Same object as rootView; bind takes it from the root rather than by an ID lookup.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineAdmobBaseBinding(@NonNull NativeAdView rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivImage, @NonNull ImageView ivInfo,
      @NonNull NativeAdView nativeAdView, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.ivInfo = ivInfo;
    this.nativeAdView = nativeAdView;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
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
    // parent only shapes the layout params here. Attaching happens below through addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_inline_admob_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineAdmobBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      // No lookup is made for this view: the root is cast directly. If the layout root is another
      // type, this throws ClassCastException, not the missing-view error.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAdInlineAdmobBaseBinding((NativeAdView) rootView, btnCallToAction, ivImage,
          ivInfo, nativeAdView, tvAds, tvBody, tvTitle);
    }
    // id holds the first ID whose lookup returned null. Since nativeAdView is never looked up, it
    // can never be the ID reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
