/*
 * Holds typed references to the seven views of the dialog_tea_auction_layout layout, whose root is
 * a BLLinearLayout. Both inflate overloads pass the inflated view to bind, which looks up every id
 * and constructs the instance only when all of them are present. The fields are final and non-null
 * after construction. A missing id throws an exception that names it.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogTeaAuctionLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as a BLLinearLayout rather than plain View.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView curPrice;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView price;

  /**
   * The constructor is private and is called only from bind after every lookup has returned a
   * view.
   */
  private DialogTeaAuctionLayoutBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView curPrice, @NonNull CircleImageView headImage, @NonNull ImageView minus,
      @NonNull TextView name, @NonNull BLButton okBtn, @NonNull TextView price) {
    this.rootView = rootView;
    this.add = add;
    this.curPrice = curPrice;
    this.headImage = headImage;
    this.minus = minus;
    this.name = name;
    this.okBtn = okBtn;
    this.price = price;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeaAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeaAuctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching provides parent-based LayoutParams while
    // returning the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_tea_auction_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeaAuctionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, id holds the missing one.
    int id;
    // The lookups run from add to price. The first null ends the block with id naming that view.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.curPrice;
      TextView curPrice = rootView.findViewById(id);
      if (curPrice == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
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

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the root to be a BLLinearLayout. A view of another type throws
      // ClassCastException here.
      return new DialogTeaAuctionLayoutBinding((BLLinearLayout) rootView, add, curPrice, headImage,
          minus, name, okBtn, price);
    }
    // For example, if add is found but curPrice is missing, id is R.id.curPrice, and its resource
    // name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
