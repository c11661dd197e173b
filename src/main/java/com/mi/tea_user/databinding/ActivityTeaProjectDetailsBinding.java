/*
 * Maps the activity_tea_project_details layout onto fifteen typed view fields under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each child in
 * declaration order. Any missing ID stops the lookups and raises a NullPointerException with that
 * ID's resource name. When every view is found, the private constructor stores them, so a caller
 * gets either a fully populated binding or an exception. Field layout_2 is filled from the view
 * with ID layout, and the constructor parameter layout2 carries it there.
 */
package com.mi.tea_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

public final class ActivityTeaProjectDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its declared type RelativeLayout matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor; bind checks every lookup for null
   * before calling it, so all of them are non-null.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Holds the LinearLayout whose ID is layout, not layout_2; a change to this field's ID must also
   * change the R.id.layout lookup in bind.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView num;

  @NonNull
  public final BLButton okBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sales;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  private ActivityTeaProjectDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull ImageView backBtn, @NonNull Banner banner,
      @NonNull BLConstraintLayout bottomBar, @NonNull RecyclerView imageRecycler,
      @NonNull LinearLayout layout2, @NonNull ImageView minus, @NonNull TextView name,
      @NonNull TextView note, @NonNull TextView num, @NonNull BLButton okBtn,
      @NonNull TextView price, @NonNull TextView sales, @NonNull ConstraintLayout titleBar,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.add = add;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.imageRecycler = imageRecycler;
    this.layout_2 = layout2;
    this.minus = minus;
    this.name = name;
    this.note = note;
    this.num = num;
    this.okBtn = okBtn;
    this.price = price;
    this.sales = sales;
    this.titleBar = titleBar;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeaProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and without parent-derived layout
    // params; the caller is responsible for placing binding.getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while setting attachToRoot to false gives the root layout params that fit
    // that parent, and the addView below attaches it only when asked; asking for attachment with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tea_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaProjectDetailsBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup, so a break leaves it naming the view that was not found.
    int id;
    // Labelled block: a break skips the return and falls to the error path, so control leaves the
    // block by one of two routes only, return or throw.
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

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.layout;
      // The lookup uses R.id.layout; a local variable named after the field keeps the constructor
      // call readable.
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even if every child was found.
      return new ActivityTeaProjectDetailsBinding((RelativeLayout) rootView, add, backBtn, banner,
          bottomBar, imageRecycler, layout2, minus, name, note, num, okBtn, price, sales, titleBar,
          total);
    }
    // getResourceName turns the failing ID into a name of the form package:id/entry, so if both
    // minus and sales are absent, the message reports minus, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
