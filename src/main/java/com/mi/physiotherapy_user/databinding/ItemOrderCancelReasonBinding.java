/*
 * Binds item_order_cancel_reason, a ConstraintLayout row holding a BLCheckBox, a reason TextView
 * and a plain View called line. bind requires all three and passes them with the root to the
 * private constructor, so the public fields are never null and never change for the life of the
 * binding.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLCheckBox;

public final class ItemOrderCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox checkbox;

  /**
   * Typed as plain View, so any widget class under R.id.line satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView reason;

  private ItemOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLCheckBox checkbox, @NonNull View line, @NonNull TextView reason) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.line = line;
    this.reason = reason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is checkbox, line, reason, so a missing checkbox stops the search before line or
    // reason are looked up.
    missingId: {
      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the bound view has another root
      // type.
      return new ItemOrderCancelReasonBinding((ConstraintLayout) rootView, checkbox, line, reason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
