/*
 * Gives typed, final references to the views of the activity_dwm_after_sales_progress_details
 * layout, so callers need not look each one up by id. Control runs one way: either inflate
 * overload builds the view tree and hands its root to bind. bind finds all twenty-eight child
 * views and passes them, with the root, to the private constructor. The constructor is called only
 * from bind, so every instance holds views that were all found. If the layout lacks any of the
 * ids, bind throws instead of returning a partly filled binding.
 */
package com.mi.drinking_water_manufacturer.databinding;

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

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Every field is final and is set once in the constructor, so an instance always points at the
 * same views for its whole life.
 */
public final class ActivityDwmAfterSalesProgressDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each declared type must match the view the layout holds under that id. bind assigns
   * findViewById results straight to these types, so a mismatch throws ClassCastException there
   * rather than later.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView currentSalesType;

  @NonNull
  public final TextView goodsRecoveryDamageNum;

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
  public final TextView orderCode;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BLButton refundBtn;

  @NonNull
  public final TextView refundMoney;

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
  public final TextView sqType;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView unitPrice;

  /**
   * Takes the views that bind has already found, in field order. It does no null checks of its
   * own, so the NonNull annotations hold only because bind rejects missing views first.
   */
  private ActivityDwmAfterSalesProgressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BLConstraintLayout bottomBar,
      @NonNull TextView closeTime, @NonNull TextView closeTitle, @NonNull TextView contactAddress,
      @NonNull TextView contactPhone, @NonNull TextView currentSalesType,
      @NonNull TextView goodsRecoveryDamageNum, @NonNull LinearLayout goodsRecoveryLayout,
      @NonNull TextView goodsRecoveryNum, @NonNull RecyclerView goodsRecoveryRecycler,
      @NonNull RoundImageView image, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView orderCode, @NonNull RecyclerView recycler,
      @NonNull BLButton refundBtn, @NonNull TextView refundMoney,
      @NonNull BLConstraintLayout salesCloseLayout, @NonNull BLLinearLayout salesProgressLayout,
      @NonNull RecyclerView salesProgressRecycler, @NonNull TextView sqReason,
      @NonNull TextView sqRemark, @NonNull TextView sqTime, @NonNull TextView sqType,
      @NonNull ConstraintLayout titleBar, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.closeTime = closeTime;
    this.closeTitle = closeTitle;
    this.contactAddress = contactAddress;
    this.contactPhone = contactPhone;
    this.currentSalesType = currentSalesType;
    this.goodsRecoveryDamageNum = goodsRecoveryDamageNum;
    this.goodsRecoveryLayout = goodsRecoveryLayout;
    this.goodsRecoveryNum = goodsRecoveryNum;
    this.goodsRecoveryRecycler = goodsRecoveryRecycler;
    this.image = image;
    this.money = money;
    this.name = name;
    this.num = num;
    this.orderCode = orderCode;
    this.recycler = recycler;
    this.refundBtn = refundBtn;
    this.refundMoney = refundMoney;
    this.salesCloseLayout = salesCloseLayout;
    this.salesProgressLayout = salesProgressLayout;
    this.salesProgressRecycler = salesProgressRecycler;
    this.sqReason = sqReason;
    this.sqRemark = sqRemark;
    this.sqTime = sqTime;
    this.sqType = sqType;
    this.titleBar = titleBar;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view of the whole layout; placing it in a window or parent shows every view
    // this binding holds.
    return rootView;
  }

  @NonNull
  public static ActivityDwmAfterSalesProgressDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. attachToParent
    // is false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and then adds the root itself when asked. Passing
   * parent still lets the inflater build layout params suited to that container. When
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDwmAfterSalesProgressDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dwm_after_sales_progress_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up every child view inside rootView in field order and stops at the first null result.
   * The labelled block lets any failed lookup jump to the error path with one break, with id still
   * set to that lookup. For example, if backBtn is found but bottomBar is not, id holds
   * R.id.bottomBar at the break. The message then names bottomBar, and no later view is checked.
   */
  @NonNull
  public static ActivityDwmAfterSalesProgressDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break reaches the throw below; only a run in which every lookup
    // succeeds reaches the return.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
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

      id = R.id.contactAddress;
      TextView contactAddress = rootView.findViewById(id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contactPhone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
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

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refundBtn;
      BLButton refundBtn = rootView.findViewById(id);
      if (refundBtn == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = rootView.findViewById(id);
      if (refundMoney == null) {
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

      id = R.id.sqType;
      TextView sqType = rootView.findViewById(id);
      if (sqType == null) {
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

      // The cast expects the layout's root to be a LinearLayout; passing any other view here
      // throws ClassCastException, even when all ids are found.
      return new ActivityDwmAfterSalesProgressDetailsBinding((LinearLayout) rootView, backBtn,
          bottomBar, closeTime, closeTitle, contactAddress, contactPhone, currentSalesType,
          goodsRecoveryDamageNum, goodsRecoveryLayout, goodsRecoveryNum, goodsRecoveryRecycler,
          image, money, name, num, orderCode, recycler, refundBtn, refundMoney, salesCloseLayout,
          salesProgressLayout, salesProgressRecycler, sqReason, sqRemark, sqTime, sqType, titleBar,
          unitPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing; the caller gets this unchecked exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
