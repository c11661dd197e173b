/*
 * Gives typed access to the six required views of the activity_modify_phone_number layout,
 * including two BLEditText views and a BLButton. Either inflate overload inflates the layout and
 * hands its root to bind. Bind looks up each id in a fixed order and builds the instance through
 * the private constructor only if all six are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityModifyPhoneNumberBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final BLEditText codeEdit;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final BLEditText phoneEdit;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ActivityModifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView codeBtn, @NonNull BLEditText codeEdit,
      @NonNull BLButton ok, @NonNull BLEditText phoneEdit, @NonNull ConstraintLayout titleBar) {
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
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than parent;
    // attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any check below skips the return and lands on the exception, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = (TextView) rootView.findViewById(id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      // The cast is to BLEditText, so a view under codeEdit of any other class throws
      // ClassCastException instead of being bound.
      BLEditText codeEdit = (BLEditText) rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = (BLButton) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      BLEditText phoneEdit = (BLEditText) rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityModifyPhoneNumberBinding((LinearLayout) rootView, backBtn, codeBtn,
          codeEdit, ok, phoneEdit, titleBar);
    }
    // For example, if phoneEdit is missing but backBtn, codeBtn, codeEdit and ok were found, id is
    // R.id.phoneEdit and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
