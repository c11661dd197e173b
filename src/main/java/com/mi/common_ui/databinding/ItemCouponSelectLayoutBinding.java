/*
 * Binds the coupon-selection item, whose top view is a BLConstraintLayout holding a checkbox and
 * two texts, name and person. inflate builds the layout from its resource and passes it to bind;
 * bind finds the three children by id and only then builds the instance, so each field is
 * non-null. A missing child makes bind throw a NullPointerException naming it.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCouponSelectLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to BLConstraintLayout, so a tree with another top view type throws
   * ClassCastException.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView person;

  private ItemCouponSelectLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLCheckBox checkbox, @NonNull TextView name, @NonNull TextView person) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
    this.person = person;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes layout params; attachToParent true
    // adds the root by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Searches checkbox, then name, then person; the first null stops the search and keeps its id
    // for the message.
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

      id = R.id.person;
      TextView person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      return new ItemCouponSelectLayoutBinding((BLConstraintLayout) rootView, checkbox, name,
          person);
    }
    // The message uses the resource name of the missing id, e.g. one ending in id/person when the
    // last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
