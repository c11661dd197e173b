/*
 * Inflates the item_tea_goods_manage_layout layout, or wraps a view already inflated from it, and
 * exposes its root ShadowLayout and seven child views as final, non-null fields. Each inflate
 * overload passes the new root to bind. bind finds every child by id and only then calls the
 * private constructor, so a binding is either complete or not created. The first missing id ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package com.mi.tea_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.jaygoo.widget.RangeSeekBar;
import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ItemTeaGoodsManageLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; its ShadowLayout type fixes the cast that bind applies to the incoming
   * view.
   */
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
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Private, so only bind creates instances, after all seven lookups returned non-null.
   */
  private ItemTeaGoodsManageLayoutBinding(@NonNull ShadowLayout rootView, @NonNull BLButton btn,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull RangeSeekBar seekBar, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.money = money;
    this.name = name;
    this.seekBar = seekBar;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeaGoodsManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeaGoodsManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling inflate(inflater, parent, false) gives the root layout params built from parent
    // without attaching it; attach is always false here so the call returns the layout root.
    View root = inflater.inflate(R.layout.item_tea_goods_manage_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeaGoodsManageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was missing; for
    // example, a missing seekBar leaves R.id.seekBar.
    missingId: {
      id = R.id.btn;
      BLButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      // If the view with this id is not a RoundImageView, the assignment throws ClassCastException
      // before the null check runs.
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

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast fails if the root is not a
      // ShadowLayout.
      return new ItemTeaGoodsManageLayoutBinding((ShadowLayout) rootView, btn, image, money, name,
          seekBar, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
