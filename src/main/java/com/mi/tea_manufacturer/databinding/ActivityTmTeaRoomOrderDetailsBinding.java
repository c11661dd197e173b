/*
 * Inflates the activity_tm_tea_room_order_details layout, or wraps a view already inflated from
 * it, and exposes its root LinearLayout and seventeen child views as final, non-null fields. Both
 * inflate overloads end in bind. bind looks up each child by id anywhere under the root and calls
 * the private constructor only after every lookup has succeeded, so a binding never exists with a
 * missing view. The fields are set once in that constructor and never change, so callers can read
 * them directly for as long as they hold the binding. A missing child ends in a
 * NullPointerException that names its id, and a root that is not a LinearLayout fails at the cast
 * in bind.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityTmTeaRoomOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only through getRoot; its declared type is
   * what bind casts the incoming view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final BLConstraintLayout codeLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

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
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances come only from bind once all lookups returned non-null; it stores each
   * reference as given, with no checks of its own.
   */
  private ActivityTmTeaRoomOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView backBtn, @NonNull ImageView codeImg,
      @NonNull BLConstraintLayout codeLayout, @NonNull ImageView coverImage, @NonNull TextView name,
      @NonNull TextView num, @NonNull BLButton okBtn, @NonNull TextView orderTime,
      @NonNull TextView phone, @NonNull TextView price, @NonNull TextView remark,
      @NonNull TextView status, @NonNull TextView teaMoney, @NonNull TextView text1,
      @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.codeImg = codeImg;
    this.codeLayout = codeLayout;
    this.coverImage = coverImage;
    this.name = name;
    this.num = num;
    this.okBtn = okBtn;
    this.orderTime = orderTime;
    this.phone = phone;
    this.price = price;
    this.remark = remark;
    this.status = status;
    this.teaMoney = teaMoney;
    this.text1 = text1;
    this.time = time;
    this.titleBar = titleBar;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as LinearLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityTmTeaRoomOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmTeaRoomOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params can be taken from it, but with attach false so the
    // call returns the layout root rather than parent; attaching, if wanted, is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_tm_tea_room_order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmTeaRoomOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // Example: if address and backBtn are found but codeImg is not, id still holds R.id.codeImg
    // when the break runs, and the lines after the block report that id.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      BLConstraintLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.teaMoney;
      TextView teaMoney = rootView.findViewById(id);
      if (teaMoney == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTmTeaRoomOrderDetailsBinding((LinearLayout) rootView, address, backBtn,
          codeImg, codeLayout, coverImage, name, num, okBtn, orderTime, phone, price, remark,
          status, teaMoney, text1, time, titleBar);
    }
    // getResourceName returns the id in package:type/entry form, so for the example above the
    // message ends in id/codeImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
