/*
 * Wraps the dialog_admin_test layout. bind finds a button, progress bar, spinner and description
 * text under the given root and stores them with the RelativeLayout root. inflate is the shortcut
 * that creates the tree first. Any absent view aborts binding with a NullPointerException naming
 * it.
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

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
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdminTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_admin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdminTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in the order btnSet, progress, sp, tvDescription; the first that returns null
    // breaks out with id set to its ID, and the later ones are never searched.
    missingId: {
      id = R.id.btnSet;
      Button btnSet = rootView.findViewById(id);
      if (btnSet == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogAdminTestBinding((RelativeLayout) rootView, btnSet, progress, sp,
          tvDescription);
    }
    // Reached only by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
