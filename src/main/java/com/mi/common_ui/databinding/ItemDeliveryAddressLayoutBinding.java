/*
 * Binds the delivery-address item: address text, the LinearLayout named addressLayout, an edit
 * image, an isDefault BLTextView, and name and phone texts, all under a ShadowLayout. The inflate
 * methods build the layout from its resource and pass it to bind, which finds the six children by
 * id in a fixed order and only then calls the private constructor. If any child is missing, bind
 * throws with that child's resource name, so no instance exists with a field unset.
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
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.common_ui.R;
import com.noober.background.view.BLTextView;

public final class ItemDeliveryAddressLayoutBinding implements ViewBinding {
  /**
   * Set by bind after casting the given view to ShadowLayout; another top view type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final BLTextView isDefault;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemDeliveryAddressLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressLayout, @NonNull ImageView edit,
      @NonNull BLTextView isDefault, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.edit = edit;
    this.isDefault = isDefault;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent shapes layout params only; when attachToParent is true
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_delivery_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go address, addressLayout, edit, isDefault, name, phone; id is updated before each
    // search so a null keeps the right id when the block is left.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // Looked up as a BLTextView, so a view with this id of another type fails the cast when
      // assigned.
      id = R.id.isDefault;
      BLTextView isDefault = rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new ItemDeliveryAddressLayoutBinding((ShadowLayout) rootView, address, addressLayout,
          edit, isDefault, name, phone);
    }
    // For example, a layout that lacks only the phone text passes five lookups and the message
    // names the phone id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
