/*
 * Binds the views of the activity_gender_test_b layout to typed, final fields so callers do not
 * need repeated findViewById calls. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind can also be called on a tree inflated elsewhere; it
 * looks up each required child by id and passes them all to the private constructor. If any
 * required view is absent, bind throws a NullPointerException naming the first missing id, so a
 * binding never exists with a null field. getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

public final class ActivityGenderTestBBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as the public linearLayout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFemale;

  @NonNull
  public final ImageView btnFemaleShadow;

  @NonNull
  public final Button btnMale;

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
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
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
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderTestBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderTestBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent's type, while
    // false keeps it from attaching; attaching, when asked, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_gender_test_b, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderTestBBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of the block to the
    // throw below, skipping the constructor.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // not found. Lookups run in this order, so with btnMale and tvGSI both missing the message
      // names btnMale.
      id = R.id.btnFemale;
      // findViewById searches the root and all its descendants; its generic result is checked
      // against Button here, so a view of another class under this id throws ClassCastException
      // rather than giving null.
      Button btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnFemaleShadow;
      ImageView btnFemaleShadow = rootView.findViewById(id);
      if (btnFemaleShadow == null) {
        break missingId;
      }

      id = R.id.btnMale;
      Button btnMale = rootView.findViewById(id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnMaleShadow;
      ImageView btnMaleShadow = rootView.findViewById(id);
      if (btnMaleShadow == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.chbRules;
      CheckBox chbRules = rootView.findViewById(id);
      if (chbRules == null) {
        break missingId;
      }

      id = R.id.checkBoxGsi;
      CheckBox checkBoxGsi = rootView.findViewById(id);
      if (checkBoxGsi == null) {
        break missingId;
      }

      id = R.id.gsiButton;
      LinearLayout gsiButton = rootView.findViewById(id);
      if (gsiButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // lookups after it run.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearlayout3;
      LinearLayout linearlayout3 = rootView.findViewById(id);
      if (linearlayout3 == null) {
        break missingId;
      }

      id = R.id.llGsi;
      LinearLayout llGsi = rootView.findViewById(id);
      if (llGsi == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvBackGsi;
      TextView tvBackGsi = rootView.findViewById(id);
      if (tvBackGsi == null) {
        break missingId;
      }

      id = R.id.tvGSI;
      TextView tvGSI = rootView.findViewById(id);
      if (tvGSI == null) {
        break missingId;
      }

      id = R.id.tvRulesText;
      TextView tvRulesText = rootView.findViewById(id);
      if (tvRulesText == null) {
        break missingId;
      }

      id = R.id.tvRulesTextGsi;
      TextView tvRulesTextGsi = rootView.findViewById(id);
      if (tvRulesTextGsi == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is cast again for rootView,
      // which therefore holds the same object as linearLayout.
      return new ActivityGenderTestBBinding((ConstraintLayout) rootView, btnFemale, btnFemaleShadow,
          btnMale, btnMaleShadow, btnSignIn, chbRules, checkBoxGsi, gsiButton, imageView2, imageView3,
          imageView4, linearLayout, linearLayout2, linearlayout3, llGsi, textView2, textView3,
          tvBackGsi, tvGSI, tvRulesText, tvRulesTextGsi);
    }
    // The int id becomes a resource name such as com.ixsania:id/btnMale, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no try block; a layout that drops any of
    // these ids fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
