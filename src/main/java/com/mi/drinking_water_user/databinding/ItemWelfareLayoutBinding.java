/*
 * Binds a layout that consists of one RoundImageView, exposed both as the root and as the image
 * field. bind does no child lookup. It rejects null and casts the view, so image and getRoot refer
 * to the same instance.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;

import org.raphets.roundimageview.RoundImageView;

public final class ItemWelfareLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  @NonNull
  public final RoundImageView image;

  private ItemWelfareLayoutBinding(@NonNull RoundImageView rootView,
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
  public static ItemWelfareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. The view is added by hand only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view error, since nothing is looked
    // up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image is the root view itself, not a child of it. Any other root type throws
    // ClassCastException.
    RoundImageView image = (RoundImageView) rootView;

    return new ItemWelfareLayoutBinding((RoundImageView) rootView, image);
  }
}
