/*
 * Binds the eight required children of the item_user_tea_room_order layout, whose root is a
 * ShadowLayout. The views include two BLButton actions, a RoundImageView cover and a LinearLayout.
 * Control runs from inflate, or from a caller's own inflated view, into bind. bind resolves each
 * ID in turn and either constructs the binding or throws, naming the first ID it could not find.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

public final class ItemUserTeaRoomOrderBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLButton cancel;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * Holds the view with ID layout; the field name differs from the ID it is read from.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton pay;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  /**
   * Only bind calls this, after confirming that none of the eight views is null.
   */
  private ItemUserTeaRoomOrderBinding(@NonNull ShadowLayout rootView, @NonNull TextView address,
      @NonNull BLButton cancel, @NonNull RoundImageView coverImage, @NonNull LinearLayout layout2,
      @NonNull TextView name, @NonNull BLButton pay, @NonNull TextView quantity,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.coverImage = coverImage;
    this.layout_2 = layout2;
    this.name = name;
    this.pay = pay;
    this.quantity = quantity;
    this.status = status;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTeaRoomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTeaRoomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself.
    View root = inflater.inflate(R.layout.item_user_tea_room_order, parent, false);
    // Attaching by hand assumes parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTeaRoomOrderBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run inside this labeled block, from address to status. The first one that
    // yields null jumps to the throw below and skips the rest.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      BLButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // The lookup uses R.id.layout, while the result is stored in the field named layout_2.
      id = R.id.layout;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      BLButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ShadowLayout, even when all
      // eight children were found.
      return new ItemUserTeaRoomOrderBinding((ShadowLayout) rootView, address, cancel, coverImage,
          layout2, name, pay, quantity, status);
    }
    // Only reachable by a break. id holds the failing ID, for example the one for cancel if that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
