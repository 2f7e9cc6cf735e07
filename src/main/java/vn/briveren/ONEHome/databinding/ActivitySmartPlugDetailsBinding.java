/*
 * Gives typed, final references to the views of the activity_smart_plug_details layout, split into
 * views the layout must contain and views it may lack. inflate inflates that layout, optionally
 * adds it to a parent and hands the root to bind; bind can also be called on an already inflated
 * root. bind looks up eleven required and eight optional child views in one fixed order. A missing
 * required view stops the lookup and throws a NullPointerException naming it, while a missing
 * optional view just leaves its field null. The root is then cast to ConstraintLayout and all
 * nineteen views go to the constructor.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySmartPlugDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final CardView clBattery;

  @Nullable
  public final RelativeLayout clButtonPower;

  @Nullable
  public final CardView cvButtonPower;

  @NonNull
  public final CardView cvElectricComsumption;

  @NonNull
  public final CardView cvItemSchedule;

  @Nullable
  public final CardView cvSmartPlugPower;

  @Nullable
  public final CardView cvTimer;

  @NonNull
  public final ImageView ivSmartPlug;

  @NonNull
  public final LinearLayout llBoxAlarm;

  @NonNull
  public final LinearLayout llCountDownTimer;

  @Nullable
  public final RelativeLayout rlButtonPower;

  @NonNull
  public final CustomToolbar tbSmartPlugDetails;

  @Nullable
  public final TableRow tbrSmartPlugDetails;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLabelElectricComsumption;

  @NonNull
  public final TextView tvNameSmartPlug;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTimeCountdown;

  @Nullable
  public final TextView tvValueElectricConsumption;

  /**
   * Stores the references without checking them; bind decides which of them may be null.
   */
  public ActivitySmartPlugDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable CardView clBattery, @Nullable RelativeLayout clButtonPower,
      @Nullable CardView cvButtonPower, @NonNull CardView cvElectricComsumption,
      @NonNull CardView cvItemSchedule, @Nullable CardView cvSmartPlugPower,
      @Nullable CardView cvTimer, @NonNull ImageView ivSmartPlug, @NonNull LinearLayout llBoxAlarm,
      @NonNull LinearLayout llCountDownTimer, @Nullable RelativeLayout rlButtonPower,
      @NonNull CustomToolbar tbSmartPlugDetails, @Nullable TableRow tbrSmartPlugDetails,
      @NonNull TextView tvGuide, @NonNull TextView tvLabelElectricComsumption,
      @NonNull TextView tvNameSmartPlug, @NonNull TextView tvRoomName,
      @NonNull TextView tvTimeCountdown, @Nullable TextView tvValueElectricConsumption) {
    this.rootView = rootView;
    this.clBattery = clBattery;
    this.clButtonPower = clButtonPower;
    this.cvButtonPower = cvButtonPower;
    this.cvElectricComsumption = cvElectricComsumption;
    this.cvItemSchedule = cvItemSchedule;
    this.cvSmartPlugPower = cvSmartPlugPower;
    this.cvTimer = cvTimer;
    this.ivSmartPlug = ivSmartPlug;
    this.llBoxAlarm = llBoxAlarm;
    this.llCountDownTimer = llCountDownTimer;
    this.rlButtonPower = rlButtonPower;
    this.tbSmartPlugDetails = tbSmartPlugDetails;
    this.tbrSmartPlugDetails = tbrSmartPlugDetails;
    this.tvGuide = tvGuide;
    this.tvLabelElectricComsumption = tvLabelElectricComsumption;
    this.tvNameSmartPlug = tvNameSmartPlug;
    this.tvRoomName = tvRoomName;
    this.tvTimeCountdown = tvTimeCountdown;
    this.tvValueElectricConsumption = tvValueElectricConsumption;
  }

  /**
   * Returns the root typed as ConstraintLayout; the cast in bind is what makes that type hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPlugDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPlugDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params, and the inflater
    // returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_smart_plug_details, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, before
    // any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPlugDetailsBinding bind(@NonNull View rootView) {
    // Nullable views may be absent; a missing required view is reported by its resource name.
    int id;
    // Each required check breaks out of this labelled block with id naming the view that failed;
    // since the block ends in a return, the code after it runs only for a missing required view.
    missingId: {
      // Optional lookups pass their id straight to findChildViewById and never assign id or break,
      // so a missing optional view never ends the lookup or changes which name a later failure
      // reports.
      CardView clBattery = ViewBindings.findChildViewById(rootView, R.id.cl_battery);

      RelativeLayout clButtonPower = ViewBindings.findChildViewById(rootView, R.id.cl_button_power);

      CardView cvButtonPower = ViewBindings.findChildViewById(rootView, R.id.cv_button_power);

      // Required lookups set id first so that a break leaves it on this view.
      id = R.id.cv_electric_comsumption;
      CardView cvElectricComsumption = ViewBindings.findChildViewById(rootView, id);
      if (cvElectricComsumption == null) {
        break missingId;
      }

      id = R.id.cv_item_schedule;
      CardView cvItemSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvItemSchedule == null) {
        break missingId;
      }

      // These optional lookups leave id unchanged; the next required lookup sets it again before
      // its own check.
      CardView cvSmartPlugPower = ViewBindings.findChildViewById(rootView, R.id.cv_smart_plug_power);

      CardView cvTimer = ViewBindings.findChildViewById(rootView, R.id.cv_timer);

      id = R.id.iv_smart_plug;
      ImageView ivSmartPlug = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartPlug == null) {
        break missingId;
      }

      id = R.id.ll_box_alarm;
      LinearLayout llBoxAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llBoxAlarm == null) {
        break missingId;
      }

      id = R.id.ll_count_down_timer;
      LinearLayout llCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (llCountDownTimer == null) {
        break missingId;
      }

      RelativeLayout rlButtonPower = ViewBindings.findChildViewById(rootView, R.id.rl_button_power);

      id = R.id.tb_smart_plug_details;
      CustomToolbar tbSmartPlugDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbSmartPlugDetails == null) {
        break missingId;
      }

      TableRow tbrSmartPlugDetails = ViewBindings.findChildViewById(rootView, R.id.tbr_smart_plug_details);

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_label_electric_comsumption;
      TextView tvLabelElectricComsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelElectricComsumption == null) {
        break missingId;
      }

      id = R.id.tv_name_smart_plug;
      TextView tvNameSmartPlug = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmartPlug == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time_countdown;
      TextView tvTimeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountdown == null) {
        break missingId;
      }

      TextView tvValueElectricConsumption = ViewBindings.findChildViewById(rootView,
          R.id.tv_value_electric_consumption);

      // Reached only when all eleven required views were found; the optional arguments may still
      // be null. A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ActivitySmartPlugDetailsBinding((ConstraintLayout) rootView, clBattery,
          clButtonPower, cvButtonPower, cvElectricComsumption, cvItemSchedule, cvSmartPlugPower,
          cvTimer, ivSmartPlug, llBoxAlarm, llCountDownTimer, rlButtonPower, tbSmartPlugDetails,
          tbrSmartPlugDetails, tvGuide, tvLabelElectricComsumption, tvNameSmartPlug, tvRoomName,
          tvTimeCountdown, tvValueElectricConsumption);
    }
    // For example, if cv_electric_comsumption and cv_item_schedule are found but iv_smart_plug is
    // not, the optional cv_smart_plug_power and cv_timer lookups in between have not touched id,
    // so id holds R.id.iv_smart_plug and the message ends with its package:id/iv_smart_plug name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
