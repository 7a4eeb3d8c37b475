/*
 * Binds a layout with a ConstraintLayout root that holds a Button, a text input, a RecyclerView, a
 * ProgressBar, a CardView, a nested ConstraintLayout, two Guidelines, a clickable LinearLayout
 * with an icon and title, and several TextViews and ImageViews. Both inflate overloads pass the
 * root to bind. bind checks seventeen child ids in a fixed order and takes motionLayout from the
 * root itself. It either builds the holder through the private constructor or throws for the first
 * missing id. Every field is final and set once, so one holder maps to exactly one inflated view
 * tree.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class FragmentRegLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCity;

  @NonNull
  public final LinearLayout btnNext;

  /**
   * clSelector is a ConstraintLayout nested inside the root and found by its own id. It is a
   * different object from rootView and motionLayout.
   */
  @NonNull
  public final ConstraintLayout clSelector;

  @NonNull
  public final CardView cvCitySelector;

  @NonNull
  public final EditText etCityInput;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivCitySelected;

  @NonNull
  public final ImageView ivNextButton;

  /**
   * This is the same object as rootView, typed as ConstraintLayout. It is filled from the root
   * itself, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final ProgressBar pbCity;

  /**
   * The binding only stores this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvNextButtonTitle;

  @NonNull
  public final TextView tvNoCoordinates;

  @NonNull
  public final TextView tvSelectAnotherCity;

  /**
   * The constructor only copies references. bind calls it after every lookup has returned a
   * non-null view, which keeps the NonNull annotations true.
   */
  private FragmentRegLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCity,
      @NonNull LinearLayout btnNext, @NonNull ConstraintLayout clSelector,
      @NonNull CardView cvCitySelector, @NonNull EditText etCityInput,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView8, @NonNull ImageView ivCitySelected,
      @NonNull ImageView ivNextButton, @NonNull ConstraintLayout motionLayout,
      @NonNull ProgressBar pbCity, @NonNull RecyclerView rvCities, @NonNull TextView textView3,
      @NonNull TextView tvNextButtonTitle, @NonNull TextView tvNoCoordinates,
      @NonNull TextView tvSelectAnotherCity) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnNext = btnNext;
    this.clSelector = clSelector;
    this.cvCitySelector = cvCitySelector;
    this.etCityInput = etCityInput;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView8 = imageView8;
    this.ivCitySelected = ivCitySelected;
    this.ivNextButton = ivNextButton;
    this.motionLayout = motionLayout;
    this.pbCity = pbCity;
    this.rvCities = rvCities;
    this.textView3 = textView3;
    this.tvNextButtonTitle = tvNextButtonTitle;
    this.tvNoCoordinates = tvNoCoordinates;
    this.tvSelectAnotherCity = tvSelectAnotherCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters; the view is added below when
    // attachToParent is true. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCity;
      Button btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clSelector;
      ConstraintLayout clSelector = ViewBindings.findChildViewById(rootView, id);
      if (clSelector == null) {
        break missingId;
      }

      id = R.id.cvCitySelector;
      CardView cvCitySelector = ViewBindings.findChildViewById(rootView, id);
      if (cvCitySelector == null) {
        break missingId;
      }

      id = R.id.etCityInput;
      EditText etCityInput = ViewBindings.findChildViewById(rootView, id);
      if (etCityInput == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivCitySelected;
      ImageView ivCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCitySelected == null) {
        break missingId;
      }

      id = R.id.ivNextButton;
      ImageView ivNextButton = ViewBindings.findChildViewById(rootView, id);
      if (ivNextButton == null) {
        break missingId;
      }

      // findChildViewById never matches the root, since it searches children only, so the root is
      // cast here instead. If the root is not a ConstraintLayout, the ClassCastException occurs
      // after eleven successful lookups and before the remaining six run, so a missing later view
      // goes unreported.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.pbCity;
      ProgressBar pbCity = ViewBindings.findChildViewById(rootView, id);
      if (pbCity == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvNextButtonTitle;
      TextView tvNextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvNoCoordinates;
      TextView tvNoCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoordinates == null) {
        break missingId;
      }

      id = R.id.tvSelectAnotherCity;
      TextView tvSelectAnotherCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAnotherCity == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as motionLayout. The cast is repeated
      // on the same object that was already cast above, so it cannot fail here.
      return new FragmentRegLocationBinding((ConstraintLayout) rootView, btnCity, btnNext,
          clSelector, cvCitySelector, etCityInput, frameLayout, guideline, guideline2, imageView8,
          ivCitySelected, ivNextButton, motionLayout, pbCity, rvCities, textView3, tvNextButtonTitle,
          tvNoCoordinates, tvSelectAnotherCity);
    }
    // id holds whichever lookup broke out of the block. For example, if the layout lacks only
    // tvNoCoordinates, sixteen lookups succeed before it, tvSelectAnotherCity is never searched,
    // and the message names tvNoCoordinates in the package:type/entry form that getResourceName
    // produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
