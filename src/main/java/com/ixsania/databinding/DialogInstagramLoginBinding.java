/*
 * Binds the dialog_instagram_login layout, whose only required child is a WebView. bind checks
 * that it exists under a RelativeLayout root, and inflate creates that tree from the layout first.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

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
    // The inflater always gets false for attaching; the root is added by hand below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instagram_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstagramLoginBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns a binding or falls through to the error with id
    // equal to R.id.instaWebView.
    missingId: {
      id = R.id.instaWebView;
      WebView instaWebView = rootView.findViewById(id);
      if (instaWebView == null) {
        break missingId;
      }

      return new DialogInstagramLoginBinding((RelativeLayout) rootView, instaWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
