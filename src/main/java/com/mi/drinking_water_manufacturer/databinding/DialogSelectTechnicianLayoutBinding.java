/*
 * Binds dialog_select_technician_layout, which requires one child: a RecyclerView with id recycler
 * under a BLLinearLayout root. inflate builds the tree and calls bind. bind makes its single
 * lookup and either returns the binding or throws naming the missing id.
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
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectTechnicianLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to BLLinearLayout, which fails with
   * ClassCastException for any other root class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private DialogSelectTechnicianLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind's cast. An attach requested through
    // attachToParent happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_technician_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTechnicianLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, the only id the exception can ever name is recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSelectTechnicianLayoutBinding((BLLinearLayout) rootView, recycler);
    }
    // Reached only when recycler was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
