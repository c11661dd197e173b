/*
 * Binds the item_epsw_detail_list layout, which exposes no child views, only its ShadowLayout
 * root. Inflation always passes through bind, which checks for null and casts.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_user.R;

public final class ItemEpswDetailListBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private ItemEpswDetailListBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpswDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpswDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_epsw_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpswDetailListBinding bind(@NonNull View rootView) {
    // No child lookup here would dereference rootView. Without this check a null argument would
    // pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ShadowLayout throws ClassCastException here.
    return new ItemEpswDetailListBinding((ShadowLayout) rootView);
  }
}
