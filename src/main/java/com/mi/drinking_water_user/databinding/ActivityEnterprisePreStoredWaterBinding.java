/*
 * Binds the pre-stored water layout, whose root is a FrameLayout, into an object holding the root
 * and nine child views. These include a BLButton, a RecyclerView and a ShadowLayout. Either
 * inflate method creates the views and passes the root to bind, and bind can also take a view
 * inflated elsewhere. bind fills every field or throws a NullPointerException that names the first
 * missing id, so a returned instance never has a null view.
 */
package com.mi.drinking_water_user.databinding;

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
import androidx.viewbinding.ViewBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityEnterprisePreStoredWaterBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts it to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bucketType;

  @NonNull
  public final BLButton payBtn;

  @NonNull
  public final TextView preStoredQuantity;

  @NonNull
  public final ShadowLayout preWaterList;

  @NonNull
  public final RecyclerView quantityRecycler;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView waterType;

  private ActivityEnterprisePreStoredWaterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView bucketType, @NonNull BLButton payBtn,
      @NonNull TextView preStoredQuantity, @NonNull ShadowLayout preWaterList,
      @NonNull RecyclerView quantityRecycler, @NonNull TextView quantityText,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView waterType) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bucketType = bucketType;
    this.payBtn = payBtn;
    this.preStoredQuantity = preStoredQuantity;
    this.preWaterList = preWaterList;
    this.quantityRecycler = quantityRecycler;
    this.quantityText = quantityText;
    this.titleBar = titleBar;
    this.waterType = waterType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePreStoredWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePreStoredWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to the addView below, so
    // that bind always gets this layout's root.
    View root = inflater.inflate(R.layout.activity_enterprise_pre_stored_water, parent, false);
    // This branch needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order of the fields. For example, if quantityRecycler is absent, the
   * first five views are found, id becomes R.id.quantityRecycler, and quantityText, titleBar and
   * waterType are skipped.
   */
  @NonNull
  public static ActivityEnterprisePreStoredWaterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bucketType;
      TextView bucketType = rootView.findViewById(id);
      if (bucketType == null) {
        break missingId;
      }

      id = R.id.payBtn;
      BLButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.preStoredQuantity;
      TextView preStoredQuantity = rootView.findViewById(id);
      if (preStoredQuantity == null) {
        break missingId;
      }

      id = R.id.preWaterList;
      ShadowLayout preWaterList = rootView.findViewById(id);
      if (preWaterList == null) {
        break missingId;
      }

      id = R.id.quantityRecycler;
      RecyclerView quantityRecycler = rootView.findViewById(id);
      if (quantityRecycler == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.waterType;
      ImageView waterType = rootView.findViewById(id);
      if (waterType == null) {
        break missingId;
      }

      // This runs only after all nine lookups succeed. The FrameLayout cast fails with
      // ClassCastException if the root is a different type, even though every child was found.
      return new ActivityEnterprisePreStoredWaterBinding((FrameLayout) rootView, backBtn,
          bucketType, payBtn, preStoredQuantity, preWaterList, quantityRecycler, quantityText,
          titleBar, waterType);
    }
    // Because id holds the lookup that failed, the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
