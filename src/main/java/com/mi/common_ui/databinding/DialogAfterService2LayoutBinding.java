/*
 * Binds the dialog_after_service2_layout tree, with a BLLinearLayout root, two icons, an OK
 * button, two radio buttons and the two ConstraintLayouts tied to them. Either inflate overload
 * turns the layout into views and passes the root to bind. bind fetches all seven children by ID
 * and wraps them in one object with final public fields. If any child is absent, no object is
 * built, and a NullPointerException reports the first ID that failed.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRadioButton;

public final class DialogAfterService2LayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final BLRadioButton radio1;

  @NonNull
  public final BLRadioButton radio2;

  @NonNull
  public final ConstraintLayout radioLayout1;

  @NonNull
  public final ConstraintLayout radioLayout2;

  private DialogAfterService2LayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull BLButton okBtn,
      @NonNull BLRadioButton radio1, @NonNull BLRadioButton radio2,
      @NonNull ConstraintLayout radioLayout1, @NonNull ConstraintLayout radioLayout2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.okBtn = okBtn;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioLayout1 = radioLayout1;
    this.radioLayout2 = radioLayout2;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterService2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterService2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false here; the root is attached separately below, and
    // only when asked. Asking with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_after_service2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterService2LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run icon1, icon2, okBtn, radio1, radio2, radioLayout1, radioLayout2, and id is
    // updated before each one. If both icons resolve but okBtn does not, id stays R.id.okBtn, and
    // that is the ID reported, whatever comes later.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = (BLButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The radio buttons and their container layouts are separate required lookups, so each of
      // the four must exist under its own ID.
      id = R.id.radio1;
      BLRadioButton radio1 = (BLRadioButton) rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      BLRadioButton radio2 = (BLRadioButton) rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioLayout1;
      ConstraintLayout radioLayout1 = (ConstraintLayout) rootView.findViewById(id);
      if (radioLayout1 == null) {
        break missingId;
      }

      id = R.id.radioLayout2;
      ConstraintLayout radioLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (radioLayout2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a BLLinearLayout.
      return new DialogAfterService2LayoutBinding((BLLinearLayout) rootView, icon1, icon2, okBtn,
          radio1, radio2, radioLayout1, radioLayout2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
