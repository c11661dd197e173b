/*
 * Gives typed, final references to the root and the fourteen child views of the
 * activity_dwm_apply_damage layout. Among them are the editable remark field and the imageRecycler
 * list. Either inflate overload builds the tree and passes its root to bind. bind finds every
 * child by id and hands them to the private constructor. A layout missing any of the ids ends in
 * an exception, never in a binding with null fields.
 */
package com.mi.drinking_water_manufacturer.databinding;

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

import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLButton;

import org.raphets.roundimageview.RoundImageView;

/**
 * All fields are final and are assigned only in the constructor, which bind alone calls.
 */
public final class ActivityDwmApplyDamageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView minus;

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

  /**
   * The only EditText here; the binding keeps the view itself, so the current text must be read
   * from it when needed.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView upload;

  /**
   * Arguments arrive in field order from bind, which has already checked each one for null; this
   * constructor does not check them again.
   */
  private ActivityDwmApplyDamageBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView backBtn, @NonNull RoundImageView image,
      @NonNull RecyclerView imageRecycler, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull TextView num, @NonNull BLButton okBtn, @NonNull TextView reason,
      @NonNull ConstraintLayout reasonLayout, @NonNull EditText remark, @NonNull TextView text1,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.image = image;
    this.imageRecycler = imageRecycler;
    this.minus = minus;
    this.name = name;
    this.num = num;
    this.okBtn = okBtn;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.remark = remark;
    this.text1 = text1;
    this.titleBar = titleBar;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmApplyDamageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, and the root is added by hand only when attachToParent is
   * true. In that case parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDwmApplyDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dwm_apply_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks the fourteen ids in field order, add first and upload last. The first one not found
   * decides which name appears in the exception. For example, with add and backBtn present but
   * image absent, the message names image.
   */
  @NonNull
  public static ActivityDwmApplyDamageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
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

      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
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

      id = R.id.okBtn;
      BLButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonLayout;
      ConstraintLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup succeeded.
      return new ActivityDwmApplyDamageBinding((LinearLayout) rootView, add, backBtn, image,
          imageRecycler, minus, name, num, okBtn, reason, reasonLayout, remark, text1, titleBar,
          upload);
    }
    // Reached only by a break; id still holds the lookup that returned null, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
