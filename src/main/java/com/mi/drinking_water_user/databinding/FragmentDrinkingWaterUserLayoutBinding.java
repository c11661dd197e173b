/*
 * Binds the seventeen named child views of fragment_drinking_water_user_layout. These include the
 * refresh wrapper, three RecyclerViews, a TabLayout, a MarqueeView, two bottom bars with their
 * buttons and totals, and hint and notice containers. Both inflate overloads end in bind, which
 * resolves each id in turn and constructs the holder only when every lookup succeeds. Once built,
 * the root and all fields stay fixed, so fragment code can use them directly without null checks.
 */
package com.mi.drinking_water_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jyn.marqueetextview.MarqueeView;
import com.mi.drinking_water_user.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

public final class FragmentDrinkingWaterUserLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLButton addCart;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final BLConstraintLayout bottomBar1;

  @NonNull
  public final BLConstraintLayout bottomBar2;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final BLFrameLayout notice;

  @NonNull
  public final BLButton placeOrder;

  @NonNull
  public final BLButton placeOrder2;

  @NonNull
  public final RecyclerView projectRecycler;

  @NonNull
  public final RecyclerView projectTypeRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView returnProjectRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total2;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private FragmentDrinkingWaterUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLButton addCart, @NonNull FrameLayout bottom, @NonNull BLConstraintLayout bottomBar1,
      @NonNull BLConstraintLayout bottomBar2, @NonNull TextView hint, @NonNull LinearLayout hintLayout,
      @NonNull MarqueeView marqueeView, @NonNull BLFrameLayout notice, @NonNull BLButton placeOrder,
      @NonNull BLButton placeOrder2, @NonNull RecyclerView projectRecycler,
      @NonNull RecyclerView projectTypeRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView returnProjectRecycler, @NonNull TabLayout tabLayout,
      @NonNull TextView total, @NonNull TextView total2) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.bottom = bottom;
    this.bottomBar1 = bottomBar1;
    this.bottomBar2 = bottomBar2;
    this.hint = hint;
    this.hintLayout = hintLayout;
    this.marqueeView = marqueeView;
    this.notice = notice;
    this.placeOrder = placeOrder;
    this.placeOrder2 = placeOrder2;
    this.projectRecycler = projectRecycler;
    this.projectTypeRecycler = projectTypeRecycler;
    this.refreshLayout = refreshLayout;
    this.returnProjectRecycler = returnProjectRecycler;
    this.tabLayout = tabLayout;
    this.total = total;
    this.total2 = total2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkingWaterUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkingWaterUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root even when a
    // parent is supplied. The parent only influences the root's layout params.
    View root = inflater.inflate(R.layout.fragment_drinking_water_user_layout, parent, false);
    // A true flag needs a real parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkingWaterUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so leaving the block through any break leaves id set
    // to the first absent view in field order. For example, if everything up to placeOrder
    // resolves but placeOrder2 is missing, the message names placeOrder2.
    missingId: {
      id = R.id.addCart;
      BLButton addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The generic findViewById casts to the declared type here, so an id attached to a view of a
      // different class throws ClassCastException instead of being reported as missing.
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBar1;
      BLConstraintLayout bottomBar1 = rootView.findViewById(id);
      if (bottomBar1 == null) {
        break missingId;
      }

      id = R.id.bottomBar2;
      BLConstraintLayout bottomBar2 = rootView.findViewById(id);
      if (bottomBar2 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.notice;
      BLFrameLayout notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      BLButton placeOrder = rootView.findViewById(id);
      if (placeOrder == null) {
        break missingId;
      }

      // placeOrder and placeOrder2 have separate ids and are checked independently; the same
      // pairing holds for total and total2 and for bottomBar1 and bottomBar2.
      id = R.id.placeOrder2;
      BLButton placeOrder2 = rootView.findViewById(id);
      if (placeOrder2 == null) {
        break missingId;
      }

      id = R.id.projectRecycler;
      RecyclerView projectRecycler = rootView.findViewById(id);
      if (projectRecycler == null) {
        break missingId;
      }

      id = R.id.projectTypeRecycler;
      RecyclerView projectTypeRecycler = rootView.findViewById(id);
      if (projectTypeRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Three distinct RecyclerView ids are required. A layout that drops any one of them makes
      // bind throw, even if the fragment never uses that list.
      id = R.id.returnProjectRecycler;
      RecyclerView returnProjectRecycler = rootView.findViewById(id);
      if (returnProjectRecycler == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total2;
      TextView total2 = rootView.findViewById(id);
      if (total2 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed. The argument order
      // must follow the constructor exactly, because several parameters share the same view type.
      return new FragmentDrinkingWaterUserLayoutBinding((ConstraintLayout) rootView, addCart,
          bottom, bottomBar1, bottomBar2, hint, hintLayout, marqueeView, notice, placeOrder,
          placeOrder2, projectRecycler, projectTypeRecycler, refreshLayout, returnProjectRecycler,
          tabLayout, total, total2);
    }
    // Converts the failed id to its resource name so the thrown message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
