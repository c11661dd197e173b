/*
 * Binds the activity_common_shop_details layout, rooted at a LinearLayout, to fifteen final view
 * references. Either inflate overload leads to bind, which finds each ID in a fixed order and
 * aborts with an exception naming the first absent view. Only a complete set reaches the private
 * constructor. Several fields whose names end in Edit are typed TextView here, so only TextView
 * methods are available on them without a cast.
 */
package com.mi.common_ui.databinding;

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

import com.mi.common_ui.R;
import com.mi.common_ui.widget.CircleImageView;
import com.noober.background.view.BLRadioButton;

public final class ActivityCommonShopDetailsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView areaEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bcAddressEdit;

  @NonNull
  public final BLRadioButton closeRadio;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView generateDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BLRadioButton openRadio;

  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final CircleImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameEdit;

  @NonNull
  public final TextView times;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so every instance comes from bind with all fifteen references already checked
   * non-null.
   */
  private ActivityCommonShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView areaEdit, @NonNull ImageView backBtn,
      @NonNull TextView bcAddressEdit, @NonNull BLRadioButton closeRadio,
      @NonNull TextView dateText, @NonNull TextView generateDate, @NonNull ImageView logo,
      @NonNull BLRadioButton openRadio, @NonNull TextView phoneEdit,
      @NonNull CircleImageView shopIcon, @NonNull TextView shopName,
      @NonNull TextView shopNameEdit, @NonNull TextView times,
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
  public static ActivityCommonShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root stays detached until the caller
    // adds it somewhere.
    return ActivityCommonShopDetailsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches by hand only when asked; with
    // attachToParent true the parent cannot be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by returning a complete binding or by a break, and the
    // break leaves id set to the failed lookup's ID. For example, a missing shopIcon stops the
    // search after ten successful lookups, with the last four views unchecked.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.areaEdit;
      // areaEdit is typed TextView, so any TextView subclass with this ID passes; the cast on the
      // findViewById result throws ClassCastException for a view of an unrelated class.
      TextView areaEdit = rootView.findViewById(id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bcAddressEdit;
      TextView bcAddressEdit = rootView.findViewById(id);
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

      id = R.id.openRadio;
      BLRadioButton openRadio = rootView.findViewById(id);
      if (openRadio == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      TextView phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      // CircleImageView is the required type; a plain ImageView with this ID fails the cast
      // instead of breaking out of the block.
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
      TextView shopNameEdit = rootView.findViewById(id);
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

      // Runs only after all fifteen lookups found a view.
      return new ActivityCommonShopDetailsBinding((LinearLayout) rootView, address, areaEdit,
          backBtn, bcAddressEdit, closeRadio, dateText, generateDate, logo, openRadio, phoneEdit,
          shopIcon, shopName, shopNameEdit, times, titleBar);
    }
    // The exception reports the resource name rather than the int ID, so the message shows the ID
    // as it is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
