/*
 * Binds the activity_settings layout to twenty-five typed, final fields covering buttons, check
 * boxes, text inputs, radio buttons, spinners and text views. Both inflate methods inflate the
 * layout and pass the root to bind. Callers may instead call bind on an already inflated view.
 * bind looks up every id in a fixed order, constructs the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing one. The root is kept private
 * behind getRoot and must be a RelativeLayout, since bind casts it.
 */
package com.core.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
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

  /**
   * Typed as CheckBox, so a view with this id of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox chbJsDebug;

  @NonNull
  public final CheckBox chbScreenshotsAllowed;

  @NonNull
  public final CheckBox chbTrialEnabled;

  /**
   * The EditText fields give callers direct access to the inputs; the binding itself reads no text
   * from them.
   */
  @NonNull
  public final EditText etApiHost;

  @NonNull
  public final EditText etDeeplink;

  @NonNull
  public final EditText etLdapLogin;

  @NonNull
  public final EditText etLdapPassword;

  @NonNull
  public final EditText etPreregEuHost;

  @NonNull
  public final EditText etPreregUsHost;

  @NonNull
  public final EditText etWebViewHost;

  /**
   * Each radio button is bound separately; the binding holds no grouping between them, so any
   * mutual exclusion rests on the layout.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbStage;

  /**
   * Typed as Spinner, so the layout must declare this id on a Spinner or a subclass of it.
   */
  @NonNull
  public final Spinner spinBackend;

  @NonNull
  public final Spinner spinStageNumber;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvGAID;

  @NonNull
  public final TextView tvStageToken;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null; arguments match the fields in declaration order.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdmin,
      @NonNull Button btnApplovinSettings, @NonNull Button btnLdapLogin,
      @NonNull Button btnOpenAdvDebug, @NonNull Button btnSave, @NonNull CheckBox chbJsDebug,
      @NonNull CheckBox chbScreenshotsAllowed, @NonNull CheckBox chbTrialEnabled,
      @NonNull EditText etApiHost, @NonNull EditText etDeeplink, @NonNull EditText etLdapLogin,
      @NonNull EditText etLdapPassword, @NonNull EditText etPreregEuHost,
      @NonNull EditText etPreregUsHost, @NonNull EditText etWebViewHost,
      @NonNull RadioButton rbCustom, @NonNull RadioButton rbLocal, @NonNull RadioButton rbProd,
      @NonNull RadioButton rbStage, @NonNull Spinner spinBackend, @NonNull Spinner spinStageNumber,
      @NonNull TextView tvAppVersion, @NonNull TextView tvConfig, @NonNull TextView tvGAID,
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
    this.etPreregEuHost = etPreregEuHost;
    this.etPreregUsHost = etPreregUsHost;
    this.etWebViewHost = etWebViewHost;
    this.rbCustom = rbCustom;
    this.rbLocal = rbLocal;
    this.rbProd = rbProd;
    this.rbStage = rbStage;
    this.spinBackend = spinBackend;
    this.spinStageNumber = spinStageNumber;
    this.tvAppVersion = tvAppVersion;
    this.tvConfig = tvConfig;
    this.tvGAID = tvGAID;
    this.tvStageToken = tvStageToken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root each time; it does not re-inflate or re-bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; the parent, if
    // given, is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a bind failure can leave the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with etLdapPassword and tvGAID both absent, etLdapPassword
      // (twelfth of twenty-five) breaks first and tvGAID (twenty-fourth) is never reached.
      id = R.id.btnAdmin;
      // A view with this id that is not a Button makes the implicit cast on assignment throw
      // ClassCastException rather than breaking out.
      Button btnAdmin = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.btnApplovinSettings;
      Button btnApplovinSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnApplovinSettings == null) {
        break missingId;
      }

      id = R.id.btnLdapLogin;
      Button btnLdapLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLdapLogin == null) {
        break missingId;
      }

      id = R.id.btnOpenAdvDebug;
      Button btnOpenAdvDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAdvDebug == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chbJsDebug;
      CheckBox chbJsDebug = ViewBindings.findChildViewById(rootView, id);
      if (chbJsDebug == null) {
        break missingId;
      }

      id = R.id.chbScreenshotsAllowed;
      CheckBox chbScreenshotsAllowed = ViewBindings.findChildViewById(rootView, id);
      if (chbScreenshotsAllowed == null) {
        break missingId;
      }

      id = R.id.chbTrialEnabled;
      CheckBox chbTrialEnabled = ViewBindings.findChildViewById(rootView, id);
      if (chbTrialEnabled == null) {
        break missingId;
      }

      id = R.id.etApiHost;
      EditText etApiHost = ViewBindings.findChildViewById(rootView, id);
      if (etApiHost == null) {
        break missingId;
      }

      id = R.id.etDeeplink;
      EditText etDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (etDeeplink == null) {
        break missingId;
      }

      id = R.id.etLdapLogin;
      EditText etLdapLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLdapLogin == null) {
        break missingId;
      }

      id = R.id.etLdapPassword;
      EditText etLdapPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLdapPassword == null) {
        break missingId;
      }

      id = R.id.etPreregEuHost;
      EditText etPreregEuHost = ViewBindings.findChildViewById(rootView, id);
      if (etPreregEuHost == null) {
        break missingId;
      }

      id = R.id.etPreregUsHost;
      EditText etPreregUsHost = ViewBindings.findChildViewById(rootView, id);
      if (etPreregUsHost == null) {
        break missingId;
      }

      // Seven EditText ids, from etApiHost to etWebViewHost, must all be present; any one missing
      // aborts the whole bind.
      id = R.id.etWebViewHost;
      EditText etWebViewHost = ViewBindings.findChildViewById(rootView, id);
      if (etWebViewHost == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbProd;
      RadioButton rbProd = ViewBindings.findChildViewById(rootView, id);
      if (rbProd == null) {
        break missingId;
      }

      id = R.id.rbStage;
      RadioButton rbStage = ViewBindings.findChildViewById(rootView, id);
      if (rbStage == null) {
        break missingId;
      }

      // Both spinners must be present even if only one is used by the screen; missing either
      // triggers the exception below.
      id = R.id.spinBackend;
      Spinner spinBackend = ViewBindings.findChildViewById(rootView, id);
      if (spinBackend == null) {
        break missingId;
      }

      id = R.id.spinStageNumber;
      Spinner spinStageNumber = ViewBindings.findChildViewById(rootView, id);
      if (spinStageNumber == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvGAID;
      TextView tvGAID = ViewBindings.findChildViewById(rootView, id);
      if (tvGAID == null) {
        break missingId;
      }

      id = R.id.tvStageToken;
      TextView tvStageToken = ViewBindings.findChildViewById(rootView, id);
      if (tvStageToken == null) {
        break missingId;
      }

      // Reached only when all twenty-five views were found; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnAdmin, btnApplovinSettings,
          btnLdapLogin, btnOpenAdvDebug, btnSave, chbJsDebug, chbScreenshotsAllowed,
          chbTrialEnabled, etApiHost, etDeeplink, etLdapLogin, etLdapPassword, etPreregEuHost,
          etPreregUsHost, etWebViewHost, rbCustom, rbLocal, rbProd, rbStage, spinBackend,
          spinStageNumber, tvAppVersion, tvConfig, tvGAID, tvStageToken);
    }
    // Converts the id left by the break into its package:type/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers cannot tell it apart from other
    // null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
