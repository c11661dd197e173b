/*
 * Binds the water after-sales details layout, holding twenty-five child views as final fields
 * alongside the LinearLayout root. bind resolves all of them once: the TextViews, four
 * RecyclerViews and the library types BLButton, BLConstraintLayout, BLLinearLayout and
 * RoundImageView. It either fills every field or throws NullPointerException naming the first
 * missing id. Both inflate overloads funnel into bind, so the same checks apply whether the tree
 * was inflated here or elsewhere. The binding only stores references; setting text, visibility and
 * adapters is left to callers through the public fields.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

public final class ActivityWaterAfterSalesDetailsBinding implements ViewBinding {
  /**
   * The root is the view to place on screen; every child field below is a descendant found from
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bjMoney;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final TextView currentSalesType;

  @NonNull
  public final TextView goodsRecoveryDamageNum;

  /**
   * Looked up separately from the TextViews and RecyclerView that share its prefix; bind does not
   * check that they are nested inside it.
   */
  @NonNull
  public final LinearLayout goodsRecoveryLayout;

  @NonNull
  public final TextView goodsRecoveryNum;

  @NonNull
  public final RecyclerView goodsRecoveryRecycler;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final RecyclerView promptRecycler;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The two sales layouts use library container types, and bind succeeds only if the layout uses
   * these classes or subclasses of them at these ids.
   */
  @NonNull
  public final BLConstraintLayout salesCloseLayout;

  @NonNull
  public final BLLinearLayout salesProgressLayout;

  @NonNull
  public final RecyclerView salesProgressRecycler;

  @NonNull
  public final TextView sqReason;

  @NonNull
  public final TextView sqRemark;

  @NonNull
  public final TextView sqTime;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView unitPrice;

  /**
   * Twenty-six parameters in the order bind passes them; since many are TextViews, swapping two
   * still compiles, so this order must stay in step with bind.
   */
  private ActivityWaterAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView bjMoney, @NonNull TextView closeTime,
      @NonNull TextView closeTitle, @NonNull TextView currentSalesType,
      @NonNull TextView goodsRecoveryDamageNum, @NonNull LinearLayout goodsRecoveryLayout,
      @NonNull TextView goodsRecoveryNum, @NonNull RecyclerView goodsRecoveryRecycler,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView num, @NonNull BLButton okBtn, @NonNull TextView orderCode,
      @NonNull RecyclerView promptRecycler, @NonNull RecyclerView recycler,
      @NonNull BLConstraintLayout salesCloseLayout, @NonNull BLLinearLayout salesProgressLayout,
      @NonNull RecyclerView salesProgressRecycler, @NonNull TextView sqReason,
      @NonNull TextView sqRemark, @NonNull TextView sqTime, @NonNull ConstraintLayout titleBar,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bjMoney = bjMoney;
    this.closeTime = closeTime;
    this.closeTitle = closeTitle;
    this.currentSalesType = currentSalesType;
    this.goodsRecoveryDamageNum = goodsRecoveryDamageNum;
    this.goodsRecoveryLayout = goodsRecoveryLayout;
    this.goodsRecoveryNum = goodsRecoveryNum;
    this.goodsRecoveryRecycler = goodsRecoveryRecycler;
    this.image = image;
    this.money = money;
    this.name = name;
    this.num = num;
    this.okBtn = okBtn;
    this.orderCode = orderCode;
    this.promptRecycler = promptRecycler;
    this.recycler = recycler;
    this.salesCloseLayout = salesCloseLayout;
    this.salesProgressLayout = salesProgressLayout;
    this.salesProgressRecycler = salesProgressRecycler;
    this.sqReason = sqReason;
    this.sqRemark = sqRemark;
    this.sqTime = sqTime;
    this.titleBar = titleBar;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, leaving the detached root for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; the parent, if any, only shapes the
    // root's layout params until addView below.
    View root = inflater.inflate(R.layout.activity_water_after_sales_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly; the
      // view is attached before bind, but bind does not depend on that.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the final constructor call casts it, and it must
   * contain all twenty-five ids.
   */
  @NonNull
  public static ActivityWaterAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bjMoney;
      TextView bjMoney = rootView.findViewById(id);
      if (bjMoney == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = rootView.findViewById(id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.closeTitle;
      TextView closeTitle = rootView.findViewById(id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.currentSalesType;
      TextView currentSalesType = rootView.findViewById(id);
      if (currentSalesType == null) {
        break missingId;
      }

      id = R.id.goodsRecoveryDamageNum;
      TextView goodsRecoveryDamageNum = rootView.findViewById(id);
      if (goodsRecoveryDamageNum == null) {
        break missingId;
      }

      id = R.id.goodsRecoveryLayout;
      LinearLayout goodsRecoveryLayout = rootView.findViewById(id);
      if (goodsRecoveryLayout == null) {
        break missingId;
      }

      id = R.id.goodsRecoveryNum;
      TextView goodsRecoveryNum = rootView.findViewById(id);
      if (goodsRecoveryNum == null) {
        break missingId;
      }

      id = R.id.goodsRecoveryRecycler;
      RecyclerView goodsRecoveryRecycler = rootView.findViewById(id);
      if (goodsRecoveryRecycler == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so a view at this id that is not a RoundImageView throws
      // ClassCastException here, before the null check runs.
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order, so okBtn is checked after num and before orderCode;
      // that order alone decides which id a failure reports.
      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.promptRecycler;
      RecyclerView promptRecycler = rootView.findViewById(id);
      if (promptRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.salesCloseLayout;
      BLConstraintLayout salesCloseLayout = rootView.findViewById(id);
      if (salesCloseLayout == null) {
        break missingId;
      }

      id = R.id.salesProgressLayout;
      BLLinearLayout salesProgressLayout = rootView.findViewById(id);
      if (salesProgressLayout == null) {
        break missingId;
      }

      id = R.id.salesProgressRecycler;
      RecyclerView salesProgressRecycler = rootView.findViewById(id);
      if (salesProgressRecycler == null) {
        break missingId;
      }

      id = R.id.sqReason;
      TextView sqReason = rootView.findViewById(id);
      if (sqReason == null) {
        break missingId;
      }

      id = R.id.sqRemark;
      TextView sqRemark = rootView.findViewById(id);
      if (sqRemark == null) {
        break missingId;
      }

      id = R.id.sqTime;
      TextView sqTime = rootView.findViewById(id);
      if (sqTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null views, so the object is never
      // created with a missing field.
      return new ActivityWaterAfterSalesDetailsBinding((LinearLayout) rootView, backBtn, bjMoney,
          closeTime, closeTitle, currentSalesType, goodsRecoveryDamageNum, goodsRecoveryLayout,
          goodsRecoveryNum, goodsRecoveryRecycler, image, money, name, num, okBtn, orderCode,
          promptRecycler, recycler, salesCloseLayout, salesProgressLayout, salesProgressRecycler,
          sqReason, sqRemark, sqTime, titleBar, unitPrice);
    }
    // id holds the last value assigned before the break, so when both sqReason and unitPrice are
    // absent, the message names only sqReason, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message, ending for example in id/okBtn, points directly at the
    // layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
