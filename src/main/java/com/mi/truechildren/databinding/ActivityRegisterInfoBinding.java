/*
 * Binds the activity_register_info layout to nine required child views, including two
 * BLFrameLayout containers with TextViews for an address and a birth date, an address detail edit
 * field, ok and skip controls, a back button and a title bar. inflate builds the layout,
 * optionally attaches it to a parent, and then calls bind. bind looks up each view by id in
 * sequence and throws a NullPointerException naming the first one it cannot find. A successful
 * bind therefore guarantees that every public field refers to a real view inside the given root.
 */
package com.mi.truechildren.databinding;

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

import com.mi.truechildren.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and filled only by the private constructor, so the set of views is fixed
 * once bind returns.
 */
public final class ActivityRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLEditText addressDetail;

  @NonNull
  public final BLFrameLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateBirth;

  @NonNull
  public final BLFrameLayout dateBirthLayout;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final BLTextView skip;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull BLEditText addressDetail, @NonNull BLFrameLayout addressLayout,
      @NonNull ImageView backBtn, @NonNull TextView dateBirth,
      @NonNull BLFrameLayout dateBirthLayout, @NonNull BLButton ok, @NonNull BLTextView skip,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressDetail = addressDetail;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.dateBirth = dateBirth;
    this.dateBirthLayout = dateBirthLayout;
    this.ok = ok;
    this.skip = skip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects to receive; attaching first could make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so it is still in scope after a break, where it identifies
    // the view that failed.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressDetail;
      BLEditText addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      // addressLayout and address are looked up separately, so both ids must exist even though one
      // view likely sits inside the other in the layout.
      id = R.id.addressLayout;
      BLFrameLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateBirth;
      TextView dateBirth = rootView.findViewById(id);
      if (dateBirth == null) {
        break missingId;
      }

      id = R.id.dateBirthLayout;
      BLFrameLayout dateBirthLayout = rootView.findViewById(id);
      if (dateBirthLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // skip is a BLTextView, while ok is a BLButton; each id must resolve to a view assignable to
      // the declared type here.
      id = R.id.skip;
      BLTextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This constructor call is the only path that returns, reached only after all nine lookups
      // produce non-null views.
      return new ActivityRegisterInfoBinding((LinearLayout) rootView, address, addressDetail,
          addressLayout, backBtn, dateBirth, dateBirthLayout, ok, skip, titleBar);
    }
    // For example, if dateBirthLayout were absent, id would hold R.id.dateBirthLayout and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
