/*
 * Holds typed references to the views of the item_eye_coupon_layout layout, whose ConstraintLayout
 * root is also exposed as bg. Both inflate overloads end in bind, which casts the root, looks up
 * apply, bind, bindIcon, name and time, and then calls the private constructor. No state besides
 * these final references is kept.
 */
package com.mi.eye_vision.databinding;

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

import com.mi.eye_vision.R;

public final class ItemEyeCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * A FrameLayout field named bind, separate from the static bind method; both can exist because
   * fields and methods have separate namespaces in Java.
   */
  @NonNull
  public final FrameLayout bind;

  @NonNull
  public final ImageView bindIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemEyeCouponLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull ConstraintLayout bg, @NonNull FrameLayout bind, @NonNull ImageView bindIcon,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.apply = apply;
    this.bg = bg;
    this.bind = bind;
    this.bindIcon = bindIcon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEyeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEyeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eye_coupon_layout, parent, false);
    // The caller must pass a non-null parent when this is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEyeCouponLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it is never the missing view; the cast happens
      // before the bind lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // first.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.bind;
      FrameLayout bind = rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.bindIcon;
      ImageView bindIcon = rootView.findViewById(id);
      if (bindIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemEyeCouponLayoutBinding((ConstraintLayout) rootView, apply, bg, bind, bindIcon,
          name, time);
    }
    // Only after a break; id holds the first of apply, bind, bindIcon, name or time that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
