/*
 * Binds the activity_confirm_order layout: a RelativeLayout root with nine referenced children.
 * These include TextViews for address, name and phone, a BLConstraintLayout addressLayout, a
 * RecyclerView commodityInfoRecycler, two ConstraintLayout bars and a BLButton. inflate produces
 * the tree and passes it to bind, which checks each child by ID and constructs the binding only
 * when all are present. Otherwise it throws with the missing view's resource name. Fields are
 * public final and set once, so a binding always refers to the tree it was created from.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as BLConstraintLayout, so the view with this ID must be of that type or a subtype.
   * Otherwise the assignment from findViewById's generic result fails with ClassCastException.
   */
  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView commodityInfoRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull BLConstraintLayout addressLayout, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout bottomBar, @NonNull RecyclerView commodityInfoRecycler,
      @NonNull TextView name, @NonNull BLButton okBtn, @NonNull TextView phone,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.commodityInfoRecycler = commodityInfoRecycler;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned object is the RelativeLayout root, using parent only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run address, addressLayout, backBtn, bottomBar, commodityInfoRecycler, name, okBtn,
    // phone, titleBar. If both bottomBar and phone are missing, only bottomBar is reported because
    // the break happens at the first failure.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.commodityInfoRecycler;
      RecyclerView commodityInfoRecycler = rootView.findViewById(id);
      if (commodityInfoRecycler == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast must match the root's actual type, or bind throws
      // ClassCastException.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, address, addressLayout,
          backBtn, bottomBar, commodityInfoRecycler, name, okBtn, phone, titleBar);
    }
    // id still holds the value from the failed step, which is why each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
