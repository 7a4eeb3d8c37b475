/*
 * Wraps one inflated layout in an object whose four view fields are typed and non-null. The
 * inflate methods build the view tree and hand its root to bind. bind finds each view by ID and
 * calls the private constructor only after all four are found, so no instance exists with a
 * missing view.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivityNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRefresh, @NonNull ImageView imageView7, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent from the root's
    // layout attributes while still returning the inflated root; with true it would return parent,
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_network_error, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // findChildViewById looks only among the root's children and their descendants, never at the
      // root itself, and finds nothing if the root is not a ViewGroup.
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, as with a root
      // from some other layout.
      return new ActivityNetworkErrorBinding((ConstraintLayout) rootView, btnRefresh, imageView7,
          textView5, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
