/*
 * Holds typed references to the views of the tea_menu_left_drawer layout: a LinearLayout root
 * holding a CircleImageView head image, a user-name TextView, a BLButton logout and a run of
 * FrameLayout menu entries. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up each child by ID, stops at the first one it cannot find, and
 * otherwise hands them all to the private constructor. Callers read the public final fields and
 * use getRoot() as the view to display; nothing here changes after construction.
 */
package com.mi.truechildren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.truechildren.R;
import com.noober.background.view.BLButton;

public final class TeaMenuLeftDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it is given to LinearLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView drawerHead;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final BLButton logout;

  /**
   * Each FrameLayout field from here down is one drawer entry, found in bind by an ID of the same
   * name.
   */
  @NonNull
  public final FrameLayout myAuction;

  @NonNull
  public final FrameLayout mySettings;

  @NonNull
  public final FrameLayout myWallet;

  @NonNull
  public final FrameLayout orderRecord;

  @NonNull
  public final FrameLayout securityCenter;

  @NonNull
  public final FrameLayout serviceShop;

  @NonNull
  public final FrameLayout shoppingCart;

  @NonNull
  public final FrameLayout sxAccount;

  @NonNull
  public final FrameLayout teaRoomAppointment;

  @NonNull
  public final FrameLayout userAddress;

  @NonNull
  public final FrameLayout userInvoice;

  @NonNull
  public final FrameLayout userService;

  @NonNull
  public final FrameLayout vipCenter;

  /**
   * Private, so every instance comes from bind after each view has been found non-null; the
   * arguments are stored as given.
   */
  private TeaMenuLeftDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView drawerHead, @NonNull TextView drawerUserName,
      @NonNull BLButton logout, @NonNull FrameLayout myAuction, @NonNull FrameLayout mySettings,
      @NonNull FrameLayout myWallet, @NonNull FrameLayout orderRecord,
      @NonNull FrameLayout securityCenter, @NonNull FrameLayout serviceShop,
      @NonNull FrameLayout shoppingCart, @NonNull FrameLayout sxAccount,
      @NonNull FrameLayout teaRoomAppointment, @NonNull FrameLayout userAddress,
      @NonNull FrameLayout userInvoice, @NonNull FrameLayout userService,
      @NonNull FrameLayout vipCenter) {
    this.rootView = rootView;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.logout = logout;
    this.myAuction = myAuction;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.orderRecord = orderRecord;
    this.securityCenter = securityCenter;
    this.serviceShop = serviceShop;
    this.shoppingCart = shoppingCart;
    this.sxAccount = sxAccount;
    this.teaRoomAppointment = teaRoomAppointment;
    this.userAddress = userAddress;
    this.userInvoice = userInvoice;
    this.userService = userService;
    this.vipCenter = vipCenter;
  }

  /**
   * Satisfies ViewBinding by returning the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeaMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeaMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent still lets the inflater build layout
    // params from it. The root is added to the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tea_menu_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeaMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found.
    int id;
    // The labelled block works as a jump: any null lookup breaks out to the exception below, while
    // success returns from inside it. Views are checked in field order, so if both logout and
    // vipCenter are absent, the message names logout.
    missingId: {
      id = R.id.drawerHead;
      // findViewById searches the whole subtree under rootView; a view with this ID but another
      // class fails the cast with ClassCastException rather than the missing-ID error.
      CircleImageView drawerHead = (CircleImageView) rootView.findViewById(id);
      if (drawerHead == null) {
        break missingId;
      }

      id = R.id.drawerUserName;
      TextView drawerUserName = (TextView) rootView.findViewById(id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.logout;
      BLButton logout = (BLButton) rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.myAuction;
      FrameLayout myAuction = (FrameLayout) rootView.findViewById(id);
      if (myAuction == null) {
        break missingId;
      }

      id = R.id.mySettings;
      FrameLayout mySettings = (FrameLayout) rootView.findViewById(id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.myWallet;
      FrameLayout myWallet = (FrameLayout) rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.orderRecord;
      FrameLayout orderRecord = (FrameLayout) rootView.findViewById(id);
      if (orderRecord == null) {
        break missingId;
      }

      id = R.id.securityCenter;
      FrameLayout securityCenter = (FrameLayout) rootView.findViewById(id);
      if (securityCenter == null) {
        break missingId;
      }

      id = R.id.serviceShop;
      FrameLayout serviceShop = (FrameLayout) rootView.findViewById(id);
      if (serviceShop == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      FrameLayout shoppingCart = (FrameLayout) rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.sxAccount;
      FrameLayout sxAccount = (FrameLayout) rootView.findViewById(id);
      if (sxAccount == null) {
        break missingId;
      }

      id = R.id.teaRoomAppointment;
      FrameLayout teaRoomAppointment = (FrameLayout) rootView.findViewById(id);
      if (teaRoomAppointment == null) {
        break missingId;
      }

      id = R.id.userAddress;
      FrameLayout userAddress = (FrameLayout) rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userInvoice;
      FrameLayout userInvoice = (FrameLayout) rootView.findViewById(id);
      if (userInvoice == null) {
        break missingId;
      }

      id = R.id.userService;
      FrameLayout userService = (FrameLayout) rootView.findViewById(id);
      if (userService == null) {
        break missingId;
      }

      id = R.id.vipCenter;
      FrameLayout vipCenter = (FrameLayout) rootView.findViewById(id);
      if (vipCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself is cast to LinearLayout here.
      return new TeaMenuLeftDrawerBinding((LinearLayout) rootView, drawerHead, drawerUserName,
          logout, myAuction, mySettings, myWallet, orderRecord, securityCenter, serviceShop,
          shoppingCart, sxAccount, teaRoomAppointment, userAddress, userInvoice, userService,
          vipCenter);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
