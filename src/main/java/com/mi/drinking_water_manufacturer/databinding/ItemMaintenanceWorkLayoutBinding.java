/*
 * Binds the maintenance-work item layout, a BLLinearLayout root with a single required
 * BLFrameLayout child, icon. The inflate overloads create the layout and pass its root to bind,
 * which finds icon by id, casts the root and returns the holder, or throws NullPointerException
 * naming the id if icon is absent.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

public final class ItemMaintenanceWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLFrameLayout icon;

  private ItemMaintenanceWorkLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLFrameLayout icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps parent layout params while making
    // sure bind receives the BLLinearLayout root.
    View root = inflater.inflate(R.layout.item_maintenance_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceWorkLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // With one child the break can only happen on icon, so the error message always names that id.
    missingId: {
      id = R.id.icon;
      BLFrameLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a BLLinearLayout.
      return new ItemMaintenanceWorkLayoutBinding((BLLinearLayout) rootView, icon);
    }
    // Builds the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
