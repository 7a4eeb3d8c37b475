/*
 * Wraps the view_ad_inline_pangle layout and keeps its six required child views, plus the
 * LinearLayout root, as final fields so callers avoid repeated lookups. An instance comes from
 * bind, either called directly on an existing view tree or reached through inflate, which first
 * builds the tree from the layout resource. bind finds every child before the private constructor
 * runs, so all fields are non-null once an instance exists.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.adapter.MediaView;
import com.ixsania.R;

public final class ViewAdInlinePangleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MediaView pgMediaView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlinePangleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCallToAction, @NonNull ImageView ivImage,
      @NonNull MediaView pgMediaView, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.pgMediaView = pgMediaView;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewAdInlinePangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false so that bind receives the inflated root
   * itself; when attachToParent is true the root is added afterward, which needs a non-null
   * parent.
   */
  @NonNull
  public static ViewAdInlinePangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_inline_pangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required ID up under rootView in a fixed order; the first one not found breaks out
   * of the labeled block with id still holding that ID. A view found with the wrong class fails
   * its cast with ClassCastException instead.
   */
  @NonNull
  public static ViewAdInlinePangleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      TextView btnCallToAction = (TextView) rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pgMediaView;
      MediaView pgMediaView = (MediaView) rootView.findViewById(id);
      if (pgMediaView == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = (TextView) rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAdInlinePangleBinding((LinearLayout) rootView, btnCallToAction, ivImage,
          pgMediaView, tvAds, tvBody, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
