/*
 * Gives typed access to the views of the item_ad_log_recors layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind looks up six children
 * by id in a fixed order, then either builds the immutable binding or throws naming the first
 * absent view. getRoot returns the same root object that was inflated or passed to bind.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

public final class ItemAdLogRecorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvBlockId;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTimestamp;

  private ItemAdLogRecorsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopy,
      @NonNull LinearLayout llInfo, @NonNull TextView tvBlockId, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llInfo = llInfo;
    this.tvBlockId = tvBlockId;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdLogRecorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdLogRecorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the row
    // root. The root is added only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ad_log_recors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdLogRecorsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an id placed on the root itself would not
      // match here.
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvBlockId;
      TextView tvBlockId = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockId == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemAdLogRecorsBinding((RelativeLayout) rootView, btnCopy, llInfo, tvBlockId,
          tvDescription, tvLabel, tvTimestamp);
    }
    // Because id is set before each lookup, it names the view that was missing: if tvBlockId were
    // absent, the message would carry its resource name even though btnCopy and llInfo were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
