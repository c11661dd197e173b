/*
 * Holds typed, non-null references to the fourteen child views of the activity_refunds layout,
 * whose root is a LinearLayout. The children include a rounded image, an image recycler, several
 * text fields, a reason row, a remark input, an upload image and a BLButton. Both inflate methods
 * inflate the layout and pass the root to bind. bind resolves the children in alphabetical order
 * of their ids and either builds the holder or throws for the first missing id. The holder keeps
 * only these references, with the root returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.common_ui.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

/**
 * Instances exist only through bind, which checks every child before calling the private
 * constructor, so every public field is non-null for the life of the object.
 */
public final class ActivityRefundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ConstraintLayout reasonLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final ImageView upload;

  private ActivityRefundsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarTitle, @NonNull ImageView backBtn,
      @NonNull RoundImageView image, @NonNull RecyclerView imageRecycler, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView num, @NonNull BLButton okBtn,
      @NonNull TextView reason, @NonNull ConstraintLayout reasonLayout,
      @NonNull EditText remark, @NonNull ConstraintLayout titleBar,
      @NonNull TextView unitPrice, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.backBtn = backBtn;
    this.image = image;
    this.imageRecycler = imageRecycler;
    this.money = money;
    this.name = name;
    this.num = num;
    this.okBtn = okBtn;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.remark = remark;
    this.titleBar = titleBar;
    this.unitPrice = unitPrice;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is left to the addView
    // call that follows, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refunds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out carries the id of the view that
    // failed. Because lookups run actionBarTitle first and upload last, a layout missing both
    // reason and upload reports reason.
    missingId: {
      id = R.id.actionBarTitle;
      TextView actionBarTitle = (TextView) rootView.findViewById(id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // RoundImageView and BLButton come from external view libraries. The casts succeed only if
      // the layout declares those classes or subclasses of them under these ids; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      RoundImageView image = (RoundImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = (RecyclerView) rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.okBtn;
      BLButton okBtn = (BLButton) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = (TextView) rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      ConstraintLayout reasonLayout = (ConstraintLayout) rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      // remark must be an EditText or a subclass of it. A plain TextView under this id would make
      // the cast throw.
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unitPrice;
      TextView unitPrice = (TextView) rootView.findViewById(id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = (ImageView) rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The arguments match the constructor's field order, and the root is cast to LinearLayout,
      // so a root of another type throws ClassCastException here.
      return new ActivityRefundsBinding((LinearLayout) rootView, actionBarTitle, backBtn, image,
          imageRecycler, money, name, num, okBtn, reason, reasonLayout, remark, titleBar, unitPrice,
          upload);
    }
    // The failing id is converted to its package:type/name form and thrown as a
    // NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
