/*
 * Turns one layout into an object whose final fields give typed access to its views, so screen
 * code skips its own lookups. Both inflate overloads end in bind, which looks up twelve views by
 * ID in a fixed order. It builds the object only when each view is found and the root is a
 * RelativeLayout. Apart from those references it keeps no state, and each inflate or bind call
 * returns a new instance over the views it was given.
 */
package com.mi.tea_manufacturer.databinding;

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

import com.mi.tea_manufacturer.R;
import com.youth.banner.Banner;

public final class ActivityTmAuctionProjectDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as the concrete RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bidRecord;

  @NonNull
  public final TextView bzj;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView rangePrice;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final TextView recordNum;

  @NonNull
  public final TextView startPrice;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleBar;

  private ActivityTmAuctionProjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull Banner banner, @NonNull RecyclerView bidRecord,
      @NonNull TextView bzj, @NonNull TextView name, @NonNull TextView note,
      @NonNull TextView rangePrice, @NonNull ConstraintLayout recordLayout,
      @NonNull TextView recordNum, @NonNull TextView startPrice, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bidRecord = bidRecord;
    this.bzj = bzj;
    this.name = name;
    this.note = note;
    this.rangePrice = rangePrice;
    this.recordLayout = recordLayout;
    this.recordNum = recordNum;
    this.startPrice = startPrice;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmAuctionProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmAuctionProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded: the inflater uses parent only to build layout params, and
    // attaching happens below, so bind is handed the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_tm_auction_project_details, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any view is looked
    // up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmAuctionProjectDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // absent.
    int id;
    // A break from this labeled block skips the constructor and falls to the error path below; the
    // return inside is the only normal exit.
    missingId: {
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

      id = R.id.bidRecord;
      RecyclerView bidRecord = rootView.findViewById(id);
      if (bidRecord == null) {
        break missingId;
      }

      id = R.id.bzj;
      TextView bzj = rootView.findViewById(id);
      if (bzj == null) {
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

      id = R.id.rangePrice;
      TextView rangePrice = rootView.findViewById(id);
      if (rangePrice == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      ConstraintLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordNum;
      TextView recordNum = rootView.findViewById(id);
      if (recordNum == null) {
        break missingId;
      }

      id = R.id.startPrice;
      TextView startPrice = rootView.findViewById(id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every ID
      // was found.
      return new ActivityTmAuctionProjectDetailsBinding((RelativeLayout) rootView, backBtn, banner,
          bidRecord, bzj, name, note, rangePrice, recordLayout, recordNum, startPrice, time,
          titleBar);
    }
    // If banner were the first view missing, id holds R.id.banner and getResourceName returns a
    // package-qualified name ending in id/banner, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
