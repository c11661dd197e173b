/*
 * Binds item_my_collection_layout, a BLLinearLayout row with nine views: text for address, comment
 * count, name, shop name and status, a round head image, two icons and a makeAppointment button.
 * Either inflate overload or a direct bind call yields a binding whose fields are all resolved
 * once, so code that fills the row reads the fields instead of searching the tree again. bind
 * stops at the first of the nine IDs that is absent and throws, so dropping or renaming any of
 * them fails at bind time.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * 我的收藏
 */
public final class ItemMyCollectionLayoutBinding implements ViewBinding {
  /**
   * Same object getRoot returns; typed as BLLinearLayout, the class bind casts the passed view to.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView iconShop;

  @NonNull
  public final BLButton makeAppointment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shopName;

  /**
   * The view with R.id.status must be a BLTextView or a subclass. findViewById's generic return
   * means a wrong type fails with ClassCastException at the assignment in bind, not inside the
   * lookup.
   */
  @NonNull
  public final BLTextView status;

  private ItemMyCollectionLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView address, @NonNull TextView commentCount,
      @NonNull CircleImageView headImage, @NonNull ImageView iconAddress,
      @NonNull ImageView iconShop, @NonNull BLButton makeAppointment, @NonNull TextView name,
      @NonNull TextView shopName, @NonNull BLTextView status) {
    this.rootView = rootView;
    this.address = address;
    this.commentCount = commentCount;
    this.headImage = headImage;
    this.iconAddress = iconAddress;
    this.iconShop = iconShop;
    this.makeAppointment = makeAppointment;
    this.name = name;
    this.shopName = shopName;
    this.status = status;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the row root. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_my_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups follow the field order. Each break carries the current ID out, so a row
    // lacking both iconShop and status breaks at iconShop after five checks and never reaches
    // status.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iconAddress;
      ImageView iconAddress = rootView.findViewById(id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.iconShop;
      ImageView iconShop = rootView.findViewById(id);
      if (iconShop == null) {
        break missingId;
      }

      id = R.id.makeAppointment;
      BLButton makeAppointment = rootView.findViewById(id);
      if (makeAppointment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      BLTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ItemMyCollectionLayoutBinding((BLLinearLayout) rootView, address, commentCount,
          headImage, iconAddress, iconShop, makeAppointment, name, shopName, status);
    }
    // The thrown NullPointerException carries the resource name, for the case above one ending in
    // id/iconShop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
