/*
 * Binds the activity_apply_public_welfare layout: a FrameLayout root with fourteen referenced
 * children. These are three ImageViews (add, backBtn, minus), seven TextViews including num, num2
 * and quantityText, one BLButton and three ConstraintLayout containers. inflate builds the tree
 * and delegates to bind, which resolves every child in alphabetical order and constructs the
 * binding only when none is missing. The instance holds no logic of its own: callers read and
 * change the views through its public final fields, and getRoot returns the FrameLayout root.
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

public final class ActivityApplyPublicWelfareBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the account screens, and getRoot
   * returns this narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout assistantLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bucketType;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num2;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView welfareGoal;

  @NonNull
  public final ConstraintLayout welfareGoalLayout;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityApplyPublicWelfareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView add, @NonNull ConstraintLayout assistantLayout, @NonNull ImageView backBtn,
      @NonNull TextView bucketType, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView num2, @NonNull BLButton okBtn,
      @NonNull TextView phone, @NonNull TextView quantityText,
      @NonNull ConstraintLayout titleBar, @NonNull TextView welfareGoal,
      @NonNull ConstraintLayout welfareGoalLayout) {
    this.rootView = rootView;
    this.add = add;
    this.assistantLayout = assistantLayout;
    this.backBtn = backBtn;
    this.bucketType = bucketType;
    this.minus = minus;
    this.name = name;
    this.num = num;
    this.num2 = num2;
    this.okBtn = okBtn;
    this.phone = phone;
    this.quantityText = quantityText;
    this.titleBar = titleBar;
    this.welfareGoal = welfareGoal;
    this.welfareGoalLayout = welfareGoalLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPublicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPublicWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's root rather than the
    // parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_apply_public_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPublicWelfareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all fourteen checks. Each check sets id before
    // findViewById, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.assistantLayout;
      ConstraintLayout assistantLayout = rootView.findViewById(id);
      if (assistantLayout == null) {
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

      // num2 is looked up separately from num, so a layout that has num but lacks num2 still fails
      // here with num2's ID.
      id = R.id.num2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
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

      id = R.id.quantityText;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welfareGoal;
      TextView welfareGoal = rootView.findViewById(id);
      if (welfareGoal == null) {
        break missingId;
      }

      id = R.id.welfareGoalLayout;
      ConstraintLayout welfareGoalLayout = rootView.findViewById(id);
      if (welfareGoalLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityApplyPublicWelfareBinding((FrameLayout) rootView, add, assistantLayout,
          backBtn, bucketType, minus, name, num, num2, okBtn, phone, quantityText, titleBar,
          welfareGoal, welfareGoalLayout);
    }
    // Converts the failing ID to its resource name. The message then reads Missing required view
    // with ID: followed by a name ending in id/welfareGoalLayout when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
