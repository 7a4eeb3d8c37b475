/*
 * Holds typed references to the views of the activity_auth layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate that layout and pass its root to bind. bind
 * can also be called directly on a root inflated elsewhere. It looks up all ten child views by id
 * in a fixed order and stops at the first one that is absent. The finished object cannot be
 * changed, and getRoot returns the same RelativeLayout that bind received.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * This is the root passed to bind and cast to RelativeLayout in the final constructor call. The
   * cast runs only after every lookup succeeds, so a root of another type fails with
   * ClassCastException only when all ten views were found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMen;

  @NonNull
  public final TextView btnWomen;

  @NonNull
  public final ImageView ivCheckboxChecked;

  @NonNull
  public final ImageView ivCheckboxEmpty;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMen,
      @NonNull TextView btnWomen, @NonNull ImageView ivCheckboxChecked,
      @NonNull ImageView ivCheckboxEmpty, @NonNull LinearLayout llCheckbox,
      @NonNull RelativeLayout rlBody, @NonNull LinearLayout rlFooter, @NonNull TextView tvHello,
      @NonNull TextView tvRules, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnMen = btnMen;
    this.btnWomen = btnWomen;
    this.ivCheckboxChecked = ivCheckboxChecked;
    this.ivCheckboxEmpty = ivCheckboxEmpty;
    this.llCheckbox = llCheckbox;
    this.rlBody = rlBody;
    this.rlFooter = rlFooter;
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
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the inflater does not apply the layout
    // params declared on the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the view is added by
    // hand afterwards, so parent must then be non-null. A non-null parent still lets the inflater
    // build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      id = R.id.btnMen;
      TextView btnMen = ViewBindings.findChildViewById(rootView, id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = ViewBindings.findChildViewById(rootView, id);
      if (btnWomen == null) {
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

      // This line is reached only when all ten lookups returned a view, so every field of the new
      // binding is non-null.
      return new ActivityAuthBinding((RelativeLayout) rootView, btnMen, btnWomen, ivCheckboxChecked,
          ivCheckboxEmpty, llCheckbox, rlBody, rlFooter, tvHello, tvRules, webView);
    }
    // At this point id still holds the value set just before the failed lookup. For example, if
    // btnMen and btnWomen are found but ivCheckboxChecked is not, the message ends with the
    // package:type/entry name of ivCheckboxChecked, and the seven views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
