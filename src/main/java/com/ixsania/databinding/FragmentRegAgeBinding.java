/*
 * Binds the fragment_reg_age layout, whose root is a ScrollView. Nine children are looked up by
 * ID, and the root itself is also exposed as svRoot. inflate creates the tree and passes its root
 * to bind. bind returns a binding only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

public final class FragmentRegAgeBinding implements ViewBinding {
  /**
   * Same object as svRoot; both come from the root passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final EditText editTextBirthday;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A constraint-layout Guideline is found like any other view, so it must carry this ID in the
   * layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivNextButton;

  /**
   * Not a child: bind sets it to the root cast to ScrollView, so getRoot() and svRoot refer to the
   * same view.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAgeError;

  @NonNull
  public final TextView tvNextButtonTitle;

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
    // Parent is passed only so the inflater can give the root layout params. Attaching is left to
    // the explicit addView below, run only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reg_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegAgeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break reports that view. For example, if tvAgeError
    // is absent, id equals R.id.tvAgeError when the error path runs, and textView has already been
    // found.
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      EditText editTextBirthday = rootView.findViewById(id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivNextButton;
      ImageView ivNextButton = rootView.findViewById(id);
      if (ivNextButton == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, so id is unchanged and this step
      // cannot break out; a root that is not a ScrollView throws ClassCastException here before
      // textView is searched.
      ScrollView svRoot = (ScrollView) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAgeError;
      TextView tvAgeError = rootView.findViewById(id);
      if (tvAgeError == null) {
        break missingId;
      }

      id = R.id.tvNextButtonTitle;
      TextView tvNextButtonTitle = rootView.findViewById(id);
      if (tvNextButtonTitle == null) {
        break missingId;
      }

      return new FragmentRegAgeBinding((ScrollView) rootView, btnNext, editTextBirthday,
          frameLayout, guideline, imageView8, ivNextButton, svRoot, textView, tvAgeError,
          tvNextButtonTitle);
    }
    // Builds the message from the resource name of the remembered ID, such as one ending in
    // id/tvAgeError, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
