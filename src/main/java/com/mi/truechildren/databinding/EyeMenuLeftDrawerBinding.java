/*
 * Binds the eye_menu_left_drawer layout to typed view references. inflate turns the layout
 * resource into a view tree, then bind looks up each required child by id. Only when every lookup
 * succeeds does bind pass the views to the private constructor. The result holds the LinearLayout
 * root plus public final references to a CircleImageView, a TextView, a BLButton and a set of
 * FrameLayout entries. Callers attach getRoot() and read the fields directly. A layout that lacks
 * any listed id fails in bind with a NullPointerException naming that id.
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
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after all lookups have succeeded.
 */
public final class EyeMenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view inside rootView whose id has the same name. The fields
   * are final, so a view tree inflated again needs a new binding.
   */
  @NonNull
  public final CircleImageView drawerHead;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final FrameLayout fosterCareService;

  @NonNull
  public final BLButton logout;

  @NonNull
  public final FrameLayout myCollect;

  @NonNull
  public final FrameLayout myCoupon;

  @NonNull
  public final FrameLayout mySettings;

  @NonNull
  public final FrameLayout myWallet;

  @NonNull
  public final FrameLayout nursingService;

  @NonNull
  public final FrameLayout orderRecord;

  @NonNull
  public final FrameLayout reservationOrder;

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
   * Stores the views exactly as bind passes them, in parameter order. Adding a view means
   * extending the fields, this parameter list, the assignments and the constructor call in bind
   * together.
   */
  private EyeMenuLeftDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView drawerHead, @NonNull TextView drawerUserName,
      @NonNull FrameLayout fosterCareService, @NonNull BLButton logout,
      @NonNull FrameLayout myCollect, @NonNull FrameLayout myCoupon, @NonNull FrameLayout mySettings,
      @NonNull FrameLayout myWallet, @NonNull FrameLayout nursingService,
      @NonNull FrameLayout orderRecord, @NonNull FrameLayout reservationOrder,
      @NonNull FrameLayout securityCenter, @NonNull FrameLayout serviceOrder,
      @NonNull FrameLayout serviceShop, @NonNull FrameLayout shoppingCart,
      @NonNull FrameLayout sportsReport, @NonNull FrameLayout sxAccount,
      @NonNull FrameLayout trainingService, @NonNull FrameLayout userAddress,
      @NonNull FrameLayout userInvoice, @NonNull FrameLayout userService,
      @NonNull FrameLayout vipCenter) {
    this.rootView = rootView;
    this.drawerHead = drawerHead;
    this.drawerUserName = drawerUserName;
    this.fosterCareService = fosterCareService;
    this.logout = logout;
    this.myCollect = myCollect;
    this.myCoupon = myCoupon;
    this.mySettings = mySettings;
    this.myWallet = myWallet;
    this.nursingService = nursingService;
    this.orderRecord = orderRecord;
    this.reservationOrder = reservationOrder;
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
   * Returns the same LinearLayout that every field was searched under; this is the view callers
   * place into a parent or window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves the root
   * detached, so the caller must add getRoot() somewhere.
   */
  @NonNull
  public static EyeMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeMenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it, so those attributes apply whichever way attachToParent is
    // set.
    View root = inflater.inflate(R.layout.eye_menu_left_drawer, parent, false);
    // When attachToParent is true, parent must be non-null because it receives the addView call;
    // the root is appended after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeMenuLeftDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The return at the end of this block is the only exit that does not throw. Each break skips
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, if both myCoupon and vipCenter are absent, the error names
      // myCoupon.
      id = R.id.drawerHead;
      // findViewById searches rootView and its descendants and returns one match, so if an id
      // appears twice in the layout only one of those views is bound.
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
      // Assigning the result to BLButton casts it, so a view with this id but of another class
      // throws ClassCastException here, not a missing-view error.
      BLButton logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.myCollect;
      FrameLayout myCollect = rootView.findViewById(id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.myCoupon;
      FrameLayout myCoupon = rootView.findViewById(id);
      if (myCoupon == null) {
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

      id = R.id.reservationOrder;
      FrameLayout reservationOrder = rootView.findViewById(id);
      if (reservationOrder == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, even after every lookup has passed.
      return new EyeMenuLeftDrawerBinding((LinearLayout) rootView, drawerHead, drawerUserName,
          fosterCareService, logout, myCollect, myCoupon, mySettings, myWallet, nursingService,
          orderRecord, reservationOrder, securityCenter, serviceOrder, serviceShop, shoppingCart,
          sportsReport, sxAccount, trainingService, userAddress, userInvoice, userService, vipCenter);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, when
    // drawerUserName is missing, the text ends in id/drawerUserName, which points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
