/*
 * Exposes the ten child views of the activity_tea_room_info_reg layout as typed final fields under
 * a LinearLayout root. inflate builds the tree and calls bind, and bind finds each view by ID in a
 * fixed order. The first ID that is not found causes a NullPointerException naming it; otherwise
 * the constructor stores all views. The three EditText fields give callers direct access to the
 * input widgets, and reading or validating their text is left to the caller.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;

public final class ActivityTeaRoomInfoRegBinding implements ViewBinding {
  /**
   * Private root of type LinearLayout, returned by getRoot and matched by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null once a binding exists, because bind constructs it only
   * after every lookup succeeded.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTeaRoomInfoRegBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView backBtn, @NonNull ImageView minus, @NonNull EditText nameEdit,
      @NonNull TextView num, @NonNull BLButton okBtn, @NonNull EditText phoneEdit,
      @NonNull EditText remarksEdit, @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.minus = minus;
    this.nameEdit = nameEdit;
    this.num = num;
    this.okBtn = okBtn;
    this.phoneEdit = phoneEdit;
    this.remarksEdit = remarksEdit;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaRoomInfoRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaRoomInfoRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout params; the manual
    // addView then attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tea_room_info_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaRoomInfoRegBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the error path knows which ID failed.
    int id;
    missingId: {
      id = R.id.add;
      // findViewById searches the whole tree below rootView; a view with this ID but the wrong
      // class raises ClassCastException rather than breaking out.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.remarksEdit;
      EditText remarksEdit = rootView.findViewById(id);
      if (remarksEdit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout, regardless of the
      // child lookups.
      return new ActivityTeaRoomInfoRegBinding((LinearLayout) rootView, add, backBtn, minus,
          nameEdit, num, okBtn, phoneEdit, remarksEdit, time, titleBar);
    }
    // Only the first missing ID in lookup order is reported: with both nameEdit and time absent,
    // the message names nameEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
