/*
 * Holds the views of dialog_withdrawal_cash_alipay_layout: the EditText inputs account and name,
 * and the okBtn button inside a BLLinearLayout root. Both inflate overloads end in bind, which
 * resolves the children by id and builds the instance through the private constructor. As a
 * result, every public field is non-null once an object exists.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogWithdrawalCashAlipayLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText name;

  @NonNull
  public final BLButton okBtn;

  private DialogWithdrawalCashAlipayLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull EditText account, @NonNull EditText name, @NonNull BLButton okBtn) {
    this.rootView = rootView;
    this.account = account;
    this.name = name;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalCashAlipayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalCashAlipayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdrawal_cash_alipay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalCashAlipayLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run account, name, okBtn, and id is overwritten before each one. After a break it
    // therefore names the first child not found, for example name when account exists but name
    // does not.
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast expects a BLLinearLayout root; any other root type throws ClassCastException
      // here.
      return new DialogWithdrawalCashAlipayLayoutBinding((BLLinearLayout) rootView, account, name,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
