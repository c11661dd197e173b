/*
 * Binds the eight required children of a tea-room selection item under a BLLinearLayout root:
 * labels, an avatar, an address icon, a button and a status tag. Both inflate overloads inflate
 * the item layout without attaching and hand its root to bind. bind resolves every child in field
 * order and builds the binding only when all eight are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a binding never holds a null field.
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
import com.noober.background.view.BLTextView;

public final class ItemSelectTeaRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cleanPrice;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton regBtn;

  @NonNull
  public final BLTextView status;

  private ItemSelectTeaRoomLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView address, @NonNull TextView cleanPrice, @NonNull CircleImageView headImage,
      @NonNull ImageView iconAddress, @NonNull TextView name, @NonNull TextView num,
      @NonNull BLButton regBtn, @NonNull BLTextView status) {
    this.rootView = rootView;
    this.address = address;
    this.cleanPrice = cleanPrice;
    this.headImage = headImage;
    this.iconAddress = iconAddress;
    this.name = name;
    this.num = num;
    this.regBtn = regBtn;
    this.status = status;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTeaRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTeaRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding manually sends the same root to bind whichever flag is
    // used. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_select_tea_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTeaRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: if address and cleanPrice resolve but headImage does not, id is left as
    // R.id.headImage. The remaining five lookups are skipped, and the exception names that view.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cleanPrice;
      TextView cleanPrice = (TextView) rootView.findViewById(id);
      if (cleanPrice == null) {
        break missingId;
      }

      id = R.id.headImage;
      // headImage must be the common_ui CircleImageView. A view of another type under this id
      // throws ClassCastException here instead of the missing-view error.
      CircleImageView headImage = (CircleImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iconAddress;
      ImageView iconAddress = (ImageView) rootView.findViewById(id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.regBtn;
      BLButton regBtn = (BLButton) rootView.findViewById(id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.status;
      BLTextView status = (BLTextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast to BLLinearLayout runs only after every lookup succeeds, so missing children
      // are reported before a wrong root type.
      return new ItemSelectTeaRoomLayoutBinding((BLLinearLayout) rootView, address, cleanPrice,
          headImage, iconAddress, name, num, regBtn, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
