/*
 * Wraps the activity_common_pay layout so callers reach its nine child views through typed final
 * fields. Either inflate overload builds the view tree and hands it to bind, which looks each view
 * up by ID and fails on the first one that is absent. Only a complete set reaches the private
 * constructor, and the object holds nothing beyond those references.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityCommonPayBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged, so a layout whose
   * top element is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final BLLinearLayout balancePay;

  @NonNull
  public final ShadowLayout balancePayLayout;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLLinearLayout wxPay;

  private ActivityCommonPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPay,
      @NonNull ImageView backBtn, @NonNull TextView balance, @NonNull BLLinearLayout balancePay,
      @NonNull ShadowLayout balancePayLayout, @NonNull BLButton okBtn, @NonNull TextView price,
      @NonNull ConstraintLayout titleBar, @NonNull BLLinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.backBtn = backBtn;
    this.balance = balance;
    this.balancePay = balancePay;
    this.balancePayLayout = balancePayLayout;
    this.okBtn = okBtn;
    this.price = price;
    this.titleBar = titleBar;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch in the three-argument
    // overload is never taken on this path.
    return ActivityCommonPayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // leaves adding the view to the branch below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this labeled block, so control reaches the code after
    // it only through a break, with id still holding the ID whose lookup failed. For example, if
    // backBtn is absent, aliPay is found, id becomes R.id.backBtn and the remaining seven views
    // are never searched.
    missingId: {
      id = R.id.aliPay;
      LinearLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balancePay;
      BLLinearLayout balancePay = rootView.findViewById(id);
      if (balancePay == null) {
        break missingId;
      }

      id = R.id.balancePayLayout;
      ShadowLayout balancePayLayout = rootView.findViewById(id);
      if (balancePayLayout == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      return new ActivityCommonPayBinding((LinearLayout) rootView, aliPay, backBtn, balance,
          balancePay, balancePayLayout, okBtn, price, titleBar, wxPay);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
