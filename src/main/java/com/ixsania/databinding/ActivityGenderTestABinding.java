/*
 * Gives typed access to the views of the activity_gender_test_a layout. It has the same fields as
 * ActivityGenderBinding plus textView3. inflate creates the tree and passes its root to bind. bind
 * finds each required child in a fixed order and, only if all are present, builds the immutable
 * binding through the private constructor. A missing view stops the search and ends in a
 * NullPointerException naming that view's resource. The root is stored twice, once privately for
 * getRoot and once as the public linearLayout field.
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

public final class ActivityGenderTestABinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same View that bind received.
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
   * Filled from the root view by a cast, not by an ID lookup, so it is identical to rootView.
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

  /**
   * The one view this binding requires that ActivityGenderBinding does not; bind looks it up
   * between textView2 and tvBackGsi.
   */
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
   * Called only from bind after every required view was found, so no argument is null.
   */
  private ActivityGenderTestABinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFemale,
      @NonNull Button btnMale, @NonNull Button btnSignIn, @NonNull CheckBox chbRules,
      @NonNull CheckBox checkBoxGsi, @NonNull LinearLayout gsiButton, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearlayout3, @NonNull LinearLayout llGsi, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvBackGsi, @NonNull TextView tvGSI,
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
  public static ActivityGenderTestABinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderTestABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gender_test_a, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderTestABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. Because id is
    // assigned before each check, it names the first view not found. For example, if every view up
    // to textView2 exists but textView3 does not, id is R.id.textView3 and tvBackGsi onward is
    // never searched.
    missingId: {
      id = R.id.btnFemale;
      Button btnFemale = rootView.findViewById(id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      Button btnMale = rootView.findViewById(id);
      if (btnMale == null) {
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

      // Throws ClassCastException, not the missing-view exception, when the root is some other
      // view type.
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

      // A layout that lacks textView3 cannot be bound by this class, even if it has all the other
      // views.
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

      // The root is cast again here, which is the same object already cast to linearLayout above.
      return new ActivityGenderTestABinding((ConstraintLayout) rootView, btnFemale, btnMale,
          btnSignIn, chbRules, checkBoxGsi, gsiButton, imageView2, imageView3, imageView4,
          linearLayout, linearLayout2, linearlayout3, llGsi, textView2, textView3, tvBackGsi, tvGSI,
          tvRulesText, tvRulesTextGsi);
    }
    // Only reached via a break, with id set to the missing view. The resource name gives a
    // readable package:type/entry label instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
