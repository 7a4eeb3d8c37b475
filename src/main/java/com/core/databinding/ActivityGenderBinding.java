/*
 * Binds the views of the activity_gender layout to typed public fields so callers can reach them
 * without findViewById. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required view by id in a fixed order and throws at the first one that is
 * absent, so it never returns a partly filled instance. All fields are final and set once in the
 * private constructor.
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

public final class ActivityGenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed through the
   * public linearLayout field.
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
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot always
   * refer to the same ConstraintLayout.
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
  public final TextView tvBackGsi;

  @NonNull
  public final TextView tvGSI;

  @NonNull
  public final TextView tvRulesText;

  @NonNull
  public final TextView tvRulesTextGsi;

  /**
   * Private, so instances come only from bind, which passes a view into each parameter only after
   * its lookup has returned non-null.
   */
  private ActivityGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull Button btnMale, @NonNull Button btnSignIn, @NonNull CheckBox chbRules,
      @NonNull CheckBox checkBoxGsi, @NonNull LinearLayout gsiButton, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout llGsi,
      @NonNull TextView textView2, @NonNull TextView tvBackGsi, @NonNull TextView tvGSI,
      @NonNull TextView tvRulesText, @NonNull TextView tvRulesTextGsi) {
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

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all seventeen looked-up ids and whose root is a
   * ConstraintLayout. If the root is some other type, the cast below throws ClassCastException
   * once the first nine lookups have passed.
   */
  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the failing id; only a full pass reaches the return.
    missingId: {
      id = R.id.btnFemale;
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which triggers the break.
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

      // The root is cast and reused here rather than searched for, so no id check guards it.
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

      // rootView is cast again for the first argument, so rootView and linearLayout end up as one
      // reference.
      return new ActivityGenderBinding((ConstraintLayout) rootView, btnFemale, btnMale, btnSignIn,
          chbRules, checkBoxGsi, gsiButton, imageView2, imageView3, imageView4, linearLayout,
          linearLayout2, linearlayout3, llGsi, textView2, tvBackGsi, tvGSI, tvRulesText,
          tvRulesTextGsi);
    }
    // Turns the numeric id into its full resource name so the message can be read. For example, if
    // the chbRules lookup failed, id is R.id.chbRules and the name ends in id/chbRules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
