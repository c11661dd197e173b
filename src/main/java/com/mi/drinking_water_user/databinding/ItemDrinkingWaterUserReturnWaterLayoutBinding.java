/*
 * Binds the return-water item layout: a ShadowLayout root with ten required children. The children
 * are container, coverImage, name, sales, shopDetails, and the returnAdd/returnCount/returnMinus
 * group with returnCountLayout and returnCountText. These are the same ids the buy-water binding
 * uses, minus the buy group, price and unit. Both inflate overloads delegate to bind, which looks
 * up each id in field order. bind throws a NullPointerException naming the first id not found, so
 * a returned binding has all ten fields set.
 */
package com.mi.drinking_water_user.databinding;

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

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemDrinkingWaterUserReturnWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Found by id rather than taken from the root, so this is normally a child of rootView, not the
   * same object.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView returnAdd;

  @NonNull
  public final TextView returnCount;

  @NonNull
  public final LinearLayout returnCountLayout;

  @NonNull
  public final TextView returnCountText;

  @NonNull
  public final ImageView returnMinus;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView shopDetails;

  private ItemDrinkingWaterUserReturnWaterLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull BLConstraintLayout container, @NonNull ImageView coverImage,
      @NonNull TextView name, @NonNull ImageView returnAdd, @NonNull TextView returnCount,
      @NonNull LinearLayout returnCountLayout, @NonNull TextView returnCountText,
      @NonNull ImageView returnMinus, @NonNull TextView sales, @NonNull TextView shopDetails) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.name = name;
    this.returnAdd = returnAdd;
    this.returnCount = returnCount;
    this.returnCountLayout = returnCountLayout;
    this.returnCountText = returnCountText;
    this.returnMinus = returnMinus;
    this.sales = sales;
    this.shopDetails = shopDetails;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkingWaterUserReturnWaterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkingWaterUserReturnWaterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes layout params, and addView below
    // attaches the view when the flag asks for it.
    View root = inflater.inflate(R.layout.item_drinking_water_user_return_water_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkingWaterUserReturnWaterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error path, with id left on the failed
    // lookup. Example: a missing returnCount skips returnCountLayout through shopDetails.
    missingId: {
      id = R.id.container;
      BLConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.returnAdd;
      ImageView returnAdd = rootView.findViewById(id);
      if (returnAdd == null) {
        break missingId;
      }

      id = R.id.returnCount;
      TextView returnCount = rootView.findViewById(id);
      if (returnCount == null) {
        break missingId;
      }

      // The lookup only proves returnCountLayout exists under the root; it does not check that the
      // return add, count and minus views sit inside it.
      id = R.id.returnCountLayout;
      LinearLayout returnCountLayout = rootView.findViewById(id);
      if (returnCountLayout == null) {
        break missingId;
      }

      id = R.id.returnCountText;
      TextView returnCountText = rootView.findViewById(id);
      if (returnCountText == null) {
        break missingId;
      }

      id = R.id.returnMinus;
      ImageView returnMinus = rootView.findViewById(id);
      if (returnMinus == null) {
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

      // The root is cast to ShadowLayout only here, after every lookup passes, so a wrongly typed
      // root surfaces as ClassCastException.
      return new ItemDrinkingWaterUserReturnWaterLayoutBinding((ShadowLayout) rootView, container,
          coverImage, name, returnAdd, returnCount, returnCountLayout, returnCountText, returnMinus,
          sales, shopDetails);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact missing
    // entry, e.g. one ending in id/sales.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
