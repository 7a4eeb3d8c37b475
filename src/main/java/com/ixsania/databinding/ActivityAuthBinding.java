/*
 * Binds the auth screen layout to typed fields for its two choice buttons, checkbox images, body
 * and footer containers, text labels and a WebView. inflate() builds the tree from activity_auth
 * and passes it to bind(), which finds all ten children in declaration order and throws, naming
 * the first one that is missing. The root is cast to RelativeLayout, and callers use the public
 * fields and getRoot() afterward.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

/**
 * Holds ten required child views plus the root; none of them is null once bind() succeeds.
 */
public final class ActivityAuthBinding implements ViewBinding {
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
   * rlBody is a RelativeLayout and rlFooter is a LinearLayout; each field type must match its tag
   * in the layout, or bind() fails with a ClassCastException.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The checks run in the order the fields are declared, so the first absent ID stops the search
    // and later views are not looked up.
    missingId: {
      id = R.id.btnMen;
      TextView btnMen = rootView.findViewById(id);
      if (btnMen == null) {
        break missingId;
      }

      id = R.id.btnWomen;
      TextView btnWomen = rootView.findViewById(id);
      if (btnWomen == null) {
        break missingId;
      }

      // The checked and empty checkbox images are separate views, and both must be present for
      // binding to succeed.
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

      // The WebView is checked last, so its ID is reported only when every earlier view was found.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAuthBinding((RelativeLayout) rootView, btnMen, btnWomen, ivCheckboxChecked,
          ivCheckboxEmpty, llCheckbox, rlBody, rlFooter, tvHello, tvRules, webView);
    }
    // The resource name of the missing view is put into the NullPointerException message. For
    // example, a layout without tvRules reports that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
