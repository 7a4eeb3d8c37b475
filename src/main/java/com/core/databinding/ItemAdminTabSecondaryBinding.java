/*
 * Wraps the item_admin_tab_secondary layout, a LinearLayout root containing a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes the root to bind. bind requires both
 * children and throws naming whichever is absent first.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ItemAdminTabSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlGroups;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  private ItemAdminTabSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlGroups, @NonNull SwipeRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rlGroups = rlGroups;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminTabSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminTabSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_admin_tab_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminTabSecondaryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // rlGroups is checked before srLayout, so when both are absent the error names rlGroups.
      id = R.id.rlGroups;
      RecyclerView rlGroups = ViewBindings.findChildViewById(rootView, id);
      if (rlGroups == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws otherwise.
      return new ItemAdminTabSecondaryBinding((LinearLayout) rootView, rlGroups, srLayout);
    }
    // getResourceName converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
