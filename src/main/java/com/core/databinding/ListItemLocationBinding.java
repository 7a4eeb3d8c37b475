/*
 * Binds the list_item_location layout, a ConstraintLayout root with two TextViews, tvCityName and
 * tvCityRegion. bind resolves both, in that order, either after inflate or on a view created
 * elsewhere, then builds the immutable binding. If either view is absent, it throws instead.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ListItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityRegion;

  private ListItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCityName,
      @NonNull TextView tvCityRegion) {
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
    // No parent is given, so the root is created detached, and getRoot can be added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvCityRegion;
      TextView tvCityRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCityRegion == null) {
        break missingId;
      }

      // Both text views were found; the root is cast to ConstraintLayout, which throws if the
      // layout root has another type.
      return new ListItemLocationBinding((ConstraintLayout) rootView, tvCityName, tvCityRegion);
    }
    // If only tvCityRegion is missing, id was reassigned to it before the failed check, so the
    // message names tvCityRegion rather than tvCityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
