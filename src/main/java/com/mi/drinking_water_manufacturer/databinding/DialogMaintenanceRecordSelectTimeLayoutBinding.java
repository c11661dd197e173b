/*
 * Binds dialog_maintenance_record_select_time_layout, whose BLLinearLayout root holds a BLButton
 * named ok and a RecyclerView named typeRecycler. inflate hands the new root to bind, which checks
 * ok first and then typeRecycler, and throws on the first that is absent.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogMaintenanceRecordSelectTimeLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root of any class other than BLLinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final RecyclerView typeRecycler;

  private DialogMaintenanceRecordSelectTimeLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton ok, @NonNull RecyclerView typeRecycler) {
    this.rootView = rootView;
    this.ok = ok;
    this.typeRecycler = typeRecycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceRecordSelectTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceRecordSelectTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the dialog root itself, which bind requires. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_maintenance_record_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceRecordSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.typeRecycler;
      RecyclerView typeRecycler = rootView.findViewById(id);
      if (typeRecycler == null) {
        break missingId;
      }

      // Reached only when both ok and typeRecycler were found.
      return new DialogMaintenanceRecordSelectTimeLayoutBinding((BLLinearLayout) rootView, ok,
          typeRecycler);
    }
    // id is whichever lookup failed, ok or typeRecycler, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
