/*
 * Binds the store-replenishment list item, a ShadowLayout root with address, name, quantity and
 * status text views and a RoundImageView. Either inflate overload creates the layout and passes
 * the root to bind, which finds the five children by id and returns a holder with all of them. If
 * any is missing, bind stops at the first one and throws NullPointerException with that id's full
 * resource name, so no holder ever has a null field.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_manufacturer.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemStoreReplenishmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  private ItemStoreReplenishmentLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView address, @NonNull RoundImageView image, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.name = name;
    this.quantity = quantity;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemStoreReplenishmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreReplenishmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterward, so
    // bind gets the layout root rather than the parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_store_replenishment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreReplenishmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Checking order is address, image, name, quantity, status; for example, a layout lacking
    // quantity and status reports quantity.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ShadowLayout.
      return new ItemStoreReplenishmentLayoutBinding((ShadowLayout) rootView, address, image, name,
          quantity, status);
    }
    // id here is the resource id of the child whose lookup returned null, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
