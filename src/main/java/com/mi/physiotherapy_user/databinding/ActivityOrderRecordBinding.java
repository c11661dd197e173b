/*
 * Binds the order record screen's layout, R.layout.activity_order_record, to typed view fields.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up seven views
 * by id and returns a binding only when every one is found. Callers then read the public fields or
 * getRoot, and each call creates a fresh instance that holds nothing but these view references.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.physiotherapy_user.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityOrderRecordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a FrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderNotFinish;

  @NonNull
  public final BLRadioButton orderWaitAccept;

  @NonNull
  public final BLRadioButton orderWaitPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityOrderRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderNotFinish,
      @NonNull BLRadioButton orderWaitAccept, @NonNull BLRadioButton orderWaitPay,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAll = orderAll;
    this.orderNotFinish = orderNotFinish;
    this.orderWaitAccept = orderWaitAccept;
    this.orderWaitPay = orderWaitPay;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching would make inflate return the parent instead
    // of the layout's own root. The parent is still passed so the root's layout params are
    // resolved against it. If attachToParent is true and parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If orderWaitPay were absent, the
      // first four lookups would succeed, id would be left at R.id.orderWaitPay, and recycler and
      // titleBar would never be searched.
      id = R.id.orderAll;
      BLRadioButton orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderNotFinish;
      BLRadioButton orderNotFinish = rootView.findViewById(id);
      if (orderNotFinish == null) {
        break missingId;
      }

      id = R.id.orderWaitAccept;
      BLRadioButton orderWaitAccept = rootView.findViewById(id);
      if (orderWaitAccept == null) {
        break missingId;
      }

      id = R.id.orderWaitPay;
      BLRadioButton orderWaitPay = rootView.findViewById(id);
      if (orderWaitPay == null) {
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

      // Throws ClassCastException if the view passed to bind is not a FrameLayout, even when all
      // seven ids were found.
      return new ActivityOrderRecordBinding((FrameLayout) rootView, backBtn, orderAll,
          orderNotFinish, orderWaitAccept, orderWaitPay, recycler, titleBar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
