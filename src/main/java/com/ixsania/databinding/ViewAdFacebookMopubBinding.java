/*
 * Binds the view_ad_facebook_mopub layout, exposing eleven child views of a RelativeLayout root: a
 * call-to-action button, a NativeAdLayout, two images, two LinearLayouts, a MediaView and four
 * text views. inflate creates the layout and forwards its root to bind, and bind may also be given
 * a root inflated elsewhere. bind resolves the eleven IDs in a fixed order and stops at the first
 * absent one, so a built instance always has every field set. The fields are final, so one
 * instance stays tied to one view tree.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class ViewAdFacebookMopubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final NativeAdLayout fbNativeAdLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSosicalContext;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  private ViewAdFacebookMopubBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull NativeAdLayout fbNativeAdLayout,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAdChoises, @NonNull LinearLayout llTextContainer,
      @NonNull MediaView mediaView, @NonNull TextView tvBody, @NonNull TextView tvSosicalContext,
      @NonNull TextView tvSponsored, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.fbNativeAdLayout = fbNativeAdLayout;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.llAdChoises = llAdChoises;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.tvBody = tvBody;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdFacebookMopubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdFacebookMopubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater pick layout params suited to parent while
    // the view stays detached. addView then attaches it only on request, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_ad_facebook_mopub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdFacebookMopubBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // id is reassigned before each lookup so that, on the break, it names the view that could not
    // be found.
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.fbNativeAdLayout;
      // findViewById returns its result through a generic type, so a view with this ID but a
      // different class fails with ClassCastException rather than null.
      NativeAdLayout fbNativeAdLayout = rootView.findViewById(id);
      if (fbNativeAdLayout == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAdChoises;
      LinearLayout llAdChoises = rootView.findViewById(id);
      if (llAdChoises == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSosicalContext;
      TextView tvSosicalContext = rootView.findViewById(id);
      if (tvSosicalContext == null) {
        break missingId;
      }

      id = R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself must be a RelativeLayout or
      // the cast throws.
      return new ViewAdFacebookMopubBinding((RelativeLayout) rootView, btnCallToAction,
          fbNativeAdLayout, ivBackground, ivIcon, llAdChoises, llTextContainer, mediaView, tvBody,
          tvSosicalContext, tvSponsored, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing tvSponsored is reported by that name after the first nine lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
