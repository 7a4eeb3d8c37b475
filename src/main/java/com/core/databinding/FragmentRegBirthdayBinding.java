/*
 * Binds a layout with a ScrollView root that holds three NumberPickers, a clickable LinearLayout
 * with an icon and title, several TextViews, two FrameLayouts, a ConstraintLayout Guideline and a
 * Group. Both inflate overloads pass the inflated root to bind. bind checks fourteen child ids in
 * a fixed order and takes svRoot from the root itself. It then builds the holder through the
 * private constructor or throws for the first id missing. The fields are final and set once, so a
 * holder stays tied to one view tree.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentRegBirthdayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * This is a ConstraintLayout Group, a helper whose visibility setting applies to the views it
   * references. bind still requires it as a child with its own id.
   */
  @NonNull
  public final Group groupOld;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivNextButton;

  /**
   * npDay, npMonth and npYear are the imported library NumberPicker type, not
   * android.widget.NumberPicker. Code that reads or configures them must use that class's API.
   */
  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  /**
   * This is the same object as rootView, exposed under a public name. bind takes it from the root
   * rather than searching for it.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAgeError;

  @NonNull
  public final TextView tvNextButtonTitle;

  @NonNull
  public final TextView tvSelectedDate;

  /**
   * The constructor stores references only. bind is its one caller and has already rejected any
   * null lookup result.
   */
  private FragmentRegBirthdayBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnNext,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull Group groupOld, @NonNull Guideline guideline, @NonNull ImageView imageView8,
      @NonNull ImageView ivNextButton, @NonNull NumberPicker npDay, @NonNull NumberPicker npMonth,
      @NonNull NumberPicker npYear, @NonNull ScrollView svRoot, @NonNull TextView textView,
      @NonNull TextView tvAgeError, @NonNull TextView tvNextButtonTitle,
      @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.groupOld = groupOld;
    this.guideline = guideline;
    this.imageView8 = imageView8;
    this.ivNextButton = ivNextButton;
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.svRoot = svRoot;
    this.textView = textView;
    this.tvAgeError = tvAgeError;
    this.tvNextButtonTitle = tvNextButtonTitle;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so that layout parameters come from parent while
    // adding the view stays under the caller's control below. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reg_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegBirthdayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.groupOld;
      Group groupOld = ViewBindings.findChildViewById(rootView, id);
      if (groupOld == null) {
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

      // The three pickers are looked up in the order day, month, year. A layout missing both
      // npMonth and npYear reports only npMonth.
      id = R.id.npDay;
      NumberPicker npDay = ViewBindings.findChildViewById(rootView, id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.npMonth;
      NumberPicker npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      // The root is never matched by findChildViewById, which searches children only, so it is
      // cast here. If the root is not a ScrollView, the cast throws a ClassCastException after ten
      // successful lookups and before the last four run.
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

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // The ScrollView is passed twice, as rootView and as svRoot.
      return new FragmentRegBirthdayBinding((ScrollView) rootView, btnNext, frameLayout,
          frameLayout2, groupOld, guideline, imageView8, ivNextButton, npDay, npMonth, npYear,
          svRoot, textView, tvAgeError, tvNextButtonTitle, tvSelectedDate);
    }
    // id keeps the value set just before the failing lookup. For example, if only tvSelectedDate
    // is missing, all thirteen earlier lookups succeed and the message names tvSelectedDate in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
