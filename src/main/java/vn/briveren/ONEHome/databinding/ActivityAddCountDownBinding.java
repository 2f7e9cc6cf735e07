/*
 * Binds the activity_add_count_down layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up 37 child views by id in a fixed order and hands them,
 * with the root, to the constructor. Thirteen of those views are required: the first one that
 * comes back null makes bind throw a NullPointerException naming its id. The other 24 are optional
 * and may be left null in the binding, so code reading those fields must check them before use.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomDialogHMS;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.PalletColorView;

public final class ActivityAddCountDownBinding implements ViewBinding {
  /**
   * The layout root, filled by casting the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @Nullable
  public final PalletColorView colorPicker;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final CardView cvDevices;

  @Nullable
  public final CardView cvLightSetting;

  @NonNull
  public final CardView cvTimePicker;

  @Nullable
  public final FrameLayout frameSettingLighting;

  @Nullable
  public final AppCompatImageView imageSelectModeWhite;

  @Nullable
  public final AppCompatImageView ivMoreBrightMode;

  @Nullable
  public final View lineView;

  @Nullable
  public final LinearLayout lnBrightness;

  @NonNull
  public final LinearLayout lnDevices;

  @Nullable
  public final LinearLayout lnWarm;

  @Nullable
  public final RadioButton radioAvailableModes;

  @Nullable
  public final RadioButton radioCurrentMode;

  @Nullable
  public final RadioButton radioLightManualOption;

  @NonNull
  public final RadioButton rdOnlyOff;

  @NonNull
  public final RadioButton rdOnlyOn;

  @NonNull
  public final RadioGroup rdgAction;

  @Nullable
  public final RadioGroup rdgLightSetting;

  @Nullable
  public final RelativeLayout rlBrightMode;

  @Nullable
  public final RelativeLayout rlLightManualOption;

  @Nullable
  public final RelativeLayout rlMoreBrightMode;

  @Nullable
  public final RelativeLayout rlSlideManualOption;

  @Nullable
  public final RecyclerView rvBrightMode;

  @Nullable
  public final SeekBar seekBarBrightness;

  @Nullable
  public final SeekBar seekBarWarm;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDevice;

  @Nullable
  public final TextView tvLightSetting;

  @NonNull
  public final TextView tvTime;

  @Nullable
  public final TextView tvValueBrighnessSeekBar;

  @Nullable
  public final TextView tvWarmth;

  @NonNull
  public final CustomDialogHMS vTimePicker;

  @Nullable
  public final View view5;

  @Nullable
  public final View viewCenter;

  /**
   * Stores each argument as given. Nothing here checks for null, because the annotations are not
   * enforced at runtime; only bind guarantees that the required views are present.
   */
  public ActivityAddCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @Nullable PalletColorView colorPicker,
      @NonNull CustomToolbar customToolbar, @NonNull CardView cvAction, @NonNull CardView cvDevices,
      @Nullable CardView cvLightSetting, @NonNull CardView cvTimePicker,
      @Nullable FrameLayout frameSettingLighting,
      @Nullable AppCompatImageView imageSelectModeWhite,
      @Nullable AppCompatImageView ivMoreBrightMode, @Nullable View lineView,
      @Nullable LinearLayout lnBrightness, @NonNull LinearLayout lnDevices,
      @Nullable LinearLayout lnWarm, @Nullable RadioButton radioAvailableModes,
      @Nullable RadioButton radioCurrentMode, @Nullable RadioButton radioLightManualOption,
      @NonNull RadioButton rdOnlyOff, @NonNull RadioButton rdOnlyOn, @NonNull RadioGroup rdgAction,
      @Nullable RadioGroup rdgLightSetting, @Nullable RelativeLayout rlBrightMode,
      @Nullable RelativeLayout rlLightManualOption, @Nullable RelativeLayout rlMoreBrightMode,
      @Nullable RelativeLayout rlSlideManualOption, @Nullable RecyclerView rvBrightMode,
      @Nullable SeekBar seekBarBrightness, @Nullable SeekBar seekBarWarm, @NonNull TextView tvAction,
      @NonNull TextView tvDevice, @Nullable TextView tvLightSetting, @NonNull TextView tvTime,
      @Nullable TextView tvValueBrighnessSeekBar, @Nullable TextView tvWarmth,
      @NonNull CustomDialogHMS vTimePicker, @Nullable View view5, @Nullable View viewCenter) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.colorPicker = colorPicker;
    this.customToolbar = customToolbar;
    this.cvAction = cvAction;
    this.cvDevices = cvDevices;
    this.cvLightSetting = cvLightSetting;
    this.cvTimePicker = cvTimePicker;
    this.frameSettingLighting = frameSettingLighting;
    this.imageSelectModeWhite = imageSelectModeWhite;
    this.ivMoreBrightMode = ivMoreBrightMode;
    this.lineView = lineView;
    this.lnBrightness = lnBrightness;
    this.lnDevices = lnDevices;
    this.lnWarm = lnWarm;
    this.radioAvailableModes = radioAvailableModes;
    this.radioCurrentMode = radioCurrentMode;
    this.radioLightManualOption = radioLightManualOption;
    this.rdOnlyOff = rdOnlyOff;
    this.rdOnlyOn = rdOnlyOn;
    this.rdgAction = rdgAction;
    this.rdgLightSetting = rdgLightSetting;
    this.rlBrightMode = rlBrightMode;
    this.rlLightManualOption = rlLightManualOption;
    this.rlMoreBrightMode = rlMoreBrightMode;
    this.rlSlideManualOption = rlSlideManualOption;
    this.rvBrightMode = rvBrightMode;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarWarm = seekBarWarm;
    this.tvAction = tvAction;
    this.tvDevice = tvDevice;
    this.tvLightSetting = tvLightSetting;
    this.tvTime = tvTime;
    this.tvValueBrighnessSeekBar = tvValueBrighnessSeekBar;
    this.tvWarmth = tvWarmth;
    this.vTimePicker = vTimePicker;
    this.view5 = view5;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere; the
   * caller places it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityAddCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_count_down, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, after inflating, so attachToParent true with a null parent
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: btn_delete is found, colorPicker is absent, custom_toolbar is absent. id moves
   * through btn_delete, colorPicker and custom_toolbar; the null toolbar breaks out with id at
   * custom_toolbar, so the message names custom_toolbar. colorPicker's absence alone would not
   * have stopped the bind.
   */
  @NonNull
  public static ActivityAddCountDownBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // An optional lookup also overwrites id, which is harmless: the block is left only straight
      // after a required null check, so id then always holds that required view's id.
      id = R.id.colorPicker;
      PalletColorView colorPicker = ViewBindings.findChildViewById(rootView, id);

      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cv_action;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cv_devices;
      CardView cvDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvDevices == null) {
        break missingId;
      }

      id = R.id.cv_light_setting;
      CardView cvLightSetting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cv_time_picker;
      CardView cvTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (cvTimePicker == null) {
        break missingId;
      }

      id = R.id.frame_setting_lighting;
      FrameLayout frameSettingLighting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image_select_mode_white;
      AppCompatImageView imageSelectModeWhite = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_more_bright_mode;
      AppCompatImageView ivMoreBrightMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ln_brightness;
      LinearLayout lnBrightness = ViewBindings.findChildViewById(rootView, id);

      // lnDevices is required even though it sits between optional lookups, so a missing
      // ln_devices stops the bind here after the earlier optional lookups have already run.
      id = R.id.ln_devices;
      LinearLayout lnDevices = ViewBindings.findChildViewById(rootView, id);
      if (lnDevices == null) {
        break missingId;
      }

      id = R.id.ln_Warm;
      LinearLayout lnWarm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radio_available_modes;
      RadioButton radioAvailableModes = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radio_current_mode;
      RadioButton radioCurrentMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radio_light_manual_option;
      RadioButton radioLightManualOption = ViewBindings.findChildViewById(rootView, id);

      // rd_only_off and rd_only_on are checked separately, so the message names whichever of them
      // is missing first, off before on.
      id = R.id.rd_only_off;
      RadioButton rdOnlyOff = ViewBindings.findChildViewById(rootView, id);
      if (rdOnlyOff == null) {
        break missingId;
      }

      id = R.id.rd_only_on;
      RadioButton rdOnlyOn = ViewBindings.findChildViewById(rootView, id);
      if (rdOnlyOn == null) {
        break missingId;
      }

      // The RadioGroup is checked after its two buttons, so if the group and a button are both
      // missing, the button's id is the one reported.
      id = R.id.rdg_action;
      RadioGroup rdgAction = ViewBindings.findChildViewById(rootView, id);
      if (rdgAction == null) {
        break missingId;
      }

      id = R.id.rdg_light_setting;
      RadioGroup rdgLightSetting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_bright_mode;
      RelativeLayout rlBrightMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_light_manual_option;
      RelativeLayout rlLightManualOption = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_more_bright_mode;
      RelativeLayout rlMoreBrightMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rl_slide_manual_option;
      RelativeLayout rlSlideManualOption = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rv_bright_mode;
      RecyclerView rvBrightMode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.seek_bar_Brightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);

      id = R.id.seek_bar_Warm;
      SeekBar seekBarWarm = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_light_setting;
      TextView tvLightSetting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_brighnessSeekBar;
      TextView tvValueBrighnessSeekBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_warmth;
      TextView tvWarmth = ViewBindings.findChildViewById(rootView, id);

      // vTimePicker is the last required lookup; if it is the only missing view, every earlier
      // lookup has already run before the exception.
      id = R.id.v_time_picker;
      CustomDialogHMS vTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (vTimePicker == null) {
        break missingId;
      }

      // The lookups after the last required check are optional, so from here on bind can only
      // succeed.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // of the same type, such as rdOnlyOff and rdOnlyOn, would still compile but would fill each
      // field with the other view.
      return new ActivityAddCountDownBinding((ConstraintLayout) rootView, btnDelete, colorPicker,
          customToolbar, cvAction, cvDevices, cvLightSetting, cvTimePicker, frameSettingLighting,
          imageSelectModeWhite, ivMoreBrightMode, lineView, lnBrightness, lnDevices, lnWarm,
          radioAvailableModes, radioCurrentMode, radioLightManualOption, rdOnlyOff, rdOnlyOn,
          rdgAction, rdgLightSetting, rlBrightMode, rlLightManualOption, rlMoreBrightMode,
          rlSlideManualOption, rvBrightMode, seekBarBrightness, seekBarWarm, tvAction, tvDevice,
          tvLightSetting, tvTime, tvValueBrighnessSeekBar, tvWarmth, vTimePicker, view5,
          viewCenter);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message shows a readable name. It runs only after a required view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
