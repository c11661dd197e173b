/*
 * Holds typed references to the views of the goods-selection list item: a ShadowLayout root with a
 * RoundImageView, money, name and stock text views and a RangeSeekBar. Both inflate methods create
 * the layout and hand its root to bind, which looks up each child by id and builds the holder, so
 * every instance is produced by bind. If a child is missing, bind throws NullPointerException
 * naming that id instead of returning a partial holder.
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

import com.jaygoo.widget.RangeSeekBar;
import com.mi.drinking_water_manufacturer.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemGoodsSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView stock;

  private ItemGoodsSelectLayoutBinding(@NonNull ShadowLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView money, @NonNull TextView name, @NonNull RangeSeekBar seekBar,
      @NonNull TextView stock) {
    this.rootView = rootView;
    this.image = image;
    this.money = money;
    this.name = name;
    this.seekBar = seekBar;
    this.stock = stock;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemGoodsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params but the
    // returned view is the layout root; attaching here would give bind the parent instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSelectLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Children are checked in the order image, money, name, seekBar, stock, and only the first
    // absent one is reported: if money and stock are both missing, the message names money.
    missingId: {
      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ShadowLayout, so bind only accepts
      // the root of this layout.
      return new ItemGoodsSelectLayoutBinding((ShadowLayout) rootView, image, money, name,
          seekBar, stock);
    }
    // Reached only through a break, with id holding the unfound view's id; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
