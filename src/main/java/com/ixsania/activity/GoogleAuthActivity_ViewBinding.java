/*
 * Connects a GoogleAuthActivity's view fields to the views in its layout and later disconnects
 * them. The constructor looks up each required view by id under a root view and stores it in the
 * matching activity field, and unbind sets those same fields back to null. Construct once after
 * the layout is in place; unbind may then be called only once, since a second call throws.
 */
package com.ixsania.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsania.R;

public class GoogleAuthActivity_ViewBinding implements Unbinder {
  private GoogleAuthActivity target;

  public GoogleAuthActivity_ViewBinding(GoogleAuthActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoogleAuthActivity_ViewBinding(GoogleAuthActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.btnWomen = Utils.findRequiredViewAsType(source, R.id.btnWomen, "field 'btnWomen'", TextView.class);
    target.btnMen = Utils.findRequiredViewAsType(source, R.id.btnMen, "field 'btnMen'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
    target.ivCheckboxChecked = Utils.findRequiredViewAsType(source, R.id.ivCheckboxChecked, "field 'ivCheckboxChecked'", ImageView.class);
    target.ivCheckboxEmpty = Utils.findRequiredViewAsType(source, R.id.ivCheckboxEmpty, "field 'ivCheckboxEmpty'", ImageView.class);
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tvHello, "field 'tvHello'", TextView.class);
    target.tvIxsania = Utils.findRequiredViewAsType(source, R.id.tvIxsania, "field 'tvIxsania'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Field names need not match ids: googleSignIn comes from gsiButton and gsiTitle from tvGSI.
    target.googleSignIn = Utils.findRequiredViewAsType(source, R.id.gsiButton, "field 'googleSignIn'", LinearLayout.class);
    target.gsiTitle = Utils.findRequiredViewAsType(source, R.id.tvGSI, "field 'gsiTitle'", TextView.class);
    target.rlGenderSelector = Utils.findRequiredViewAsType(source, R.id.rlGenderSelector, "field 'rlGenderSelector'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.tvAnotherLoginMethod = Utils.findRequiredViewAsType(source, R.id.tvAnotherLoginMethod, "field 'tvAnotherLoginMethod'", TextView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", Button.class);
  }

  @Override
  public void unbind() {
    GoogleAuthActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference leaves the activity holding no views after unbinding.
    target.btnWomen = null;
    target.btnMen = null;
    target.tvRules = null;
    target.llCheckbox = null;
    target.ivCheckboxChecked = null;
    target.ivCheckboxEmpty = null;
    target.tvHello = null;
    target.tvIxsania = null;
    target.webView = null;
    target.googleSignIn = null;
    target.gsiTitle = null;
    target.rlGenderSelector = null;
    target.llBack = null;
    target.tvAnotherLoginMethod = null;
    target.btnProceed = null;
  }
}
