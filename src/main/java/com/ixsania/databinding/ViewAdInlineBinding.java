/*
 * Binds the view_ad_inline layout, exposing a button, two images and two text views under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which looks up the five IDs
 * in field order. The first missing one ends binding with a NullPointerException naming it; when
 * all are present, the views are stored in final fields.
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

public final class ViewAdInlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTitle;

  private ViewAdInlineBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallToAction,
      @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull TextView tvSponsored,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallToAction = btnCallToAction;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvSponsored = tvSponsored;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. When attachToParent is true the view
    // is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_ad_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInlineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnCallToAction;
      Button btnCallToAction = rootView.findViewById(id);
      if (btnCallToAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // As with each lookup, an ID that exists but belongs to a view of another class fails with
      // ClassCastException on assignment instead of reaching the error path.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      return new ViewAdInlineBinding((LinearLayout) rootView, btnCallToAction, ivIcon, ivImage,
          tvSponsored, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvTitle is absent, four lookups pass, id ends as R.id.tvTitle, and the
    // message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
