/*
 * Binds the dialog_instagram_login layout, a RelativeLayout root with a single WebView. bind looks
 * up that one ID and throws a NullPointerException naming it if it is absent.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class DialogInstagramLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView instaWebView;

  private DialogInstagramLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView instaWebView) {
    this.rootView = rootView;
    this.instaWebView = instaWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstagramLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstagramLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; attaching is done below
    // on request.
    View root = inflater.inflate(R.layout.dialog_instagram_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstagramLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure message names instaWebView.
      id = R.id.instaWebView;
      WebView instaWebView = ViewBindings.findChildViewById(rootView, id);
      if (instaWebView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new DialogInstagramLoginBinding((RelativeLayout) rootView, instaWebView);
    }
    // Gives the package:type/entry name, e.g. "<package>:id/instaWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
