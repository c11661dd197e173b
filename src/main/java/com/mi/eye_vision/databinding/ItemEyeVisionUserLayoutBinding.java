/*
 * Turns the item_eye_vision_user_layout layout into an object whose public final fields hold its
 * ten required child views. inflate creates the tree and passes it to bind. bind finds each child
 * by id and either constructs the binding around the ShadowLayout root or throws with the name of
 * the first id not found. Fields are set once in the constructor and are never reassigned.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.eye_vision.R;
import com.noober.background.view.BLConstraintLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemEyeVisionUserLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only ever stores the view it was given here, after a cast to
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView buyAdd;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView buyMinus;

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
  public final TextView shopDetails;

  @NonNull
  public final TextView unit;

  private ItemEyeVisionUserLayoutBinding(@NonNull ShadowLayout rootView, @NonNull ImageView buyAdd,
      @NonNull TextView buyCount, @NonNull ImageView buyMinus,
      @NonNull BLConstraintLayout container, @NonNull RoundImageView coverImage,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView sales,
      @NonNull TextView shopDetails, @NonNull TextView unit) {
    this.rootView = rootView;
    this.buyAdd = buyAdd;
    this.buyCount = buyCount;
    this.buyMinus = buyMinus;
    this.container = container;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.sales = sales;
    this.shopDetails = shopDetails;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeVisionUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null when attachToParent is false. In that case the root is inflated without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemEyeVisionUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_vision_user_layout, parent, false);
    // Attaching happens after inflation, so the returned root is the item view even when it has
    // just been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeVisionUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ten lookups run top to bottom. Each one assigns id before searching, so when a break
    // occurs id names the view that failed. Lookups after the failing one are skipped.
    missingId: {
      id = R.id.buyAdd;
      ImageView buyAdd = rootView.findViewById(id);
      if (buyAdd == null) {
        break missingId;
      }

      id = R.id.buyCount;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.buyMinus;
      ImageView buyMinus = rootView.findViewById(id);
      if (buyMinus == null) {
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

      id = R.id.shopDetails;
      TextView shopDetails = rootView.findViewById(id);
      if (shopDetails == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when every lookup found a view of the declared type. The constructor stores
      // the references in the same order.
      return new ItemEyeVisionUserLayoutBinding((ShadowLayout) rootView, buyAdd, buyCount, buyMinus,
          container, coverImage, name, price, sales, shopDetails, unit);
    }
    // The numeric id is shown as its resource name because a bare integer would not identify the
    // view in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
