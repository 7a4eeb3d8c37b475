/*
 * Holds one inflated list_item_location layout and exposes its two text views as final fields.
 * inflate builds the layout and hands the root to bind. bind can also take a root inflated
 * elsewhere; it looks up each child once and throws if one is absent.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ListItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityRegion;

  private ListItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCityName, @NonNull TextView tvCityRegion) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvCityRegion = tvCityRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater derive layout params from parent while
    // leaving the view detached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvCityRegion;
      TextView tvCityRegion = rootView.findViewById(id);
      if (tvCityRegion == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, else this cast throws
      // ClassCastException.
      return new ListItemLocationBinding((ConstraintLayout) rootView, tvCityName, tvCityRegion);
    }
    // id still holds the ID tried last, so the message names the first missing view, such as
    // tvCityRegion when only the name view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
