/*
 * Binds the item_eye_vision_user_seckill_layout layout, a ShadowLayout root with ten required
 * children including a RangeSeekBar, to typed public fields. Each inflate overload inflates the
 * layout and calls bind with the resulting root. bind resolves the children by id in a fixed
 * order, then passes them with the cast root to the private constructor. If any child is missing,
 * bind throws NullPointerException naming that child's resource, and nothing is returned.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.jaygoo.widget.RangeSeekBar;
import com.mi.eye_vision.R;
import com.noober.background.view.BLConstraintLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ItemEyeVisionUserSeckillLayoutBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It holds the same view that was passed to bind.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView buyAdd;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView buyMinus;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView shopDetails;

  @NonNull
  public final TextView unit;

  private ItemEyeVisionUserSeckillLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView buyAdd, @NonNull TextView buyCount, @NonNull ImageView buyMinus,
      @NonNull BLConstraintLayout container, @NonNull RoundImageView coverImage,
      @NonNull TextView name, @NonNull TextView price, @NonNull RangeSeekBar seekBar,
      @NonNull TextView shopDetails, @NonNull TextView unit) {
    this.rootView = rootView;
    this.buyAdd = buyAdd;
    this.buyCount = buyCount;
    this.buyMinus = buyMinus;
    this.container = container;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
    this.seekBar = seekBar;
    this.shopDetails = shopDetails;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeVisionUserSeckillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout params during inflation. Actual attachment, if
   * requested, is done afterwards with addView.
   */
  @NonNull
  public static ItemEyeVisionUserSeckillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_vision_user_seckill_layout, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeVisionUserSeckillLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the order written. For example, if the first seven resolve but seekBar does
    // not, id is left at R.id.seekBar and shopDetails and unit are not searched.
    missingId: {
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

      id = R.id.container;
      BLConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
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

      // The view with this id must be a RangeSeekBar or a subclass of it. A view of another class
      // throws ClassCastException at this assignment.
      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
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

      // Both the cast of rootView and the constructor run only after all ten children were found.
      return new ItemEyeVisionUserSeckillLayoutBinding((ShadowLayout) rootView, buyAdd, buyCount,
          buyMinus, container, coverImage, name, price, seekBar, shopDetails, unit);
    }
    // The name comes from rootView's resources, so it reflects the package that defines the id,
    // such as package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
