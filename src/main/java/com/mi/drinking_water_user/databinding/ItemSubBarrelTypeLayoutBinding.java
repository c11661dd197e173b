/*
 * Binds a layout made of a single BLRadioButton that is both the root and the radio field. There
 * are no children to look up, so bind only checks for null and casts. getRoot and radio therefore
 * return the same object.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLRadioButton;

public final class ItemSubBarrelTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final BLRadioButton rootView;

  @NonNull
  public final BLRadioButton radio;

  private ItemSubBarrelTypeLayoutBinding(@NonNull BLRadioButton rootView,
      @NonNull BLRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public BLRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubBarrelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubBarrelTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_barrel_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubBarrelTypeLayoutBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, this check is what stops a null view with an explicit
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The radio is the root itself, so no lookup is done. A root of another type throws
    // ClassCastException here.
    BLRadioButton radio = (BLRadioButton) rootView;

    return new ItemSubBarrelTypeLayoutBinding((BLRadioButton) rootView, radio);
  }
}
