/*
 * Gives typed field access to every view of the item_tea_user_layout layout. The two inflate
 * methods both end in bind, and callers holding an already inflated view call bind directly. bind
 * looks up thirteen child IDs under the root and stops at the first one it cannot find. Only when
 * all are present does it build the immutable instance, whose getRoot returns the ShadowLayout
 * root.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemTeaUserLayoutBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView detail;

  /**
   * Filled from the view whose ID is layout, so the XML holds no ID named layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView vipPrice;

  /**
   * Private, so each instance comes from bind with every argument found in the same view tree.
   */
  private ItemTeaUserLayoutBinding(@NonNull ShadowLayout rootView, @NonNull ImageView add,
      @NonNull BLConstraintLayout container, @NonNull ImageView coverImage, @NonNull TextView detail,
      @NonNull LinearLayout layout2, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView sales,
      @NonNull TextView text, @NonNull TextView unit, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.add = add;
    this.container = container;
    this.coverImage = coverImage;
    this.detail = detail;
    this.layout_2 = layout2;
    this.minus = minus;
    this.name = name;
    this.num = num;
    this.price = price;
    this.sales = sales;
    this.text = text;
    this.unit = unit;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the new root that bind must receive.
    View root = inflater.inflate(R.layout.item_tea_user_layout, parent, false);
    // parent must be non-null whenever attachToParent is true; the root still gets the parent's
    // layout params from inflate before being added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaUserLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // The first null lookup breaks out and skips construction. Later lookups never run, so only
    // the first missing ID in this order is reported.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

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

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      TextView vipPrice = rootView.findViewById(id);
      if (vipPrice == null) {
        break missingId;
      }

      // rootView itself must be a ShadowLayout; any other root fails here with ClassCastException
      // even when all children were found.
      return new ItemTeaUserLayoutBinding((ShadowLayout) rootView, add, container, coverImage,
          detail, layout2, minus, name, num, price, sales, text, unit, vipPrice);
    }
    // Reached only through a break; getResourceName expands the number into the full
    // package:id/name, so a missing vipPrice reads as its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
