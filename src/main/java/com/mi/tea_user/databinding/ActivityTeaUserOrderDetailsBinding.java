/*
 * Holds typed references to the thirteen views of the activity_tea_user_order_details layout,
 * which has a LinearLayout root. Callers can inflate the layout through either inflate overload or
 * pass an existing view to bind. Both paths end in bind, which finds each view by id and only then
 * calls the private constructor. Every field is final and non-null, so a built instance needs no
 * null checks. A layout missing any of the ids fails at once with an exception instead.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityTeaUserOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and returned through getRoot, which narrows the type to
   * LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes, so it refers to the
   * same view for the life of the binding.
   */
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterSalesHint;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final RoundImageView coverImage;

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
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. The arguments are stored as given.
   */
  private ActivityTeaUserOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address,
      @NonNull TextView afterSalesHint, @NonNull ImageView backBtn,
      @NonNull TextView contactName, @NonNull RoundImageView coverImage, @NonNull TextView name,
      @NonNull BLButton okBtn, @NonNull TextView orderCode, @NonNull TextView price,
      @NonNull TextView quantity, @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.address = address;
    this.afterSalesHint = afterSalesHint;
    this.backBtn = backBtn;
    this.contactName = contactName;
    this.coverImage = coverImage;
    this.name = name;
    this.okBtn = okBtn;
    this.orderCode = orderCode;
    this.price = price;
    this.quantity = quantity;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root and attaches it nowhere; the
   * caller must add the returned root itself.
   */
  @NonNull
  public static ActivityTeaUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaUserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent while
    // still returning the inflated root rather than parent. That keeps bind working on the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_tea_user_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaUserOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, id holds the missing one.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the constructor call
    // and drops to the error path below, with id still set.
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

      // The cast requires the view passed in to be a LinearLayout. Any other type throws
      // ClassCastException here even when every id was found.
      return new ActivityTeaUserOrderDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, afterSalesHint, backBtn, contactName, coverImage, name, okBtn, orderCode, price,
          quantity, time, titleBar);
    }
    // This converts the numeric id into its resource name for the message. For example, if
    // actionBarTitle is found but address is not, id equals R.id.address when the block exits, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
