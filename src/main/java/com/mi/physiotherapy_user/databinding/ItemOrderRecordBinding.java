/*
 * Binds item_order_record, a BLLinearLayout row with a cover image and name and price text views.
 * Both inflate overloads create the tree and call bind. bind finds the three children and throws
 * on the first missing one; otherwise it builds a binding that keeps them in final fields.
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

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLLinearLayout;

public final class ItemOrderRecordBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemOrderRecordBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, comes back for bind. When
    // attachToParent is true the parent must not be null for addView.
    View root = inflater.inflate(R.layout.item_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go coverImage, name, price, so a row with only name and price breaks at the first
    // step and reports coverImage.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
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

      // It has the same three fields as ItemProjectListBinding, but here the root must be a
      // BLLinearLayout, not a CardView.
      return new ItemOrderRecordBinding((BLLinearLayout) rootView, coverImage, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
