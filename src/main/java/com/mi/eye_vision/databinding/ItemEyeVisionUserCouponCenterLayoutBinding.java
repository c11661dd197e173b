/*
 * Wraps the item_eye_vision_user_coupon_center_layout layout: its ShadowLayout root and seven
 * required children become fields. inflate builds the tree and forwards its root to bind, which
 * resolves each child by id. bind throws NullPointerException naming the first id it cannot find,
 * so no half-built instance can exist.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemEyeVisionUserCouponCenterLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the object to add to a list or container when the binding was
   * inflated without attaching.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLButton buyBtn;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView unit;

  private ItemEyeVisionUserCouponCenterLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull BLButton buyBtn, @NonNull BLConstraintLayout container,
      @NonNull RoundImageView coverImage, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView sales, @NonNull TextView unit) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.container = container;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.sales = sales;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeVisionUserCouponCenterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeVisionUserCouponCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached, so the inflater
    // returns the item root itself.
    View root = inflater.inflate(R.layout.item_eye_vision_user_coupon_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeVisionUserCouponCenterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups in the order written. If buyBtn and container resolve but coverImage does not,
    // id equals R.id.coverImage when the block is left.
    missingId: {
      id = R.id.buyBtn;
      BLButton buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.container;
      BLConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ShadowLayout. Any other root type throws
      // ClassCastException here.
      return new ItemEyeVisionUserCouponCenterLayoutBinding((ShadowLayout) rootView, buyBtn,
          container, coverImage, name, price, sales, unit);
    }
    // Converting the id to its resource name gives a message such as "Missing required view with
    // ID: " followed by package:id/coverImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
