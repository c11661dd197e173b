/*
 * Binds the order-cancel-reason item layout: a checkbox, a divider view and a reason text inside a
 * ConstraintLayout. The inflate methods build the layout from its resource and pass it to bind;
 * bind finds the three children by id in a fixed order and only builds the instance once all are
 * found, otherwise it throws naming the first one absent.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLCheckBox;

public final class ItemCommonOrderCancelReasonBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView reason;

  private ItemCommonOrderCancelReasonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommonOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent gives layout params only; attaching happens
    // by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_order_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonOrderCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checkbox is looked up first, then line, then reason; if the checkbox is missing, the
    // other two are never searched.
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

      return new ItemCommonOrderCancelReasonBinding((ConstraintLayout) rootView, checkbox, line,
          reason);
    }
    // Reports the missing view by resource name, e.g. one ending in id/reason when only the reason
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
