/*
 * Binds the ad debug screen's layout to typed fields. inflate() builds the tree from
 * R.layout.activity_ad_debug, and bind() finds three buttons, three checkboxes, the top
 * LinearLayout and the log RecyclerView inside it. bind() fails with a NullPointerException naming
 * the first id it cannot find. A layout edit that drops or renames one of these views therefore
 * surfaces at bind time instead of as a null field later. getRoot() returns the RelativeLayout at
 * the top.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ActivityAdDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnCopyAll;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbDisableCache;

  @NonNull
  public final CheckBox cbShowButton;

  @NonNull
  public final CheckBox cbShowHelper;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvLog;

  private ActivityAdDebugBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClearAll,
      @NonNull Button btnCopyAll, @NonNull Button btnUpdate, @NonNull CheckBox cbDisableCache,
      @NonNull CheckBox cbShowButton, @NonNull CheckBox cbShowHelper,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnCopyAll = btnCopyAll;
    this.btnUpdate = btnUpdate;
    this.cbDisableCache = cbDisableCache;
    this.cbShowButton = cbShowButton;
    this.cbShowHelper = cbShowHelper;
    this.llTop = llTop;
    this.rvLog = rvLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToParent is forced to false so that attachment happens in the step below instead.
    // Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ad_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Every break from this labeled block skips the return and falls through to the error after
    // it.
    missingId: {
      id = R.id.btnClearAll;
      // The lookup searches rootView's descendants, and the ids are checked in the order the
      // fields are declared.
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnCopyAll;
      Button btnCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cbDisableCache;
      CheckBox cbDisableCache = ViewBindings.findChildViewById(rootView, id);
      if (cbDisableCache == null) {
        break missingId;
      }

      id = R.id.cbShowButton;
      CheckBox cbShowButton = ViewBindings.findChildViewById(rootView, id);
      if (cbShowButton == null) {
        break missingId;
      }

      id = R.id.cbShowHelper;
      CheckBox cbShowHelper = ViewBindings.findChildViewById(rootView, id);
      if (cbShowHelper == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityAdDebugBinding((RelativeLayout) rootView, btnClearAll, btnCopyAll,
          btnUpdate, cbDisableCache, cbShowButton, cbShowHelper, llTop, rvLog);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // btnUpdate is absent, the loop stops there, id is R.id.btnUpdate, and the message names that
    // resource while the checkboxes are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
