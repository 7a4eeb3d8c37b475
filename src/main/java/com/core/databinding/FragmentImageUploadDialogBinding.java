/*
 * Keeps typed references to the two TextViews of the image upload dialog layout so callers can
 * reach them without repeated view lookups. Both inflate overloads end in bind. A caller that
 * already holds an inflated root can call bind directly. bind resolves each child by id in a fixed
 * order and either returns a holder whose fields never change or throws, naming the first view it
 * could not find.
 */
package com.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.R;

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
    // Passing parent while inflating with attachToParent false lets the root take layout
    // parameters from the parent without being added to it; the add below happens only on request.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.upload_camera;
      TextView uploadCamera = ViewBindings.findChildViewById(rootView, id);
      if (uploadCamera == null) {
        break missingId;
      }

      id = R.id.upload_gallery;
      TextView uploadGallery = ViewBindings.findChildViewById(rootView, id);
      if (uploadGallery == null) {
        break missingId;
      }

      return new FragmentImageUploadDialogBinding((LinearLayout) rootView, uploadCamera,
          uploadGallery);
    }
    // This line is reached only through a break, so id still names the failed lookup. If
    // upload_camera is missing, upload_gallery is never searched, and the message names
    // upload_camera in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
