/*
 * Gives typed access to the views of the activity_add_sub_account layout: a LinearLayout root, a
 * back ImageView, a title bar, a confirm BLButton, a RecyclerView and four EditText inputs.
 * inflate creates the hierarchy and hands it to bind, and bind can also wrap a hierarchy the
 * caller already has. bind checks that all eight children exist before constructing. As a result,
 * every public field is non-null on a returned instance, and a missing child shows up at binding
 * time rather than at first use.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityAddSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText dayLimit;

  @NonNull
  public final EditText name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText yearLimit;

  private ActivityAddSubAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText dayLimit, @NonNull EditText name, @NonNull BLButton okBtn,
      @NonNull EditText phone, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout titleBar, @NonNull EditText yearLimit) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dayLimit = dayLimit;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.yearLimit = yearLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_sub_account, parent, false);
    // Adding the root here rather than through the inflater keeps the returned root the layout's
    // own view. With attachToParent true, a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same alphabetical order as the constructor parameters. The first ID whose
    // view is missing is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dayLimit;
      EditText dayLimit = rootView.findViewById(id);
      if (dayLimit == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yearLimit;
      EditText yearLimit = rootView.findViewById(id);
      if (yearLimit == null) {
        break missingId;
      }

      return new ActivityAddSubAccountBinding((LinearLayout) rootView, backBtn, dayLimit, name,
          okBtn, phone, recycler, titleBar, yearLimit);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, for example
    // one ending in id/yearLimit when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
