/*
 * Wraps the activity_invoice_manage layout, whose root is a LinearLayout, and holds its eleven
 * required views, including a project PieChartView, as typed final fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks each view up by id in field order and
 * builds the instance through the private constructor only after every lookup has returned
 * non-null. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.mi.common_ui.databinding;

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

import com.mi.common_ui.R;
import com.mi.common_ui.widget.PieChartView;
import com.noober.background.view.BLButton;

public final class ActivityInvoiceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyingCount;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView invoiceHead;

  @NonNull
  public final TextView invoicedCount;

  @NonNull
  public final BLButton okBtn;

  /**
   * Typed as the project's PieChartView, so the view with this id in the layout must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalCount2;

  @NonNull
  public final TextView unbilledCount;

  /**
   * Private, so instances come only from bind, after all eleven views have been checked for null.
   */
  private ActivityInvoiceManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyingCount, @NonNull ImageView backBtn, @NonNull ImageView invoiceHead,
      @NonNull TextView invoicedCount, @NonNull BLButton okBtn, @NonNull PieChartView pieChart,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout titleBar,
      @NonNull TextView totalCount, @NonNull TextView totalCount2,
      @NonNull TextView unbilledCount) {
    this.rootView = rootView;
    this.applyingCount = applyingCount;
    this.backBtn = backBtn;
    this.invoiceHead = invoiceHead;
    this.invoicedCount = invoicedCount;
    this.okBtn = okBtn;
    this.pieChart = pieChart;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.totalCount = totalCount;
    this.totalCount2 = totalCount2;
    this.unbilledCount = unbilledCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left for the caller
    // to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root; attaching, when requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated hierarchy; the search covers rootView and all of its
   * descendants.
   */
  @NonNull
  public static ActivityInvoiceManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Field order decides reporting: if invoicedCount and unbilledCount were both missing, the
      // break happens at invoicedCount and only that id is named.
      id = R.id.applyingCount;
      TextView applyingCount = rootView.findViewById(id);
      if (applyingCount == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.invoiceHead;
      ImageView invoiceHead = rootView.findViewById(id);
      if (invoiceHead == null) {
        break missingId;
      }

      id = R.id.invoicedCount;
      TextView invoicedCount = rootView.findViewById(id);
      if (invoicedCount == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // findViewById returns a generic type inferred from this declaration, so a view of another
      // class under this id throws ClassCastException here instead of returning null.
      PieChartView pieChart = rootView.findViewById(id);
      if (pieChart == null) {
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

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.totalCount2;
      TextView totalCount2 = rootView.findViewById(id);
      if (totalCount2 == null) {
        break missingId;
      }

      id = R.id.unbilledCount;
      TextView unbilledCount = rootView.findViewById(id);
      if (unbilledCount == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast requires a LinearLayout.
      return new ActivityInvoiceManageBinding((LinearLayout) rootView, applyingCount, backBtn,
          invoiceHead, invoicedCount, okBtn, pieChart, recycler, titleBar, totalCount, totalCount2,
          unbilledCount);
    }
    // id was set just before the failing lookup, and getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
