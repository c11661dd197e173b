/*
 * Gives typed access to the fifteen child views of the activity_tea_auction_project_details layout
 * so callers need no lookups of their own. A caller either calls inflate, which builds the view
 * tree from the layout and hands it to bind, or calls bind directly on a tree it already has. bind
 * looks up each required child by ID in a fixed order and throws with that ID's resource name at
 * the first one that is absent. Otherwise it passes every found view and the root to the private
 * constructor. The binding only holds references and changes no view state.
 */
package com.mi.tea_user.databinding;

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

import com.mi.tea_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.youth.banner.Banner;

public final class ActivityTeaAuctionProjectDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot, whose override narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set only by the constructor, which bind reaches only
   * after every lookup succeeded, so none of them is null on a returned binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView bidRecord;

  @NonNull
  public final BLConstraintLayout bottomBar;

  @NonNull
  public final TextView bzj;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final BLButton pay;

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

  private ActivityTeaAuctionProjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull Banner banner, @NonNull RecyclerView bidRecord,
      @NonNull BLConstraintLayout bottomBar, @NonNull TextView bzj,
      @NonNull RecyclerView imageRecycler, @NonNull TextView name, @NonNull TextView note,
      @NonNull BLButton pay, @NonNull TextView rangePrice, @NonNull ConstraintLayout recordLayout,
      @NonNull TextView recordNum, @NonNull TextView startPrice, @NonNull TextView time,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bidRecord = bidRecord;
    this.bottomBar = bottomBar;
    this.bzj = bzj;
    this.imageRecycler = imageRecycler;
    this.name = name;
    this.note = note;
    this.pay = pay;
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
  public static ActivityTeaAuctionProjectDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach binding.getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeaAuctionProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params that suit
    // the parent while leaving attachment to the next step; attachToParent true with a null parent
    // fails at addView, so that case needs a parent.
    View root = inflater.inflate(R.layout.activity_tea_auction_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeaAuctionProjectDetailsBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so after a break it names the view that was not found;
    // it is declared outside the block so the error path can read it.
    int id;
    // Labelled block: each failed lookup breaks out to the error path, and success returns from
    // inside, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches rootView and its descendants; a view that has this ID but a
      // different class fails the assignment with ClassCastException instead of reaching the null
      // check.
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

      id = R.id.bottomBar;
      BLConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bzj;
      TextView bzj = rootView.findViewById(id);
      if (bzj == null) {
        break missingId;
      }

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

      id = R.id.pay;
      BLButton pay = rootView.findViewById(id);
      if (pay == null) {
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

      // The cast needs the root to be a RelativeLayout; a tree with another root type throws
      // ClassCastException even when every child was found.
      return new ActivityTeaAuctionProjectDetailsBinding((RelativeLayout) rootView, backBtn, banner,
          bidRecord, bottomBar, bzj, imageRecycler, name, note, pay, rangePrice, recordLayout,
          recordNum, startPrice, time, titleBar);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the layout element that has to be added.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first absent view is reported: if pay and time are
    // both missing, the message names pay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
