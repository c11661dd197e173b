/*
 * Binds the sports report forms layout to its ConstraintLayout root and six children: two
 * ArcProgressBars, a LineChart, a score TextView, a back button and a title bar. The inflate
 * overloads build the tree from R.layout.activity_sports_report_forms and pass it to bind. bind
 * finds each child by id and throws at the first one that is missing.
 */
package com.mi.physiotherapy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyf.arcprogressbar.view.ArcProgressBar;
import com.github.mikephil.charting.charts.LineChart;
import com.mi.physiotherapy_user.R;

public final class ActivitySportsReportFormsBinding implements ViewBinding {
  /**
   * Both the root and titleBar are ConstraintLayouts, but only titleBar is found by id; the root
   * is whatever view was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcProgressBar arcProgressBar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as the charting library's LineChart, so the view with id chart must be a LineChart or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView score;

  @NonNull
  public final ArcProgressBar tickProgressBar;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Called only by bind, after all six lookups have returned non-null.
   */
  private ActivitySportsReportFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcProgressBar arcProgressBar, @NonNull ImageView backBtn, @NonNull LineChart chart,
      @NonNull TextView score, @NonNull ArcProgressBar tickProgressBar,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.arcProgressBar = arcProgressBar;
    this.backBtn = backBtn;
    this.chart = chart;
    this.score = score;
    this.tickProgressBar = tickProgressBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsReportFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsReportFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view and not the parent. An
    // attach happens only through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_sports_report_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsReportFormsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookup order is arc_progress_bar, backBtn, chart, score, tick_progress_bar and then
    // titleBar. If chart is absent, id is left at R.id.chart and the last three are never
    // searched.
    missingId: {
      id = R.id.arc_progress_bar;
      ArcProgressBar arcProgressBar = rootView.findViewById(id);
      if (arcProgressBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tick_progress_bar;
      ArcProgressBar tickProgressBar = rootView.findViewById(id);
      if (tickProgressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ActivitySportsReportFormsBinding((ConstraintLayout) rootView, arcProgressBar,
          backBtn, chart, score, tickProgressBar, titleBar);
    }
    // The message reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
