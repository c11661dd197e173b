/*
 * Wraps the activity_qrcode layout: inflate builds the view tree from a LayoutInflater, and bind
 * looks up the back button, consumption code text, ZXing scanner view and title bar by id, failing
 * if any is absent. The resulting object holds those views as final fields, so an activity can use
 * them without repeated lookups.
 */
package com.mi.tea_manufacturer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.mi.tea_manufacturer.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView consumptionCode;

  @NonNull
  public final ZXingView qrCodeView;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView consumptionCode, @NonNull ZXingView qrCodeView,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.consumptionCode = consumptionCode;
    this.qrCodeView = qrCodeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but attachToRoot false, so the root gets layout params from the
   * parent, then adds it only when asked; attachToParent true needs a non-null parent, since
   * parent.addView is called on it.
   */
  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // A break leaves this block with id still set to the view just looked up; for example, a
    // missing consumption code leaves id as R.id.consumptionCode, and the message below names that
    // resource.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.consumptionCode;
      TextView consumptionCode = rootView.findViewById(id);
      if (consumptionCode == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      ZXingView qrCodeView = rootView.findViewById(id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, backBtn, consumptionCode,
          qrCodeView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
