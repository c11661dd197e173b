/*
 * Binds a layout made of one RoundImageView, so the root and the image field refer to the same
 * view. inflate builds it from its resource and bind wraps it.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemAfterSalesImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView image;

  private ItemAfterSalesImageLayoutBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_after_sales_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesImageLayoutBinding bind(@NonNull View rootView) {
    // With no findViewById step to fail, this explicit check is what rejects a null argument
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a RoundImageView.
    RoundImageView image = (RoundImageView) rootView;

    return new ItemAfterSalesImageLayoutBinding((RoundImageView) rootView, image);
  }
}
