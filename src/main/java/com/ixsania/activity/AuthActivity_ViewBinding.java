/*
 * Connects AuthActivity's eight view fields to the views in its layout and clears them again. The
 * constructor searches a root view by id and assigns each match; unbind releases the activity and
 * sets every field back to null.
 */
package com.ixsania.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  public AuthActivity_ViewBinding(AuthActivity target) {
    // With no root given, the search starts from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the listed type, and names the
    // field in its error otherwise.
    target.btnWomen = Utils.findRequiredViewAsType(source, R.id.btnWomen, "field 'btnWomen'", TextView.class);
    target.btnMen = Utils.findRequiredViewAsType(source, R.id.btnMen, "field 'btnMen'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.ivCheckboxChecked = Utils.findRequiredViewAsType(source, R.id.ivCheckboxChecked, "field 'ivCheckboxChecked'", ImageView.class);
    target.ivCheckboxEmpty = Utils.findRequiredViewAsType(source, R.id.ivCheckboxEmpty, "field 'ivCheckboxEmpty'", ImageView.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tvHello, "field 'tvHello'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWomen = null;
    target.btnMen = null;
    target.tvRules = null;
    target.llCheckbox = null;
    target.ivCheckboxChecked = null;
    target.ivCheckboxEmpty = null;
    target.tvHello = null;
    target.webView = null;
  }
}
