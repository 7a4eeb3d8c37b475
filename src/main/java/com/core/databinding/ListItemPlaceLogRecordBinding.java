/*
 * Gives typed access to the list_item_place_log_record layout, a RelativeLayout root with a
 * Button, an ImageView, a TextView and a nested RelativeLayout. inflate builds the tree and
 * delegates to bind. bind resolves the four children in order and throws naming the first that is
 * absent. Some field names differ from their layout ids; for example, listItemGenreArrow comes
 * from list_item_genre_arrow.
 */
package com.core.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.core.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlaceLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation; attaching is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_place_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlaceLogRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // The layout id is in snake_case, while the field holding the view uses the camelCase form
      // of it.
      id = R.id.list_item_genre_arrow;
      ImageView listItemGenreArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreArrow == null) {
        break missingId;
      }

      id = R.id.list_item_genre_name;
      TextView listItemGenreName = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreName == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // All four lookups passed; the root is cast to RelativeLayout, which throws if the layout
      // root has another type.
      return new ListItemPlaceLogRecordBinding((RelativeLayout) rootView, btnCopy,
          listItemGenreArrow, listItemGenreName, ll);
    }
    // Example: with btnCopy found but list_item_genre_arrow missing, id holds
    // R.id.list_item_genre_arrow and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
