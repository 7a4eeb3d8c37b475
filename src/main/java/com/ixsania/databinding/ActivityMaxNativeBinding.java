/*
 * Binds the activity_max_native layout to final fields. inflate builds the view tree, and bind
 * finds twelve child views by ID in field order and hands them, with the root, to the private
 * constructor. This binding has no close, timer or overlay views; those IDs appear in
 * ActivityMaxNativeBaseBinding. Any missing child stops bind with a NullPointerException that
 * names the first absent ID.
 */
package com.ixsania.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ActivityMaxNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSocialContext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all twelve children checked non-null.
   */
  private ActivityMaxNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivImage,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTextContainer,
      @NonNull FrameLayout mediaViewContainer, @NonNull LinearLayout optionsContainer,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAds, @NonNull TextView tvBody,
      @NonNull TextView tvSocialContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.llHeader = llHeader;
    this.llTextContainer = llTextContainer;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsContainer = optionsContainer;
    this.rlContent = rlContent;
    this.tvAds = tvAds;
    this.tvBody = tvBody;
    this.tvSocialContext = tvSocialContext;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout that bind cast and stored, so callers can attach or display this
   * tree through getRoot().
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not parent;
    // attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_max_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxNativeBinding bind(@NonNull View rootView) {
    // Set before each findViewById call, so after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block: any null lookup jumps past the return to the throwing code, so the
    // constructor runs only when all twelve views exist.
    missingId: {
      id = R.id_2.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id_2.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id_2.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id_2.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id_2.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id_2.mediaViewContainer;
      // The result is cast to FrameLayout, so the view with this ID must be a FrameLayout or a
      // subclass, or bind throws ClassCastException instead of the missing-view error.
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id_2.optionsContainer;
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id_2.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id_2.tvAds;
      TextView tvAds = rootView.findViewById(id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id_2.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id_2.tvSocialContext;
      TextView tvSocialContext = rootView.findViewById(id);
      if (tvSocialContext == null) {
        break missingId;
      }

      id = R.id_2.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMaxNativeBinding((RelativeLayout) rootView, btnCallToAction, ivBackground,
          ivImage, llHeader, llTextContainer, mediaViewContainer, optionsContainer, rlContent, tvAds,
          tvBody, tvSocialContext, tvTitle);
    }
    // For example, if tvTitle is missing, the eleven earlier lookups succeed, id holds
    // R.id_2.tvTitle, and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
