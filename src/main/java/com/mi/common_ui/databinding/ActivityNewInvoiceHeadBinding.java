/*
 * Binds the nineteen required views of the activity_new_invoice_head layout to public final
 * fields, so callers read and write the form through typed references. The views include plain
 * EditText inputs, BLRadioButton and BLCheckBox controls, a BLButton, and two ConstraintLayout
 * containers. Both inflate overloads end in bind, which looks up each id in turn and builds the
 * instance through the private constructor only when all are found. The first missing id stops
 * bind and is reported in a NullPointerException, so no field of a returned instance is null.
 */
package com.mi.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLRadioButton;

public final class ActivityNewInvoiceHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the supplied root to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is assigned once in the constructor; it holds the view that bind found under
   * the R.id of the same name, with the declared type enforced by a cast.
   */
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bankEdit;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final EditText email;

  @NonNull
  public final BLRadioButton enterprise;

  @NonNull
  public final BLRadioButton individual;

  @NonNull
  public final BLCheckBox isDefault;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final EditText phone;

  @NonNull
  public final BLRadioButton plainInvoice;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ImageView selectInvoiceHead;

  @NonNull
  public final BLButton submit;

  @NonNull
  public final EditText taxNoEdit;

  /**
   * taxNoLayout and taxNoEdit are bound independently; because findViewById searches the whole
   * tree, the depth at which a view sits in the layout does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout taxNoLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final BLRadioButton valueAddedTaxInvoice;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * passed its null check.
   */
  private ActivityNewInvoiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEdit, @NonNull ImageView backBtn, @NonNull EditText bankEdit,
      @NonNull TextView bankTitle, @NonNull EditText email, @NonNull BLRadioButton enterprise,
      @NonNull BLRadioButton individual, @NonNull BLCheckBox isDefault,
      @NonNull EditText nameEdit, @NonNull TextView nameTitle, @NonNull EditText phone,
      @NonNull BLRadioButton plainInvoice, @NonNull EditText remark,
      @NonNull ImageView selectInvoiceHead, @NonNull BLButton submit, @NonNull EditText taxNoEdit,
      @NonNull ConstraintLayout taxNoLayout, @NonNull ConstraintLayout titleBar,
      @NonNull BLRadioButton valueAddedTaxInvoice) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.backBtn = backBtn;
    this.bankEdit = bankEdit;
    this.bankTitle = bankTitle;
    this.email = email;
    this.enterprise = enterprise;
    this.individual = individual;
    this.isDefault = isDefault;
    this.nameEdit = nameEdit;
    this.nameTitle = nameTitle;
    this.phone = phone;
    this.plainInvoice = plainInvoice;
    this.remark = remark;
    this.selectInvoiceHead = selectInvoiceHead;
    this.submit = submit;
    this.taxNoEdit = taxNoEdit;
    this.taxNoLayout = taxNoLayout;
    this.titleBar = titleBar;
    this.valueAddedTaxInvoice = valueAddedTaxInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root then has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent, not the
    // layout's root that bind expects. Parent is still passed so the inflater can build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_new_invoice_head, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvoiceHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and a break from any of them skips the return, so only the
    // first missing id is reported. For example, if both phone and remark are absent, phone is
    // reported because it is looked up first.
    missingId: {
      id = R.id.accountEdit;
      EditText accountEdit = (EditText) rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankEdit;
      EditText bankEdit = (EditText) rootView.findViewById(id);
      if (bankEdit == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = (TextView) rootView.findViewById(id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enterprise;
      // enterprise, individual, plainInvoice and valueAddedTaxInvoice are all cast to
      // BLRadioButton; a view of another class under one of these ids throws ClassCastException
      // rather than reaching the missing-view error.
      BLRadioButton enterprise = (BLRadioButton) rootView.findViewById(id);
      if (enterprise == null) {
        break missingId;
      }

      id = R.id.individual;
      BLRadioButton individual = (BLRadioButton) rootView.findViewById(id);
      if (individual == null) {
        break missingId;
      }

      id = R.id.isDefault;
      // isDefault must be a BLCheckBox; bind reads only the view and none of its checked state.
      BLCheckBox isDefault = (BLCheckBox) rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = (TextView) rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.plainInvoice;
      BLRadioButton plainInvoice = (BLRadioButton) rootView.findViewById(id);
      if (plainInvoice == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.selectInvoiceHead;
      ImageView selectInvoiceHead = (ImageView) rootView.findViewById(id);
      if (selectInvoiceHead == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = (BLButton) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.taxNoEdit;
      EditText taxNoEdit = (EditText) rootView.findViewById(id);
      if (taxNoEdit == null) {
        break missingId;
      }

      id = R.id.taxNoLayout;
      ConstraintLayout taxNoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (taxNoLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.valueAddedTaxInvoice;
      BLRadioButton valueAddedTaxInvoice = (BLRadioButton) rootView.findViewById(id);
      if (valueAddedTaxInvoice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast of rootView is the one check
      // left that can still fail.
      return new ActivityNewInvoiceHeadBinding((LinearLayout) rootView, accountEdit, backBtn,
          bankEdit, bankTitle, email, enterprise, individual, isDefault, nameEdit, nameTitle, phone,
          plainInvoice, remark, selectInvoiceHead, submit, taxNoEdit, taxNoLayout, titleBar,
          valueAddedTaxInvoice);
    }
    // id holds the failed lookup's value; getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
