/*
 * Holds typed references to the nine required child views of the view_ad_inline_yandex_base
 * layout, including the ad SDK's NativeAdView and MediaView, plus its LinearLayout root. Instances
 * come from bind, either called on an existing view tree or reached through inflate. inflate
 * creates the tree unattached, optionally adds it to the given parent, then binds it. bind finds
 * every child before construction, so each public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class ViewAdInlineYandexBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MediaView mediaView;

  /**
   * Found by searching the whole tree under the root, like every other field; the lookup does not
   * check that the other views sit inside it.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvAdSource;

  @NonNull
  public final TextView tvAgeRestrictions;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private; bind is the only caller and supplies only views it has checked non-null.
   */
  private ViewAdInlineYandexBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivImage, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull TextView tvAdSource,
      @NonNull TextView tvAgeRestrictions, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.tvAdSource = tvAdSource;
    this.tvAgeRestrictions = tvAgeRestrictions;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false makes the inflater return the layout's own root, which is what
   * bind expects; when attachToParent is true the root is added to parent afterward, so parent
   * must then be non-null.
   */
  @NonNull
  public static ViewAdInlineYandexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_inline_yandex_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the IDs in field order, from btnCallToAction to tvWarning, and the first null breaks
   * out with id left at that ID. For example, a layout lacking tvAgeRestrictions makes the
   * exception name that ID, and tvText, tvTitle and tvWarning are not searched. A view of a
   * different class throws ClassCastException at its cast.
   */
  @NonNull
  public static ViewAdInlineYandexBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = (Button) rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = (MediaView) rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = (NativeAdView) rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = (TextView) rootView.findViewById(id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = (TextView) rootView.findViewById(id);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found, so a root of
      // another type fails at this point.
      return new ViewAdInlineYandexBaseBinding((LinearLayout) rootView, btnCallToAction, ivImage,
          mediaView, nativeAdView, tvAdSource, tvAgeRestrictions, tvText, tvTitle, tvWarning);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
