/*
 * Gives typed references to the twenty-six required views of the activity_multiple_auth layout,
 * including a WebView. The inflate methods build that layout and pass its root to bind. bind looks
 * each child up by id, throws naming the first one absent, and otherwise calls the private
 * constructor with all of them. Many views come in pairs whose second name ends in Gsi, such as
 * btnMen and btnMenGsi, and both members of each pair are required, so bind needs both sets
 * present at once. The root must be a RelativeLayout returned by getRoot, and all references are
 * final.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityMultipleAuthBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToGsi;

  /**
   * The field type, not the btn prefix, decides the available API: btnMen is a TextView, as are
   * btnMenGsi, btnWomen and btnWomenGsi.
   */
  @NonNull
  public final TextView btnMen;

  @NonNull
  public final TextView btnMenGsi;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView btnWomen;

  @NonNull
  public final TextView btnWomenGsi;

  /**
   * A LinearLayout despite its name, so Button-specific members are not available on it.
   */
  @NonNull
  public final LinearLayout gsiButton;

  @NonNull
  public final ImageView ivCheckboxChecked;

  @NonNull
  public final ImageView ivCheckboxCheckedGsi;

  @NonNull
  public final ImageView ivCheckboxEmpty;

  @NonNull
  public final ImageView ivCheckboxEmptyGsi;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llCheckboxGsi;

  /**
   * Typed as RelativeLayout although the name starts with ll; likewise rlFooter and rlFooterGsi
   * below are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llGsi;

  @NonNull
  public final LinearLayout llGsiBack;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final LinearLayout rlFooterGsi;

  @NonNull
  public final RelativeLayout rlGenderSelector;

  @NonNull
  public final TextView tvGSI;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesGsi;

  /**
   * The only WebView the binding holds; a view with this id but another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, taking the root plus one argument per field in declaration order; bind is its only
   * caller and supplies views already checked against null.
   */
  private ActivityMultipleAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToGsi, @NonNull TextView btnMen, @NonNull TextView btnMenGsi,
      @NonNull Button btnProceed, @NonNull TextView btnWomen, @NonNull TextView btnWomenGsi,
      @NonNull LinearLayout gsiButton, @NonNull ImageView ivCheckboxChecked,
      @NonNull ImageView ivCheckboxCheckedGsi, @NonNull ImageView ivCheckboxEmpty,
      @NonNull ImageView ivCheckboxEmptyGsi, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llCheckboxGsi, @NonNull RelativeLayout llGsi,
      @NonNull LinearLayout llGsiBack, @NonNull RelativeLayout rlBody,
      @NonNull LinearLayout rlFooter, @NonNull LinearLayout rlFooterGsi,
      @NonNull RelativeLayout rlGenderSelector, @NonNull TextView tvGSI, @NonNull TextView tvHello,
      @NonNull TextView tvRules, @NonNull TextView tvRulesGsi, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnGoToGsi = btnGoToGsi;
    this.btnMen = btnMen;
    this.btnMenGsi = btnMenGsi;
    this.btnProceed = btnProceed;
    this.btnWomen = btnWomen;
    this.btnWomenGsi = btnWomenGsi;
    this.gsiButton = gsiButton;
    this.ivCheckboxChecked = ivCheckboxChecked;
    this.ivCheckboxCheckedGsi = ivCheckboxCheckedGsi;
    this.ivCheckboxEmpty = ivCheckboxEmpty;
    this.ivCheckboxEmptyGsi = ivCheckboxEmptyGsi;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCheckbox = llCheckbox;
    this.llCheckboxGsi = llCheckboxGsi;
    this.llGsi = llGsi;
    this.llGsiBack = llGsiBack;
    this.rlBody = rlBody;
    this.rlFooter = rlFooter;
    this.rlFooterGsi = rlFooterGsi;
    this.rlGenderSelector = rlGenderSelector;
    this.tvGSI = tvGSI;
    this.tvHello = tvHello;
    this.tvRules = tvRules;
    this.tvRulesGsi = tvRulesGsi;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means root layout params in the layout are not resolved against a container, and the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityMultipleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root for bind; a supplied parent only
    // provides fitting layout params before addView attaches the root.
    View root = inflater.inflate(R.layout.activity_multiple_auth, parent, false);
    // attachToParent true with a null parent fails, since addView is invoked on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, btnGoToGsi first and webView last; with several children absent,
    // id holds the earliest missing one, for example llBack ahead of tvHello.
    missingId: {
      id = R.id.btnGoToGsi;
      Button btnGoToGsi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToGsi == null) {
        break missingId;
      }

      id = R.id.btnMen;
      // findChildViewById returns its result cast to the declared type, so a view with this id but
      // a different class throws ClassCastException at this assignment instead of reaching the
      // missing-view message.
      TextView btnMen = ViewBindings.findChildViewById(rootView, id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnMenGsi;
      TextView btnMenGsi = ViewBindings.findChildViewById(rootView, id);
      if (btnMenGsi == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = ViewBindings.findChildViewById(rootView, id);
      if (btnWomen == null) {
        break missingId;
      }

      id = R.id.btnWomenGsi;
      TextView btnWomenGsi = ViewBindings.findChildViewById(rootView, id);
      if (btnWomenGsi == null) {
        break missingId;
      }

      id = R.id.gsiButton;
      LinearLayout gsiButton = ViewBindings.findChildViewById(rootView, id);
      if (gsiButton == null) {
        break missingId;
      }

      id = R.id.ivCheckboxChecked;
      ImageView ivCheckboxChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxChecked == null) {
        break missingId;
      }

      id = R.id.ivCheckboxCheckedGsi;
      ImageView ivCheckboxCheckedGsi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxCheckedGsi == null) {
        break missingId;
      }

      id = R.id.ivCheckboxEmpty;
      ImageView ivCheckboxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxEmpty == null) {
        break missingId;
      }

      id = R.id.ivCheckboxEmptyGsi;
      ImageView ivCheckboxEmptyGsi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxEmptyGsi == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.llCheckboxGsi;
      LinearLayout llCheckboxGsi = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxGsi == null) {
        break missingId;
      }

      // Declared RelativeLayout, so this lookup also fails by cast, not by null, if the layout
      // holds a different class under llGsi.
      id = R.id.llGsi;
      RelativeLayout llGsi = ViewBindings.findChildViewById(rootView, id);
      if (llGsi == null) {
        break missingId;
      }

      id = R.id.llGsiBack;
      LinearLayout llGsiBack = ViewBindings.findChildViewById(rootView, id);
      if (llGsiBack == null) {
        break missingId;
      }

      id = R.id.rlBody;
      RelativeLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      LinearLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlFooterGsi;
      LinearLayout rlFooterGsi = ViewBindings.findChildViewById(rootView, id);
      if (rlFooterGsi == null) {
        break missingId;
      }

      id = R.id.rlGenderSelector;
      RelativeLayout rlGenderSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderSelector == null) {
        break missingId;
      }

      id = R.id.tvGSI;
      TextView tvGSI = ViewBindings.findChildViewById(rootView, id);
      if (tvGSI == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvRulesGsi;
      TextView tvRulesGsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesGsi == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups succeed; the root cast then throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMultipleAuthBinding((RelativeLayout) rootView, btnGoToGsi, btnMen,
          btnMenGsi, btnProceed, btnWomen, btnWomenGsi, gsiButton, ivCheckboxChecked,
          ivCheckboxCheckedGsi, ivCheckboxEmpty, ivCheckboxEmptyGsi, llBack, llBottom, llCheckbox,
          llCheckboxGsi, llGsi, llGsiBack, rlBody, rlFooter, rlFooterGsi, rlGenderSelector, tvGSI,
          tvHello, tvRules, tvRulesGsi, webView);
    }
    // getResourceName gives the id as package:type/entry text, so a missing webView is reported
    // with an entry part of id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type reflects that every field is declared non-null; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
