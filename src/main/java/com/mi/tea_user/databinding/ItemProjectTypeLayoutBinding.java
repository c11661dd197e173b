/*
 * Wraps a layout whose root is also the only bound view, so rootView and image reference the same
 * BLFrameLayout. bind does no child lookups and so never reports a missing view. It only rejects a
 * null root or a root of another type.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLFrameLayout;

import java.util.Objects;

public final class ItemProjectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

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
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is not a BLFrameLayout.
    BLFrameLayout image = (BLFrameLayout) rootView;

    return new ItemProjectTypeLayoutBinding((BLFrameLayout) rootView, image);
  }
}
