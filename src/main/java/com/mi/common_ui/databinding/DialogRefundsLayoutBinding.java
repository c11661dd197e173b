/*
 * Wraps the dialog_refunds_layout resource: inflate builds the view tree from that layout and
 * passes its root to bind, which finds icon1 and icon2 by id and keeps them, with the root, in
 * final fields. A missing id makes bind throw instead of returning a partly filled binding.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogRefundsLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  private DialogRefundsLayoutBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value; the parent, if given,
    // only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.dialog_refunds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout; any other root type makes bind
      // throw ClassCastException even when both ids are found.
      return new DialogRefundsLayoutBinding((BLLinearLayout) rootView, icon1, icon2);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
