/*
 * Inflates the activity_tm_tea_room_order_list layout, or wraps a view already inflated from it,
 * and exposes its root FrameLayout and ten child views as final, non-null fields. The two inflate
 * overloads lead to bind, which finds each child by id under the root in a fixed order. Only after
 * the last lookup succeeds does bind call the private constructor, which fills the fields once.
 * The first id that cannot be found is turned into a NullPointerException carrying its resource
 * name.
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

public final class ActivityTmTeaRoomOrderListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and typed as FrameLayout to match the cast in bind.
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
   * Private, so the only way to get an instance is through bind, after every child view was found.
   */
  private ActivityTmTeaRoomOrderListBinding(@NonNull FrameLayout rootView,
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

  /**
   * Returns the same FrameLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityTmTeaRoomOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmTeaRoomOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root; with true it would return
    // parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_tm_tea_room_order_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmTeaRoomOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path with id still set.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Each radio button is looked up from the root, not from radioGroup, so bind only needs the
      // ids to exist somewhere in the tree.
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

      // Runs only when none of the ten lookups returned null; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActivityTmTeaRoomOrderListBinding((FrameLayout) rootView, backBtn, orderAll,
          orderCanceled, orderFinished, orderNotFinish, orderWaitPay, radioGroup, recycler,
          refreshLayout, titleBar);
    }
    // Builds the message from the last id tried, which is the first one that was missing; for
    // example, a missing recycler yields a name ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
