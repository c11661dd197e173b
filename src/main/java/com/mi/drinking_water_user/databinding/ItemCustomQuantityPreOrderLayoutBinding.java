/*
 * Binds the custom-quantity pre-order item layout, whose single required child is the text view.
 * Its BLConstraintLayout root is exposed both through getRoot and as container. Inflation always
 * ends in bind, which throws a NullPointerException naming the id when text is absent.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemCustomQuantityPreOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final BLTextView text;

  private ItemCustomQuantityPreOrderLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout container, @NonNull BLTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomQuantityPreOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomQuantityPreOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a null parent is allowed unless attachToParent is
    // true, in which case addView throws.
    View root = inflater.inflate(R.layout.item_custom_quantity_pre_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind casts the root before any lookup, so a root of another type fails with ClassCastException
   * even when text exists.
   */
  @NonNull
  public static ItemCustomQuantityPreOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    BLConstraintLayout container = (BLConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      BLTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemCustomQuantityPreOrderLayoutBinding((BLConstraintLayout) rootView, container,
          text);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
