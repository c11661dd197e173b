/*
 * Binds the order-record layout, rooted in a FrameLayout, to typed references for 11 of its views.
 * These are a back button, six BLRadioButtons, a RadioGroup, a RecyclerView, a SwipeRefreshLayout
 * and a title bar. inflate builds the tree and passes its root to bind. bind finds each view by
 * id, stops at the first one that is absent, and otherwise hands all of them to the private
 * constructor. Every field is final, so an instance is fixed once bind returns.
 */
package com.mi.drinking_water_technician.databinding;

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

import com.mi.drinking_water_technician.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityDwtOrderRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * First of six BLRadioButton fields. bind only checks that each one exists under its id; it does
   * not check whether it sits inside radioGroup.
   */
  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderDqh;

  @NonNull
  public final BLRadioButton orderDsh;

  @NonNull
  public final BLRadioButton orderPsz;

  @NonNull
  public final BLRadioButton orderYwc;

  @NonNull
  public final BLRadioButton orderYzd;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The RecyclerView and the SwipeRefreshLayout are bound separately. Neither reference is derived
   * from the other.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Reached only from bind, after all 11 lookups succeeded.
   */
  private ActivityDwtOrderRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderDqh,
      @NonNull BLRadioButton orderDsh, @NonNull BLRadioButton orderPsz,
      @NonNull BLRadioButton orderYwc, @NonNull BLRadioButton orderYzd,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAll = orderAll;
    this.orderDqh = orderDqh;
    this.orderDsh = orderDsh;
    this.orderPsz = orderPsz;
    this.orderYwc = orderYwc;
    this.orderYzd = orderYzd;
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
  public static ActivityDwtOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params from a container until one is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwtOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root rather than parent, which bind depends
    // on.
    View root = inflater.inflate(R.layout.activity_dwt_order_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwtOrderRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that it identifies the failing view on a break.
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

      id = R.id.orderDqh;
      BLRadioButton orderDqh = rootView.findViewById(id);
      if (orderDqh == null) {
        break missingId;
      }

      id = R.id.orderDsh;
      BLRadioButton orderDsh = rootView.findViewById(id);
      if (orderDsh == null) {
        break missingId;
      }

      id = R.id.orderPsz;
      BLRadioButton orderPsz = rootView.findViewById(id);
      if (orderPsz == null) {
        break missingId;
      }

      id = R.id.orderYwc;
      BLRadioButton orderYwc = rootView.findViewById(id);
      if (orderYwc == null) {
        break missingId;
      }

      id = R.id.orderYzd;
      BLRadioButton orderYzd = rootView.findViewById(id);
      if (orderYzd == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityDwtOrderRecordBinding((FrameLayout) rootView, backBtn, orderAll, orderDqh,
          orderDsh, orderPsz, orderYwc, orderYzd, radioGroup, recycler, refreshLayout, titleBar);
    }
    // Resolves the id to its full resource name, so the message names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
