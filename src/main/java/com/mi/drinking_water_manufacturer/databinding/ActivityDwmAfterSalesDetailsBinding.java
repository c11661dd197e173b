/*
 * Wraps the inflated after-sales details layout so each of its nineteen identified child views is
 * reachable through a typed final field instead of repeated lookups. Callers either let inflate
 * load the layout resource and optionally attach it to a parent, or pass an already inflated view
 * to bind. Both paths end in bind, which resolves every view by id and only then calls the private
 * constructor. A lookup that fails aborts the whole binding with an exception, so a returned
 * instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.widget.BLRecyclerView;
import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

import org.raphets.roundimageview.RoundImageView;

/**
 * Instances are created only through bind, since the constructor is private, and every field is
 * assigned once and never changes.
 */
public final class ActivityDwmAfterSalesDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLButton agree;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLLinearLayout bottomBar;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final BLButton refuse;

  @NonNull
  public final TextView sqReason;

  @NonNull
  public final TextView sqRemark;

  @NonNull
  public final TextView sqType;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Stores the views bind has already found and performs no checks of its own, so it relies on
   * bind to pass non-null references.
   */
  private ActivityDwmAfterSalesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull TextView address, @NonNull BLButton agree,
      @NonNull ImageView backBtn, @NonNull BLLinearLayout bottomBar,
      @NonNull RoundImageView coverImage, @NonNull TextView endTime, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView orderCode, @NonNull TextView phone,
      @NonNull TextView quantity, @NonNull BLRecyclerView recycler, @NonNull BLButton refuse,
      @NonNull TextView sqReason, @NonNull TextView sqRemark, @NonNull TextView sqType,
      @NonNull TextView time, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.address = address;
    this.agree = agree;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.coverImage = coverImage;
    this.endTime = endTime;
    this.money = money;
    this.name = name;
    this.orderCode = orderCode;
    this.phone = phone;
    this.quantity = quantity;
    this.recycler = recycler;
    this.refuse = refuse;
    this.sqReason = sqReason;
    this.sqRemark = sqRemark;
    this.sqType = sqType;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller must add getRoot to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityDwmAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityDwmAfterSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while a non-null parent
    // can still supply layout parameters during inflation, so bind always receives the inflated
    // view.
    View root = inflater.inflate(R.layout.activity_dwm_after_sales_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it contains all nineteen ids and its root
   * is a LinearLayout.
   */
  @NonNull
  public static ActivityDwmAfterSalesDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one that is missing is reported by its id.
    int id;
    // Each break leaves this block with id still holding the id just tried, so the code after the
    // block knows which lookup failed. For example, if only refuse is absent, the checks stop
    // there and the message names the refuse resource.
    missingId: {
      id = R.id.actionBarTitle;
      // findViewById searches the root and its descendants and yields null when no view has the
      // id. A view that has the id but is of another type fails instead with a ClassCastException
      // at the assignment.
      TextView actionBarTitle = rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agree;
      BLButton agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLLinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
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

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recycler;
      BLRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refuse;
      BLButton refuse = rootView.findViewById(id);
      if (refuse == null) {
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

      id = R.id.sqType;
      TextView sqType = rootView.findViewById(id);
      if (sqType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, and the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityDwmAfterSalesDetailsBinding((LinearLayout) rootView, actionBarTitle,
          address, agree, backBtn, bottomBar, coverImage, endTime, money, name, orderCode, phone,
          quantity, recycler, refuse, sqReason, sqRemark, sqType, time, titleBar);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
