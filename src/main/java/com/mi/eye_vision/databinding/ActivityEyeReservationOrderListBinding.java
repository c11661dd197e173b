/*
 * Binds R.layout.activity_eye_reservation_order_list to eleven typed child views and its
 * FrameLayout root. inflate builds the tree, and bind resolves each ID against it, stopping at the
 * first absent one. Callers therefore get either a complete binding or an exception. The radio
 * group and its buttons are fetched as separate fields, and no selection state or listener is set
 * here.
 */
package com.mi.eye_vision.databinding;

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

import com.mi.eye_vision.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityEyeReservationOrderListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot. bind casts the root to FrameLayout, so the layout's
   * outermost element must be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderCanceled;

  @NonNull
  public final BLRadioButton orderFinished;

  @NonNull
  public final BLRadioButton orderNotFinish;

  @NonNull
  public final BLRadioButton orderNotReservation;

  @NonNull
  public final BLRadioButton orderWaitPay;

  /**
   * Looked up by its own ID like the buttons. The buttons are found by searching the whole tree
   * from the root, not through this group, so bind does not depend on where they sit.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Stores the twelve references unchanged. It is private so only bind, after its checks, can
   * create an instance.
   */
  private ActivityEyeReservationOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAll,
      @NonNull BLRadioButton orderCanceled, @NonNull BLRadioButton orderFinished,
      @NonNull BLRadioButton orderNotFinish, @NonNull BLRadioButton orderNotReservation,
      @NonNull BLRadioButton orderWaitPay, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAll = orderAll;
    this.orderCanceled = orderCanceled;
    this.orderFinished = orderFinished;
    this.orderNotFinish = orderNotFinish;
    this.orderNotReservation = orderNotReservation;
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

  @NonNull
  public static ActivityEyeReservationOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeReservationOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the inflated root. addView below attaches
    // it only on request, and does so before bind runs.
    View root = inflater.inflate(R.layout.activity_eye_reservation_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeReservationOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id at the first view not found and
    // skips the lookups after it. Example: with refreshLayout absent, backBtn through recycler are
    // found, id is R.id.refreshLayout, and titleBar is not searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.orderAll;
      BLRadioButton orderAll = (BLRadioButton) rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderCanceled;
      BLRadioButton orderCanceled = (BLRadioButton) rootView.findViewById(id);
      if (orderCanceled == null) {
        break missingId;
      }

      id = R.id.orderFinished;
      BLRadioButton orderFinished = (BLRadioButton) rootView.findViewById(id);
      if (orderFinished == null) {
        break missingId;
      }

      id = R.id.orderNotFinish;
      BLRadioButton orderNotFinish = (BLRadioButton) rootView.findViewById(id);
      if (orderNotFinish == null) {
        break missingId;
      }

      id = R.id.orderNotReservation;
      BLRadioButton orderNotReservation = (BLRadioButton) rootView.findViewById(id);
      if (orderNotReservation == null) {
        break missingId;
      }

      id = R.id.orderWaitPay;
      BLRadioButton orderWaitPay = (BLRadioButton) rootView.findViewById(id);
      if (orderWaitPay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEyeReservationOrderListBinding((FrameLayout) rootView, backBtn, orderAll,
          orderCanceled, orderFinished, orderNotFinish, orderNotReservation, orderWaitPay,
          radioGroup, recycler, refreshLayout, titleBar);
    }
    // The numeric ID becomes its package:type/entry resource name, so the NullPointerException
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
