/*
 * Binds the views of the activity_gender_test_a layout to typed final fields, including a
 * textView3 that is looked up right after textView2. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. bind checks eighteen ids one after
 * another and stops at the first missing one with an exception naming it. Only when every check
 * passes does it build the instance, with the root view serving as both getRoot and linearLayout.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityGenderTestABinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object that bind also stores in linearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final Button btnMale;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CheckBox chbRules;

  @NonNull
  public final CheckBox checkBoxGsi;

  @NonNull
  public final LinearLayout gsiButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * Filled from the root view by a cast, not from an id lookup, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearlayout3;

  @NonNull
  public final LinearLayout llGsi;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBackGsi;

  @NonNull
  public final TextView tvGSI;

  @NonNull
  public final TextView tvRulesText;

  @NonNull
  public final TextView tvRulesTextGsi;

  /**
   * Private; reached only from bind after all of its non-null checks, so no field can hold null.
   */
  private ActivityGenderTestABinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull Button btnMale, @NonNull Button btnSignIn, @NonNull CheckBox chbRules,
      @NonNull CheckBox checkBoxGsi, @NonNull LinearLayout gsiButton, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout llGsi,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvBackGsi,
      @NonNull TextView tvGSI, @NonNull TextView tvRulesText, @NonNull TextView tvRulesTextGsi) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSignIn = btnSignIn;
    this.chbRules = chbRules;
    this.checkBoxGsi = checkBoxGsi;
    this.gsiButton = gsiButton;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearlayout3 = linearlayout3;
    this.llGsi = llGsi;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvBackGsi = tvBackGsi;
    this.tvGSI = tvGSI;
    this.tvRulesText = tvRulesText;
    this.tvRulesTextGsi = tvRulesTextGsi;
  }

  /**
   * The value to hand to setContentView or to add to a container. It is the root that bind cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates detached and without a parent, so the root keeps no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityGenderTestABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false makes the inflater size the root for that
    // parent yet return the root itself. Attaching happens separately so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_gender_test_a, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout and that holds every looked-up id among its
   * descendants. The root is not searched for itself, only its children.
   */
  @NonNull
  public static ActivityGenderTestABinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return and lands on the throw below. The local id then
    // names the view that was not found.
    missingId: {
      id = R.id.btnFemale;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.chbRules;
      CheckBox chbRules = ViewBindings.findChildViewById(rootView, id);
      if (chbRules == null) {
        break missingId;
      }

      id = R.id.checkBoxGsi;
      CheckBox checkBoxGsi = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGsi == null) {
        break missingId;
      }

      id = R.id.gsiButton;
      LinearLayout gsiButton = ViewBindings.findChildViewById(rootView, id);
      if (gsiButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // No lookup here: the root is reused and cast, so this step can only fail with
      // ClassCastException, never with the missing-view exception.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.llGsi;
      LinearLayout llGsi = ViewBindings.findChildViewById(rootView, id);
      if (llGsi == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Looked up after textView2 and before tvBackGsi. When both textView2 and textView3 are
      // missing, the message names textView2, because the checks run in this order.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBackGsi;
      TextView tvBackGsi = ViewBindings.findChildViewById(rootView, id);
      if (tvBackGsi == null) {
        break missingId;
      }

      id = R.id.tvGSI;
      TextView tvGSI = ViewBindings.findChildViewById(rootView, id);
      if (tvGSI == null) {
        break missingId;
      }

      id = R.id.tvRulesText;
      TextView tvRulesText = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesText == null) {
        break missingId;
      }

      id = R.id.tvRulesTextGsi;
      TextView tvRulesTextGsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTextGsi == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The first argument casts the
      // same root again, so rootView and linearLayout are one reference.
      return new ActivityGenderTestABinding((ConstraintLayout) rootView, btnFemale, btnMale,
          btnSignIn, chbRules, checkBoxGsi, gsiButton, imageView2, imageView3, imageView4,
          linearLayout, linearLayout2, linearlayout3, llGsi, textView2, textView3, tvBackGsi,
          tvGSI, tvRulesText, tvRulesTextGsi);
    }
    // The full resource name, in package:id/entry form, makes the message readable. For instance,
    // a missing tvGSI gives a name ending in id/tvGSI.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so a caller never receives a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
