/*
 * Holds typed references to the views of the activity_eye_vision_user_order_details layout, so
 * callers can reach them without their own lookups. Both inflate overloads end in bind, which
 * finds every required view under the root, and only bind calls the private constructor. Each
 * field is final and set once, so a binding never changes after it is made and keeps no state
 * besides these view references. If the layout lacks any of the listed ids, bind throws instead of
 * returning a partly filled binding.
 */
package com.mi.eye_vision.databinding;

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

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the LinearLayout root below.
 */
public final class ActivityEyeVisionUserOrderDetailsBinding implements ViewBinding {
  /**
   * The top view of the layout; bind stores the same view it was given, cast to LinearLayout.
   */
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

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryUser;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private so that instances come only from bind, which passes a view for every argument after
   * checking that none of them is null.
   */
  private ActivityEyeVisionUserOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address, @NonNull TextView afterSalesHint,
      @NonNull TextView arrivalTime, @NonNull ImageView backBtn, @NonNull TextView contactName,
      @NonNull RoundImageView coverImage, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryUser, @NonNull TextView deposit, @NonNull TextView name,
      @NonNull BLButton okBtn, @NonNull TextView orderCode, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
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
    this.time = time;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root view; every other field was found by searching this view's subtree, so they
   * all sit inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout parameters from a parent
   * and is left unattached.
   */
  @NonNull
  public static ActivityEyeVisionUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeVisionUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can use parent only to build
    // the root's layout parameters; the attach is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_eye_vision_user_order_details, parent, false);
    // If attachToParent is true the caller must supply a non-null parent, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate; for example, if the layout has
   * no address view, the break at that check leaves id equal to R.id.address and the exception
   * message names that entry.
   */
  @NonNull
  public static ActivityEyeVisionUserOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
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

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityEyeVisionUserOrderDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, afterSalesHint, arrivalTime, backBtn, contactName, coverImage, deliveryLayout,
          deliveryUser, deposit, name, okBtn, orderCode, price, quantity, time, titleBar);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
