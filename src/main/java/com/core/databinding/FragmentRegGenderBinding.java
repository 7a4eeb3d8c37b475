/*
 * Binds a layout with a ConstraintLayout root that holds two Buttons, a FrameLayout, a Guideline,
 * an ImageView and a TextView. The inflate overloads hand the inflated root to bind. bind checks
 * six child ids in order. If all are found, it casts the root and builds the holder through the
 * private constructor; otherwise it throws, naming the first missing id. Unlike the
 * ScrollView-rooted bindings, no public field refers back to the root, so callers reach it through
 * getRoot.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class FragmentRegGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMen;

  @NonNull
  public final Button btnWomen;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views. It is still a View with
   * an id, so bind requires it like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView3;

  private FragmentRegGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMen,
      @NonNull Button btnWomen, @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull ImageView imageView8, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnMen = btnMen;
    this.btnWomen = btnWomen;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageView8 = imageView8;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while adding to it is done below only when attachToParent
    // is true. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reg_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegGenderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnMen;
      Button btnMen = ViewBindings.findChildViewById(rootView, id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      Button btnWomen = ViewBindings.findChildViewById(rootView, id);
      if (btnWomen == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type therefore
      // throws a ClassCastException here rather than the missing-view exception.
      return new FragmentRegGenderBinding((ConstraintLayout) rootView, btnMen, btnWomen,
          frameLayout, guideline, imageView8, textView3);
    }
    // Only a break reaches this line, so id names the first lookup that returned null. If btnWomen
    // is absent, frameLayout and the lookups after it are skipped and the message names btnWomen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
