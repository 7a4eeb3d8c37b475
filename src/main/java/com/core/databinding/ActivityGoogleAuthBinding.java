/*
 * Holds typed references to the views of the activity_google_auth layout so callers can use them
 * without looking each one up again. Either inflate overload turns the layout into a view tree and
 * passes its root to bind, or a caller passes an existing tree to bind directly. bind looks up all
 * eighteen child views by ID and builds the holder only when every one is found. After that the
 * object keeps only final references, so it reflects the tree it was bound to and never queries
 * that tree again.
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

public final class ActivityGoogleAuthBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, the ViewBinding contract, rather than
   * as a named child field like the others.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top of the tree holding every
   * field below.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when those matter.
   */
  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityGoogleAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build layout params
    // from the parent while still returning the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_google_auth, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required ID is missing the exception is
      // thrown with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order and returns a holder only if all of them are
   * found; the first absent one ends the search with an exception.
   */
  @NonNull
  public static ActivityGoogleAuthBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labeled block, so when a lookup fails it
    // still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btnMen;
      TextView btnMen = ViewBindings.findChildViewById(rootView, id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnMen is present but btnProceed is not, id holds R.id.btnProceed when the
      // break runs, and that resource's name ends up in the exception message.
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = ViewBindings.findChildViewById(rootView, id);
      if (btnWomen == null) {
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

      id = R.id.ivCheckboxEmpty;
      ImageView ivCheckboxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxEmpty == null) {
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

      id = R.id.rlGenderSelector;
      RelativeLayout rlGenderSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlGenderSelector == null) {
        break missingId;
      }

      id = R.id.tvAnotherLoginMethod;
      TextView tvAnotherLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherLoginMethod == null) {
        break missingId;
      }

      id = R.id.tvIxsania;
      TextView tvIxsania = ViewBindings.findChildViewById(rootView, id);
      if (tvIxsania == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this point means every lookup above returned a view; the cast still throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new ActivityGoogleAuthBinding((RelativeLayout) rootView, btnMen, btnProceed, btnWomen,
          gsiButton, ivCheckboxChecked, ivCheckboxEmpty, llBack, llBottom, llCheckbox, rlBody,
          rlFooter, rlGenderSelector, tvAnotherLoginMethod, tvIxsania, tvGSI, tvHello, tvRules,
          webView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
