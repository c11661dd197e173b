/*
 * Gathers the views of the activity_device_info layout into one object, so screen code reaches
 * them as typed fields instead of searching the view tree again. Both inflate overloads end in
 * bind. bind looks up every required id below the root and calls the private constructor only when
 * all of them are found, which stores each view in a final field. A missing id stops the lookup
 * with an exception naming that resource, so a binding is never handed out with some views absent.
 * The root must be a LinearLayout, and getRoot returns that same view.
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

import com.jaygoo.widget.RangeSeekBar;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import org.raphets.roundimageview.RoundImageView;

// ================================================================================
// 【注释】这是 databinding 生成的管家文件
// 作用：它把 activity_device_info.xml 里的控件变成 Java 变量，让我们能直接操作它们。
// ================================================================================
public final class ActivityDeviceInfoBinding implements ViewBinding {

  // --- 下面这些就是从 XML 里绑定过来的控件变量 ---
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backBtn;

  /**
   * hxt, lx, pp, ro and tb each come as a set of three: an Item container, a Pct text and a
   * RangeSeekBar. A new set needs a field, a constructor parameter, an assignment and a lookup
   * step in bind, kept in the same order.
   */
  @NonNull
  public final BLConstraintLayout hxtItem;

  @NonNull
  public final TextView hxtPct;

  @NonNull
  public final RangeSeekBar hxtSeekBar;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final BLConstraintLayout lxItem;

  @NonNull
  public final TextView lxPct;

  @NonNull
  public final RangeSeekBar lxSeekBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final BLConstraintLayout ppItem;

  @NonNull
  public final TextView ppPct;

  @NonNull
  public final RangeSeekBar ppSeekBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final BLConstraintLayout roItem;

  @NonNull
  public final TextView roPct;

  @NonNull
  public final RangeSeekBar roSeekBar;

  /**
   * Unlike the other text fields this is a BLTextView. findViewById returns whatever type is asked
   * for, so if the layout declares a different class here, bind fails with a ClassCastException
   * instead of a missing-view error.
   */
  @NonNull
  public final BLTextView status;

  @NonNull
  public final BLConstraintLayout tbItem;

  @NonNull
  public final TextView tbPct;

  @NonNull
  public final RangeSeekBar tbSeekBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances come only from bind, after every view has passed its null check. The
   * parameter order must match the argument list that bind passes.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView backBtn, @NonNull BLConstraintLayout hxtItem, @NonNull TextView hxtPct,
      @NonNull RangeSeekBar hxtSeekBar, @NonNull RoundImageView image,
      @NonNull BLConstraintLayout lxItem, @NonNull TextView lxPct,
      @NonNull RangeSeekBar lxSeekBar, @NonNull TextView name, @NonNull TextView orderCode,
      @NonNull BLConstraintLayout ppItem, @NonNull TextView ppPct,
      @NonNull RangeSeekBar ppSeekBar, @NonNull TextView price,
      @NonNull BLConstraintLayout roItem, @NonNull TextView roPct,
      @NonNull RangeSeekBar roSeekBar, @NonNull BLTextView status,
      @NonNull BLConstraintLayout tbItem, @NonNull TextView tbPct,
      @NonNull RangeSeekBar tbSeekBar, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    // Each line stores a view that has already been checked. Because the fields are final, the
    // binding refers to these same view objects for as long as it lives.
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.hxtItem = hxtItem;
    this.hxtPct = hxtPct;
    this.hxtSeekBar = hxtSeekBar;
    this.image = image;
    this.lxItem = lxItem;
    this.lxPct = lxPct;
    this.lxSeekBar = lxSeekBar;
    this.name = name;
    this.orderCode = orderCode;
    this.ppItem = ppItem;
    this.ppPct = ppPct;
    this.ppSeekBar = ppSeekBar;
    this.price = price;
    this.roItem = roItem;
    this.roPct = roPct;
    this.roSeekBar = roSeekBar;
    this.status = status;
    this.tbItem = tbItem;
    this.tbPct = tbPct;
    this.tbSeekBar = tbSeekBar;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was given to bind, for the caller to attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent-derived layout params, and nothing is
    // attached; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when a parent is given, so the
    // parent only supplies layout params. With true the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      // Any call with attachToParent true requires a non-null parent, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips straight to the error code below,
    // with id still holding the resource id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both hxtPct and lxPct are absent, the message names hxtPct.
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

      id = R.id.hxtItem;
      BLConstraintLayout hxtItem = rootView.findViewById(id);
      if (hxtItem == null) {
        break missingId;
      }

      id = R.id.hxtPct;
      TextView hxtPct = rootView.findViewById(id);
      if (hxtPct == null) {
        break missingId;
      }

      id = R.id.hxtSeekBar;
      RangeSeekBar hxtSeekBar = rootView.findViewById(id);
      if (hxtSeekBar == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lxItem;
      BLConstraintLayout lxItem = rootView.findViewById(id);
      if (lxItem == null) {
        break missingId;
      }

      id = R.id.lxPct;
      TextView lxPct = rootView.findViewById(id);
      if (lxPct == null) {
        break missingId;
      }

      id = R.id.lxSeekBar;
      RangeSeekBar lxSeekBar = rootView.findViewById(id);
      if (lxSeekBar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.ppItem;
      BLConstraintLayout ppItem = rootView.findViewById(id);
      if (ppItem == null) {
        break missingId;
      }

      id = R.id.ppPct;
      TextView ppPct = rootView.findViewById(id);
      if (ppPct == null) {
        break missingId;
      }

      id = R.id.ppSeekBar;
      RangeSeekBar ppSeekBar = rootView.findViewById(id);
      if (ppSeekBar == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.roItem;
      BLConstraintLayout roItem = rootView.findViewById(id);
      if (roItem == null) {
        break missingId;
      }

      id = R.id.roPct;
      TextView roPct = rootView.findViewById(id);
      if (roPct == null) {
        break missingId;
      }

      id = R.id.roSeekBar;
      RangeSeekBar roSeekBar = rootView.findViewById(id);
      if (roSeekBar == null) {
        break missingId;
      }

      id = R.id.status;
      BLTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tbItem;
      BLConstraintLayout tbItem = rootView.findViewById(id);
      if (tbItem == null) {
        break missingId;
      }

      id = R.id.tbPct;
      TextView tbPct = rootView.findViewById(id);
      if (tbPct == null) {
        break missingId;
      }

      id = R.id.tbSeekBar;
      RangeSeekBar tbSeekBar = rootView.findViewById(id);
      if (tbSeekBar == null) {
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

      // This is reached only after every lookup succeeds. bind accepts any View, so the cast
      // throws a ClassCastException when the layout root is not a LinearLayout.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, address, backBtn, hxtItem,
          hxtPct, hxtSeekBar, image, lxItem, lxPct, lxSeekBar, name, orderCode, ppItem, ppPct,
          ppSeekBar, price, roItem, roPct, roSeekBar, status, tbItem, tbPct, tbSeekBar, time,
          titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return null; a missing view surfaces at the first
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
