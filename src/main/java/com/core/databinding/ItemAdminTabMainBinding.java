/*
 * Binds the item_admin_tab_main layout, a LinearLayout holding two buttons, two text inputs and
 * one text view, to final fields. inflate creates the views and delegates to bind, which resolves
 * the five children in order and throws on the first that is absent. Only after all five are found
 * is the private constructor called, so a built instance has every field set.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ItemAdminTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etGroupId;

  @NonNull
  public final EditText etTestId;

  @NonNull
  public final TextView tvValue;

  private ItemAdminTabMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull Button btnSet, @NonNull EditText etGroupId, @NonNull EditText etTestId,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnSet = btnSet;
    this.etGroupId = etGroupId;
    this.etTestId = etTestId;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdminTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The manual addView below attaches the
    // root when requested, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_admin_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminTabMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.etGroupId;
      EditText etGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etGroupId == null) {
        break missingId;
      }

      id = R.id.etTestId;
      EditText etTestId = ViewBindings.findChildViewById(rootView, id);
      if (etTestId == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All five children were found; rootView is cast to LinearLayout, the layout's root type.
      return new ItemAdminTabMainBinding((LinearLayout) rootView, btnGet, btnSet, etGroupId,
          etTestId, tvValue);
    }
    // Example: if etGroupId is missing, id equals R.id.etGroupId when the block is left, and the
    // exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
