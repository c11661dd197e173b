/*
 * Wraps the views of the item_coupon_bind_person_layout layout, whose BLConstraintLayout root also
 * serves as the container field. inflate inflates and delegates to bind, which finds the card
 * number, head image, name and phone views and builds the binding through the private constructor.
 * The binding holds only these final references.
 */
package com.mi.eye_vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.eye_vision.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCouponBindPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Reached only from bind, with all views found.
   */
  private ItemCouponBindPersonLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView cardNumber, @NonNull BLConstraintLayout container,
      @NonNull CircleImageView headImage, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.container = container;
    this.headImage = headImage;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBindPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBindPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_bind_person_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBindPersonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      // The root itself, cast without an id lookup, so this view can never be reported missing;
      // the cast runs before the later lookups, so a root of another type throws
      // ClassCastException even if headImage, name or phone is absent.
      BLConstraintLayout container = (BLConstraintLayout) rootView;

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new ItemCouponBindPersonLayoutBinding((BLConstraintLayout) rootView, cardNumber,
          container, headImage, name, phone);
    }
    // Reached only through a break; id names the first of cardNumber, headImage, name or phone
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
