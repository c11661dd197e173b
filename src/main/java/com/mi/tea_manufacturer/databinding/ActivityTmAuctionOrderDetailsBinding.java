/*
 * Wraps the activity_tm_auction_order_details layout, giving typed access to thirteen views: the
 * title bar with its back button and title text; address, contact, name, money, date, time,
 * order-code and after-sales texts; a RoundImageView cover; and a BLButton. inflate creates the
 * tree and delegates to bind, which looks up each view under the root and either builds the
 * binding through the private constructor or throws, naming the absent id. Each bind call produces
 * a new wrapper, and each inflate call a new view tree.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityTmAuctionOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView endDate;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * The private constructor only stores references, and bind is its sole caller, so every field is
   * non-null once an instance exists.
   */
  private ActivityTmAuctionOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address,
      @NonNull TextView afterSalesHint, @NonNull ImageView backBtn,
      @NonNull TextView contactName, @NonNull RoundImageView coverImage,
      @NonNull TextView endDate, @NonNull TextView money, @NonNull TextView name,
      @NonNull BLButton okBtn, @NonNull TextView orderCode, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.address = address;
    this.afterSalesHint = afterSalesHint;
    this.backBtn = backBtn;
    this.contactName = contactName;
    this.coverImage = coverImage;
    this.endDate = endDate;
    this.money = money;
    this.name = name;
    this.okBtn = okBtn;
    this.orderCode = orderCode;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached, and its XML layout
   * params have no parent to be generated against.
   */
  @NonNull
  public static ActivityTmAuctionOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmAuctionOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself rather than the
    // parent; attaching is done by addView, so the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_tm_auction_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmAuctionOrderDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // Lookups run in alphabetical id order, from actionBarTitle to titleBar, and each break skips
    // the rest; if both address and time were missing, only address would be named.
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

      id = R.id.endDate;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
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

      // Constructor arguments follow the same order as the lookups; rootView is cast to
      // LinearLayout, so a layout whose root is another type throws ClassCastException after all
      // thirteen lookups succeed.
      return new ActivityTmAuctionOrderDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, afterSalesHint, backBtn, contactName, coverImage, endDate, money, name, okBtn,
          orderCode, time, titleBar);
    }
    // getResourceName yields the package-qualified name, in the form package:id/entry, so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
