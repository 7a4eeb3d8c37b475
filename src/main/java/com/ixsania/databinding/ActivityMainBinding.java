/*
 * Binds the activity_main layout to typed fields using the same inflate-then-bind path. inflate
 * builds the tree, bind looks up nine child views by ID, and the private constructor stores them.
 * mainView is not looked up; it is the root itself, so mainView and getRoot() return the same
 * object. The root must be a SoftKeyboardLsnedRelativeLayout, because bind casts it to that type
 * twice.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsania.R;
import com.ixsania.utils.ExtendedCardStackView;
import com.ixsania.utils.ProgressBarView;
import com.ixsania.utils.SoftKeyboardLsnedRelativeLayout;
import com.ixsania.views.InlineAdView;

public final class ActivityMainBinding implements ViewBinding {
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

  /**
   * The same instance as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final SoftKeyboardLsnedRelativeLayout mainView;

  @NonNull
  public final ProgressBarView progressBar;

  @NonNull
  public final RelativeLayout rlPreloader;

  @NonNull
  public final TextView tvForcedStatistics;

  @NonNull
  public final WebView webView;

  /**
   * bind passes the same object as both rootView and mainView; the constructor stores both without
   * checking that.
   */
  private ActivityMainBinding(@NonNull SoftKeyboardLsnedRelativeLayout rootView,
      @NonNull InlineAdView adInlineView, @NonNull Button btnAdvDebug,
      @NonNull ExtendedCardStackView cardStackView, @NonNull RelativeLayout emptyWebView,
      @NonNull LottieAnimationView lottieView, @NonNull SoftKeyboardLsnedRelativeLayout mainView,
      @NonNull ProgressBarView progressBar, @NonNull RelativeLayout rlPreloader,
      @NonNull TextView tvForcedStatistics, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adInlineView = adInlineView;
    this.btnAdvDebug = btnAdvDebug;
    this.cardStackView = cardStackView;
    this.emptyWebView = emptyWebView;
    this.lottieView = lottieView;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.rlPreloader = rlPreloader;
    this.tvForcedStatistics = tvForcedStatistics;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SoftKeyboardLsnedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than parent. The
    // addView below attaches it instead, and that needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id_2.adInlineView;
      InlineAdView adInlineView = rootView.findViewById(id);
      if (adInlineView == null) {
        break missingId;
      }

      id = R.id_2.btnAdvDebug;
      Button btnAdvDebug = rootView.findViewById(id);
      if (btnAdvDebug == null) {
        break missingId;
      }

      // The layout ID is card_stack_view, spelled differently from the field cardStackView; the
      // missing-view message reports the ID name.
      id = R.id_2.card_stack_view;
      ExtendedCardStackView cardStackView = rootView.findViewById(id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id_2.emptyWebView;
      RelativeLayout emptyWebView = rootView.findViewById(id);
      if (emptyWebView == null) {
        break missingId;
      }

      id = R.id_2.lottieView;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The root layout itself serves as mainView
      SoftKeyboardLsnedRelativeLayout softKeyboardLsnedRelativeLayout = (SoftKeyboardLsnedRelativeLayout) rootView;

      // The root cast above runs before this lookup, so a root of the wrong type throws
      // ClassCastException even if every later view exists.
      id = R.id_2.progressBar;
      ProgressBarView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id_2.rlPreloader;
      RelativeLayout rlPreloader = rootView.findViewById(id);
      if (rlPreloader == null) {
        break missingId;
      }

      id = R.id_2.tvForcedStatistics;
      TextView tvForcedStatistics = rootView.findViewById(id);
      if (tvForcedStatistics == null) {
        break missingId;
      }

      id = R.id_2.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainBinding((SoftKeyboardLsnedRelativeLayout) rootView, adInlineView,
          btnAdvDebug, cardStackView, emptyWebView, lottieView, softKeyboardLsnedRelativeLayout,
          progressBar, rlPreloader, tvForcedStatistics, webView);
    }
    // Reached only through a break. The message gives the resource name of the last ID assigned;
    // for example, card_stack_view if the card stack is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
