/*
 * Gives typed, final references to the views of the activity_smart_plug_statistic layout,
 * including a charting-library BarChart. inflate inflates that layout, optionally adds it to a
 * parent and passes the root to bind, which can also be called directly on an inflated root. bind
 * looks up twelve required child views and one optional one, tv_statistic_home, in a fixed order.
 * The first missing required view ends the lookup with a NullPointerException naming it; otherwise
 * the root is cast to ConstraintLayout and the binding is built.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySmartPlugStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart bcElectricComsumption;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final CardView cvElectricComsumption;

  @NonNull
  public final TextView emptyChartData;

  @NonNull
  public final CustomToolbar tbSmartPlugStatistic;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvElectricComsumptionValue;

  @NonNull
  public final TextView tvLabelElectricComsumption;

  @NonNull
  public final TextView tvMonth;

  /**
   * The only optional view here: null when the inflated layout has no tv_statistic_home, so
   * callers must check it.
   */
  @Nullable
  public final TextView tvStatisticHome;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearChart;

  /**
   * Stores the references without checks; bind decides which ones may be null.
   */
  public ActivitySmartPlugStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bcElectricComsumption, @NonNull ConstraintLayout clDate,
      @NonNull CardView cvElectricComsumption, @NonNull TextView emptyChartData,
      @NonNull CustomToolbar tbSmartPlugStatistic, @NonNull TextView tvDay,
      @NonNull TextView tvElectricComsumptionValue, @NonNull TextView tvLabelElectricComsumption,
      @NonNull TextView tvMonth, @Nullable TextView tvStatisticHome, @NonNull TextView tvUnit,
      @NonNull TextView tvYear, @NonNull TextView tvYearChart) {
    this.rootView = rootView;
    this.bcElectricComsumption = bcElectricComsumption;
    this.clDate = clDate;
    this.cvElectricComsumption = cvElectricComsumption;
    this.emptyChartData = emptyChartData;
    this.tbSmartPlugStatistic = tbSmartPlugStatistic;
    this.tvDay = tvDay;
    this.tvElectricComsumptionValue = tvElectricComsumptionValue;
    this.tvLabelElectricComsumption = tvLabelElectricComsumption;
    this.tvMonth = tvMonth;
    this.tvStatisticHome = tvStatisticHome;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
    this.tvYearChart = tvYearChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPlugStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPlugStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root rather than the
    // parent; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smart_plug_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPlugStatisticBinding bind(@NonNull View rootView) {
    // Nullable views may be absent; a missing required view is reported by its resource name.
    int id;
    // A failed required check breaks out with id naming that view; the normal path returns from
    // inside the block, so the lines after it handle only a missing view.
    missingId: {
      id = R.id.bc_electric_comsumption;
      BarChart bcElectricComsumption = ViewBindings.findChildViewById(rootView, id);
      if (bcElectricComsumption == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cv_electric_comsumption;
      CardView cvElectricComsumption = ViewBindings.findChildViewById(rootView, id);
      if (cvElectricComsumption == null) {
        break missingId;
      }

      id = R.id.empty_chart_data;
      TextView emptyChartData = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartData == null) {
        break missingId;
      }

      id = R.id.tb_smart_plug_statistic;
      CustomToolbar tbSmartPlugStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tbSmartPlugStatistic == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_electric_comsumption_value;
      TextView tvElectricComsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricComsumptionValue == null) {
        break missingId;
      }

      id = R.id.tv_label_electric_comsumption;
      TextView tvLabelElectricComsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelElectricComsumption == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // No null check follows, so a missing tv_statistic_home leaves tvStatisticHome null rather
      // than throwing; the next lookup reassigns id before any break, so a failure is never
      // reported under this name.
      id = R.id.tv_statistic_home;
      TextView tvStatisticHome = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_chart;
      TextView tvYearChart = ViewBindings.findChildViewById(rootView, id);
      if (tvYearChart == null) {
        break missingId;
      }

      // Reached only when all twelve required views were found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivitySmartPlugStatisticBinding((ConstraintLayout) rootView, bcElectricComsumption,
          clDate, cvElectricComsumption, emptyChartData, tbSmartPlugStatistic, tvDay,
          tvElectricComsumptionValue, tvLabelElectricComsumption, tvMonth, tvStatisticHome, tvUnit,
          tvYear, tvYearChart);
    }
    // For example, if every view up to tv_year is found but tv_year_chart is not, id holds
    // R.id.tv_year_chart and the exception message ends with its package:id/tv_year_chart name;
    // had only tv_statistic_home been absent, no exception would occur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
