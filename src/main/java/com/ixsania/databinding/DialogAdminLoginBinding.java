/*
 * Gives typed access to the six views of the dialog_admin_login layout: two buttons, two text
 * fields, a progress bar and a spinner. inflate builds the layout and hands its root to bind,
 * which looks each view up by ID. bind returns the binding only if all of them are present and
 * throws otherwise.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class DialogAdminLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner sp;

  private DialogAdminLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProceed, @NonNull EditText etLogin, @NonNull EditText etPassword,
      @NonNull ProgressBar progress, @NonNull Spinner sp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.progress = progress;
    this.sp = sp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdminLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step so the root is
    // added once, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_admin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the error path below can name the view that broke out.
    // For example, if etPassword is absent, btnCancel, btnProceed and etLogin were already found
    // and id equals R.id.etPassword.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etLogin;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sp;
      Spinner sp = rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      // The root is not looked up, only cast, so a top element that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new DialogAdminLoginBinding((RelativeLayout) rootView, btnCancel, btnProceed, etLogin,
          etPassword, progress, sp);
    }
    // Converts the remembered ID to its resource name, so the exception identifies the view by its
    // layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
