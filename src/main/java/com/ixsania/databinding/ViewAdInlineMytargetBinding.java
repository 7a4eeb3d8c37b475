/*
 * Provides typed access to the views of the layout view_ad_inline_mytarget. It uses the same
 * fields and the same lookup order as ViewAdInlineMytargetBaseBinding, differing only in the
 * layout resource it inflates. inflate creates the tree and bind fills the final fields. The root
 * LinearLayout is also exposed as adLayout. bind either returns a complete binding or throws,
 * naming the first required child it could not find.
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

public final class ViewAdInlineMytargetBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as adLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivImage;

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

  private ViewAdInlineMytargetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull Button btnCallToAction, @NonNull ImageView ivImage,
      @NonNull TextView tvAdSource, @NonNull TextView tvAgeRestrictions, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnCallToAction = btnCallToAction;
    this.ivImage = ivImage;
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

  @NonNull
  public static ViewAdInlineMytargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineMytargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching. The addView call is
    // the only place the view joins the parent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ad_inline_mytarget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineMytargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups stop at the first null. Breaking out of the block skips the constructor and leaves
    // id pointing at the missing view.
    missingId: {
      // The root is reused as adLayout without a lookup. The cast throws ClassCastException for a
      // non-LinearLayout root before any child id is checked.
      LinearLayout adLayout = (LinearLayout) rootView;

      id = R.id.btnCallToAction;
      // findViewById searches the root and all of its descendants, so nested views are found too.
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAdSource;
      TextView tvAdSource = rootView.findViewById(id);
      if (tvAdSource == null) {
        break missingId;
      }

      id = R.id.tvAgeRestrictions;
      TextView tvAgeRestrictions = rootView.findViewById(id);
      if (tvAgeRestrictions == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ViewAdInlineMytargetBinding((LinearLayout) rootView, adLayout, btnCallToAction,
          ivImage, tvAdSource, tvAgeRestrictions, tvText, tvTitle, tvWarning);
    }
    // For example, a layout with every view except tvText breaks right after the tvText lookup, so
    // id is R.id.tvText and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
