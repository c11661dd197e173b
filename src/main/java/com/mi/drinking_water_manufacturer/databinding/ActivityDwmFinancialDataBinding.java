/*
 * Gives typed, final references to the views of the activity_dwm_financial_data layout. They
 * include two MPAndroidChart charts, a PieChartView, four radio buttons with a radio group, and
 * three income text views. Either inflate overload builds the tree and hands its root to bind.
 * bind finds all thirteen child views by id and passes them to the private constructor. If any id
 * is absent, bind throws, so an instance never holds a null view.
 */
package com.mi.drinking_water_manufacturer.databinding;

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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mi.common_ui.widget.PieChartView;
import com.mi.drinking_water_manufacturer.R;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;

public final class ActivityDwmFinancialDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed as MPAndroidChart chart classes, so chart data and styling are set through that
   * library's API on these fields.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart chart;

  /**
   * oneMonth, oneWeek, oneYear and sixMonths are held as separate fields; the binding itself does
   * not link them to radioGroup or track which one is checked.
   */
  @NonNull
  public final BLRadioButton oneMonth;

  @NonNull
  public final BLRadioButton oneWeek;

  @NonNull
  public final BLRadioButton oneYear;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final BLRadioGroup radioGroup;

  @NonNull
  public final BLRadioButton sixMonths;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView totalIncome;

  @NonNull
  public final TextView totalIncome2;

  @NonNull
  public final TextView yesterdayIncome;

  /**
   * Takes views in field order from bind, which has already rejected nulls; nothing is checked or
   * copied here.
   */
  private ActivityDwmFinancialDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull BarChart barChart, @NonNull LineChart chart,
      @NonNull BLRadioButton oneMonth, @NonNull BLRadioButton oneWeek,
      @NonNull BLRadioButton oneYear, @NonNull PieChartView pieChart,
      @NonNull BLRadioGroup radioGroup, @NonNull BLRadioButton sixMonths,
      @NonNull ConstraintLayout titleBar, @NonNull TextView totalIncome,
      @NonNull TextView totalIncome2, @NonNull TextView yesterdayIncome) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.barChart = barChart;
    this.chart = chart;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.oneYear = oneYear;
    this.pieChart = pieChart;
    this.radioGroup = radioGroup;
    this.sixMonths = sixMonths;
    this.titleBar = titleBar;
    this.totalIncome = totalIncome;
    this.totalIncome2 = totalIncome2;
    this.yesterdayIncome = yesterdayIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDwmFinancialDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and the root is added by hand only when attachToParent
   * is true. parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDwmFinancialDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dwm_financial_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id makes bind throw here, even if the root has just been added to parent.
    return bind(root);
  }

  /**
   * Looks up the thirteen ids from backBtn to yesterdayIncome in field order and breaks at the
   * first null. For example, if barChart is found but chart is missing, id holds R.id.chart at the
   * break, and no later view is checked.
   */
  @NonNull
  public static ActivityDwmFinancialDataBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      BLRadioButton oneMonth = rootView.findViewById(id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.oneWeek;
      BLRadioButton oneWeek = rootView.findViewById(id);
      if (oneWeek == null) {
        break missingId;
      }

      id = R.id.oneYear;
      BLRadioButton oneYear = rootView.findViewById(id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChartView pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      BLRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.sixMonths;
      BLRadioButton sixMonths = rootView.findViewById(id);
      if (sixMonths == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalIncome;
      TextView totalIncome = rootView.findViewById(id);
      if (totalIncome == null) {
        break missingId;
      }

      id = R.id.totalIncome2;
      TextView totalIncome2 = rootView.findViewById(id);
      if (totalIncome2 == null) {
        break missingId;
      }

      id = R.id.yesterdayIncome;
      TextView yesterdayIncome = rootView.findViewById(id);
      if (yesterdayIncome == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityDwmFinancialDataBinding((LinearLayout) rootView, backBtn, barChart, chart,
          oneMonth, oneWeek, oneYear, pieChart, radioGroup, sixMonths, titleBar, totalIncome,
          totalIncome2, yesterdayIncome);
    }
    // getResourceName turns the failed id into its readable package:type/entry name for the
    // message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
