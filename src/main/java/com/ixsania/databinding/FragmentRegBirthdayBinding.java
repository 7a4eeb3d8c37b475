/*
 * Binds the fragment_reg_birthday layout, whose ScrollView root holds day, month and year
 * NumberPickers, a constraint-layout Group and Guideline, two frames, two images, a LinearLayout
 * and four TextViews. bind looks up each child by ID in field order and also exposes the root
 * itself as svRoot. The first missing ID stops binding with a NullPointerException naming it.
 * inflate builds the tree from the layout and passes the root to bind, so both paths run the same
 * checks.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentRegBirthdayBinding implements ViewBinding {
  /**
   * Same object as svRoot; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A constraint-layout Group is a view in the hierarchy, so findViewById finds it like the others
   * and it must be present with this ID.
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
   * The pickers use the imported NumberPicker class, not the platform one, so the views with these
   * IDs must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker npDay;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  /**
   * Not found by ID: bind assigns the root cast to ScrollView, so getRoot() and svRoot are the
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

  @NonNull
  public final TextView tvSelectedDate;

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
    // Inflates without a parent, leaving the root detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below attaches only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reg_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id names the view not found. Fourteen
    // children are searched; for example, if npMonth is absent, the checks for btnNext through
    // npDay have passed and id equals R.id.npMonth.
    missingId: {
      id = R.id.btnNext;
      LinearLayout btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.groupOld;
      Group groupOld = rootView.findViewById(id);
      if (groupOld == null) {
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

      id = R.id.npDay;
      NumberPicker npDay = rootView.findViewById(id);
      if (npDay == null) {
        break missingId;
      }

      id = R.id.npMonth;
      NumberPicker npMonth = rootView.findViewById(id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.npYear;
      NumberPicker npYear = rootView.findViewById(id);
      if (npYear == null) {
        break missingId;
      }

      // Taken from the root without a search, so id is unchanged and this step cannot break out;
      // if the root is not a ScrollView, ClassCastException is thrown before textView is looked
      // up.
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

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = rootView.findViewById(id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again, to the same
      // ScrollView already held in svRoot.
      return new FragmentRegBirthdayBinding((ScrollView) rootView, btnNext, frameLayout,
          frameLayout2, groupOld, guideline, imageView8, ivNextButton, npDay, npMonth, npYear,
          svRoot, textView, tvAgeError, tvNextButtonTitle, tvSelectedDate);
    }
    // The message carries the resource name of the remembered ID, for example one ending in
    // id/npMonth, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
