/*
 * Turns the layout view_ad_inline_pangle_base into a binding object with final references to its
 * button, image and text views. inflate builds the views and delegates to bind. bind looks up each
 * child by id and exposes the root LinearLayout a second time as llParent. If any required child
 * is missing, bind throws a NullPointerException carrying the resource name of the first absent
 * id.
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

public final class ViewAdInlinePangleBaseBinding implements ViewBinding {
  /**
   * Holds the same object as llParent, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlinePangleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivImage, @NonNull LinearLayout llParent,
      @NonNull TextView tvAds, @NonNull TextView tvBody, @NonNull TextView tvSocialContext,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
    this.llParent = llParent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlinePangleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlinePangleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ad_inline_pangle_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlinePangleBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // A failed lookup breaks out with id still set to the view just sought. Success on all of them
    // returns from inside the block.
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

      // The root is cast here, after btnCallToAction and ivImage have been found. A layout missing
      // one of those views reports the missing id before a wrong root type can raise
      // ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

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

      id = R.id.tvSocialContext;
      TextView tvSocialContext = rootView.findViewById(id);
      if (tvSocialContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewAdInlinePangleBaseBinding((LinearLayout) rootView, btnCallToAction, ivImage,
          llParent, tvAds, tvBody, tvSocialContext, tvTitle);
    }
    // For example, if tvAds is missing, id holds R.id.tvAds when the break happens, and
    // getResourceName puts its package:type/entry name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
