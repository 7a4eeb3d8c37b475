/*
 * Binds a layout whose root is a ScrollView and holds an EditText, a clickable LinearLayout with
 * an ImageView and title TextView inside it, other TextViews, a FrameLayout and a ConstraintLayout
 * Guideline. The inflate overloads feed the inflated root into bind. bind checks nine child ids
 * one by one, takes the root itself for svRoot, and then either builds the holder through the
 * private constructor or throws for the first id it could not find. Every field is final and set
 * once, so a holder always reflects the view tree it was bound to.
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

public final class FragmentRegAgeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText editTextBirthday;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivNextButton;

  /**
   * This is the same object as rootView. bind fills it by casting the root, because the root is
   * never found by a child lookup.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAgeError;

  @NonNull
  public final TextView tvNextButtonTitle;

  /**
   * The constructor only stores references. bind is the only caller and has already checked every
   * argument for null, which the NonNull annotations rely on.
   */
  private FragmentRegAgeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnNext,
      @NonNull EditText editTextBirthday, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageView8, @NonNull ImageView ivNextButton,
      @NonNull ScrollView svRoot, @NonNull TextView textView, @NonNull TextView tvAgeError,
      @NonNull TextView tvNextButtonTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextBirthday = editTextBirthday;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageView8 = imageView8;
    this.ivNextButton = ivNextButton;
    this.svRoot = svRoot;
    this.textView = textView;
    this.tvAgeError = tvAgeError;
    this.tvNextButtonTitle = tvNextButtonTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; the add happens below when
    // requested. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reg_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegAgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      EditText editTextBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthday == null) {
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

      id = R.id.ivNextButton;
      ImageView ivNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNextButton == null) {
        break missingId;
      }

      // findChildViewById searches only inside the root's children, so the root's own id cannot be
      // found that way and the root is cast instead. If the root is not a ScrollView, the cast
      // throws a ClassCastException here. That happens after the first six lookups succeed and
      // before the last three run, so a later missing view is not reported.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAgeError;
      TextView tvAgeError = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeError == null) {
        break missingId;
      }

      id = R.id.tvNextButtonTitle;
      TextView tvNextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonTitle == null) {
        break missingId;
      }

      // The same ScrollView is passed twice, once as the private root and once as the public
      // svRoot field.
      return new FragmentRegAgeBinding((ScrollView) rootView, btnNext, editTextBirthday,
          frameLayout, guideline, imageView8, ivNextButton, svRoot, textView, tvAgeError,
          tvNextButtonTitle);
    }
    // Only a break leads here, so id holds the first failed lookup. For example, if btnNext and
    // editTextBirthday are both present but frameLayout is absent, the message names frameLayout
    // and the remaining six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
