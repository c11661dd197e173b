/*
 * Gives typed access to the views of the order-details layout. inflate builds the tree from the
 * layout resource and passes it to bind. bind finds twelve views by id, eight of them TextViews,
 * and throws naming the first one missing. A successful bind yields an object with every field
 * non-null and the root cast to LinearLayout, so code that fills the screen can write to the
 * fields without null checks. Nothing is cached across calls: each bind repeats all lookups
 * against the given tree.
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
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityDwmOrderDetailsBinding implements ViewBinding {
  /**
   * getRoot narrows its return type to LinearLayout, matching this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLButton transferOrder;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private ActivityDwmOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address, @NonNull ImageView backBtn,
      @NonNull RoundImageView coverImage, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView orderCode, @NonNull TextView phone, @NonNull TextView quantity,
      @NonNull TextView time, @NonNull ConstraintLayout titleBar,
      @NonNull BLButton transferOrder) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.address = address;
    this.backBtn = backBtn;
    this.coverImage = coverImage;
    this.money = money;
    this.name = name;
    this.orderCode = orderCode;
    this.phone = phone;
    this.quantity = quantity;
    this.time = time;
    this.titleBar = titleBar;
    this.transferOrder = transferOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only supplies layout params, and attachment
    // happens below if requested.
    View root = inflater.inflate(R.layout.activity_dwm_order_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwmOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if only phone is missing, the lookups from actionBarTitle through orderCode
    // succeed. id is left at R.id.phone, and the break skips the constructor call.
    missingId: {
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

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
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

      id = R.id.transferOrder;
      BLButton transferOrder = rootView.findViewById(id);
      if (transferOrder == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a root of another type.
      return new ActivityDwmOrderDetailsBinding((LinearLayout) rootView, actionBarTitle, address,
          backBtn, coverImage, money, name, orderCode, phone, quantity, time, titleBar,
          transferOrder);
    }
    // Looks up the name of the failed id so the message identifies the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
