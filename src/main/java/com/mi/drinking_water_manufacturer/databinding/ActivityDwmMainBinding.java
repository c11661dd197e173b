/*
 * Binds the main screen layout to typed fields for twelve child views of a FrameLayout root, among
 * them five order radio buttons, a radio group, a refreshable list and a title bar. inflate builds
 * the tree from the layout resource and delegates to bind. bind resolves all twelve ids in turn
 * and either returns an object whose fields are all non-null or throws naming the first id it
 * could not find. The object only holds references, so its fields reflect the tree passed to bind.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.CircleImageView;
import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLRadioButton;

public final class ActivityDwmMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeNav;

  /**
   * The five order buttons are separate fields, each resolved by its own id in bind rather than
   * through radioGroup.
   */
  @NonNull
  public final BLRadioButton orderAll;

  @NonNull
  public final BLRadioButton orderDqh;

  @NonNull
  public final BLRadioButton orderPsz;

  @NonNull
  public final BLRadioButton orderSh;

  @NonNull
  public final BLRadioButton orderYwc;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView scanQRCode;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ActivityDwmMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout closeNav,
      @NonNull BLRadioButton orderAll, @NonNull BLRadioButton orderDqh,
      @NonNull BLRadioButton orderPsz, @NonNull BLRadioButton orderSh,
      @NonNull BLRadioButton orderYwc, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView scanQRCode, @NonNull ConstraintLayout titleBar,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.closeNav = closeNav;
    this.orderAll = orderAll;
    this.orderDqh = orderDqh;
    this.orderPsz = orderPsz;
    this.orderSh = orderSh;
    this.orderYwc = orderYwc;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.scanQRCode = scanQRCode;
    this.titleBar = titleBar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller still has to place the returned
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. attachToRoot stays
    // false so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_dwm_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwmMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides the error. If orderSh and userImage were both missing, the break at
    // orderSh fires first and the exception names orderSh.
    missingId: {
      id = R.id.closeNav;
      FrameLayout closeNav = rootView.findViewById(id);
      if (closeNav == null) {
        break missingId;
      }

      id = R.id.orderAll;
      BLRadioButton orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.orderDqh;
      BLRadioButton orderDqh = rootView.findViewById(id);
      if (orderDqh == null) {
        break missingId;
      }

      id = R.id.orderPsz;
      BLRadioButton orderPsz = rootView.findViewById(id);
      if (orderPsz == null) {
        break missingId;
      }

      id = R.id.orderSh;
      BLRadioButton orderSh = rootView.findViewById(id);
      if (orderSh == null) {
        break missingId;
      }

      id = R.id.orderYwc;
      BLRadioButton orderYwc = rootView.findViewById(id);
      if (orderYwc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.scanQRCode;
      ImageView scanQRCode = rootView.findViewById(id);
      if (scanQRCode == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException unless
      // rootView is a FrameLayout.
      return new ActivityDwmMainBinding((FrameLayout) rootView, closeNav, orderAll, orderDqh,
          orderPsz, orderSh, orderYwc, radioGroup, recycler, refreshLayout, scanQRCode, titleBar,
          userImage);
    }
    // Resolves the last id assigned before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
