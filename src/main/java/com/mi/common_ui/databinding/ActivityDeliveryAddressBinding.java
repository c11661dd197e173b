/*
 * Gives code typed access to the activity_delivery_address layout. inflate creates the view tree
 * and forwards the root to bind. bind finds backBtn, createAddress, recycler, refreshLayout and
 * titleBar by id, then wraps them with the root. Every field is final and set once in the
 * constructor. Because bind throws on the first missing id, a returned object always has all five
 * views.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ActivityDeliveryAddressBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; declared as LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView createAddress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private so that instances come only from bind, after each view passed its null check.
   */
  private ActivityDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView createAddress, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createAddress = createAddress;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is not attached here.
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // A single exit path for every missing view: each failed lookup breaks out with id already set
    // to that view's id.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.createAddress;
      // createAddress must be a CardView or subclass. A view of another type under this id throws
      // ClassCastException at this lookup.
      CardView createAddress = rootView.findViewById(id);
      if (createAddress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; anything else throws ClassCastException here.
      return new ActivityDeliveryAddressBinding((LinearLayout) rootView, backBtn, createAddress,
          recycler, refreshLayout, titleBar);
    }
    // The full resource name, such as one ending in id/titleBar, goes into the
    // NullPointerException message. An id unknown to the resources would throw from
    // getResourceName instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
