/*
 * Wraps a layout with a FrameLayout root and gives typed access to four radio buttons, a list, a
 * title bar and a round user image. Each inflate call ends in bind, which looks the seven views up
 * by ID and constructs the object only if every one exists. Callers read the public final fields
 * directly; nothing here sets listeners or fills the list.
 */
package com.mi.tea_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityTmOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final CircleImageView userImage;

  private ActivityTmOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderNotFinish,
      @NonNull BLRadioButton orderWaitAccept, @NonNull BLRadioButton orderWaitPay,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout titleBar,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.orderAll = orderAll;
    this.orderNotFinish = orderNotFinish;
    this.orderWaitAccept = orderWaitAccept;
    this.orderWaitPay = orderWaitPay;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tm_order_list, parent, false);
    // Attaching after inflation keeps root as the inflated layout itself; a true flag needs a
    // non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmOrderListBinding bind(@NonNull View rootView) {
    // The lookup order fixes which ID is reported when several are absent: orderAll is checked
    // first, userImage last.
    int id;
    missingId: {
      id = R.id.orderAll;
      // findViewById returns the first match in rootView's subtree, so a duplicated ID binds
      // whichever matching view is found first.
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

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a FrameLayout; otherwise ClassCastException is
      // thrown even after all seven lookups succeed.
      return new ActivityTmOrderListBinding((FrameLayout) rootView, orderAll, orderNotFinish,
          orderWaitAccept, orderWaitPay, recycler, titleBar, userImage);
    }
    // Reached only through a break; reports the resource name of the first missing view, for
    // example one ending in id/orderWaitPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
