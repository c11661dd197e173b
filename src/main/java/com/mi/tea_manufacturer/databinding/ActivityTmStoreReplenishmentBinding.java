/*
 * Wraps a layout with a FrameLayout root, giving typed final fields for a back button, four
 * BLRadioButtons, a RecyclerView and a title bar. inflate creates the views, optionally adds them
 * to a parent, then calls bind. bind resolves all seven views by ID in declaration order and
 * throws on the first one missing. Nothing else is stored and no listener is set here.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityTmStoreReplenishmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderInDelivery;

  @NonNull
  public final BLRadioButton orderWaitAccept;

  @NonNull
  public final BLRadioButton orderWaitDelivery;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTmStoreReplenishmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLRadioButton orderAll,
      @NonNull BLRadioButton orderInDelivery, @NonNull BLRadioButton orderWaitAccept,
      @NonNull BLRadioButton orderWaitDelivery, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.orderAll = orderAll;
    this.orderInDelivery = orderInDelivery;
    this.orderWaitAccept = orderWaitAccept;
    this.orderWaitDelivery = orderWaitDelivery;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmStoreReplenishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmStoreReplenishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the layout root, not parent, is what bind searches.
    View root = inflater.inflate(R.layout.activity_tm_store_replenishment, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmStoreReplenishmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the code after this block, skipping the constructor call.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.orderAll;
      BLRadioButton orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderInDelivery;
      BLRadioButton orderInDelivery = rootView.findViewById(id);
      if (orderInDelivery == null) {
        break missingId;
      }

      id = R.id.orderWaitAccept;
      BLRadioButton orderWaitAccept = rootView.findViewById(id);
      if (orderWaitAccept == null) {
        break missingId;
      }

      id = R.id.orderWaitDelivery;
      BLRadioButton orderWaitDelivery = rootView.findViewById(id);
      if (orderWaitDelivery == null) {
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

      // Each argument is known non-null here; the root cast throws ClassCastException if the view
      // is not a FrameLayout.
      return new ActivityTmStoreReplenishmentBinding((FrameLayout) rootView, backBtn, orderAll,
          orderInDelivery, orderWaitAccept, orderWaitDelivery, recycler, titleBar);
    }
    // getResourceName turns the saved id into a qualified name for the exception text, for example
    // one ending in id/orderInDelivery if that radio button was the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
