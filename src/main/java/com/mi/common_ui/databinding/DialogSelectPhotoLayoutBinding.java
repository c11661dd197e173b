/*
 * Turns the dialog_select_photo_layout resource into a binding with two TextViews, photoAlbum and
 * takePicture, under a BLLinearLayout root. Every inflate call runs bind on the new root, and bind
 * either finds both ids and returns the binding or throws an exception that names the missing one.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView photoAlbum;

  @NonNull
  public final TextView takePicture;

  private DialogSelectPhotoLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView photoAlbum, @NonNull TextView takePicture) {
    this.rootView = rootView;
    this.photoAlbum = photoAlbum;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; a non-null parent only sets
    // the layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.dialog_select_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // photoAlbum is searched before takePicture; whichever is first found absent leaves its id in
    // id and jumps to the throw.
    missingId: {
      id = R.id.photoAlbum;
      TextView photoAlbum = rootView.findViewById(id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.takePicture;
      TextView takePicture = rootView.findViewById(id);
      if (takePicture == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast still requires the root to be a BLLinearLayout.
      return new DialogSelectPhotoLayoutBinding((BLLinearLayout) rootView, photoAlbum,
          takePicture);
    }
    // Converts the saved id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
