/*
 * Binds the buy-water item layout: a ShadowLayout root with fifteen required children. These are
 * the buyAdd/buyCount/buyMinus and returnAdd/returnCount/returnMinus groups, returnCountLayout and
 * returnCountText, and the container, coverImage, name, price, sales, shopDetails and unit views.
 * Both inflate overloads pass the inflated root to bind. bind finds each child by id in the same
 * order as the fields, and the first absent id aborts the remaining lookups. A binding is returned
 * only when all fifteen are present, so callers can use every field without null checks. bind only
 * collects references; it sets no text, listeners or visibility.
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

public final class ItemDrinkingWaterUserBuyWaterLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView buyAdd;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView buyMinus;

  /**
   * Unlike bindings whose container is a cast of the root, this one is found by id under the root.
   * It is a different view from rootView unless the root itself carries R.id.container.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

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

  @NonNull
  public final TextView unit;

  private ItemDrinkingWaterUserBuyWaterLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView buyAdd, @NonNull TextView buyCount, @NonNull ImageView buyMinus,
      @NonNull BLConstraintLayout container, @NonNull ImageView coverImage,
      @NonNull TextView name, @NonNull TextView price, @NonNull ImageView returnAdd,
      @NonNull TextView returnCount, @NonNull LinearLayout returnCountLayout,
      @NonNull TextView returnCountText, @NonNull ImageView returnMinus, @NonNull TextView sales,
      @NonNull TextView shopDetails, @NonNull TextView unit) {
    this.rootView = rootView;
    this.buyAdd = buyAdd;
    this.buyCount = buyCount;
    this.buyMinus = buyMinus;
    this.container = container;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.returnAdd = returnAdd;
    this.returnCount = returnCount;
    this.returnCountLayout = returnCountLayout;
    this.returnCountText = returnCountText;
    this.returnMinus = returnMinus;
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
  public static ItemDrinkingWaterUserBuyWaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkingWaterUserBuyWaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. Attaching is done by
    // addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_drinking_water_user_buy_water_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkingWaterUserBuyWaterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. Example: if buyAdd is found but buyCount is not, id stays
      // R.id.buyCount and the buyMinus through unit lookups never run.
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

      // findViewById checks the view itself as well as its descendants, so a root carrying
      // R.id.container would satisfy this lookup.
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The ShadowLayout cast happens only after all fifteen lookups succeed. A root of another
      // type then throws ClassCastException rather than the missing-view NullPointerException.
      return new ItemDrinkingWaterUserBuyWaterLayoutBinding((ShadowLayout) rootView, buyAdd,
          buyCount, buyMinus, container, coverImage, name, price, returnAdd, returnCount,
          returnCountLayout, returnCountText, returnMinus, sales, shopDetails, unit);
    }
    // id is whichever lookup last ran, the failed one, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
