/*
 * Binds the views of the activity_google_auth layout to typed final fields: a RelativeLayout root
 * holding text views, layouts, a button and a WebView. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up all eighteen required children by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. A missing child
 * makes bind throw a NullPointerException naming its id, so every field of a built binding is
 * non-null.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

public final class ActivityGoogleAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this id, a Button included.
   */
  @NonNull
  public final TextView btnMen;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView btnWomen;

  @NonNull
  public final LinearLayout gsiButton;

  @NonNull
  public final ImageView ivCheckboxChecked;

  @NonNull
  public final ImageView ivCheckboxEmpty;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RelativeLayout rlBody;

  /**
   * Typed LinearLayout, not RelativeLayout; bind assigns the lookup to LinearLayout, so the layout
   * must have a LinearLayout under this id.
   */
  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final RelativeLayout rlGenderSelector;

  @NonNull
  public final TextView tvAnotherLoginMethod;

  @NonNull
  public final TextView tvIxsania;

  @NonNull
  public final TextView tvGSI;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final WebView webView;

  /**
   * Private: only bind calls it, after every view has been found.
   */
  private ActivityGoogleAuthBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMen,
      @NonNull Button btnProceed, @NonNull TextView btnWomen, @NonNull LinearLayout gsiButton,
      @NonNull ImageView ivCheckboxChecked, @NonNull ImageView ivCheckboxEmpty,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckbox,
      @NonNull RelativeLayout rlBody, @NonNull LinearLayout rlFooter,
      @NonNull RelativeLayout rlGenderSelector, @NonNull TextView tvAnotherLoginMethod,
      @NonNull TextView tvIxsania, @NonNull TextView tvGSI, @NonNull TextView tvHello,
      @NonNull TextView tvRules, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnMen = btnMen;
    this.btnProceed = btnProceed;
    this.btnWomen = btnWomen;
    this.gsiButton = gsiButton;
    this.ivCheckboxChecked = ivCheckboxChecked;
    this.ivCheckboxEmpty = ivCheckboxEmpty;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCheckbox = llCheckbox;
    this.rlBody = rlBody;
    this.rlFooter = rlFooter;
    this.rlGenderSelector = rlGenderSelector;
    this.tvAnotherLoginMethod = tvAnotherLoginMethod;
    this.tvIxsania = tvIxsania;
    this.tvGSI = tvGSI;
    this.tvHello = tvHello;
    this.tvRules = tvRules;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent still serves to build layout params of the
    // right type.
    View root = inflater.inflate(R.layout.activity_google_auth, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleAuthBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Lookups run top to bottom and the first null breaks straight to the throw, so only one
    // missing view is ever reported even when several are absent.
    missingId: {
      // Set before each findViewById so that a break leaves id on the failed lookup.
      id = R.id.btnMen;
      TextView btnMen = rootView.findViewById(id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = rootView.findViewById(id);
      if (btnWomen == null) {
        break missingId;
      }

      id = R.id.gsiButton;
      LinearLayout gsiButton = rootView.findViewById(id);
      if (gsiButton == null) {
        break missingId;
      }

      id = R.id.ivCheckboxChecked;
      ImageView ivCheckboxChecked = rootView.findViewById(id);
      if (ivCheckboxChecked == null) {
        break missingId;
      }

      id = R.id.ivCheckboxEmpty;
      ImageView ivCheckboxEmpty = rootView.findViewById(id);
      if (ivCheckboxEmpty == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.rlBody;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      LinearLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlGenderSelector;
      RelativeLayout rlGenderSelector = rootView.findViewById(id);
      if (rlGenderSelector == null) {
        break missingId;
      }

      id = R.id.tvAnotherLoginMethod;
      TextView tvAnotherLoginMethod = rootView.findViewById(id);
      if (tvAnotherLoginMethod == null) {
        break missingId;
      }

      id = R.id.tvIxsania;
      TextView tvIxsania = rootView.findViewById(id);
      if (tvIxsania == null) {
        break missingId;
      }

      id = R.id.tvGSI;
      TextView tvGSI = rootView.findViewById(id);
      if (tvGSI == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result of findViewById is checked against WebView here; a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail with ClassCastException, but only
      // after all eighteen children were found.
      return new ActivityGoogleAuthBinding((RelativeLayout) rootView, btnMen, btnProceed, btnWomen,
          gsiButton, ivCheckboxChecked, ivCheckboxEmpty, llBack, llBottom, llCheckbox, rlBody,
          rlFooter, rlGenderSelector, tvAnotherLoginMethod, tvIxsania, tvGSI, tvHello, tvRules,
          webView);
    }
    // getResourceName turns the int into a readable form, for example com.ixsania:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames any of these ids surfaces here at bind time, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
