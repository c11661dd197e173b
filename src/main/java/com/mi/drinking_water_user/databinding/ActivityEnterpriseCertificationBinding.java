/*
 * Binds the enterprise-certification form layout, rooted in a LinearLayout, to an object that
 * holds the root and fifteen child views. These include three EditText fields, a BLCheckBox, a
 * BLButton and a RecyclerView. Callers get an instance from either inflate method, which both
 * route through bind, or by passing an inflated view straight to bind. bind looks up the fifteen
 * ids in a fixed order and returns only when every one is present, so no field is ever null. A
 * missing view ends binding with a NullPointerException that names its resource.
 */
package com.mi.drinking_water_user.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and given out by getRoot. It is stored as a
   * LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final BLConstraintLayout addressLayout;

  @NonNull
  public final EditText adminName;

  @NonNull
  public final EditText adminPhone;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final BLCheckBox isAgree;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView loveMore;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView statement;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only bind calls this, with all fifteen views already checked for null, so the field
   * annotations hold for each instance.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull BLConstraintLayout addressLayout,
      @NonNull EditText adminName, @NonNull EditText adminPhone, @NonNull ImageView backBtn,
      @NonNull EditText companyName, @NonNull BLCheckBox isAgree, @NonNull ImageView logo,
      @NonNull TextView loveMore, @NonNull TextView name, @NonNull BLButton okBtn,
      @NonNull TextView phone, @NonNull RecyclerView recycler, @NonNull TextView statement,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.adminName = adminName;
    this.adminPhone = adminPhone;
    this.backBtn = backBtn;
    this.companyName = companyName;
    this.isAgree = isAgree;
    this.logo = logo;
    this.loveMore = loveMore;
    this.name = name;
    this.okBtn = okBtn;
    this.phone = phone;
    this.recycler = recycler;
    this.statement = statement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching during inflation would return
    // the parent instead of the form's root.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    // Requesting attachment with a null parent throws NullPointerException from addView, before
    // any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks fixes which id is reported when several are absent. If okBtn and statement
   * are both missing, the first eleven lookups succeed, id becomes R.id.okBtn, and the block is
   * left before phone, recycler, statement or titleBar are looked up.
   */
  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      BLConstraintLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.adminName;
      EditText adminName = rootView.findViewById(id);
      if (adminName == null) {
        break missingId;
      }

      id = R.id.adminPhone;
      EditText adminPhone = rootView.findViewById(id);
      if (adminPhone == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.isAgree;
      BLCheckBox isAgree = rootView.findViewById(id);
      if (isAgree == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.loveMore;
      TextView loveMore = rootView.findViewById(id);
      if (loveMore == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statement;
      TextView statement = rootView.findViewById(id);
      if (statement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups succeeded. The root cast to
      // LinearLayout is the last check, and it throws ClassCastException for any other root type.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, address,
          addressLayout, adminName, adminPhone, backBtn, companyName, isAgree, logo, loveMore, name,
          okBtn, phone, recycler, statement, titleBar);
    }
    // The id saved before the failed lookup is turned into its resource name, so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
