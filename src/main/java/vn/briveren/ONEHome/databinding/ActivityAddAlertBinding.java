/*
 * Gives the add-alert screen typed access to its views. The inflate methods build the tree from
 * R.layout.activity_add_alert and pass it to bind. bind looks up each required child by id in a
 * fixed order and either constructs an instance holding all of them or throws, naming the first id
 * it did not find. The fields are final and set once by the constructor, so an instance keeps
 * referring to the views it was bound to. rootLayout is not looked up but is the root itself, so
 * rootLayout and rootView are one object.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

/**
 * Every public field is marked NonNull because bind only calls the constructor after each lookup
 * returned a view; code that calls the constructor directly takes over that duty.
 */
public final class ActivityAddAlertBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it and rootLayout refers to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final CheckBox cbDoorClosed;

  @NonNull
  public final CheckBox cbDoorOpened;

  /**
   * A RadioButton, as is cbTemperature, while cbDoorClosed and cbDoorOpened are CheckBox; bind
   * assigns it from the cb_humidity lookup, so the layout's view there must be a RadioButton.
   */
  @NonNull
  public final RadioButton cbHumidity;

  @NonNull
  public final RadioButton cbTemperature;

  /**
   * The cl fields are ConstraintLayout containers found under cl_plug_config, cl_rule_info and
   * cl_temp_and_humi_config; bind only checks that they exist and have that type.
   */
  @NonNull
  public final ConstraintLayout clPlugConfig;

  @NonNull
  public final ConstraintLayout clRuleInfo;

  @NonNull
  public final ConstraintLayout clTempAndHumiConfig;

  /**
   * The four cv fields are CardView instances; a layout that uses another container type under
   * these ids fails the cast in bind.
   */
  @NonNull
  public final CardView cvAlertFrequency;

  @NonNull
  public final CardView cvAlertThresholdConfig;

  @NonNull
  public final CardView cvBuzzerOption;

  @NonNull
  public final CardView cvTimeAlert;

  /**
   * The iv fields are AppCompatImageView; a plain ImageView under one of these ids would not pass
   * the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHumidityThreshold;

  @NonNull
  public final AppCompatImageView ivHumidityValueUpDown;

  @NonNull
  public final AppCompatImageView ivTemperatureThreshold;

  @NonNull
  public final AppCompatImageView ivTemperatureValueUpDown;

  /**
   * The ll prefix does not fix the type: this field and the ll threshold, value and wattage fields
   * are ConstraintLayout, while llDoorConfig is a LinearLayout; each type is what bind casts the
   * found view to.
   */
  @NonNull
  public final ConstraintLayout llCustomTime;

  @NonNull
  public final LinearLayout llDoorConfig;

  @NonNull
  public final ConstraintLayout llHumidityThreshold;

  @NonNull
  public final ConstraintLayout llHumidityValue;

  @NonNull
  public final ConstraintLayout llTemperatureThreshold;

  @NonNull
  public final ConstraintLayout llTemperatureValue;

  @NonNull
  public final ConstraintLayout llWattageValue;

  /**
   * The two ln range fields are LinearLayout, found under ln_humidity_range_layout and
   * ln_temperature_range_layout.
   */
  @NonNull
  public final LinearLayout lnHumidityRangeLayout;

  @NonNull
  public final LinearLayout lnTemperatureRangeLayout;

  /**
   * A TextView found under prompt_repeat_view, separate from the LinearLayout held in repeatView.
   */
  @NonNull
  public final TextView promptRepeatView;

  @NonNull
  public final RadioButton rdAllDay;

  @NonNull
  public final RadioButton rdOption;

  /**
   * The RadioGroup under rdg_action; rdAllDay and rdOption are looked up as separate required
   * views, and bind does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rdgAction;

  @NonNull
  public final LinearLayout repeatView;

  /**
   * Same object as rootView, assigned in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRepeatDays;

  /**
   * Typed as the project's CustomToolbar from vn.briveren.ONEHome.utils.view, so the view under
   * tb_add_new_alert must be that class or a subclass.
   */
  @NonNull
  public final CustomToolbar tbAddNewAlert;

  @NonNull
  public final TextView tvAlertFrequency;

  @NonNull
  public final TextView tvAlertThresholdConfig;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExcessPower;

  @NonNull
  public final TextView tvHumidityThreshold;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvLabelEndTime;

  @NonNull
  public final TextView tvLabelStartTime;

  @NonNull
  public final TextView tvLabelTimeAlert;

  @NonNull
  public final TextView tvMakeSureBuzzerGateway;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartTime;

  /**
   * AppCompatTextView rather than plain TextView, so the layout's tv_temperature_threshold and
   * tv_temperature_value must be AppCompatTextView instances or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTemperatureThreshold;

  @NonNull
  public final AppCompatTextView tvTemperatureValue;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvWattageLabel;

  /**
   * Although it carries a tv prefix, this is an AppCompatEditText, so callers read and set
   * editable text through it.
   */
  @NonNull
  public final AppCompatEditText tvWattageValue;

  /**
   * A plain View; bind only checks presence, so any view type with id view_divider satisfies it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores each argument as given and checks nothing itself; the argument order must match the
   * order bind passes them, because many parameters share a type and a swap would still compile.
   */
  public ActivityAddAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull CheckBox cbDoorClosed,
      @NonNull CheckBox cbDoorOpened, @NonNull RadioButton cbHumidity,
      @NonNull RadioButton cbTemperature, @NonNull ConstraintLayout clPlugConfig,
      @NonNull ConstraintLayout clRuleInfo, @NonNull ConstraintLayout clTempAndHumiConfig,
      @NonNull CardView cvAlertFrequency, @NonNull CardView cvAlertThresholdConfig,
      @NonNull CardView cvBuzzerOption, @NonNull CardView cvTimeAlert,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivHumidityThreshold,
      @NonNull AppCompatImageView ivHumidityValueUpDown,
      @NonNull AppCompatImageView ivTemperatureThreshold,
      @NonNull AppCompatImageView ivTemperatureValueUpDown, @NonNull ConstraintLayout llCustomTime,
      @NonNull LinearLayout llDoorConfig, @NonNull ConstraintLayout llHumidityThreshold,
      @NonNull ConstraintLayout llHumidityValue,
      @NonNull ConstraintLayout llTemperatureThreshold,
      @NonNull ConstraintLayout llTemperatureValue, @NonNull ConstraintLayout llWattageValue,
      @NonNull LinearLayout lnHumidityRangeLayout, @NonNull LinearLayout lnTemperatureRangeLayout,
      @NonNull TextView promptRepeatView, @NonNull RadioButton rdAllDay,
      @NonNull RadioButton rdOption, @NonNull RadioGroup rdgAction,
      @NonNull LinearLayout repeatView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvRepeatDays, @NonNull CustomToolbar tbAddNewAlert,
      @NonNull TextView tvAlertFrequency, @NonNull TextView tvAlertThresholdConfig,
      @NonNull TextView tvEndTime, @NonNull TextView tvExcessPower,
      @NonNull TextView tvHumidityThreshold, @NonNull TextView tvHumidityValue,
      @NonNull TextView tvLabelEndTime, @NonNull TextView tvLabelStartTime,
      @NonNull TextView tvLabelTimeAlert, @NonNull TextView tvMakeSureBuzzerGateway,
      @NonNull TextView tvRepeat, @NonNull TextView tvStartTime,
      @NonNull AppCompatTextView tvTemperatureThreshold,
      @NonNull AppCompatTextView tvTemperatureValue, @NonNull TextView tvTimbre,
      @NonNull TextView tvWattageLabel, @NonNull AppCompatEditText tvWattageValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbDoorClosed = cbDoorClosed;
    this.cbDoorOpened = cbDoorOpened;
    this.cbHumidity = cbHumidity;
    this.cbTemperature = cbTemperature;
    this.clPlugConfig = clPlugConfig;
    this.clRuleInfo = clRuleInfo;
    this.clTempAndHumiConfig = clTempAndHumiConfig;
    this.cvAlertFrequency = cvAlertFrequency;
    this.cvAlertThresholdConfig = cvAlertThresholdConfig;
    this.cvBuzzerOption = cvBuzzerOption;
    this.cvTimeAlert = cvTimeAlert;
    this.ivArrow = ivArrow;
    this.ivHumidityThreshold = ivHumidityThreshold;
    this.ivHumidityValueUpDown = ivHumidityValueUpDown;
    this.ivTemperatureThreshold = ivTemperatureThreshold;
    this.ivTemperatureValueUpDown = ivTemperatureValueUpDown;
    this.llCustomTime = llCustomTime;
    this.llDoorConfig = llDoorConfig;
    this.llHumidityThreshold = llHumidityThreshold;
    this.llHumidityValue = llHumidityValue;
    this.llTemperatureThreshold = llTemperatureThreshold;
    this.llTemperatureValue = llTemperatureValue;
    this.llWattageValue = llWattageValue;
    this.lnHumidityRangeLayout = lnHumidityRangeLayout;
    this.lnTemperatureRangeLayout = lnTemperatureRangeLayout;
    this.promptRepeatView = promptRepeatView;
    this.rdAllDay = rdAllDay;
    this.rdOption = rdOption;
    this.rdgAction = rdgAction;
    this.repeatView = repeatView;
    this.rootLayout = rootLayout;
    this.rvRepeatDays = rvRepeatDays;
    this.tbAddNewAlert = tbAddNewAlert;
    this.tvAlertFrequency = tvAlertFrequency;
    this.tvAlertThresholdConfig = tvAlertThresholdConfig;
    this.tvEndTime = tvEndTime;
    this.tvExcessPower = tvExcessPower;
    this.tvHumidityThreshold = tvHumidityThreshold;
    this.tvHumidityValue = tvHumidityValue;
    this.tvLabelEndTime = tvLabelEndTime;
    this.tvLabelStartTime = tvLabelStartTime;
    this.tvLabelTimeAlert = tvLabelTimeAlert;
    this.tvMakeSureBuzzerGateway = tvMakeSureBuzzerGateway;
    this.tvRepeat = tvRepeat;
    this.tvStartTime = tvStartTime;
    this.tvTemperatureThreshold = tvTemperatureThreshold;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTimbre = tvTimbre;
    this.tvWattageLabel = tvWattageLabel;
    this.tvWattageValue = tvWattageValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * for the caller to attach.
   */
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below; a
    // null parent with attachToParent true fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is declared outside the labeled block so
    // it is still readable after a break.
    int id;
    // Every lookup follows one shape: set id, find the child, break out on null. Breaking skips
    // the constructor and lands on the throw, so a partly found set of views is never returned.
    // Lookups run in a fixed order from btn_delete to view_divider, so when several views are
    // missing only the earliest in that order is named.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared type, so an id found on a view of another type
      // throws ClassCastException instead of reaching the null check.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_door_closed;
      CheckBox cbDoorClosed = ViewBindings.findChildViewById(rootView, id);
      if (cbDoorClosed == null) {
        break missingId;
      }

      id = R.id.cb_door_opened;
      CheckBox cbDoorOpened = ViewBindings.findChildViewById(rootView, id);
      if (cbDoorOpened == null) {
        break missingId;
      }

      id = R.id.cb_humidity;
      // cb_humidity and cb_temperature are fetched as RadioButton; a CheckBox in the layout under
      // either id would fail the cast.
      RadioButton cbHumidity = ViewBindings.findChildViewById(rootView, id);
      if (cbHumidity == null) {
        break missingId;
      }

      id = R.id.cb_temperature;
      RadioButton cbTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperature == null) {
        break missingId;
      }

      id = R.id.cl_plug_config;
      ConstraintLayout clPlugConfig = ViewBindings.findChildViewById(rootView, id);
      if (clPlugConfig == null) {
        break missingId;
      }

      id = R.id.cl_rule_info;
      ConstraintLayout clRuleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRuleInfo == null) {
        break missingId;
      }

      id = R.id.cl_temp_and_humi_config;
      ConstraintLayout clTempAndHumiConfig = ViewBindings.findChildViewById(rootView, id);
      if (clTempAndHumiConfig == null) {
        break missingId;
      }

      id = R.id.cv_alert_frequency;
      CardView cvAlertFrequency = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertFrequency == null) {
        break missingId;
      }

      id = R.id.cv_alert_threshold_config;
      CardView cvAlertThresholdConfig = ViewBindings.findChildViewById(rootView, id);
      if (cvAlertThresholdConfig == null) {
        break missingId;
      }

      id = R.id.cv_buzzer_option;
      CardView cvBuzzerOption = ViewBindings.findChildViewById(rootView, id);
      if (cvBuzzerOption == null) {
        break missingId;
      }

      id = R.id.cv_time_alert;
      CardView cvTimeAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeAlert == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_humidity_threshold;
      AppCompatImageView ivHumidityThreshold = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidityThreshold == null) {
        break missingId;
      }

      id = R.id.iv_humidity_value_up_down;
      AppCompatImageView ivHumidityValueUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidityValueUpDown == null) {
        break missingId;
      }

      id = R.id.iv_temperature_threshold;
      AppCompatImageView ivTemperatureThreshold = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureThreshold == null) {
        break missingId;
      }

      id = R.id.iv_temperature_value_up_down;
      AppCompatImageView ivTemperatureValueUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureValueUpDown == null) {
        break missingId;
      }

      id = R.id.ll_custom_time;
      // ll_custom_time is fetched as ConstraintLayout, while ll_door_config below is fetched as
      // LinearLayout; each lookup's declared type must match the layout.
      ConstraintLayout llCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTime == null) {
        break missingId;
      }

      id = R.id.ll_door_config;
      LinearLayout llDoorConfig = ViewBindings.findChildViewById(rootView, id);
      if (llDoorConfig == null) {
        break missingId;
      }

      id = R.id.ll_humidity_threshold;
      ConstraintLayout llHumidityThreshold = ViewBindings.findChildViewById(rootView, id);
      if (llHumidityThreshold == null) {
        break missingId;
      }

      id = R.id.ll_humidity_value;
      ConstraintLayout llHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (llHumidityValue == null) {
        break missingId;
      }

      id = R.id.ll_temperature_threshold;
      ConstraintLayout llTemperatureThreshold = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureThreshold == null) {
        break missingId;
      }

      id = R.id.ll_temperature_value;
      ConstraintLayout llTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureValue == null) {
        break missingId;
      }

      id = R.id.ll_wattage_value;
      ConstraintLayout llWattageValue = ViewBindings.findChildViewById(rootView, id);
      if (llWattageValue == null) {
        break missingId;
      }

      id = R.id.ln_humidity_range_layout;
      LinearLayout lnHumidityRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnHumidityRangeLayout == null) {
        break missingId;
      }

      id = R.id.ln_temperature_range_layout;
      LinearLayout lnTemperatureRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnTemperatureRangeLayout == null) {
        break missingId;
      }

      id = R.id.prompt_repeat_view;
      TextView promptRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (promptRepeatView == null) {
        break missingId;
      }

      id = R.id.rd_all_day;
      // rd_all_day and rd_option are required on their own; the RadioGroup lookup that follows
      // does not cover them.
      RadioButton rdAllDay = ViewBindings.findChildViewById(rootView, id);
      if (rdAllDay == null) {
        break missingId;
      }

      id = R.id.rd_option;
      RadioButton rdOption = ViewBindings.findChildViewById(rootView, id);
      if (rdOption == null) {
        break missingId;
      }

      id = R.id.rdg_action;
      RadioGroup rdgAction = ViewBindings.findChildViewById(rootView, id);
      if (rdgAction == null) {
        break missingId;
      }

      id = R.id.repeat_view;
      LinearLayout repeatView = ViewBindings.findChildViewById(rootView, id);
      if (repeatView == null) {
        break missingId;
      }

      // No null check is needed since rootView is non-null by contract. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and because id is not updated
      // here, no missing-id message is produced.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_repeat_days;
      // Only located here; bind sets no adapter or layout manager on the RecyclerView, so callers
      // must do that before it shows items.
      RecyclerView rvRepeatDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeatDays == null) {
        break missingId;
      }

      id = R.id.tb_add_new_alert;
      // Fetched as CustomToolbar, so a stock toolbar class under tb_add_new_alert would fail the
      // cast.
      CustomToolbar tbAddNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (tbAddNewAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_frequency;
      TextView tvAlertFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertFrequency == null) {
        break missingId;
      }

      id = R.id.tv_alert_threshold_config;
      TextView tvAlertThresholdConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertThresholdConfig == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_excess_power;
      TextView tvExcessPower = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessPower == null) {
        break missingId;
      }

      id = R.id.tv_humidity_threshold;
      TextView tvHumidityThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityThreshold == null) {
        break missingId;
      }

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_label_end_time;
      TextView tvLabelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEndTime == null) {
        break missingId;
      }

      id = R.id.tv_label_start_time;
      TextView tvLabelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStartTime == null) {
        break missingId;
      }

      id = R.id.tv_label_time_alert;
      TextView tvLabelTimeAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeAlert == null) {
        break missingId;
      }

      id = R.id.tv_make_sure_buzzer_gateway;
      TextView tvMakeSureBuzzerGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureBuzzerGateway == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature_threshold;
      // The two temperature text views are the only lookups typed AppCompatTextView; the other
      // text lookups accept any TextView.
      AppCompatTextView tvTemperatureThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureThreshold == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      AppCompatTextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_timbre;
      TextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      id = R.id.tv_wattage_label;
      TextView tvWattageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWattageLabel == null) {
        break missingId;
      }

      id = R.id.tv_wattage_value;
      // The wattage value is fetched as AppCompatEditText, so the layout must hold an editable
      // view under tv_wattage_value.
      AppCompatEditText tvWattageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWattageValue == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Last lookup; reaching the return below means all 51 id lookups found a view of the
      // declared type.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast again here and is the
      // same object already held in rootLayout.
      return new ActivityAddAlertBinding((ConstraintLayout) rootView, btnDelete, cbDoorClosed,
          cbDoorOpened, cbHumidity, cbTemperature, clPlugConfig, clRuleInfo, clTempAndHumiConfig,
          cvAlertFrequency, cvAlertThresholdConfig, cvBuzzerOption, cvTimeAlert, ivArrow,
          ivHumidityThreshold, ivHumidityValueUpDown, ivTemperatureThreshold,
          ivTemperatureValueUpDown, llCustomTime, llDoorConfig, llHumidityThreshold, llHumidityValue,
          llTemperatureThreshold, llTemperatureValue, llWattageValue, lnHumidityRangeLayout,
          lnTemperatureRangeLayout, promptRepeatView, rdAllDay, rdOption, rdgAction, repeatView,
          rootLayout, rvRepeatDays, tbAddNewAlert, tvAlertFrequency, tvAlertThresholdConfig, tvEndTime,
          tvExcessPower, tvHumidityThreshold, tvHumidityValue, tvLabelEndTime, tvLabelStartTime,
          tvLabelTimeAlert, tvMakeSureBuzzerGateway, tvRepeat, tvStartTime, tvTemperatureThreshold,
          tvTemperatureValue, tvTimbre, tvWattageLabel, tvWattageValue, viewDivider);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry; for
    // example, a layout lacking tv_timbre yields a name ending in id/tv_timbre. An id unknown to
    // these resources makes getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's resource name, so a caller that catches this
    // exception can tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
