/*
 * Holds typed references to the views of the left drawer menu layout: the menu rows, the avatar
 * image, the user name text and the logout button. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind on a tree that already exists. bind
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise the private constructor stores every view in a final field, so the
 * binding stays tied to that one tree.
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

public final class DwmMenuLeftDrawerBinding implements ViewBinding {
  /**
   * Outermost view. bind fills it by casting the view it receives to LinearLayout, so a root of
   * any other type throws ClassCastException.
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
  public final LinearLayout maintenanceOrder;

  @NonNull
  public final LinearLayout mySettings;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout shopManage;

  @NonNull
  public final LinearLayout storeReplenishment;

  private DwmMenuLeftDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout damageRecord, @NonNull CircleImageView drawerHead,
      @NonNull TextView drawerUserName, @NonNull LinearLayout financialData,
      @NonNull LinearLayout goodsManage, @NonNull BLButton logout,
      @NonNull LinearLayout maintenanceOrder, @NonNull LinearLayout mySettings,
      @NonNull LinearLayout myWallet, @NonNull LinearLayout shopManage,
      @NonNull LinearLayout storeReplenishment) {
    this.rootView = rootView;
    this.damageRecord = damageRecord;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.financialData = financialData;
    this.goodsManage = goodsManage;
    this.logout = logout;
    this.maintenanceOrder = maintenanceOrder;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.shopManage = shopManage;
    this.storeReplenishment = storeReplenishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwmMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwmMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because an attaching inflate would return the parent instead of the new
    // root. The parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dwm_menu_left_drawer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwmMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, when damageRecord and drawerHead are found but drawerUserName is not, id equals
    // R.id.drawerUserName as control leaves the block.
    missingId: {
      id = R.id.damageRecord;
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

      id = R.id.maintenanceOrder;
      LinearLayout maintenanceOrder = rootView.findViewById(id);
      if (maintenanceOrder == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new DwmMenuLeftDrawerBinding((LinearLayout) rootView, damageRecord, drawerHead,
          drawerUserName, financialData, goodsManage, logout, maintenanceOrder, mySettings, myWallet,
          shopManage, storeReplenishment);
    }
    // Converts the failed id to its resource name for the message. Since the lookups stop at the
    // first break, only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
