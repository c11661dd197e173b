/*
 * Holds typed references to the seventeen views of the activity_tea_user_tea_room_order_details
 * layout, under a LinearLayout root. Both inflate overloads route through bind, which resolves
 * each id in turn and creates the instance only when all of them are found. The fields are final
 * and non-null, so once a binding exists every view can be used directly. A layout missing an id
 * produces a NullPointerException that names the first missing resource.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityTeaUserTeaRoomOrderDetailsBinding implements ViewBinding {
  /**
   * getRoot exposes this root typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backBtn;

  /**
   * codeImg and codeLayout are separate fields, so the image and its enclosing layout can each be
   * reached without walking the view tree.
   */
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final BLConstraintLayout codeLayout;

  /**
   * Here coverImage is bound as a plain ImageView, so only ImageView methods are available on it
   * through this field.
   */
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
   * The constructor is private and called only from bind once every lookup has succeeded. It
   * copies each argument into its field unchanged.
   */
  private ActivityTeaUserTeaRoomOrderDetailsBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static ActivityTeaUserTeaRoomOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaUserTeaRoomOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams built from parent,
    // while the returned view remains the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_tea_user_tea_room_order_details, parent, false);
    // When attachToParent is true, parent cannot be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaUserTeaRoomOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, id holds the missing one.
    int id;
    // The seventeen lookups run in alphabetical order of their id names, from address to titleBar.
    // The first one that returns null ends the block, so later ids are not checked in that call.
    missingId: {
      id = R.id.address;
      // findViewById also searches nested children. If an id occurs more than once, the field
      // holds whichever view the search returns first.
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

      // The cast requires the passed view to be a LinearLayout. Passing a view of another type
      // throws ClassCastException even after all seventeen views were found.
      return new ActivityTeaUserTeaRoomOrderDetailsBinding((LinearLayout) rootView, address,
          backBtn, codeImg, codeLayout, coverImage, name, num, okBtn, orderTime, phone, price,
          remark, status, teaMoney, text1, time, titleBar);
    }
    // For example, if address through text1 are all found but time is missing, id equals R.id.time
    // at the break, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
