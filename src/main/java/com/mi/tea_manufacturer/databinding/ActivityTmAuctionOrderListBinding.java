/*
 * Wraps the activity_tm_auction_order_list layout: a title bar with a back button, a RadioGroup
 * and five BLRadioButtons, and a RecyclerView with a SwipeRefreshLayout. inflate builds the tree
 * and passes it to bind, which resolves all ten child views by id in alphabetical order. It either
 * returns a binding holding them or throws NullPointerException naming the first absent id.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityTmAuctionOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Each radio button is looked up from the root rather than from radioGroup, so bind succeeds
   * wherever the buttons sit in the tree, as long as their ids exist.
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

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTmAuctionOrderListBinding(@NonNull FrameLayout rootView,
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

  /**
   * Same as the three-argument form with no parent and attachToParent false; the caller is
   * responsible for adding the returned root to a window or container.
   */
  @NonNull
  public static ActivityTmAuctionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmAuctionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot stays false so that inflate returns the new
    // root, which bind needs. addView below attaches it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tm_auction_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmAuctionOrderListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // The labeled block gives one exit for every failed lookup: a break carries the current id
    // past the return to the error path; for example, a missing radioGroup after six found views
    // leaves id = R.id.radioGroup.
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

      // Reached only when all ten lookups returned non-null; the cast of rootView to FrameLayout
      // throws ClassCastException if the layout root is another type.
      return new ActivityTmAuctionOrderListBinding((FrameLayout) rootView, backBtn, orderAll,
          orderCanceled, orderFinished, orderNotFinish, orderWaitPay, radioGroup, recycler,
          refreshLayout, titleBar);
    }
    // Only reached through a break; the message ends with the resource name of the id that failed,
    // so the exception names the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
