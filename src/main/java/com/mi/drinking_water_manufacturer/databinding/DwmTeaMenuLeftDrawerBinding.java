/*
 * Holds typed references to the views of a left drawer menu layout. Beside the shared rows such as
 * wallet, settings and goods, it adds rows for reservation orders, tea auction goods and orders,
 * and tea room status. inflate builds the layout from its resource and passes the root to bind;
 * bind can also be called on a tree inflated elsewhere. bind checks fourteen child ids in a fixed
 * order and throws a NullPointerException that names the first absent one. Only when all are found
 * does the private constructor store them in final fields.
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

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;

public final class DwmTeaMenuLeftDrawerBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot. bind fills it by casting to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout damageRecord;

  @NonNull
  public final CircleImageView drawerHead;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final LinearLayout financialData;

  @NonNull
  public final LinearLayout goodsManage;

  @NonNull
  public final BLButton logout;

  @NonNull
  public final LinearLayout mySettings;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout reservationOrder;

  @NonNull
  public final LinearLayout shopManage;

  @NonNull
  public final LinearLayout storeReplenishment;

  @NonNull
  public final LinearLayout teaAuctionGoods;

  @NonNull
  public final LinearLayout teaAuctionOrder;

  @NonNull
  public final LinearLayout teaRoomStatus;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private DwmTeaMenuLeftDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout damageRecord, @NonNull CircleImageView drawerHead,
      @NonNull TextView drawerUserName, @NonNull LinearLayout financialData,
      @NonNull LinearLayout goodsManage, @NonNull BLButton logout,
      @NonNull LinearLayout mySettings, @NonNull LinearLayout myWallet,
      @NonNull LinearLayout reservationOrder, @NonNull LinearLayout shopManage,
      @NonNull LinearLayout storeReplenishment, @NonNull LinearLayout teaAuctionGoods,
      @NonNull LinearLayout teaAuctionOrder, @NonNull LinearLayout teaRoomStatus) {
    this.rootView = rootView;
    this.damageRecord = damageRecord;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.financialData = financialData;
    this.goodsManage = goodsManage;
    this.logout = logout;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.reservationOrder = reservationOrder;
    this.shopManage = shopManage;
    this.storeReplenishment = storeReplenishment;
    this.teaAuctionGoods = teaAuctionGoods;
    this.teaAuctionOrder = teaAuctionOrder;
    this.teaRoomStatus = teaRoomStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwmTeaMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwmTeaMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because an attaching inflate returns the
    // parent rather than the inflated root. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dwm_tea_menu_left_drawer, parent, false);
    // Needs a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwmTeaMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For instance, if the first thirteen views are found and teaRoomStatus is not, id is
    // R.id.teaRoomStatus when the block is left.
    missingId: {
      id = R.id.damageRecord;
      // findViewById checks rootView and its descendants and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class throws
      // ClassCastException.
      LinearLayout damageRecord = rootView.findViewById(id);
      if (damageRecord == null) {
        break missingId;
      }

      id = R.id.drawerHead;
      CircleImageView drawerHead = rootView.findViewById(id);
      if (drawerHead == null) {
        break missingId;
      }

      id = R.id.drawerUserName;
      TextView drawerUserName = rootView.findViewById(id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.financialData;
      LinearLayout financialData = rootView.findViewById(id);
      if (financialData == null) {
        break missingId;
      }

      id = R.id.goodsManage;
      LinearLayout goodsManage = rootView.findViewById(id);
      if (goodsManage == null) {
        break missingId;
      }

      id = R.id.logout;
      BLButton logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mySettings;
      LinearLayout mySettings = rootView.findViewById(id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.myWallet;
      LinearLayout myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.reservationOrder;
      LinearLayout reservationOrder = rootView.findViewById(id);
      if (reservationOrder == null) {
        break missingId;
      }

      id = R.id.shopManage;
      LinearLayout shopManage = rootView.findViewById(id);
      if (shopManage == null) {
        break missingId;
      }

      id = R.id.storeReplenishment;
      LinearLayout storeReplenishment = rootView.findViewById(id);
      if (storeReplenishment == null) {
        break missingId;
      }

      id = R.id.teaAuctionGoods;
      LinearLayout teaAuctionGoods = rootView.findViewById(id);
      if (teaAuctionGoods == null) {
        break missingId;
      }

      id = R.id.teaAuctionOrder;
      LinearLayout teaAuctionOrder = rootView.findViewById(id);
      if (teaAuctionOrder == null) {
        break missingId;
      }

      id = R.id.teaRoomStatus;
      LinearLayout teaRoomStatus = rootView.findViewById(id);
      if (teaRoomStatus == null) {
        break missingId;
      }

      return new DwmTeaMenuLeftDrawerBinding((LinearLayout) rootView, damageRecord, drawerHead,
          drawerUserName, financialData, goodsManage, logout, mySettings, myWallet, reservationOrder,
          shopManage, storeReplenishment, teaAuctionGoods, teaAuctionOrder, teaRoomStatus);
    }
    // Only the first absent view reaches this message, because each break skips all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
