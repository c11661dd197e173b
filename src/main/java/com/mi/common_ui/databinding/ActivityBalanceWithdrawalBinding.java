/*
 * Binds the activity_balance_withdrawal layout. The inflate overloads build the view tree and pass
 * its root to bind, which looks up seven IDs one after another. It returns a binding that holds
 * them all, or throws if any is absent. Callers then use the public final fields and the
 * LinearLayout from getRoot, and nothing is looked up again after binding.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

/**
 * 余额提现
 */
public final class ActivityBalanceWithdrawalBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root it receives; that cast happens only after
   * all seven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout aliPay;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText customizeEdit;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLLinearLayout wxPay;

  /**
   * Private; bind is the only caller and passes only views it found to be non-null.
   */
  private ActivityBalanceWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout aliPay, @NonNull TextView all, @NonNull ImageView backBtn,
      @NonNull EditText customizeEdit, @NonNull BLButton okBtn,
      @NonNull ConstraintLayout titleBar, @NonNull BLLinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.all = all;
    this.backBtn = backBtn;
    this.customizeEdit = customizeEdit;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing parent still gives the root
    // layout params typed for that parent, and the addView below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_balance_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: aliPay, all, backBtn, customizeEdit, okBtn, titleBar,
    // wxPay. The first null breaks out with id still holding that view's ID, so the views after it
    // are not searched.
    missingId: {
      id = R.id.aliPay;
      BLLinearLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.customizeEdit;
      EditText customizeEdit = rootView.findViewById(id);
      if (customizeEdit == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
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

      return new ActivityBalanceWithdrawalBinding((LinearLayout) rootView, aliPay, all, backBtn,
          customizeEdit, okBtn, titleBar, wxPay);
    }
    // For example, if the layout lacked the all view, id stays R.id.all and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
