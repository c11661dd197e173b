/*
 * Binds the activity_momo_public_welfare_main layout to typed fields: three RecyclerViews, the
 * MarqueeView notice, the BLConstraintLayout doWelfare, four TextViews, the schedule layout, the
 * back button and the title bar. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up all twelve views by id and builds the object through the private constructor
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * id, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jyn.marqueetextview.MarqueeView;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityMomoPublicWelfareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountCount;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BLConstraintLayout doWelfare;

  @NonNull
  public final TextView donationNum;

  @NonNull
  public final MarqueeView notice;

  @NonNull
  public final ConstraintLayout schedule;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final RecyclerView waterTypeRecycler;

  @NonNull
  public final TextView wdMore;

  @NonNull
  public final RecyclerView welfareListRecycler;

  @NonNull
  public final TextView welfareNum;

  @NonNull
  public final RecyclerView welfareRecycler;

  /**
   * Private; only bind calls it, once every lookup has returned a view, so each field is assigned
   * once and never null.
   */
  private ActivityMomoPublicWelfareMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountCount, @NonNull ImageView backBtn,
      @NonNull BLConstraintLayout doWelfare, @NonNull TextView donationNum,
      @NonNull MarqueeView notice, @NonNull ConstraintLayout schedule,
      @NonNull ConstraintLayout titleBar, @NonNull RecyclerView waterTypeRecycler,
      @NonNull TextView wdMore, @NonNull RecyclerView welfareListRecycler,
      @NonNull TextView welfareNum, @NonNull RecyclerView welfareRecycler) {
    this.rootView = rootView;
    this.accountCount = accountCount;
    this.backBtn = backBtn;
    this.doWelfare = doWelfare;
    this.donationNum = donationNum;
    this.notice = notice;
    this.schedule = schedule;
    this.titleBar = titleBar;
    this.waterTypeRecycler = waterTypeRecycler;
    this.wdMore = wdMore;
    this.welfareListRecycler = welfareListRecycler;
    this.welfareNum = welfareNum;
    this.welfareRecycler = welfareRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomoPublicWelfareMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomoPublicWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, which bind needs; a given parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_momo_public_welfare_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since it is dereferenced
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomoPublicWelfareMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // id is assigned before each search so that, when a break leaves this block, it still holds
    // the failing id for the message built after it.
    missingId: {
      id = R.id.accountCount;
      TextView accountCount = rootView.findViewById(id);
      if (accountCount == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.doWelfare;
      BLConstraintLayout doWelfare = rootView.findViewById(id);
      if (doWelfare == null) {
        break missingId;
      }

      id = R.id.donationNum;
      TextView donationNum = rootView.findViewById(id);
      if (donationNum == null) {
        break missingId;
      }

      id = R.id.notice;
      // findViewById takes its return type from this variable, so a view with this id that is not
      // a MarqueeView fails with ClassCastException rather than reaching the null check.
      MarqueeView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.schedule;
      ConstraintLayout schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.waterTypeRecycler;
      RecyclerView waterTypeRecycler = rootView.findViewById(id);
      if (waterTypeRecycler == null) {
        break missingId;
      }

      id = R.id.wdMore;
      TextView wdMore = rootView.findViewById(id);
      if (wdMore == null) {
        break missingId;
      }

      id = R.id.welfareListRecycler;
      RecyclerView welfareListRecycler = rootView.findViewById(id);
      if (welfareListRecycler == null) {
        break missingId;
      }

      id = R.id.welfareNum;
      TextView welfareNum = rootView.findViewById(id);
      if (welfareNum == null) {
        break missingId;
      }

      id = R.id.welfareRecycler;
      RecyclerView welfareRecycler = rootView.findViewById(id);
      if (welfareRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws here
      // after all lookups passed.
      return new ActivityMomoPublicWelfareMainBinding((LinearLayout) rootView, accountCount,
          backBtn, doWelfare, donationNum, notice, schedule, titleBar, waterTypeRecycler, wdMore,
          welfareListRecycler, welfareNum, welfareRecycler);
    }
    // Only reached by a break; the id is turned into its full resource name, for example one
    // ending in id/wdMore if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
