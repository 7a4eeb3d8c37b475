/*
 * Binds the list_item_place_log_record layout: a RelativeLayout root plus a button, an arrow
 * image, a text view and a nested RelativeLayout, all looked up by ID. Callers get an instance
 * from inflate, which inflates and then calls bind, or from bind on a root they inflated
 * themselves. The fields are fixed once built.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class ListItemPlaceLogRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView listItemGenreArrow;

  @NonNull
  public final TextView listItemGenreName;

  @NonNull
  public final RelativeLayout ll;

  private ListItemPlaceLogRecordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopy,
      @NonNull ImageView listItemGenreArrow, @NonNull TextView listItemGenreName,
      @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.listItemGenreArrow = listItemGenreArrow;
    this.listItemGenreName = listItemGenreName;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlaceLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaceLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_place_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaceLogRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in field order, and each null jumps past the return to the error path with that
    // view's ID.
    missingId: {
      id = R.id.btnCopy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.list_item_genre_arrow;
      ImageView listItemGenreArrow = rootView.findViewById(id);
      if (listItemGenreArrow == null) {
        break missingId;
      }

      id = R.id.list_item_genre_name;
      TextView listItemGenreName = rootView.findViewById(id);
      if (listItemGenreName == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemPlaceLogRecordBinding((RelativeLayout) rootView, btnCopy, listItemGenreArrow,
          listItemGenreName, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
