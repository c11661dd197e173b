/*
 * Inflates or wraps the activity_account_transfer layout and holds typed references to its six
 * referenced child views plus the LinearLayout root. Both inflate overloads lead into bind, which
 * resolves every child by ID and either builds the binding through the private constructor or
 * throws. Callers therefore only receive an object whose view fields are all non-null. Views are
 * looked up once, and later code reads the fields instead of searching the tree again.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityAccountTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final BLEditText phoneEdit;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityAccountTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView codeBtn, @NonNull EditText codeEdit, @NonNull BLButton ok,
      @NonNull BLEditText phoneEdit, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeBtn = codeBtn;
    this.codeEdit = codeEdit;
    this.ok = ok;
    this.phoneEdit = phoneEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attachment is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first null result the labeled break leaves
    // id holding that view's ID. For example, if backBtn and codeBtn are found but codeEdit is
    // not, id equals R.id.codeEdit and the later views are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      BLEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityAccountTransferBinding((LinearLayout) rootView, backBtn, codeBtn,
          codeEdit, ok, phoneEdit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
