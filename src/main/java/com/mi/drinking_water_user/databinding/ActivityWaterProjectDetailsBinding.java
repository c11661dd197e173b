/*
 * Gives typed access to the seventeen child views of the activity_water_project_details layout:
 * buttons, a Banner, an image list, text views for name, price, count and totals, and several
 * containers. inflate creates the tree and defers to bind. bind resolves each id in alphabetical
 * field order and fails fast at the first one it cannot find. The result is a final holder whose
 * fields and root are fixed once bind returns, so callers can read them without null checks.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

public final class ActivityWaterProjectDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton addCart;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BLConstraintLayout barrelLayout;

  @NonNull
  public final TextView barrelNum;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final ImageView buyAdd;

  @NonNull
  public final BLButton buyBtn;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView buyMinus;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView unit;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null when an
   * instance exists.
   */
  private ActivityWaterProjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton addCart, @NonNull ImageView backBtn, @NonNull Banner banner,
      @NonNull BLConstraintLayout barrelLayout, @NonNull TextView barrelNum,
      @NonNull BLConstraintLayout bottomBar, @NonNull ImageView buyAdd, @NonNull BLButton buyBtn,
      @NonNull TextView buyCount, @NonNull ImageView buyMinus, @NonNull RecyclerView imageRecycler,
      @NonNull TextView name, @NonNull TextView note, @NonNull TextView price,
      @NonNull ConstraintLayout titleBar, @NonNull TextView total, @NonNull TextView unit) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.backBtn = backBtn;
    this.banner = banner;
    this.barrelLayout = barrelLayout;
    this.barrelNum = barrelNum;
    this.bottomBar = bottomBar;
    this.buyAdd = buyAdd;
    this.buyBtn = buyBtn;
    this.buyCount = buyCount;
    this.buyMinus = buyMinus;
    this.imageRecycler = imageRecycler;
    this.name = name;
    this.note = note;
    this.price = price;
    this.titleBar = titleBar;
    this.total = total;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no container, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches (false is fixed). parent only shapes the root's layout
    // params, and the addView below does the attaching, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_water_project_details, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so
    // both must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterProjectDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is reassigned before each search, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.addCart;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // that has this id but a different class throws ClassCastException here rather than taking
      // the missing-view path.
      BLButton addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      // The Banner comes from an external widget library; the same id-and-type rule applies, and a
      // mismatch fails at this assignment.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrelLayout;
      BLConstraintLayout barrelLayout = rootView.findViewById(id);
      if (barrelLayout == null) {
        break missingId;
      }

      id = R.id.barrelNum;
      TextView barrelNum = rootView.findViewById(id);
      if (barrelNum == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.buyAdd;
      ImageView buyAdd = rootView.findViewById(id);
      if (buyAdd == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      BLButton buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buyCount;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.buyMinus;
      ImageView buyMinus = rootView.findViewById(id);
      if (buyMinus == null) {
        break missingId;
      }

      // The lookup covers the root and all its descendants. If two views share this id, the first
      // one found in the tree is the one bound.
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout. The argument order must
      // match the constructor's parameter list exactly, because several parameters share a type,
      // for example many TextViews.
      return new ActivityWaterProjectDetailsBinding((RelativeLayout) rootView, addCart, backBtn,
          banner, barrelLayout, barrelNum, bottomBar, buyAdd, buyBtn, buyCount, buyMinus,
          imageRecycler, name, note, price, titleBar, total, unit);
    }
    // For example, if only unit is absent, every earlier lookup passes and the message carries the
    // resource name of unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
