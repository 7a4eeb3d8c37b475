/*
 * Wraps one inflated layout in an object with twenty-two public, non-null view fields: buttons,
 * checkboxes, text inputs, radio buttons, spinners and text views. inflate creates the tree and
 * hands its root to bind, which looks the views up one by one in field order. bind calls the
 * private constructor only after every lookup has returned a view. A missing view ends the lookups
 * at once and raises an exception naming its resource, so no half-bound instance is made.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower RelativeLayout type instead of View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdmin;

  @NonNull
  public final Button btnApplovinSettings;

  @NonNull
  public final Button btnLdapLogin;

  @NonNull
  public final Button btnOpenAdvDebug;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox chbJsDebug;

  @NonNull
  public final CheckBox chbScreenshotsAllowed;

  @NonNull
  public final CheckBox chbTrialEnabled;

  @NonNull
  public final EditText etApiHost;

  @NonNull
  public final EditText etDeeplink;

  @NonNull
  public final EditText etLdapLogin;

  @NonNull
  public final EditText etLdapPassword;

  @NonNull
  public final EditText etWebViewHost;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStage;

  @NonNull
  public final Spinner spinBackend;

  @NonNull
  public final Spinner spinStageNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvStageToken;

  /**
   * Private so that bind is the only way in; it stores each argument once in a final field.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdmin,
      @NonNull Button btnApplovinSettings, @NonNull Button btnLdapLogin,
      @NonNull Button btnOpenAdvDebug, @NonNull Button btnSave, @NonNull CheckBox chbJsDebug,
      @NonNull CheckBox chbScreenshotsAllowed, @NonNull CheckBox chbTrialEnabled,
      @NonNull EditText etApiHost, @NonNull EditText etDeeplink, @NonNull EditText etLdapLogin,
      @NonNull EditText etLdapPassword, @NonNull EditText etWebViewHost,
      @NonNull RadioButton rbCustom, @NonNull RadioButton rbLocal, @NonNull RadioButton rbProd,
      @NonNull RadioButton rbStage, @NonNull Spinner spinBackend,
      @NonNull Spinner spinStageNumber, @NonNull TextView tvAppVersion, @NonNull TextView tvConfig,
      @NonNull TextView tvStageToken) {
    this.rootView = rootView;
    this.btnAdmin = btnAdmin;
    this.btnApplovinSettings = btnApplovinSettings;
    this.btnLdapLogin = btnLdapLogin;
    this.btnOpenAdvDebug = btnOpenAdvDebug;
    this.btnSave = btnSave;
    this.chbJsDebug = chbJsDebug;
    this.chbScreenshotsAllowed = chbScreenshotsAllowed;
    this.chbTrialEnabled = chbTrialEnabled;
    this.etApiHost = etApiHost;
    this.etDeeplink = etDeeplink;
    this.etLdapLogin = etLdapLogin;
    this.etLdapPassword = etLdapPassword;
    this.etWebViewHost = etWebViewHost;
    this.rbCustom = rbCustom;
    this.rbLocal = rbLocal;
    this.rbProd = rbProd;
    this.rbStage = rbStage;
    this.spinBackend = spinBackend;
    this.spinStageNumber = spinStageNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvConfig = tvConfig;
    this.tvStageToken = tvStageToken;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no layout params, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so inflate returns the new root, not parent; parent is
    // still used to generate layout params for it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, and parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.btnAdmin;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first view with this ID. Its generic result is cast to Button here, so a non-Button view
      // with this ID throws ClassCastException rather than reaching the break.
      Button btnAdmin = rootView.findViewById(id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.btnApplovinSettings;
      Button btnApplovinSettings = rootView.findViewById(id);
      if (btnApplovinSettings == null) {
        break missingId;
      }

      id = R.id.btnLdapLogin;
      Button btnLdapLogin = rootView.findViewById(id);
      if (btnLdapLogin == null) {
        break missingId;
      }

      id = R.id.btnOpenAdvDebug;
      Button btnOpenAdvDebug = rootView.findViewById(id);
      if (btnOpenAdvDebug == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chbJsDebug;
      // CheckBox lookups work the same way; the checked state is left as the layout declares it,
      // since bind sets nothing.
      CheckBox chbJsDebug = rootView.findViewById(id);
      if (chbJsDebug == null) {
        break missingId;
      }

      id = R.id.chbScreenshotsAllowed;
      CheckBox chbScreenshotsAllowed = rootView.findViewById(id);
      if (chbScreenshotsAllowed == null) {
        break missingId;
      }

      id = R.id.chbTrialEnabled;
      CheckBox chbTrialEnabled = rootView.findViewById(id);
      if (chbTrialEnabled == null) {
        break missingId;
      }

      id = R.id.etApiHost;
      EditText etApiHost = rootView.findViewById(id);
      if (etApiHost == null) {
        break missingId;
      }

      id = R.id.etDeeplink;
      EditText etDeeplink = rootView.findViewById(id);
      if (etDeeplink == null) {
        break missingId;
      }

      id = R.id.etLdapLogin;
      EditText etLdapLogin = rootView.findViewById(id);
      if (etLdapLogin == null) {
        break missingId;
      }

      id = R.id.etLdapPassword;
      EditText etLdapPassword = rootView.findViewById(id);
      if (etLdapPassword == null) {
        break missingId;
      }

      id = R.id.etWebViewHost;
      EditText etWebViewHost = rootView.findViewById(id);
      if (etWebViewHost == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      // Each RadioButton gets its own field; bind groups nothing, so mutual exclusion is up to the
      // layout or other code.
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = rootView.findViewById(id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbProd;
      RadioButton rbProd = rootView.findViewById(id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rbStage;
      RadioButton rbStage = rootView.findViewById(id);
      if (rbStage == null) {
        break missingId;
      }

      id = R.id.spinBackend;
      // The Spinner is bound with no adapter or selection set here; bind only finds it.
      Spinner spinBackend = rootView.findViewById(id);
      if (spinBackend == null) {
        break missingId;
      }

      id = R.id.spinStageNumber;
      Spinner spinStageNumber = rootView.findViewById(id);
      if (spinStageNumber == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = rootView.findViewById(id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvStageToken;
      TextView tvStageToken = rootView.findViewById(id);
      if (tvStageToken == null) {
        break missingId;
      }

      // With twenty-two positional arguments and several of the same type, reordering any
      // same-typed pair here or in the constructor still compiles but binds fields to the wrong
      // views. The cast throws unless rootView is a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnAdmin, btnApplovinSettings,
          btnLdapLogin, btnOpenAdvDebug, btnSave, chbJsDebug, chbScreenshotsAllowed,
          chbTrialEnabled, etApiHost, etDeeplink, etLdapLogin, etLdapPassword, etWebViewHost,
          rbCustom, rbLocal, rbProd, rbStage, spinBackend, spinStageNumber, tvAppVersion, tvConfig,
          tvStageToken);
    }
    // getResourceName returns package:type/entry, for example "com.ixsania:id/btnSave", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If both btnAdmin and btnSave were absent, the message would name only btnAdmin, because the
    // lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
