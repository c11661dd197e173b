/*
 * Binds the activity_common_shop_info layout, rooted at a LinearLayout, to sixteen final view
 * references, including an ok button and EditText fields for areaEdit, bcAddressEdit, phoneEdit
 * and shopNameEdit. The inflate overloads produce the view tree and pass it to bind. bind checks
 * every ID in a fixed order and throws on the first missing one, so a constructed binding never
 * holds a null field. Beyond those references the class keeps no state.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.mi.common_ui.widget.CircleImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;

public final class ActivityCommonShopInfoBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText areaEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bcAddressEdit;

  @NonNull
  public final BLRadioButton closeRadio;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView generateDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final BLRadioButton openRadio;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final CircleImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final EditText shopNameEdit;

  @NonNull
  public final TextView times;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityCommonShopInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull EditText areaEdit, @NonNull ImageView backBtn, @NonNull EditText bcAddressEdit,
      @NonNull BLRadioButton closeRadio, @NonNull TextView dateText, @NonNull TextView generateDate,
      @NonNull ImageView logo, @NonNull BLButton ok, @NonNull BLRadioButton openRadio,
      @NonNull EditText phoneEdit, @NonNull CircleImageView shopIcon, @NonNull TextView shopName,
      @NonNull EditText shopNameEdit, @NonNull TextView times,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.areaEdit = areaEdit;
    this.backBtn = backBtn;
    this.bcAddressEdit = bcAddressEdit;
    this.closeRadio = closeRadio;
    this.dateText = dateText;
    this.generateDate = generateDate;
    this.logo = logo;
    this.ok = ok;
    this.openRadio = openRadio;
    this.phoneEdit = phoneEdit;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.shopNameEdit = shopNameEdit;
    this.times = times;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return ActivityCommonShopInfoBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater use the parent's layout
    // parameters, and the view is added at most once, by the addView below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonShopInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id naming the failed view. For
    // example, with ok missing, eight lookups have already succeeded and the seven after it are
    // skipped.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.areaEdit;
      // Requires an EditText: a view with this ID that is only a TextView fails the cast with
      // ClassCastException instead of taking the missing-view path.
      EditText areaEdit = rootView.findViewById(id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bcAddressEdit;
      EditText bcAddressEdit = rootView.findViewById(id);
      if (bcAddressEdit == null) {
        break missingId;
      }

      id = R.id.closeRadio;
      BLRadioButton closeRadio = rootView.findViewById(id);
      if (closeRadio == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.generateDate;
      TextView generateDate = rootView.findViewById(id);
      if (generateDate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ok;
      // The same cast rule applies to ok, so a view with this ID that is not a BLButton throws
      // ClassCastException.
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.openRadio;
      BLRadioButton openRadio = rootView.findViewById(id);
      if (openRadio == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      CircleImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameEdit;
      EditText shopNameEdit = rootView.findViewById(id);
      if (shopNameEdit == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen views are present; the LinearLayout cast on rootView can
      // still throw ClassCastException.
      return new ActivityCommonShopInfoBinding((LinearLayout) rootView, address, areaEdit, backBtn,
          bcAddressEdit, closeRadio, dateText, generateDate, logo, ok, openRadio, phoneEdit,
          shopIcon, shopName, shopNameEdit, times, titleBar);
    }
    // Turns the failed int ID into its package:type/entry name; the NullPointerException below
    // carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
