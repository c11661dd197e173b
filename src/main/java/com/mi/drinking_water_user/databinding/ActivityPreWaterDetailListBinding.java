/*
 * Binds the activity_pre_water_detail_list layout to typed fields: the RecyclerViews calendar and
 * detailRecycler, a SwipeRefreshLayout, the year TextView, yearLayout, the back button and the
 * title bar. Both inflate overloads pass the inflated root to bind, which looks up the seven views
 * by id and constructs the binding only when every one is found. The root must itself be a
 * LinearLayout; yearLayout is another LinearLayout field found by id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mi.drinking_water_user.R;

public final class ActivityPreWaterDetailListBinding implements ViewBinding {
  /**
   * Holds the inflated root cast to LinearLayout by bind; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView year;

  @NonNull
  public final LinearLayout yearLayout;

  /**
   * Private; built only by bind after all seven lookups returned non-null views.
   */
  private ActivityPreWaterDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView calendar,
      @NonNull RecyclerView detailRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView year,
      @NonNull LinearLayout yearLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendar = calendar;
    this.detailRecycler = detailRecycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.year = year;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreWaterDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreWaterDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the returned view is the layout root
    // that bind must search; attaching follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_water_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreWaterDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // findViewById infers RecyclerView from this variable; a view with this id of another type
      // throws ClassCastException instead of yielding null.
      id = R.id.calendar;
      RecyclerView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.detailRecycler;
      RecyclerView detailRecycler = rootView.findViewById(id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      // findViewById also tests rootView itself, so this lookup succeeds whether the yearLayout id
      // is on the root or on a descendant.
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      // Reached only when no break ran; the cast still requires the root to be a LinearLayout.
      return new ActivityPreWaterDetailListBinding((LinearLayout) rootView, backBtn, calendar,
          detailRecycler, refreshLayout, titleBar, year, yearLayout);
    }
    // id holds the last value assigned before the break, for example R.id.year if year was the
    // first missing view, and becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
