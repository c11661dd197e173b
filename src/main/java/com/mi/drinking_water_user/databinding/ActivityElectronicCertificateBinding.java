/*
 * Binds the electronic-certificate layout, whose root is a LinearLayout, into an object that holds
 * the root and eight child views found by id. The two inflate methods lead into bind, which checks
 * each view and returns an instance only when all eight exist. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers can read any field without a null
 * check.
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
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityElectronicCertificateBinding implements ViewBinding {
  /**
   * Layout root, returned unchanged by getRoot; bind casts the root to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityElectronicCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView account, @NonNull ImageView backBtn, @NonNull BLConstraintLayout container,
      @NonNull ImageView download, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull TextView num, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.backBtn = backBtn;
    this.container = container;
    this.download = download;
    this.logo = logo;
    this.name = name;
    this.num = num;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root layout params from the parent
    // and still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_electronic_certificate, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from account to titleBar. If only logo is missing, account, backBtn, container
   * and download are found first, id becomes R.id.logo, and name, num and titleBar are never
   * looked up.
   */
  @NonNull
  public static ActivityElectronicCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.container;
      BLConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views are found, and it throws
      // ClassCastException if the root has another type.
      return new ActivityElectronicCertificateBinding((LinearLayout) rootView, account, backBtn,
          container, download, logo, name, num, titleBar);
    }
    // id still holds the failed lookup, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
