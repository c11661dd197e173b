/*
 * Binds the coupon item of an order confirmation layout: a discount text, the LinearLayout that
 * holds it by name, and a name text under a ConstraintLayout. Both inflate methods build the
 * layout and end in bind, which looks each view up by id in a fixed order and only calls the
 * private constructor once all three are found. A layout lacking any of them makes bind throw with
 * that view's resource name instead of returning.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ItemConfirmOrderCouponLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a top view that is not a ConstraintLayout throws
   * ClassCastException before the lookups are used.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView name;

  private ItemConfirmOrderCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discount, @NonNull LinearLayout discountLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountLayout = discountLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; with attachToParent true it must be
    // non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.item_confirm_order_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go discount, discountLayout, name, and id always holds the id of the lookup that
    // just ran, so the first null leaves the block with the right id.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemConfirmOrderCouponLayoutBinding((ConstraintLayout) rootView, discount,
          discountLayout, name);
    }
    // For example, a layout with discount but no discountLayout stops at the second lookup and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
