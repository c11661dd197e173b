/*
 * Wraps one inflated activity_tea_after_sales_details layout and holds direct references to its
 * twenty-five ID-bearing views, so callers read fields instead of calling findViewById again. Both
 * inflate overloads end in bind. bind looks up each view under the root and then either builds the
 * instance through the private constructor or throws. The root must be a LinearLayout because bind
 * casts it. Once built, the object holds only final references and keeps no other state.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Because the
 * constructor is private, instances come only from bind.
 */
public final class ActivityTeaAfterSalesDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the given view to
   * LinearLayout, so a root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is assigned once in the constructor with a view that bind
   * found non-null. Callers may use these fields without null checks for the binding's lifetime.
   */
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

  @NonNull
  public final LinearLayout goodsRecoveryLayout;

  @NonNull
  public final TextView goodsRecoveryNum;

  /**
   * The four RecyclerView fields refer to distinct views, each found under its own ID. A missing
   * one fails bind even if the other three exist.
   */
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
   * salesCloseLayout and salesProgressLayout are typed as the library's background-drawing
   * layouts. The views under those IDs must be of those classes, or the assignment in bind throws
   * ClassCastException.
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
   * Only bind calls this, after confirming every argument is non-null. The constructor stores the
   * references as given and does no checks of its own.
   */
  private ActivityTeaAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the same LinearLayout that was passed into bind, so changes made through it show in
   * the bound layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached to
   * nothing, which leaves placing it to the caller.
   */
  @NonNull
  public static ActivityTeaAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When parent is non-null it still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_tea_after_sales_details, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeaAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw, with
    // id still holding the ID that failed, so no separate flag is needed.
    missingId: {
      // IDs are checked in alphabetical order of their names, and findViewById searches the root
      // and its descendants. If both sqTime and titleBar were missing, sqTime would be the one
      // reported.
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

      // Reached only when all twenty-five lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout.
      return new ActivityTeaAfterSalesDetailsBinding((LinearLayout) rootView, backBtn, bjMoney,
          closeTime, closeTitle, currentSalesType, goodsRecoveryDamageNum, goodsRecoveryLayout,
          goodsRecoveryNum, goodsRecoveryRecycler, image, money, name, num, okBtn, orderCode,
          promptRecycler, recycler, salesCloseLayout, salesProgressLayout, salesProgressRecycler,
          sqReason, sqRemark, sqTime, titleBar, unitPrice);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/unitPrice, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A broken layout therefore
    // fails at binding time rather than at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
