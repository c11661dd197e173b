/*
 * Gives typed access to the dialog_select_year_month_layout resource: a close image, an okBtn
 * button and three WheelViews named day, month and year under a BLConstraintLayout root. inflate
 * creates the tree and calls bind, which resolves the five ids in a fixed order and keeps them in
 * final fields. bind throws on the first id it cannot find, so no binding is returned with a field
 * left unset.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class DialogSelectYearMonthLayoutBinding implements ViewBinding {
  /**
   * Unlike the linear-layout dialogs, this root is a BLConstraintLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView month;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final WheelView year;

  private DialogSelectYearMonthLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView close, @NonNull WheelView day, @NonNull WheelView month,
      @NonNull BLButton okBtn, @NonNull WheelView year) {
    this.rootView = rootView;
    this.close = close;
    this.day = day;
    this.month = month;
    this.okBtn = okBtn;
    this.year = year;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectYearMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectYearMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; the parent only gives layout
    // parameters, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_select_year_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectYearMonthLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is close, day, month, okBtn, year. If close and day exist but month does not, id ends
    // as R.id.month and okBtn and year are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // day, month and year are all WheelViews, so their order must match the constructor's
      // parameters; a swap compiles but binds the wrong wheel to each field.
      return new DialogSelectYearMonthLayoutBinding((BLConstraintLayout) rootView, close, day,
          month, okBtn, year);
    }
    // id still holds the first missing view's id, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
