/*
 * Binds a layout made of a single BLTextView, which is both the root and the text field; inflate
 * delegates to bind, and bind only checks and casts the root, with no id lookups.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLTextView;

public final class ItemEyeBindPersonSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView text;

  private ItemEyeBindPersonSelectLayoutBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeBindPersonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeBindPersonSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_bind_person_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeBindPersonSelectLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure bind checks for is a null root; a non-null root of
    // another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same view object.
    BLTextView text = (BLTextView) rootView;

    return new ItemEyeBindPersonSelectLayoutBinding((BLTextView) rootView, text);
  }
}
