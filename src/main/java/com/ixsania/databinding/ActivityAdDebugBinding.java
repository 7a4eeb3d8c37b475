/*
 * Binds the ad debug screen layout to typed fields. inflate() builds the view tree from
 * activity_ad_debug and passes it to bind(), which finds each required child by ID and throws,
 * naming the first one that is absent. The root must be a RelativeLayout because bind() casts it.
 * Callers then reach the widgets through the public final fields and the whole tree through
 * getRoot().
 */
package com.ixsania.databinding;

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

import com.ixsania.R;

/**
 * Holds direct references to the seven child views the debug screen uses; bind() fills each one
 * with a non-null view.
 */
public final class ActivityAdDebugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnCopyAll;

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
      @NonNull Button btnCopyAll, @NonNull CheckBox cbDisableCache, @NonNull CheckBox cbShowButton,
      @NonNull CheckBox cbShowHelper, @NonNull LinearLayout llTop, @NonNull RecyclerView rvLog) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnCopyAll = btnCopyAll;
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
    // With a null parent, layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and parent is passed only to build layout params. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDebugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btnClearAll;
      Button btnClearAll = rootView.findViewById(id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnCopyAll;
      Button btnCopyAll = rootView.findViewById(id);
      if (btnCopyAll == null) {
        break missingId;
      }

      id = R.id.cbDisableCache;
      CheckBox cbDisableCache = rootView.findViewById(id);
      if (cbDisableCache == null) {
        break missingId;
      }

      id = R.id.cbShowButton;
      CheckBox cbShowButton = rootView.findViewById(id);
      if (cbShowButton == null) {
        break missingId;
      }

      id = R.id.cbShowHelper;
      CheckBox cbShowHelper = rootView.findViewById(id);
      if (cbShowHelper == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = rootView.findViewById(id);
      if (rvLog == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root tag is not a RelativeLayout, even
      // when every child was found.
      return new ActivityAdDebugBinding((RelativeLayout) rootView, btnClearAll, btnCopyAll,
          cbDisableCache, cbShowButton, cbShowHelper, llTop, rvLog);
    }
    // The numeric ID becomes its "package:type/name" resource name for the message. For example, a
    // missing rvLog reports the rvLog entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
