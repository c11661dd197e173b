/*
 * Holds typed references to the views of the activity_momo_pay layout, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every required view by id and throws if any is absent; only then does
 * it build the instance through the private constructor. The root must be a LinearLayout, which
 * getRoot returns unchanged, and every public field is non-null once an instance exists: the four
 * BLRadioButton icons, their ConstraintLayout rows, the price and balance texts, the pay button,
 * the back button and the title bar.
 */
package com.mi.drinking_water_user.databinding;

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

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;

public final class ActivityMomoPayBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that class; getRoot hands out
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLRadioButton aliPayIcon;

  @NonNull
  public final ConstraintLayout aliPayLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final BLRadioButton balancePayIcon;

  @NonNull
  public final ConstraintLayout balancePayLayout;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final BLRadioButton sxPayIcon;

  @NonNull
  public final ConstraintLayout sxPayLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLRadioButton wxPayIcon;

  @NonNull
  public final ConstraintLayout wxPayLayout;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null.
   */
  private ActivityMomoPayBinding(@NonNull LinearLayout rootView, @NonNull BLRadioButton aliPayIcon,
      @NonNull ConstraintLayout aliPayLayout, @NonNull ImageView backBtn, @NonNull TextView balance,
      @NonNull BLRadioButton balancePayIcon, @NonNull ConstraintLayout balancePayLayout,
      @NonNull BLButton pay, @NonNull TextView price, @NonNull BLRadioButton sxPayIcon,
      @NonNull ConstraintLayout sxPayLayout, @NonNull ConstraintLayout titleBar,
      @NonNull BLRadioButton wxPayIcon, @NonNull ConstraintLayout wxPayLayout) {
    this.rootView = rootView;
    this.aliPayIcon = aliPayIcon;
    this.aliPayLayout = aliPayLayout;
    this.backBtn = backBtn;
    this.balance = balance;
    this.balancePayIcon = balancePayIcon;
    this.balancePayLayout = balancePayLayout;
    this.pay = pay;
    this.price = price;
    this.sxPayIcon = sxPayIcon;
    this.sxPayLayout = sxPayLayout;
    this.titleBar = titleBar;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent instead of
    // the layout root, and bind would search the wrong view. A non-null parent still lends its
    // layout params to the root.
    View root = inflater.inflate(R.layout.activity_momo_pay, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent throws here, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomoPayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break jumps past the block with id still set to the lookup that failed, so if both backBtn
    // and pay are absent the message names backBtn, the earlier one.
    missingId: {
      id = R.id.aliPayIcon;
      BLRadioButton aliPayIcon = rootView.findViewById(id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      ConstraintLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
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

      id = R.id.balancePayIcon;
      BLRadioButton balancePayIcon = rootView.findViewById(id);
      if (balancePayIcon == null) {
        break missingId;
      }

      id = R.id.balancePayLayout;
      ConstraintLayout balancePayLayout = rootView.findViewById(id);
      if (balancePayLayout == null) {
        break missingId;
      }

      id = R.id.pay;
      BLButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sxPayIcon;
      BLRadioButton sxPayIcon = rootView.findViewById(id);
      if (sxPayIcon == null) {
        break missingId;
      }

      id = R.id.sxPayLayout;
      ConstraintLayout sxPayLayout = rootView.findViewById(id);
      if (sxPayLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxPayIcon;
      BLRadioButton wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      ConstraintLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast then requires the root itself
      // to be a LinearLayout.
      return new ActivityMomoPayBinding((LinearLayout) rootView, aliPayIcon, aliPayLayout, backBtn,
          balance, balancePayIcon, balancePayLayout, pay, price, sxPayIcon, sxPayLayout, titleBar,
          wxPayIcon, wxPayLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing price
    // view yields a name ending in id/price for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
