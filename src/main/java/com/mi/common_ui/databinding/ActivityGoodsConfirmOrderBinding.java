/*
 * Turns the activity_goods_confirm_order layout into an object that holds its thirteen required
 * views as typed final fields, so callers skip repeated id lookups. Both inflate overloads inflate
 * the layout and pass the result to bind, and bind looks up every view by id in a fixed order
 * before it calls the private constructor once. An instance therefore exists only when every
 * lookup succeeded. The root must be a RelativeLayout, because bind casts it to that type and
 * getRoot returns it as such. If a view is missing, bind throws a NullPointerException that names
 * the first missing id.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityGoodsConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView commodityInfoRecycler;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total2;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * views are stored as given, with no further checks.
   */
  private ActivityGoodsConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull BLConstraintLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull RecyclerView commodityInfoRecycler, @NonNull RecyclerView couponRecycler,
      @NonNull TextView name, @NonNull BLButton okBtn, @NonNull TextView phone,
      @NonNull LinearLayout priceLayout, @NonNull ConstraintLayout titleBar,
      @NonNull TextView total, @NonNull TextView total2) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.commodityInfoRecycler = commodityInfoRecycler;
    this.couponRecycler = couponRecycler;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
    this.priceLayout = priceLayout;
    this.titleBar = titleBar;
    this.total = total;
    this.total2 = total2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root attributes have no container to build layout
   * params from, and nothing is attached; the caller must add getRoot to the hierarchy itself.
   */
  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root and not the
    // parent; a non-null parent only supplies layout params, and any attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_goods_confirm_order, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy that is already inflated; findViewById searches rootView and its
   * descendants, and rootView itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityGoodsConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; if both name and phone were absent,
      // the search breaks at name and phone is never checked, so only name is reported.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.commodityInfoRecycler;
      RecyclerView commodityInfoRecycler = rootView.findViewById(id);
      if (commodityInfoRecycler == null) {
        break missingId;
      }

      id = R.id.couponRecycler;
      RecyclerView couponRecycler = rootView.findViewById(id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total2;
      TextView total2 = rootView.findViewById(id);
      if (total2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is of another type.
      return new ActivityGoodsConfirmOrderBinding((RelativeLayout) rootView, address, addressLayout,
          backBtn, bottomBar, commodityInfoRecycler, couponRecycler, name, okBtn, phone,
          priceLayout, titleBar, total, total2);
    }
    // id still holds the failed lookup's value because each step assigns it before searching, and
    // getResourceName turns it into the resource's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
