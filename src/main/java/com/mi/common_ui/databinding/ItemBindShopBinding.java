/*
 * Binds item_bind_shop, a BLConstraintLayout holding the addressIcon and shopIcon images.
 * container is not looked up: it is the root itself, so container and getRoot() point to the same
 * view. bind checks addressIcon and shopIcon by id and fails on the first one missing.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemBindShopBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView shopIcon;

  private ItemBindShopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull BLConstraintLayout container,
      @NonNull ImageView shopIcon) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.container = container;
    this.shopIcon = shopIcon;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true is handled by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      // Taken from the root between the two lookups without changing id, so the error message can
      // never name container.
      BLConstraintLayout container = (BLConstraintLayout) rootView;

      id = R.id.shopIcon;
      ImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      // container and the first constructor argument are the same object, cast twice from
      // rootView.
      return new ItemBindShopBinding((BLConstraintLayout) rootView, addressIcon, container,
          shopIcon);
    }
    // Only addressIcon or shopIcon can be named here, depending on which lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
