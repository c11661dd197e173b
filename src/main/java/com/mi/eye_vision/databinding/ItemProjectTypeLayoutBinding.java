/*
 * Binds the item_project_type_layout layout, whose only bound view is its BLFrameLayout root.
 * inflate builds the tree and calls bind. bind checks the root for null and casts it, with no id
 * lookups, so both fields refer to the same view.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemProjectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  /**
   * Holds the very same object as rootView, because bind passes the single cast view as both
   * arguments.
   */
  @NonNull
  public final BLFrameLayout image;

  private ItemProjectTypeLayoutBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLFrameLayout image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectTypeLayoutBinding bind(@NonNull View rootView) {
    // This explicit check is the only way bind fails for a null argument, since no findViewById
    // call is made that would throw on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BLFrameLayout throws ClassCastException here.
    BLFrameLayout image = (BLFrameLayout) rootView;

    return new ItemProjectTypeLayoutBinding((BLFrameLayout) rootView, image);
  }
}
