/*
 * Wraps the activity_balance_recharge layout so callers get typed, non-null references to its
 * seven named views instead of looking each one up. Either inflate overload builds the tree and
 * hands its root to bind. bind searches for every ID in a fixed order and either builds the
 * binding or throws, naming the first absent ID. getRoot returns the LinearLayout root for the
 * activity to show.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

/**
 * 余额充值
 */

public final class ActivityBalanceRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a tree with any
   * other root type cannot be bound and fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout aliPay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLEditText customizeEdit;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLLinearLayout wxPay;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBalanceRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout aliPay, @NonNull ImageView backBtn, @NonNull BLEditText customizeEdit,
      @NonNull BLButton okBtn, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout titleBar, @NonNull BLLinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.backBtn = backBtn;
    this.customizeEdit = customizeEdit;
    this.okBtn = okBtn;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type;
    // attaching is always false here and is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id set to
    // the first view not found and skips the constructor call.
    missingId: {
      id = R.id.aliPay;
      BLLinearLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.customizeEdit;
      BLEditText customizeEdit = rootView.findViewById(id);
      if (customizeEdit == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxPay;
      BLLinearLayout wxPay = rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      return new ActivityBalanceRechargeBinding((LinearLayout) rootView, aliPay, backBtn,
          customizeEdit, okBtn, recycler, titleBar, wxPay);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
