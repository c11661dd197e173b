/*
 * Gives typed access to the seven required views of the activity_pay layout: four BLLinearLayout
 * views (aliPay, balancePay, sxPay, wxPay), a back ImageView, a BLButton and the title bar. Both
 * inflate overloads pass the inflated root to bind. Bind resolves each id in a fixed order and
 * constructs the instance only when every view is present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind casts the supplied root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds the view bind found under the
   * same-named R.id.
   */
  @NonNull
  public final BLLinearLayout aliPay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLLinearLayout balancePay;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final BLLinearLayout sxPay;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLLinearLayout wxPay;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout aliPay,
      @NonNull ImageView backBtn, @NonNull BLLinearLayout balancePay, @NonNull BLButton okBtn,
      @NonNull BLLinearLayout sxPay, @NonNull ConstraintLayout titleBar,
      @NonNull BLLinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.backBtn = backBtn;
    this.balancePay = balancePay;
    this.okBtn = okBtn;
    this.sxPay = sxPay;
    this.titleBar = titleBar;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return parent instead of the layout's
    // root. Passing parent still yields layout params suited to it.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Attaching happens here, by hand; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and reaches the exception with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.aliPay;
      // The cast is to BLLinearLayout, so a plain LinearLayout with this id throws
      // ClassCastException during bind.
      BLLinearLayout aliPay = (BLLinearLayout) rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balancePay;
      BLLinearLayout balancePay = (BLLinearLayout) rootView.findViewById(id);
      if (balancePay == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = (BLButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sxPay;
      BLLinearLayout sxPay = (BLLinearLayout) rootView.findViewById(id);
      if (sxPay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wxPay;
      BLLinearLayout wxPay = (BLLinearLayout) rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, aliPay, backBtn, balancePay, okBtn,
          sxPay, titleBar, wxPay);
    }
    // For example, if aliPay is present but backBtn is missing, id is R.id.backBtn, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
