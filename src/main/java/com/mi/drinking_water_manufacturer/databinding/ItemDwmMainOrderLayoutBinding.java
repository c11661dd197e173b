/*
 * Binds an order list item whose ShadowLayout root contains a product image, name and quantity
 * text, an address text, a status text, an after-sales layout with its aftersaleProcess text, a
 * bottomBar layout, and four buttons named agree, refuse, callPhone and transferOrder. inflate
 * builds the item from its layout resource and passes the root to bind, which can also wrap an
 * existing tree. bind resolves twelve children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. When all are found, the private
 * constructor stores them in final fields.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemDwmMainOrderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting to ShadowLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLLinearLayout afterServiceLayout;

  @NonNull
  public final TextView aftersaleProcess;

  @NonNull
  public final BLButton agree;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BLButton callPhone;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final BLButton refuse;

  @NonNull
  public final TextView status;

  @NonNull
  public final BLButton transferOrder;

  private ItemDwmMainOrderLayoutBinding(@NonNull ShadowLayout rootView, @NonNull TextView address,
      @NonNull BLLinearLayout afterServiceLayout, @NonNull TextView aftersaleProcess,
      @NonNull BLButton agree, @NonNull LinearLayout bottomBar, @NonNull BLButton callPhone,
      @NonNull RoundImageView image, @NonNull TextView name, @NonNull TextView quantity,
      @NonNull BLButton refuse, @NonNull TextView status, @NonNull BLButton transferOrder) {
    this.rootView = rootView;
    this.address = address;
    this.afterServiceLayout = afterServiceLayout;
    this.aftersaleProcess = aftersaleProcess;
    this.agree = agree;
    this.bottomBar = bottomBar;
    this.callPhone = callPhone;
    this.image = image;
    this.name = name;
    this.quantity = quantity;
    this.refuse = refuse;
    this.status = status;
    this.transferOrder = transferOrder;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDwmMainOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDwmMainOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the item rather than the parent. The parent
    // still shapes its layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_dwm_main_order_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDwmMainOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before every lookup and left untouched by a break, so it names the failed view.
    // For example, with address, afterServiceLayout and aftersaleProcess found but agree absent,
    // the message names the resource of R.id.agree.
    missingId: {
      id = R.id.address;
      // A found view of a class other than the declared type throws ClassCastException at this
      // assignment rather than breaking out.
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.afterServiceLayout;
      BLLinearLayout afterServiceLayout = rootView.findViewById(id);
      if (afterServiceLayout == null) {
        break missingId;
      }

      id = R.id.aftersaleProcess;
      TextView aftersaleProcess = rootView.findViewById(id);
      if (aftersaleProcess == null) {
        break missingId;
      }

      id = R.id.agree;
      BLButton agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.callPhone;
      BLButton callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.refuse;
      BLButton refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.transferOrder;
      BLButton transferOrder = rootView.findViewById(id);
      if (transferOrder == null) {
        break missingId;
      }

      return new ItemDwmMainOrderLayoutBinding((ShadowLayout) rootView, address, afterServiceLayout,
          aftersaleProcess, agree, bottomBar, callPhone, image, name, quantity, refuse, status,
          transferOrder);
    }
    // Only the first missing id is reported, because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
