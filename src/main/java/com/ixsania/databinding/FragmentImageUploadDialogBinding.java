/*
 * Binds the fragment_image_upload_dialog layout: a camera TextView and a gallery TextView under a
 * LinearLayout root. bind searches for both and throws, naming the first one missing. inflate
 * creates the layout and then binds it.
 */
package com.ixsania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsania.R;

public final class FragmentImageUploadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uploadCamera;

  @NonNull
  public final TextView uploadGallery;

  private FragmentImageUploadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uploadCamera, @NonNull TextView uploadGallery) {
    this.rootView = rootView;
    this.uploadCamera = uploadCamera;
    this.uploadGallery = uploadGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs are upload_camera and upload_gallery while the fields are camel case, so
      // the error message uses the underscore names.
      id = R.id.upload_camera;
      TextView uploadCamera = rootView.findViewById(id);
      if (uploadCamera == null) {
        break missingId;
      }

      id = R.id.upload_gallery;
      TextView uploadGallery = rootView.findViewById(id);
      if (uploadGallery == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentImageUploadDialogBinding((LinearLayout) rootView, uploadCamera,
          uploadGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
