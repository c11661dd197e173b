/*
 * Maps the dialog_select_my_coupon_layout resource to typed fields for its BLLinearLayout root, an
 * okBtn button and a RecyclerView. inflate creates the tree and passes the root to bind, which
 * resolves both ids and builds the binding, or throws naming the first id it cannot find.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogSelectMyCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final RecyclerView recycler;

  private DialogSelectMyCouponLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton okBtn, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMyCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, with parent only giving layout
    // parameters; attaching happens next and only on request.
    View root = inflater.inflate(R.layout.dialog_select_my_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMyCouponLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // okBtn is checked first, so a layout missing both views reports okBtn.
    missingId: {
      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // A root of any type other than BLLinearLayout fails this cast with ClassCastException.
      return new DialogSelectMyCouponLayoutBinding((BLLinearLayout) rootView, okBtn, recycler);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
