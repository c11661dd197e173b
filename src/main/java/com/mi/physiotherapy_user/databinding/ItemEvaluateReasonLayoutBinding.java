/*
 * Binds item_evaluate_reason_layout, whose only view is a BLCheckBox at the root. No ID lookup is
 * done: the same checkbox object is stored as both rootView and checkbox, so getRoot() and the
 * checkbox field are interchangeable.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLCheckBox;

/**
 * 评价原因
 */
public final class ItemEvaluateReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final BLCheckBox rootView;

  @NonNull
  public final BLCheckBox checkbox;

  private ItemEvaluateReasonLayoutBinding(@NonNull BLCheckBox rootView,
      @NonNull BLCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public BLCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateReasonLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this null test and
    // the cast below, which throws ClassCastException for any root that is not a BLCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLCheckBox checkbox = (BLCheckBox) rootView;

    return new ItemEvaluateReasonLayoutBinding((BLCheckBox) rootView, checkbox);
  }
}
