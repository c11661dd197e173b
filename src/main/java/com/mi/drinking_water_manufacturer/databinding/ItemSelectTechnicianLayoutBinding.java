/*
 * Binds the technician-selection list item: a BLConstraintLayout root holding a BLCheckBox and a
 * name text view. Callers get an instance only through bind, directly or via either inflate
 * overload, and bind succeeds only when both children are found and the root is a
 * BLConstraintLayout. Otherwise it throws, with NullPointerException naming the first child not
 * found.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;

public final class ItemSelectTechnicianLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final TextView name;

  private ItemSelectTechnicianLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLCheckBox checkbox, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTechnicianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so the inflated root, not the parent, is what
    // bind casts. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_technician_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTechnicianLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // The checkbox is looked up before name; if both are missing the message names checkbox,
    // because the break happens on the first failure.
    missingId: {
      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException even when both children
      // exist.
      return new ItemSelectTechnicianLayoutBinding((BLConstraintLayout) rootView, checkbox, name);
    }
    // id still holds the value set just before the failed lookup, which is how the message knows
    // which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
