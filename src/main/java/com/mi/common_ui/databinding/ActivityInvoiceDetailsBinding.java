/*
 * Wraps the activity_invoice_details layout, whose root is a LinearLayout, and holds its thirteen
 * required views as typed final fields. The inflate overloads create the hierarchy, and bind finds
 * each view by id in a fixed order, stopping at the first one it cannot find. Only when all of
 * them are present does bind build the instance through the private constructor. Otherwise it
 * throws a NullPointerException that names the missing id. Callers read the views through the
 * public fields and reach the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView taxNo;

  @NonNull
  public final ConstraintLayout taxNoLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null; references are stored as given.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView backBtn, @NonNull TextView bank, @NonNull TextView bankTitle,
      @NonNull TextView email, @NonNull TextView invoiceType, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull TextView phone, @NonNull TextView remark,
      @NonNull TextView taxNo, @NonNull ConstraintLayout taxNoLayout,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.backBtn = backBtn;
    this.bank = bank;
    this.bankTitle = bankTitle;
    this.email = email;
    this.invoiceType = invoiceType;
    this.name = name;
    this.nameTitle = nameTitle;
    this.phone = phone;
    this.remark = remark;
    this.taxNo = taxNo;
    this.taxNoLayout = taxNoLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, in which the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root; a non-null parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and no parent, addView
    // has no target.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any hierarchy already built from this layout; findViewById checks rootView itself and
   * then its descendants.
   */
  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if bank and taxNo were both missing, the break happens at
      // bank and the exception names bank only.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = rootView.findViewById(id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = rootView.findViewById(id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.taxNo;
      TextView taxNo = rootView.findViewById(id);
      if (taxNo == null) {
        break missingId;
      }

      id = R.id.taxNoLayout;
      ConstraintLayout taxNoLayout = rootView.findViewById(id);
      if (taxNoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, account, backBtn, bank,
          bankTitle, email, invoiceType, name, nameTitle, phone, remark, taxNo, taxNoLayout,
          titleBar);
    }
    // id was assigned just before the failing lookup, so it identifies the missing view;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
