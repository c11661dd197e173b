/*
 * Wraps the maintenance-record list item, whose ShadowLayout root is the only view exposed. No
 * child views are looked up, so bind only checks and casts the root and cannot fail on a missing
 * id.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_manufacturer.R;

public final class ItemMaintenanceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private ItemMaintenanceRecordLayoutBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout root, not the parent, reaches bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_maintenance_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceRecordLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast; a non-null root that is
    // not a ShadowLayout fails with ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMaintenanceRecordLayoutBinding((ShadowLayout) rootView);
  }
}
