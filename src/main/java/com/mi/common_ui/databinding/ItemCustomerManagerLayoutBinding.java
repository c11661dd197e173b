/*
 * Binds the customer-manager item: an address text, a call-phone image, a BLConstraintLayout
 * container, a phone text, a CircleImageView head image and a user-name text, all under a
 * ShadowLayout. Both inflate methods build the layout and end in bind, which finds the six
 * children by id in a fixed order and builds the instance only once each is found. Callers can
 * then fill the texts and image through the public fields and reach the top view through getRoot.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.common_ui.R;
import com.mi.common_ui.widget.CircleImageView;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCustomerManagerLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it gets to ShadowLayout; a tree rooted in another type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final TextView userName;

  private ItemCustomerManagerLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView address, @NonNull ImageView callPhone, @NonNull BLConstraintLayout container,
      @NonNull TextView phone, @NonNull CircleImageView userHeadImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.callPhone = callPhone;
    this.container = container;
    this.phone = phone;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding to it happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerManagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is address, callPhone, container, phone, userHeadImage, userName; the first null
    // ends the search with id still naming that view.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      // The container is found by id within the root, so it is a child of the ShadowLayout and not
      // the top view itself.
      id = R.id.container;
      BLConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.userHeadImage;
      CircleImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCustomerManagerLayoutBinding((ShadowLayout) rootView, address, callPhone,
          container, phone, userHeadImage, userName);
    }
    // For example, a layout with address and callPhone but no container stops at the third lookup
    // and the message names that container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
