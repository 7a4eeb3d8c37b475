/*
 * Wraps one inflated layout in an object with sixteen public, non-null view fields plus the
 * private root. inflate creates the tree from the layout resource and passes its root to bind.
 * bind fetches the views in field order and builds the object only when every lookup succeeds;
 * otherwise it throws and nothing is constructed. Callers reach the views through the fields and
 * the root through getRoot.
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

public final class ActivityPangleNativeBinding implements ViewBinding {
  /**
   * Private and set once; getRoot is the only way to reach it, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdChoises;

  @NonNull
  public final LinearLayout llCloseWrapper;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final View preventMisclickOverlay;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvSosicalContext;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ActivityPangleNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCallToAction, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAdChoises,
      @NonNull LinearLayout llCloseWrapper, @NonNull LinearLayout llTextContainer,
      @NonNull MediaView mediaView, @NonNull View preventMisclickOverlay,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvBody, @NonNull TextView tvDisable,
      @NonNull TextView tvSosicalContext, @NonNull TextView tvSponsored,
      @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llAdChoises = llAdChoises;
    this.llCloseWrapper = llCloseWrapper;
    this.llTextContainer = llTextContainer;
    this.mediaView = mediaView;
    this.preventMisclickOverlay = preventMisclickOverlay;
    this.rlParent = rlParent;
    this.tvBody = tvBody;
    this.tvDisable = tvDisable;
    this.tvSosicalContext = tvSosicalContext;
    this.tvSponsored = tvSponsored;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPangleNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-generated layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPangleNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the inflated root rather than
    // parent; parent still supplies layout params for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_pangle_native, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPangleNativeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      // findViewById searches depth-first starting at rootView itself and returns the first match.
      // Its generic result is cast to the variable's type, so a view with this ID but another
      // class throws ClassCastException instead of taking the break.
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.llCloseWrapper;
      LinearLayout llCloseWrapper = rootView.findViewById(id);
      if (llCloseWrapper == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // The layout must use the imported MediaView class, or a subclass, under this ID for the
      // cast to succeed.
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.preventMisclickOverlay;
      // Typed as plain View, so any view class under this ID passes the lookup.
      View preventMisclickOverlay = rootView.findViewById(id);
      if (preventMisclickOverlay == null) {
        break missingId;
      }

      id = R.id.rlParent;
      // Since the search includes rootView, this would return the root itself if the root carried
      // this ID.
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView tvDisable = rootView.findViewById(id);
      if (tvDisable == null) {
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

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextViews here or in the
      // constructor still compiles but binds fields to the wrong views. The cast throws if
      // rootView is not a RelativeLayout.
      return new ActivityPangleNativeBinding((RelativeLayout) rootView, btnCallToAction, ivBackground,
          ivClose, ivIcon, llAdChoises, llCloseWrapper, llTextContainer, mediaView,
          preventMisclickOverlay, rlParent, tvBody, tvDisable, tvSosicalContext, tvSponsored,
          tvTimer, tvTitle);
    }
    // getResourceName returns the package:type/entry form, for example "com.ixsania:id/tvTitle",
    // which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound object or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
