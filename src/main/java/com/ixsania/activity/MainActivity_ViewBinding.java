/*
 * Looks up MainActivity's views by id under a root view, assigns them to the activity's fields and
 * routes clicks on the debug button to onShowAdvDebug. unbind reverses this, nulling each field
 * and detaching the click listener, and may run only once per binding.
 */
package com.ixsania.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsania.R;
import com.ixsania.utils.SoftKeyboardLsnedRelativeLayout;
import com.ixsania.views.InlineAdView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can still reach the button and remove its listener after the target's fields
   * are cleared.
   */
  private View view7f0a00d7;

  /**
   * Uses the window's decor view as the root, so the ids are only found once the activity's layout
   * has been set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing or the view has the wrong type, so a layout
    // lacking any of these views fails here.
    target.webView = Utils.findRequiredViewAsType(source, R.id_2.webView, "field 'webView'", WebView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id_2.emptyWebView, "field 'mLoadingView'");
    target.cardStackView = Utils.findRequiredViewAsType(source, R.id_2.card_stack_view, "field 'cardStackView'", CardStackView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id_2.mainView, "field 'mainView'", SoftKeyboardLsnedRelativeLayout.class);
    target.mInlineAdView = Utils.findRequiredViewAsType(source, R.id_2.adInlineView, "field 'mInlineAdView'", InlineAdView.class);
    // Looked up once untyped so the same View is both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id_2.btnAdvDebug, "field 'mBtnAdvDebug' and method 'onShowAdvDebug'");
    target.mBtnAdvDebug = Utils.castView(view, R.id_2.btnAdvDebug, "field 'mBtnAdvDebug'", Button.class);
    view7f0a00d7 = view;
    // Debouncing drops extra clicks that arrive in quick succession, so one tap calls
    // onShowAdvDebug once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowAdvDebug();
      }
    });
    target.mRlPreloader = Utils.findRequiredViewAsType(source, R.id_2.rlPreloader, "field 'mRlPreloader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mLoadingView = null;
    target.cardStackView = null;
    target.mainView = null;
    target.mInlineAdView = null;
    target.mBtnAdvDebug = null;
    target.mRlPreloader = null;

    // The anonymous listener captures target, so removing it keeps the button from holding the
    // activity.
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
  }
}
