/*
 * Binds the activity_tea_auction_order_details layout, whose root is a LinearLayout, to thirteen
 * final fields for its ID-bearing views. Either inflate overload leads to bind. bind finds every
 * view in alphabetical order of ID name and builds the instance through the private constructor,
 * or throws naming the first view that is absent.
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

/**
 * Instances only hold views; nothing here sets text or listeners, so callers fill the views
 * through the public fields.
 */
public final class ActivityTeaAuctionOrderDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object that was passed to bind and cast to
   * LinearLayout.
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

  /**
   * okBtn is typed as the library's BLButton, so the view under that ID must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this, after checking that every view is non-null. The arguments are stored as
   * given.
   */
  private ActivityTeaAuctionOrderDetailsBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityTeaAuctionOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaAuctionOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false, so the returned
    // view is the layout root itself, attached below only when asked.
    View root = inflater.inflate(R.layout.activity_tea_auction_order_details, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaAuctionOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id at the failing lookup. For example, if coverImage is missing, the
    // lookups from actionBarTitle through contactName succeed, then the break skips the return and
    // the message names coverImage.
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

      return new ActivityTeaAuctionOrderDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, afterSalesHint, backBtn, contactName, coverImage, endDate, money, name, okBtn,
          orderCode, time, titleBar);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
