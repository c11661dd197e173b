/*
 * Turns the view tree of R.layout.activity_eye_vision_reservation_order_details into an object
 * with fifteen typed, final child references and a LinearLayout root. inflate creates the tree,
 * optionally attaches it to a parent, then calls bind; bind can also wrap a tree built by other
 * means. Lookups run in a fixed order and stop at the first ID with no view, which becomes the
 * exception message. A partially bound instance is therefore never returned.
 */
package com.mi.eye_vision.databinding;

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

import com.mi.eye_vision.R;
import com.noober.background.view.BLConstraintLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityEyeVisionReservationOrderDetailsBinding implements ViewBinding {
  /**
   * Returned only by getRoot. bind's cast makes a LinearLayout top element a precondition.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView codeImg;

  /**
   * Typed as the imported BLConstraintLayout, so the layout must declare that class at this ID or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout codeLayout;

  @NonNull
  public final TextView couponType;

  /**
   * Likewise typed as RoundImageView from the imported library, so a plain ImageView at this ID
   * would fail the cast.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView teaMoney;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Takes sixteen parameters and stores them in the order bind passes them. It is private so no
   * instance skips bind's null checks.
   */
  private ActivityEyeVisionReservationOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView codeImg, @NonNull BLConstraintLayout codeLayout,
      @NonNull TextView couponType, @NonNull RoundImageView coverImage, @NonNull TextView name,
      @NonNull TextView orderCode, @NonNull TextView orderTime, @NonNull TextView phone,
      @NonNull TextView price, @NonNull TextView remark, @NonNull TextView status,
      @NonNull TextView teaMoney, @NonNull TextView text1, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeImg = codeImg;
    this.codeLayout = codeLayout;
    this.couponType = couponType;
    this.coverImage = coverImage;
    this.name = name;
    this.orderCode = orderCode;
    this.orderTime = orderTime;
    this.phone = phone;
    this.price = price;
    this.remark = remark;
    this.status = status;
    this.teaMoney = teaMoney;
    this.text1 = text1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeVisionReservationOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeVisionReservationOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root rather than parent, which is
    // what bind needs. parent is used only for layout params, and attaching happens in the addView
    // step when requested.
    View root = inflater.inflate(R.layout.activity_eye_vision_reservation_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeVisionReservationOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so leaving the block by break carries the absent ID out.
    // Example: if codeImg is absent, only backBtn has been found, id equals R.id.codeImg, and the
    // remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = (ImageView) rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      BLConstraintLayout codeLayout = (BLConstraintLayout) rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = (TextView) rootView.findViewById(id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = (RoundImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = (TextView) rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = (TextView) rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.teaMoney;
      TextView teaMoney = (TextView) rootView.findViewById(id);
      if (teaMoney == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEyeVisionReservationOrderDetailsBinding((LinearLayout) rootView, backBtn,
          codeImg, codeLayout, couponType, coverImage, name, orderCode, orderTime, phone, price,
          remark, status, teaMoney, text1, titleBar);
    }
    // Resolves the ID to its package:type/entry name so the exception states which view is absent.
    // This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
