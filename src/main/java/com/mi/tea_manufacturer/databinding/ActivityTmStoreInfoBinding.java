/*
 * Wraps a layout with a LinearLayout root and exposes eight of its views as typed final fields:
 * two ImageViews, three TextViews, a BLButton, a CircleImageView and a ConstraintLayout. Both
 * inflate overloads end in bind, the only path to an instance, which fails fast on the first view
 * it cannot find. The fields are set once in the constructor and never reassigned.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.common_ui.widget.CircleImageView;
import com.mi.tea_manufacturer.R;
import com.noober.background.view.BLButton;

public final class ActivityTmStoreInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView generateDate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BLButton ok;

  @NonNull
  public final CircleImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTmStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView dateText, @NonNull TextView generateDate, @NonNull ImageView logo,
      @NonNull BLButton ok, @NonNull CircleImageView shopIcon, @NonNull TextView shopName,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dateText = dateText;
    this.generateDate = generateDate;
    this.logo = logo;
    this.ok = ok;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view; attaching is
    // then done by addView when asked.
    View root = inflater.inflate(R.layout.activity_tm_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmStoreInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name the view that ended the chain of
    // checks.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.generateDate;
      TextView generateDate = rootView.findViewById(id);
      if (generateDate == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ok;
      // If the view with this ID is not a BLButton, the assignment from findViewById's generic
      // result throws ClassCastException.
      BLButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.shopIcon;
      CircleImageView shopIcon = rootView.findViewById(id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must also be a LinearLayout or the
      // cast throws.
      return new ActivityTmStoreInfoBinding((LinearLayout) rootView, backBtn, dateText,
          generateDate, logo, ok, shopIcon, shopName, titleBar);
    }
    // If shopIcon were absent, the checks stop there and the message ends in id/shopIcon; later
    // IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
