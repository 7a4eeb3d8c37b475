/*
 * Holds direct references to the views of the fragment_reg_name layout so callers read them as
 * fields instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. The root must be a
 * ScrollView, and it is stored both in the private rootView field and in the public svRoot field,
 * so both name the same object. Every field is final, so a built binding never changes.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class FragmentRegNameBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; the same ScrollView object is also
   * stored in svRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNextButton;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is always the root itself rather
   * than a child.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvNextButtonTitle;

  private FragmentRegNameBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnNext,
      @NonNull EditText editTextName, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageView8, @NonNull ImageView ivClear,
      @NonNull ImageView ivNextButton, @NonNull ScrollView svRoot, @NonNull TextView textView3,
      @NonNull TextView tvNameError, @NonNull TextView tvNextButtonTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextName = editTextName;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageView8 = imageView8;
    this.ivClear = ivClear;
    this.ivNextButton = ivNextButton;
    this.svRoot = svRoot;
    this.textView3 = textView3;
    this.tvNameError = tvNameError;
    this.tvNextButtonTitle = tvNextButtonTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and layout attributes on the XML root that
    // need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view; attaching, if asked, happens on the next lines. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reg_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegNameBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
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

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivNextButton;
      ImageView ivNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNextButton == null) {
        break missingId;
      }

      // The root itself is the ScrollView, so it is cast rather than searched for; if rootView is
      // not a ScrollView, this throws ClassCastException before the remaining views are checked.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvNextButtonTitle;
      TextView tvNextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, which is what lets every field carry
      // @NonNull.
      return new FragmentRegNameBinding((ScrollView) rootView, btnNext, editTextName, frameLayout,
          guideline, imageView8, ivClear, ivNextButton, svRoot, textView3, tvNameError,
          tvNextButtonTitle);
    }
    // id still holds the lookup that failed. For example, with btnNext found but editTextName
    // absent, the block is left at the second check and the message names editTextName.
    // getResourceName turns the int id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
