/*
 * Binds a layout that holds two included sub-layouts, em_design and ih_design, and exposes each
 * one as its own binding object rather than a plain view. bind() finds each include's root view by
 * id and hands it to that sub-binding's bind(). A missing include raises the named-id error here,
 * while an exception thrown inside a sub-binding passes through unchanged because nothing catches
 * it.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityAdmobNativeBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views of the include are reached through this nested binding, not through fields of this
   * class.
   */
  @NonNull
  public final ActivityAdmobNativeEmDesignBinding emDesign;

  @NonNull
  public final ActivityAdmobNativeIhDesignBinding ihDesign;

  private ActivityAdmobNativeBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityAdmobNativeEmDesignBinding emDesign,
      @NonNull ActivityAdmobNativeIhDesignBinding ihDesign) {
    this.rootView = rootView;
    this.emDesign = emDesign;
    this.ihDesign = ihDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobNativeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmobNativeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is supplied, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_admob_native_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmobNativeBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.em_design;
      View emDesign = ViewBindings.findChildViewById(rootView, id);
      if (emDesign == null) {
        break missingId;
      }
      // The em_design sub-binding is bound before ih_design is looked up. If this nested bind
      // throws, ih_design is never checked.
      ActivityAdmobNativeEmDesignBinding binding_emDesign = ActivityAdmobNativeEmDesignBinding.bind(emDesign);

      id = R.id.ih_design;
      View ihDesign = ViewBindings.findChildViewById(rootView, id);
      if (ihDesign == null) {
        break missingId;
      }
      // The same pattern applies here: the found view becomes the root that the nested binding is
      // built from.
      ActivityAdmobNativeIhDesignBinding binding_ihDesign = ActivityAdmobNativeIhDesignBinding.bind(ihDesign);

      // The root must be a ConstraintLayout, or the cast throws after both nested bindings have
      // been built.
      return new ActivityAdmobNativeBaseBinding((ConstraintLayout) rootView, binding_emDesign,
          binding_ihDesign);
    }
    // Only the two include ids can end up here, so this message names whichever include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
