/*
 * Holds typed references to the views of the activity_main layout, whose root is a
 * SoftKeyboardLsnedRelativeLayout, including an InlineAdView, a card stack, a LottieAnimationView,
 * a progress bar and a WebView. The inflate overloads build the tree and hand its root to bind,
 * which checks eight child IDs in turn and only then builds the holder. mainView is not found by
 * lookup like the other fields: it is the root itself.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.utils.ExtendedCardStackView;
import com.core.utils.ProgressBarView;
import com.core.utils.SoftKeyboardLsnedRelativeLayout;
import com.core.views.InlineAdView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the same object as mainView; getRoot returns it.
   */
  @NonNull
  private final SoftKeyboardLsnedRelativeLayout rootView;

  @NonNull
  public final InlineAdView adInlineView;

  @NonNull
  public final Button btnAdvDebug;

  @NonNull
  public final ExtendedCardStackView cardStackView;

  @NonNull
  public final RelativeLayout emptyWebView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SoftKeyboardLsnedRelativeLayout mainView;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final RelativeLayout rlPreloader;

  @NonNull
  public final WebView webView;

  private ActivityMainBinding(@NonNull SoftKeyboardLsnedRelativeLayout rootView,
      @NonNull InlineAdView adInlineView, @NonNull Button btnAdvDebug,
      @NonNull ExtendedCardStackView cardStackView, @NonNull RelativeLayout emptyWebView,
      @NonNull LottieAnimationView lottieView, @NonNull SoftKeyboardLsnedRelativeLayout mainView,
      @NonNull ProgressBarView progressBar, @NonNull RelativeLayout rlPreloader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adInlineView = adInlineView;
    this.btnAdvDebug = btnAdvDebug;
    this.cardStackView = cardStackView;
    this.emptyWebView = emptyWebView;
    this.lottieView = lottieView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.rlPreloader = rlPreloader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SoftKeyboardLsnedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, and parent
    // only shapes the layout params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so a break leaves it naming the missing view; when several are
    // absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.adInlineView;
      InlineAdView adInlineView = ViewBindings.findChildViewById(rootView, id);
      if (adInlineView == null) {
        break missingId;
      }

      id = R.id.btnAdvDebug;
      Button btnAdvDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvDebug == null) {
        break missingId;
      }

      // The layout ID card_stack_view differs from the field name cardStackView, so a missing card
      // stack is reported under card_stack_view.
      id = R.id.card_stack_view;
      ExtendedCardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.emptyWebView;
      RelativeLayout emptyWebView = ViewBindings.findChildViewById(rootView, id);
      if (emptyWebView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // mainView is the root cast, with no ID lookup or null check; if the root has another type,
      // this cast throws ClassCastException before progressBar, rlPreloader or webView are looked
      // up.
      SoftKeyboardLsnedRelativeLayout mainView = (SoftKeyboardLsnedRelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPreloader;
      RelativeLayout rlPreloader = ViewBindings.findChildViewById(rootView, id);
      if (rlPreloader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The same root object fills both rootView and mainView.
      return new ActivityMainBinding((SoftKeyboardLsnedRelativeLayout) rootView, adInlineView,
          btnAdvDebug, cardStackView, emptyWebView, lottieView, mainView, progressBar, rlPreloader,
          webView);
    }
    // For example, a missing WebView produces a message ending in the full resource name of the
    // webView ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
