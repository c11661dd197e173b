/*
 * Holds typed references to the eleven views of the activity_tea_user_order_list layout, whose
 * root is a FrameLayout. Among them are a RadioGroup, six BLRadioButtons, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads funnel into bind, which looks up every id before the
 * private constructor stores the results. A fully built instance therefore always has non-null
 * fields.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityTeaUserOrderListBinding implements ViewBinding {
  /**
   * The root is returned by getRoot as a FrameLayout, so callers get the concrete container type
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Six radio-button fields are bound individually, while radioGroup is bound separately. Code can
   * address either a single button or the whole group.
   */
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

  /**
   * The constructor can be reached only through bind, which guarantees that none of the arguments
   * is null.
   */
  private ActivityTeaUserOrderListBinding(@NonNull FrameLayout rootView,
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
   * This overload inflates with a null parent and no attachment, so the returned root has no
   * LayoutParams from any container yet.
   */
  @NonNull
  public static ActivityTeaUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent-based LayoutParams but returns
    // the layout's own root. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_tea_user_order_list, parent, false);
    // Attachment is done by hand after inflation, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaUserOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, id holds the missing one.
    int id;
    // Lookups run in a fixed order, starting with backBtn and ending with titleBar. If several ids
    // are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches the root and all its descendants, so the views need not be direct
      // children of the FrameLayout.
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

      // Reaching this line means all eleven lookups returned views. The cast still requires the
      // root to be a FrameLayout.
      return new ActivityTeaUserOrderListBinding((FrameLayout) rootView, backBtn, orderAfterService,
          orderAll, orderCanceled, orderFinished, orderNotFinish, orderWaitPay, radioGroup, recycler,
          refreshLayout, titleBar);
    }
    // For example, if backBtn is found but orderAfterService is missing, the break leaves id at
    // R.id.orderAfterService, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
