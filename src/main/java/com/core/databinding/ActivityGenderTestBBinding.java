/*
 * Binds the views of the activity_gender_test_b layout to typed final fields. This layout adds an
 * ImageView shadow for each gender button, and bind looks each one up right after its button.
 * inflate builds the tree and calls bind. bind then runs twenty id lookups in a fixed order and
 * throws on the first view it cannot find, naming that view's id. The root ConstraintLayout is not
 * looked up; it is reused both as getRoot and as the linearLayout field.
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

public final class ActivityGenderTestBBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and linearLayout holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFemale;

  /**
   * ImageView looked up directly after btnFemale. A layout lacking it fails bind even when
   * btnFemale is present.
   */
  @NonNull
  public final ImageView btnFemaleShadow;

  @NonNull
  public final Button btnMale;

  /**
   * ImageView looked up directly after btnMale and before btnSignIn.
   */
  @NonNull
  public final ImageView btnMaleShadow;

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
   * Set in bind by casting the root view, not by searching for an id, so it always equals getRoot.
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
   * Private, so instances come only from bind, with every view argument already checked for null.
   */
  private ActivityGenderTestBBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull ImageView btnFemaleShadow, @NonNull Button btnMale, @NonNull ImageView btnMaleShadow,
      @NonNull Button btnSignIn, @NonNull CheckBox chbRules, @NonNull CheckBox checkBoxGsi,
      @NonNull LinearLayout gsiButton, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearlayout3,
      @NonNull LinearLayout llGsi, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvBackGsi, @NonNull TextView tvGSI, @NonNull TextView tvRulesText,
      @NonNull TextView tvRulesTextGsi) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnFemaleShadow = btnFemaleShadow;
    this.btnMale = btnMale;
    this.btnMaleShadow = btnMaleShadow;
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
   * Returns the ConstraintLayout root, for use with setContentView or for adding to another
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * has no layout params from a container.
   */
  @NonNull
  public static ActivityGenderTestBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attachToRoot is false so the return
    // value is the layout root. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_gender_test_b, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and whose descendants carry all twenty looked-up ids.
   * Lookups run top to bottom, and the first null ends the method with an exception.
   */
  @NonNull
  public static ActivityGenderTestBBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw. Falling off the end
    // is impossible, because the block closes with a return.
    missingId: {
      id = R.id.btnFemale;
      Button btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      // Checked right after btnFemale. If both btnFemale and its shadow are absent, the message
      // names btnFemale, because that lookup breaks first.
      id = R.id.btnFemaleShadow;
      ImageView btnFemaleShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnFemaleShadow == null) {
        break missingId;
      }

      id = R.id.btnMale;
      Button btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      // Checked after btnMale. A layout with btnMale but without this ImageView fails here, before
      // btnSignIn is ever looked up.
      id = R.id.btnMaleShadow;
      ImageView btnMaleShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnMaleShadow == null) {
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

      // The root stands in for linearLayout. No id lookup is made, so this line can throw only a
      // ClassCastException.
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

      // Built only after all twenty views were found; the root is cast again for rootView, so
      // rootView and linearLayout share one object.
      return new ActivityGenderTestBBinding((ConstraintLayout) rootView, btnFemale, btnFemaleShadow,
          btnMale, btnMaleShadow, btnSignIn, chbRules, checkBoxGsi, gsiButton, imageView2, imageView3,
          imageView4, linearLayout, linearLayout2, linearlayout3, llGsi, textView2, textView3,
          tvBackGsi, tvGSI, tvRulesText, tvRulesTextGsi);
    }
    // The numeric id is turned into its package:id/entry name. For example, a missing
    // btnMaleShadow leaves id as R.id.btnMaleShadow, and the name ends in id/btnMaleShadow.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix and thrown as NullPointerException, so no binding is
    // ever returned with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
