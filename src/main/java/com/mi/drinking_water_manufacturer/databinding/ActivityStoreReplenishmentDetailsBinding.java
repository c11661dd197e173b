/*
 * Binds activity_store_replenishment_details, a LinearLayout-rooted screen made of TextViews, a
 * RoundImageView named coverImage, a back button, a title bar and a nested LinearLayout named
 * deliveryLayout. bind resolves all sixteen child views by id and stops at the first missing one.
 * On success, the private constructor stores them with the root in final public fields. An
 * instance can be obtained only through inflate or bind.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityStoreReplenishmentDetailsBinding implements ViewBinding {
  /**
   * The root cast to LinearLayout in bind. This is a different object from the deliveryLayout
   * field, although both have the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as RoundImageView from an external library. Because findViewById is generic, a view
   * of another class under this id fails with ClassCastException at its assignment in bind rather
   * than here.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView deliveryCarNo;

  /**
   * A container found by id like any leaf view. Like every other field, it is required, so bind
   * throws if it is missing.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final TextView deliveryUser;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Seventeen positional arguments, twelve of them TextView. Their order must match the call at
   * the end of bind, because swapped TextViews would still compile.
   */
  private ActivityStoreReplenishmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView arrivalTime, @NonNull ImageView backBtn,
      @NonNull RoundImageView coverImage, @NonNull TextView deliveryCarNo,
      @NonNull LinearLayout deliveryLayout, @NonNull TextView deliveryPhone,
      @NonNull TextView deliveryUser, @NonNull TextView hint, @NonNull TextView name,
      @NonNull TextView orderCode, @NonNull TextView phone, @NonNull TextView quantity,
      @NonNull TextView status, @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.arrivalTime = arrivalTime;
    this.backBtn = backBtn;
    this.coverImage = coverImage;
    this.deliveryCarNo = deliveryCarNo;
    this.deliveryLayout = deliveryLayout;
    this.deliveryPhone = deliveryPhone;
    this.deliveryUser = deliveryUser;
    this.hint = hint;
    this.name = name;
    this.orderCode = orderCode;
    this.phone = phone;
    this.quantity = quantity;
    this.status = status;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreReplenishmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreReplenishmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives its layout params to the root. Passing false still
    // returns that root for bind's cast. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_store_replenishment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreReplenishmentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The sixteen ids are checked alphabetically, from address to titleBar. A missing id near the
    // end is reported only if every earlier one was found.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      TextView arrivalTime = rootView.findViewById(id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.deliveryCarNo;
      TextView deliveryCarNo = rootView.findViewById(id);
      if (deliveryCarNo == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = rootView.findViewById(id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryPhone;
      TextView deliveryPhone = rootView.findViewById(id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.deliveryUser;
      TextView deliveryUser = rootView.findViewById(id);
      if (deliveryUser == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityStoreReplenishmentDetailsBinding((LinearLayout) rootView, address,
          arrivalTime, backBtn, coverImage, deliveryCarNo, deliveryLayout, deliveryPhone,
          deliveryUser, hint, name, orderCode, phone, quantity, status, time, titleBar);
    }
    // For example, a layout lacking deliveryPhone produces a message ending in
    // com.mi.drinking_water_manufacturer:id/deliveryPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
