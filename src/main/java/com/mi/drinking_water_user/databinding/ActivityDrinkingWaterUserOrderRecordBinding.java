/*
 * Binds the order-record layout, whose top-level view is a FrameLayout, into one object that holds
 * the root and eleven child views looked up by id. Both inflate methods end in bind, and a caller
 * with an already inflated view can call bind directly. bind looks up each view once and stops
 * with a NullPointerException at the first id it cannot find. The constructor is private and only
 * bind calls it, so every field of an instance is non-null, and the fields are final, so the views
 * never change after binding.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityDrinkingWaterUserOrderRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot. Its type is
   * FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton orderAfterService;

  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderCanceled;

  @NonNull
  public final BLRadioButton orderFinished;

  @NonNull
  public final BLRadioButton orderNotFinish;

  @NonNull
  public final BLRadioButton orderWaitPay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityDrinkingWaterUserOrderRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAfterService,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderCanceled,
      @NonNull BLRadioButton orderFinished, @NonNull BLRadioButton orderNotFinish,
      @NonNull BLRadioButton orderWaitPay, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAfterService = orderAfterService;
    this.orderAll = orderAll;
    this.orderCanceled = orderCanceled;
    this.orderFinished = orderFinished;
    this.orderNotFinish = orderNotFinish;
    this.orderWaitPay = orderWaitPay;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ActivityDrinkingWaterUserOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkingWaterUserOrderRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Inflating
    // with attach set to true would return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_drinking_water_user_order_record, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, backBtn first and titleBar last, and only the first
   * missing one is reported. For example, if orderAll and recycler are both absent, backBtn and
   * orderAfterService are found, id becomes R.id.orderAll, the block is left, and recycler is
   * never looked up.
   */
  @NonNull
  public static ActivityDrinkingWaterUserOrderRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.orderAfterService;
      BLRadioButton orderAfterService = rootView.findViewById(id);
      if (orderAfterService == null) {
        break missingId;
      }

      id = R.id.orderAll;
      BLRadioButton orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderCanceled;
      BLRadioButton orderCanceled = rootView.findViewById(id);
      if (orderCanceled == null) {
        break missingId;
      }

      id = R.id.orderFinished;
      BLRadioButton orderFinished = rootView.findViewById(id);
      if (orderFinished == null) {
        break missingId;
      }

      id = R.id.orderNotFinish;
      BLRadioButton orderNotFinish = rootView.findViewById(id);
      if (orderNotFinish == null) {
        break missingId;
      }

      id = R.id.orderWaitPay;
      BLRadioButton orderWaitPay = rootView.findViewById(id);
      if (orderWaitPay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. If rootView is not a FrameLayout,
      // the cast throws ClassCastException, but only after every child was found.
      return new ActivityDrinkingWaterUserOrderRecordBinding((FrameLayout) rootView, backBtn,
          orderAfterService, orderAll, orderCanceled, orderFinished, orderNotFinish, orderWaitPay,
          radioGroup, recycler, refreshLayout, titleBar);
    }
    // getResourceName turns the saved int id into its package:type/entry name, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
