/*
 * Binds the activity_pre_order_water layout, whose root is a FrameLayout, to typed fields. These
 * are the add and minus images, the num, num2, quantityText and bucketType texts, the submit
 * button, the back button and the title bar. inflate hands the inflated root to bind, which finds
 * all nine views by id. bind constructs the binding only if each view is present, and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;

public final class ActivityPreOrderWaterBinding implements ViewBinding {
  /**
   * FrameLayout because this layout's root is cast to that class in bind; getRoot returns this
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bucketType;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final BLButton submit;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityPreOrderWaterBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull ImageView backBtn, @NonNull TextView bucketType, @NonNull ImageView minus,
      @NonNull TextView num, @NonNull TextView num2, @NonNull TextView quantityText,
      @NonNull BLButton submit, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.bucketType = bucketType;
    this.minus = minus;
    this.num = num;
    this.num2 = num2;
    this.quantityText = quantityText;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreOrderWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreOrderWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the FrameLayout root is what reaches bind; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_pre_order_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreOrderWaterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Checks run from add to titleBar; if num and num2 are both absent, num is the one reported
    // because it is looked up first.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bucketType;
      TextView bucketType = rootView.findViewById(id);
      if (bucketType == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // num2 is a separate id from num, so each must exist on its own for bind to succeed.
      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to FrameLayout needs the layout root to be that type; otherwise this throws
      // ClassCastException even though all nine views were found.
      return new ActivityPreOrderWaterBinding((FrameLayout) rootView, add, backBtn, bucketType,
          minus, num, num2, quantityText, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
