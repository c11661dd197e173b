/*
 * Holds typed references into the goods-selection layout, whose FrameLayout root contains a title
 * text, back button, title bar, list and pull-to-refresh container. inflate creates the tree from
 * the layout and always ends in bind, so both entry points share one set of id lookups and one
 * failure path. bind checks the five ids in a fixed order. It either returns a fully populated
 * object or throws before any object is built.
 */
package com.mi.drinking_water_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_manufacturer.R;

public final class ActivityDwmGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityDwmGoodsSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull ImageView backBtn,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.backBtn = backBtn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDwmGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater only reads layout
    // params from parent and the manual add below does the attaching. A null parent gives the root
    // no such params.
    View root = inflater.inflate(R.layout.activity_dwm_goods_select, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDwmGoodsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException unless
      // rootView is a FrameLayout.
      return new ActivityDwmGoodsSelectBinding((FrameLayout) rootView, actionBarTitle, backBtn,
          recycler, refreshLayout, titleBar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/refreshLayout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
