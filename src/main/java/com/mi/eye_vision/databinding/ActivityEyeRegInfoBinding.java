/*
 * Gives typed access to the views of R.layout.activity_eye_reg_info: thirteen children found by ID
 * plus the LinearLayout root. The two inflate overloads build the tree and pass it to bind. bind
 * checks every ID before calling the private constructor, so each public field is non-null once an
 * instance exists. Editable and checkable views are handed out as they are; this class reads no
 * text or state from them.
 */
package com.mi.eye_vision.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.eye_vision.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRadioButton;

public final class ActivityEyeRegInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind's cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton closeRadio;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final BLRadioButton openRadio;

  @NonNull
  public final RecyclerView personRecycler;

  @NonNull
  public final EditText remarksEdit;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Takes fourteen references in field order and stores them without checks. Only bind calls it,
   * after its null checks.
   */
  private ActivityEyeRegInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView address, @NonNull EditText addressEdit, @NonNull ImageView backBtn,
      @NonNull BLRadioButton closeRadio, @NonNull ImageView minus, @NonNull TextView num,
      @NonNull BLButton okBtn, @NonNull BLRadioButton openRadio,
      @NonNull RecyclerView personRecycler, @NonNull EditText remarksEdit, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.addressEdit = addressEdit;
    this.backBtn = backBtn;
    this.closeRadio = closeRadio;
    this.minus = minus;
    this.num = num;
    this.okBtn = okBtn;
    this.openRadio = openRadio;
    this.personRecycler = personRecycler;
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
  public static ActivityEyeRegInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent there are no parent layout params,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeRegInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; parent still
    // supplies layout params. When attachToParent is true, addView then attaches the root.
    View root = inflater.inflate(R.layout.activity_eye_reg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeRegInfoBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the written order, and the first null breaks out with id still set to that
    // ID, so only one absent view is reported. Example: if both minus and time are absent, add
    // through closeRadio are found, the break happens at minus, and time is never searched.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressEdit;
      EditText addressEdit = (EditText) rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeRadio;
      BLRadioButton closeRadio = (BLRadioButton) rootView.findViewById(id);
      if (closeRadio == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = (ImageView) rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = (BLButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.openRadio;
      BLRadioButton openRadio = (BLRadioButton) rootView.findViewById(id);
      if (openRadio == null) {
        break missingId;
      }

      id = R.id.personRecycler;
      RecyclerView personRecycler = (RecyclerView) rootView.findViewById(id);
      if (personRecycler == null) {
        break missingId;
      }

      id = R.id.remarksEdit;
      EditText remarksEdit = (EditText) rootView.findViewById(id);
      if (remarksEdit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEyeRegInfoBinding((LinearLayout) rootView, add, address, addressEdit,
          backBtn, closeRadio, minus, num, okBtn, openRadio, personRecycler, remarksEdit, time,
          titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
