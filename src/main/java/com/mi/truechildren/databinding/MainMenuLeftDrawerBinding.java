/*
 * Binds the main_menu_left_drawer layout to typed view references, following the same
 * inflate-then-bind path as EyeMenuLeftDrawerBinding. bind finds every required child by id and
 * constructs the binding only when all are present. Compared with EyeMenuLeftDrawerBinding, it
 * adds blueV, momo, myDevice, privacyAgreement and rentBucket and has no myCoupon or
 * reservationOrder. All references are public, final and fixed for the binding's life. A layout
 * lacking any of these ids fails at bind with a NullPointerException that names the first missing
 * id.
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

/**
 * The constructor is private and called only from bind after all lookups pass, so no field of an
 * instance is ever null.
 */
public final class MainMenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view in rootView with the id of the same name; the field order
   * here matches the lookup order in bind.
   */
  @NonNull
  public final FrameLayout blueV;

  @NonNull
  public final CircleImageView drawerHead;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final FrameLayout fosterCareService;

  /**
   * logout is the only field typed BLButton. If the layout's view under this id changes class,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BLButton logout;

  @NonNull
  public final FrameLayout momo;

  @NonNull
  public final FrameLayout myCollect;

  @NonNull
  public final FrameLayout myDevice;

  @NonNull
  public final FrameLayout mySettings;

  @NonNull
  public final FrameLayout myWallet;

  @NonNull
  public final FrameLayout nursingService;

  @NonNull
  public final FrameLayout orderRecord;

  @NonNull
  public final FrameLayout privacyAgreement;

  @NonNull
  public final FrameLayout rentBucket;

  @NonNull
  public final FrameLayout securityCenter;

  @NonNull
  public final FrameLayout serviceOrder;

  @NonNull
  public final FrameLayout serviceShop;

  @NonNull
  public final FrameLayout shoppingCart;

  @NonNull
  public final FrameLayout sportsReport;

  @NonNull
  public final FrameLayout sxAccount;

  @NonNull
  public final FrameLayout trainingService;

  @NonNull
  public final FrameLayout userAddress;

  @NonNull
  public final FrameLayout userInvoice;

  @NonNull
  public final FrameLayout userService;

  @NonNull
  public final FrameLayout vipCenter;

  /**
   * Parameters arrive in the same order as the lookups in bind. Adding or removing a view means
   * changing the fields, this list, the assignments and the call in bind in step.
   */
  private MainMenuLeftDrawerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout blueV,
      @NonNull CircleImageView drawerHead, @NonNull TextView drawerUserName,
      @NonNull FrameLayout fosterCareService, @NonNull BLButton logout, @NonNull FrameLayout momo,
      @NonNull FrameLayout myCollect, @NonNull FrameLayout myDevice, @NonNull FrameLayout mySettings,
      @NonNull FrameLayout myWallet, @NonNull FrameLayout nursingService,
      @NonNull FrameLayout orderRecord, @NonNull FrameLayout privacyAgreement,
      @NonNull FrameLayout rentBucket, @NonNull FrameLayout securityCenter,
      @NonNull FrameLayout serviceOrder, @NonNull FrameLayout serviceShop,
      @NonNull FrameLayout shoppingCart, @NonNull FrameLayout sportsReport,
      @NonNull FrameLayout sxAccount, @NonNull FrameLayout trainingService,
      @NonNull FrameLayout userAddress, @NonNull FrameLayout userInvoice,
      @NonNull FrameLayout userService, @NonNull FrameLayout vipCenter) {
    this.rootView = rootView;
    this.blueV = blueV;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.fosterCareService = fosterCareService;
    this.logout = logout;
    this.momo = momo;
    this.myCollect = myCollect;
    this.myDevice = myDevice;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.nursingService = nursingService;
    this.orderRecord = orderRecord;
    this.privacyAgreement = privacyAgreement;
    this.rentBucket = rentBucket;
    this.securityCenter = securityCenter;
    this.serviceOrder = serviceOrder;
    this.serviceShop = serviceShop;
    this.shoppingCart = shoppingCart;
    this.sportsReport = sportsReport;
    this.sxAccount = sxAccount;
    this.trainingService = trainingService;
    this.userAddress = userAddress;
    this.userInvoice = userInvoice;
    this.userService = userService;
    this.vipCenter = vipCenter;
  }

  /**
   * Returns the LinearLayout that bind received; every field is a descendant of this view or the
   * view itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and its layout_ attributes are
   * ignored; the caller must attach getRoot() later.
   */
  @NonNull
  public static MainMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build matching layout params for the root;
    // attaching is done separately below so that both choices of attachToParent get those params.
    View root = inflater.inflate(R.layout.main_menu_left_drawer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it and places the
    // root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Reaching the return at the end of the block is the only way out that does not throw; any
    // break falls through to the error below.
    missingId: {
      // blueV is checked first, so a layout missing it fails before any other lookup. For example,
      // if momo and vipCenter are both absent, the error names momo because momo is looked up
      // earlier.
      id = R.id.blueV;
      // findViewById also matches the root view itself and returns just one view per id, so an id
      // used twice in the layout binds only one of its views.
      FrameLayout blueV = rootView.findViewById(id);
      if (blueV == null) {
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

      id = R.id.fosterCareService;
      FrameLayout fosterCareService = rootView.findViewById(id);
      if (fosterCareService == null) {
        break missingId;
      }

      id = R.id.logout;
      BLButton logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.momo;
      FrameLayout momo = rootView.findViewById(id);
      if (momo == null) {
        break missingId;
      }

      id = R.id.myCollect;
      FrameLayout myCollect = rootView.findViewById(id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.myDevice;
      FrameLayout myDevice = rootView.findViewById(id);
      if (myDevice == null) {
        break missingId;
      }

      id = R.id.mySettings;
      FrameLayout mySettings = rootView.findViewById(id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.myWallet;
      FrameLayout myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.nursingService;
      FrameLayout nursingService = rootView.findViewById(id);
      if (nursingService == null) {
        break missingId;
      }

      id = R.id.orderRecord;
      FrameLayout orderRecord = rootView.findViewById(id);
      if (orderRecord == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      FrameLayout privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.rentBucket;
      FrameLayout rentBucket = rootView.findViewById(id);
      if (rentBucket == null) {
        break missingId;
      }

      id = R.id.securityCenter;
      FrameLayout securityCenter = rootView.findViewById(id);
      if (securityCenter == null) {
        break missingId;
      }

      id = R.id.serviceOrder;
      FrameLayout serviceOrder = rootView.findViewById(id);
      if (serviceOrder == null) {
        break missingId;
      }

      id = R.id.serviceShop;
      FrameLayout serviceShop = rootView.findViewById(id);
      if (serviceShop == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      FrameLayout shoppingCart = rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.sportsReport;
      FrameLayout sportsReport = rootView.findViewById(id);
      if (sportsReport == null) {
        break missingId;
      }

      id = R.id.sxAccount;
      FrameLayout sxAccount = rootView.findViewById(id);
      if (sxAccount == null) {
        break missingId;
      }

      id = R.id.trainingService;
      FrameLayout trainingService = rootView.findViewById(id);
      if (trainingService == null) {
        break missingId;
      }

      id = R.id.userAddress;
      FrameLayout userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userInvoice;
      FrameLayout userInvoice = rootView.findViewById(id);
      if (userInvoice == null) {
        break missingId;
      }

      id = R.id.userService;
      FrameLayout userService = rootView.findViewById(id);
      if (userService == null) {
        break missingId;
      }

      id = R.id.vipCenter;
      FrameLayout vipCenter = rootView.findViewById(id);
      if (vipCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException even though every child lookup succeeded.
      return new MainMenuLeftDrawerBinding((LinearLayout) rootView, blueV, drawerHead, drawerUserName,
          fosterCareService, logout, momo, myCollect, myDevice, mySettings, myWallet, nursingService,
          orderRecord, privacyAgreement, rentBucket, securityCenter, serviceOrder, serviceShop,
          shoppingCart, sportsReport, sxAccount, trainingService, userAddress, userInvoice,
          userService, vipCenter);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to
    // package:type/entry form, so the message ends in, for example, id/rentBucket when rentBucket
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, keeps callers from ever handling a
    // binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
