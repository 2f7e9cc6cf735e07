/*
 * Holds typed references to the views of R.layout.fragment_temperature_sensor_statistic so that
 * code using this layout can reach them without repeated lookups. inflate builds the view tree and
 * passes its root to bind. bind looks up each child id in a fixed order, throws on the first
 * required view that is absent, and otherwise passes every reference to the constructor. The
 * fields are final and set once, so a binding always reflects the tree it was built from, and a
 * new tree needs a new bind call. Views marked @Nullable are looked up but not required, so they
 * may be null on any instance.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class FragmentTemperatureSensorStatisticBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @Nullable
  public final ConstraintLayout clLabel;

  @Nullable
  public final CardView cvTemAndHumiInfo;

  @NonNull
  public final TextView emptyChartData;

  @NonNull
  public final ImageView ivHumi;

  /**
   * Found under the id lc_line_chart, not an id matching the field name, so renaming that id in
   * the layout must be mirrored in bind.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Looked up by tb_temperature_sensor_statistic, a name unrelated to the field, so keep the two
   * in step when editing the layout.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @Nullable
  public final ConstraintLayout tbrDayMonth;

  @Nullable
  public final TableRow tbrTempAndHumi;

  @Nullable
  public final TextView tvDateUpdate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvLabelHumi;

  @NonNull
  public final TextView tvLabelTemp;

  @NonNull
  public final TextView tvMonth;

  @Nullable
  public final TextView tvStaticHome;

  @NonNull
  public final TextView tvTemperatureValue;

  /**
   * Bound from the id view_1, so the field name and the resource name differ.
   */
  @Nullable
  public final View viewOne;

  @Nullable
  public final View viewCenter;

  @NonNull
  public final View viewLineHumidity;

  @NonNull
  public final View viewLineTemperature;

  public FragmentTemperatureSensorStatisticBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn,
      @Nullable ConstraintLayout clLabel,
      @Nullable CardView cvTemAndHumiInfo,
      @NonNull TextView emptyChartData,
      @NonNull ImageView ivHumi,
      @NonNull LineChart lineChart,
      @NonNull CustomToolbar toolbar,
      @Nullable ConstraintLayout tbrDayMonth,
      @Nullable TableRow tbrTempAndHumi,
      @Nullable TextView tvDateUpdate,
      @NonNull TextView tvDay,
      @NonNull TextView tvHumidityValue,
      @NonNull TextView tvLabelHumi,
      @NonNull TextView tvLabelTemp,
      @NonNull TextView tvMonth,
      @Nullable TextView tvStaticHome,
      @NonNull TextView tvTemperatureValue,
      @Nullable View viewOne,
      @Nullable View viewCenter,
      @NonNull View viewLineHumidity,
      @NonNull View viewLineTemperature) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clLabel = clLabel;
    this.cvTemAndHumiInfo = cvTemAndHumiInfo;
    this.emptyChartData = emptyChartData;
    this.ivHumi = ivHumi;
    this.lineChart = lineChart;
    this.toolbar = toolbar;
    this.tbrDayMonth = tbrDayMonth;
    this.tbrTempAndHumi = tbrTempAndHumi;
    this.tvDateUpdate = tvDateUpdate;
    this.tvDay = tvDay;
    this.tvHumidityValue = tvHumidityValue;
    this.tvLabelHumi = tvLabelHumi;
    this.tvLabelTemp = tvLabelTemp;
    this.tvMonth = tvMonth;
    this.tvStaticHome = tvStaticHome;
    this.tvTemperatureValue = tvTemperatureValue;
    this.viewOne = viewOne;
    this.viewCenter = viewCenter;
    this.viewLineHumidity = viewLineHumidity;
    this.viewLineTemperature = viewLineTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root element cannot be turned into LayoutParams
   * and the root comes back detached.
   */
  @NonNull
  public static FragmentTemperatureSensorStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureSensorStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies
    // LayoutParams and the view is added explicitly below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_temperature_sensor_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureSensorStatisticBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each required lookup that returns null jumps past the return to the throw, with id still
    // holding the failing id. Optional lookups reassign id but never break, so at the throw id
    // always names a required view.
    missingId: {
      id = R.id.cl_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when nothing matches.
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      // No null check follows because cl_label is optional, so a null result is kept and passed on
      // to the constructor.
      id = R.id.cl_label;
      ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_tem_and_humi_info;
      CardView cvTemAndHumiInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.empty_chart_data;
      TextView emptyChartData = ViewBindings.findChildViewById(rootView, id);
      if (emptyChartData == null) {
        break missingId;
      }

      id = R.id.iv_humi;
      ImageView ivHumi = ViewBindings.findChildViewById(rootView, id);
      if (ivHumi == null) {
        break missingId;
      }

      id = R.id.lc_line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tb_temperature_sensor_statistic;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tbr_day_month;
      ConstraintLayout tbrDayMonth = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tbr_temp_and_humi;
      TableRow tbrTempAndHumi = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_date_update;
      TextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_label_humi;
      TextView tvLabelHumi = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHumi == null) {
        break missingId;
      }

      id = R.id.tv_label_temp;
      TextView tvLabelTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTemp == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_static_home;
      TextView tvStaticHome = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.view_1;
      View viewOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_line_humidity;
      View viewLineHumidity = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHumidity == null) {
        break missingId;
      }

      id = R.id.view_line_temperature;
      View viewLineTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTemperature == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root is another type fails here with
      // ClassCastException even when every child was found.
      return new FragmentTemperatureSensorStatisticBinding((ConstraintLayout) rootView, clBtn,
          clLabel, cvTemAndHumiInfo, emptyChartData, ivHumi, lineChart, toolbar, tbrDayMonth,
          tbrTempAndHumi, tvDateUpdate, tvDay, tvHumidityValue, tvLabelHumi, tvLabelTemp, tvMonth,
          tvStaticHome, tvTemperatureValue, viewOne, viewCenter, viewLineHumidity,
          viewLineTemperature);
    }
    // Reached only through a break. For example, if tv_day is absent, every earlier check passed,
    // id equals R.id.tv_day, and the message ends with a resource name of the form
    // package:id/tv_day. Because the checks run in order, only the first absent required view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
