/*
 * Binds the dialog_admin_test layout: a button, a progress bar, a spinner and a description text
 * under a RelativeLayout root. bind looks up the four child IDs in order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class DialogAdminTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner sp;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogAdminTestBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSet,
      @NonNull ProgressBar progress, @NonNull Spinner sp, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.progress = progress;
    this.sp = sp;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdminTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root itself comes back. It is added to the parent
    // below only on request.
    View root = inflater.inflate(R.layout.dialog_admin_test, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminTestBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a failed lookup can be named after the break.
    int id;
    missingId: {
      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This reuses the sp name used by the login dialog binding, but it is looked up separately
      // under this root.
      id = R.id.sp;
      Spinner sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogAdminTestBinding((RelativeLayout) rootView, btnSet, progress, sp,
          tvDescription);
    }
    // Turns the numeric ID into its package:type/entry name, e.g. "<package>:id/tvDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
