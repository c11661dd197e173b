/*
 * Inflates the activity_tm_verify_order layout, or wraps a view already inflated from it, and
 * exposes its root LinearLayout and four child views as final, non-null fields. Both inflate
 * overloads go through bind. bind finds each child by id and builds the binding only when all four
 * are present, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.mi.tea_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityTmVerifyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLEditText edit;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so bind is the only place instances are made, after every lookup succeeded.
   */
  private ActivityTmVerifyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull BLEditText edit, @NonNull BLButton okBtn, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.edit = edit;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmVerifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself; attaching is handled by hand
    // below.
    View root = inflater.inflate(R.layout.activity_tm_verify_order, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmVerifyOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit;
      BLEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all four lookups found views; the cast throws if the root is not a
      // LinearLayout.
      return new ActivityTmVerifyOrderBinding((LinearLayout) rootView, backBtn, edit, okBtn,
          titleBar);
    }
    // Example: if edit is missing, id still holds R.id.edit, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
