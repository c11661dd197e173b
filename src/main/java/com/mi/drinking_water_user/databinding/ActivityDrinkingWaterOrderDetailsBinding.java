/*
 * Holds the views of the activity_drinking_water_order_details layout as typed final fields, so
 * order-detail screen code can fill them without repeated lookups. Control runs from either
 * inflate overload into bind. bind checks each required id under the root in a fixed order and
 * builds the binding through the private constructor only when none is missing. Otherwise it
 * throws, naming the first absent id. The root has to be a LinearLayout, which getRoot returns.
 */
package com.mi.drinking_water_user.databinding;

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

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

/**
 * 桶装水订单详情页的“自动化管家”
 * 它避免了每次都要 findViewById 找控件的麻烦，让代码更优雅。
 */
public final class ActivityDrinkingWaterOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterSalesHint;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * This container and shopLayout are bound as LinearLayout. They wrap groups of the text fields
   * listed here, so code can show or hide a whole group through one view.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryUser;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView name;

  /**
   * BLButton, a Button subclass from the background library. The class declared in the layout must
   * be assignable to it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopDetailedAddress;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPhone;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this constructor, after all lookups succeed. The arguments are positional, so
   * reordering parameters without changing the call in bind would silently swap views of the same
   * type, such as two TextViews.
   */
  private ActivityDrinkingWaterOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address,
      @NonNull TextView afterSalesHint, @NonNull TextView arrivalTime,
      @NonNull ImageView backBtn, @NonNull TextView contactName,
      @NonNull RoundImageView coverImage, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryUser, @NonNull TextView deposit, @NonNull TextView name,
      @NonNull BLButton okBtn, @NonNull TextView orderCode, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull TextView shopAddress,
      @NonNull TextView shopDetailedAddress, @NonNull LinearLayout shopLayout,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    // Plain stores of views that have already been checked. Nothing is copied or re-inflated, so
    // later changes to the fields' views show up on screen directly.
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.address = address;
    this.afterSalesHint = afterSalesHint;
    this.arrivalTime = arrivalTime;
    this.backBtn = backBtn;
    this.contactName = contactName;
    this.coverImage = coverImage;
    this.deliveryLayout = deliveryLayout;
    this.deliveryUser = deliveryUser;
    this.deposit = deposit;
    this.name = name;
    this.okBtn = okBtn;
    this.orderCode = orderCode;
    this.price = price;
    this.quantity = quantity;
    this.shopAddress = shopAddress;
    this.shopDetailedAddress = shopDetailedAddress;
    this.shopLayout = shopLayout;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityDrinkingWaterOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to put the returned root on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkingWaterOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout's own root. A
    // supplied parent only provides layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_drinking_water_order_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkingWaterOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Any failed lookup breaks out to the code after this block. id keeps the value of the last
    // lookup tried, which is the one that failed.
    missingId: {
      // With several ids absent, only the earliest in this order is reported. For example, if
      // okBtn and shopPhone are both missing, the message names okBtn, because it is checked
      // first.
      id = R.id.actionBarTitle;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.afterSalesHint;
      TextView afterSalesHint = rootView.findViewById(id);
      if (afterSalesHint == null) {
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

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = rootView.findViewById(id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryUser;
      TextView deliveryUser = rootView.findViewById(id);
      if (deliveryUser == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = rootView.findViewById(id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopDetailedAddress;
      TextView shopDetailedAddress = rootView.findViewById(id);
      if (shopDetailedAddress == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      LinearLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopPhone;
      TextView shopPhone = rootView.findViewById(id);
      if (shopPhone == null) {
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

      // Runs only when every view was found. The cast fails with a ClassCastException if the
      // inflated root is not a LinearLayout, because bind takes any View.
      return new ActivityDrinkingWaterOrderDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, afterSalesHint, arrivalTime, backBtn, contactName, coverImage, deliveryLayout,
          deliveryUser, deposit, name, okBtn, orderCode, price, quantity, shopAddress,
          shopDetailedAddress, shopLayout, shopName, shopPhone, time, titleBar);
    }
    // Converts the failing numeric id into its full resource name. That call itself throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception makes a missing view fail at bind time, so every field of a returned binding
    // is non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
