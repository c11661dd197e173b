/*
 * Binds the activity_tea_auction_order_list layout, whose root is a FrameLayout, to ten final
 * fields. These are a back button, five BLRadioButton order options, a RadioGroup, a RecyclerView,
 * a SwipeRefreshLayout and a title bar. Both inflate overloads end in bind, which looks up every
 * view in alphabetical order of ID name. bind then either builds the instance or throws naming the
 * first view that is missing.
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

public final class ActivityTeaAuctionOrderListBinding implements ViewBinding {
  /**
   * Here the root is a FrameLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The five order radio buttons are separate fields, each found by its own ID. bind checks only
   * that each exists, not how it relates to radioGroup.
   */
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

  /**
   * The refresh layout and the recycler are bound independently. Each ID only has to resolve
   * somewhere under the root, not in any particular nesting.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTeaAuctionOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAll,
      @NonNull BLRadioButton orderCanceled, @NonNull BLRadioButton orderFinished,
      @NonNull BLRadioButton orderNotFinish, @NonNull BLRadioButton orderWaitPay,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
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

  @NonNull
  public static ActivityTeaAuctionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaAuctionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching, if requested, happens through addView below, so
    // the returned view is always the FrameLayout root.
    View root = inflater.inflate(R.layout.activity_tea_auction_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root after any addView, so a missing view throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeaAuctionOrderListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The breaks in this block skip the return, and id holds the last ID tried. For example, if
    // radioGroup is absent, the six earlier lookups pass and radioGroup is named in the message.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      // The cast requires the view passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityTeaAuctionOrderListBinding((FrameLayout) rootView, backBtn, orderAll,
          orderCanceled, orderFinished, orderNotFinish, orderWaitPay, radioGroup, recycler,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract, and the exception message carries the
    // resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
