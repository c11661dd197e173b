/*
 * Binds a goods management list item whose ShadowLayout root contains a button, an image, text
 * views for money, name and stock, and a RangeSeekBar. inflate builds the item and passes its root
 * to bind, which resolves the six children by id and throws a NullPointerException naming the
 * first it cannot find.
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
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ItemGoodsManageLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLButton btn;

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

  private ItemGoodsManageLayoutBinding(@NonNull ShadowLayout rootView, @NonNull BLButton btn,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull RangeSeekBar seekBar, @NonNull TextView stock) {
    this.rootView = rootView;
    this.btn = btn;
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

  @NonNull
  public static ItemGoodsManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item itself; the parent, when given, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_goods_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsManageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it on the failed view. With btn,
    // image, money and name present but seekBar absent, id is R.id.seekBar and that resource name
    // ends up in the message.
    missingId: {
      id = R.id.btn;
      BLButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ShadowLayout.
      return new ItemGoodsManageLayoutBinding((ShadowLayout) rootView, btn, image, money, name,
          seekBar, stock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
