/*
 * Wraps the inflated item_project_type_layout, whose root is a BLFrameLayout, so callers reach its
 * view without lookups; inflate builds the view and hands it to bind, which wraps it.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemProjectTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  /**
   * Refers to the same view as rootView: bind casts the root once and passes it for both, so the
   * layout's root is the view exposed as image.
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
    // Null is rejected explicitly, because no findViewById call runs here that would fail first; a
    // root that is not a BLFrameLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLFrameLayout image = (BLFrameLayout) rootView;

    return new ItemProjectTypeLayoutBinding((BLFrameLayout) rootView, image);
  }
}
