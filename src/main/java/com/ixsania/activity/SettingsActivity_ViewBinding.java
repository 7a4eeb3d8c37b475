/*
 * Binds a SettingsActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields, then attaches debounced click handlers to two buttons that
 * call the activity's openApplovinDebugger and openAdvDebug. unbind reverses this by clearing
 * those fields and removing both listeners. It works once per binding, and a second call throws
 * IllegalStateException.
 */
package com.ixsania.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsania.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; set to null by unbind, which marks this
   * binding as cleared.
   */
  private SettingsActivity target;

  /**
   * The two click-only buttons are not stored on the activity, so their views are kept here for
   * unbind to detach their listeners.
   */
  private View applovinSettingsView;

  private View openAdvDebugView;

  /**
   * Searches the whole window's decor view, so it must run after the activity has set its content
   * view, or the required lookups below fail.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of a different class makes it fail, and the
    // quoted description names the field in the error.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.btnAdmin = Utils.findRequiredViewAsType(source, R.id.btnAdmin, "field 'btnAdmin'", Button.class);
    target.etApiHost = Utils.findRequiredViewAsType(source, R.id.etApiHost, "field 'etApiHost'", EditText.class);
    target.etWebViewHost = Utils.findRequiredViewAsType(source, R.id.etWebViewHost, "field 'etWebViewHost'", EditText.class);
    target.rbLocal = Utils.findRequiredViewAsType(source, R.id.rbLocal, "field 'rbLocal'", RadioButton.class);
    target.rbProd = Utils.findRequiredViewAsType(source, R.id.rbProd, "field 'rbProd'", RadioButton.class);
    target.rbStage = Utils.findRequiredViewAsType(source, R.id.rbStage, "field 'rbStage'", RadioButton.class);
    target.rbCustom = Utils.findRequiredViewAsType(source, R.id.rbCustom, "field 'rbCustom'", RadioButton.class);
    target.chbJsDebug = Utils.findRequiredViewAsType(source, R.id.chbJsDebug, "field 'chbJsDebug'", CheckBox.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.spinBackend = Utils.findRequiredViewAsType(source, R.id.spinBackend, "field 'spinBackend'", Spinner.class);
    target.spinStageNumber = Utils.findRequiredViewAsType(source, R.id.spinStageNumber, "field 'spinStageNumber'", Spinner.class);
    target.etDeeplink = Utils.findRequiredViewAsType(source, R.id.etDeeplink, "field 'etDeeplink'", EditText.class);
    target.chbTrialEnabled = Utils.findRequiredViewAsType(source, R.id.chbTrialEnabled, "field 'chbTrialEnabled'", CheckBox.class);
    target.tvGAID = Utils.findRequiredViewAsType(source, R.id.tvGAID, "field 'tvGAID'", TextView.class);
    target.tvConfig = Utils.findRequiredViewAsType(source, R.id.tvConfig, "field 'tvConfig'", TextView.class);
    target.chbScreenshotsAllowed = Utils.findRequiredViewAsType(source, R.id.chbScreenshotsAllowed, "field 'chbScreenshotsAllowed'", CheckBox.class);
    target.chbForcedStats = Utils.findRequiredViewAsType(source, R.id.chbForcedStats, "field 'chbForcedStats'", CheckBox.class);
    // Only a listener is attached here, so the view is looked up as plain View rather than as
    // Button.
    view = Utils.findRequiredView(source, R.id.btnApplovinSettings, "method 'openApplovinDebugger'");
    applovinSettingsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
    // openApplovinDebugger only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openApplovinDebugger();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenAdvDebug, "method 'openAdvDebug'");
    openAdvDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openAdvDebug();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before any clearing, so a second unbind hits the null check
    // and throws instead of running again.
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from referencing views after unbind.
    target.btnSave = null;
    target.btnAdmin = null;
    target.etApiHost = null;
    target.etWebViewHost = null;
    target.rbLocal = null;
    target.rbProd = null;
    target.rbStage = null;
    target.rbCustom = null;
    target.chbJsDebug = null;
    target.tvAppVersion = null;
    target.spinBackend = null;
    target.spinStageNumber = null;
    target.etDeeplink = null;
    target.chbTrialEnabled = null;
    target.tvGAID = null;
    target.tvConfig = null;
    target.chbScreenshotsAllowed = null;
    target.chbForcedStats = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so the views no
    // longer reach it.
    applovinSettingsView.setOnClickListener(null);
    applovinSettingsView = null;
    openAdvDebugView.setOnClickListener(null);
    openAdvDebugView = null;
  }
}
