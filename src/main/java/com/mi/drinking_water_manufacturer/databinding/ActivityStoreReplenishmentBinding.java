/*
 * Binds activity_store_replenishment: a FrameLayout root with a title bar, a back button, a
 * RadioGroup, five BLRadioButton views, a SwipeRefreshLayout and a RecyclerView. Inflating passes
 * the new root to bind, which requires all ten child views. If any is absent, bind throws a
 * NullPointerException naming the first absent id in its alphabetical check order. The fields are
 * final and public, so callers read the views directly once construction succeeds.
 */
package com.mi.drinking_water_manufacturer.databinding;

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

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityStoreReplenishmentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. A different root class fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The five BLRadioButton fields are each looked up by their own id. bind does not check whether
   * they sit inside radioGroup.
   */
  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderFinished;

  @NonNull
  public final BLRadioButton orderInDelivery;

  @NonNull
  public final BLRadioButton orderWaitAccept;

  @NonNull
  public final BLRadioButton orderWaitDelivery;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Arguments are positional and must match the call at the end of bind. Six parameters share the
   * BLRadioButton type, so two of them swapped would still compile.
   */
  private ActivityStoreReplenishmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAll,
      @NonNull BLRadioButton orderFinished, @NonNull BLRadioButton orderInDelivery,
      @NonNull BLRadioButton orderWaitAccept, @NonNull BLRadioButton orderWaitDelivery,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAll = orderAll;
    this.orderFinished = orderFinished;
    this.orderInDelivery = orderInDelivery;
    this.orderWaitAccept = orderWaitAccept;
    this.orderWaitDelivery = orderWaitDelivery;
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
  public static ActivityStoreReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the return value is the layout root, which bind
    // casts, rather than the parent. The attach, when requested, follows.
    View root = inflater.inflate(R.layout.activity_store_replenishment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreReplenishmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from backBtn through titleBar in alphabetical order of id names, so a new view
    // should be slotted in at its alphabetical position to keep the reported id predictable.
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

      id = R.id.orderFinished;
      BLRadioButton orderFinished = rootView.findViewById(id);
      if (orderFinished == null) {
        break missingId;
      }

      id = R.id.orderInDelivery;
      BLRadioButton orderInDelivery = rootView.findViewById(id);
      if (orderInDelivery == null) {
        break missingId;
      }

      id = R.id.orderWaitAccept;
      BLRadioButton orderWaitAccept = rootView.findViewById(id);
      if (orderWaitAccept == null) {
        break missingId;
      }

      id = R.id.orderWaitDelivery;
      BLRadioButton orderWaitDelivery = rootView.findViewById(id);
      if (orderWaitDelivery == null) {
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

      // Reached only after all ten lookups succeeded.
      return new ActivityStoreReplenishmentBinding((FrameLayout) rootView, backBtn, orderAll,
          orderFinished, orderInDelivery, orderWaitAccept, orderWaitDelivery, radioGroup, recycler,
          refreshLayout, titleBar);
    }
    // For example, if orderFinished is absent but backBtn and orderAll were found, the message
    // ends with com.mi.drinking_water_manufacturer:id/orderFinished.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
