/*
 * Gives typed references to the views of one settings screen so callers need no view lookups of
 * their own. Callers get an instance from inflate, which builds the tree from
 * R.layout.fragment_setting_device_output and passes its root to bind, or from bind alone when
 * they already hold an inflated root. bind looks up each child id in turn and stops at the first
 * required view it cannot find, throwing instead of returning. Otherwise it hands every reference
 * to the constructor, which stores them in final fields. Fields marked @Nullable hold views that
 * bind allows to be absent; getRoot returns the ConstraintLayout at the top of the tree.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomActionButtonOfRemoteIR;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.PalletColorView;

/**
 * Holds one reference per looked-up view. Every field is final and set once by the constructor, so
 * an instance always describes the tree it was bound to and is never pointed at another.
 */
public final class FragmentSettingDeviceOutputBinding implements ViewBinding {

    /**
     * Top of the bound tree and the value getRoot returns; bind passes the same object here and
     * for clContainerRoot.
     */
    @NonNull public final ConstraintLayout rootView;

    @Nullable public final AppCompatButton btnConfirm;

    @Nullable public final AppCompatButton btnDelete;

    @NonNull public final ConstraintLayout clAdjustTime;

    @NonNull public final CardView clBox;

    @NonNull public final CardView clBoxAct;

    @NonNull public final CardView clBoxTimeActive;

    @NonNull public final CardView clBoxTimeDelay;

    @Nullable public final ConstraintLayout clContainer;

    @NonNull public final ConstraintLayout clContainerContent;

    /**
     * Same object as rootView; bind takes it from the root itself rather than by an id lookup.
     */
    @NonNull public final ConstraintLayout clContainerRoot;

    @NonNull public final ConstraintLayout clContainerTimeDelay;

    @NonNull public final ConstraintLayout clDelayTime;

    /**
     * Custom view type; null whenever the bound tree has no colorPicker child.
     */
    @Nullable public final PalletColorView colorPicker;

    @NonNull public final CardView cvLightSetting;

    @Nullable public final AppCompatEditText edtNumber;

    @NonNull public final AppCompatEditText edtNumberDelay;

    @NonNull public final FrameLayout frameSettingLighting;

    @NonNull public final AppCompatImageView imageSelectModeWhite;

    @NonNull public final ImageView ivIcon;

    @NonNull public final ImageView ivMinus;

    @NonNull public final ImageView ivMinusDelay;

    @NonNull public final AppCompatImageView ivMoreBrightMode;

    @NonNull public final ImageView ivPlus;

    @NonNull public final ImageView ivPlusDelay;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull public final View lineView;

    @NonNull public final LinearLayout lnBrightness;

    @NonNull public final LinearLayout lnWarm;

    @Nullable public final RadioButton radioAvailableModes;

    /**
     * Typed RadioGroup, unlike the RadioButton fields named radioButton around it; bind casts the
     * view under radio_button_action to that type.
     */
    @NonNull public final RadioGroup radioButtonAction;

    @NonNull public final RadioButton radioButtonActionOff;

    @NonNull public final RadioButton radioButtonActionOn;

    @NonNull public final RadioButton radioButtonDelayRunOptions;

    @NonNull public final RadioButton radioButtonTimeDelay10Minutes;

    @NonNull public final RadioButton radioButtonTimeDelay15Minutes;

    @NonNull public final RadioButton radioButtonTimeDelay5Minutes;

    @NonNull public final RadioButton radioButtonTimeDelayOff;

    @NonNull public final RadioButton radioButtonTimeRun10Minutes;

    @NonNull public final RadioButton radioButtonTimeRun30Minutes;

    @NonNull public final RadioButton radioButtonTimeRunForever;

    @NonNull public final RadioButton radioButtonTimeRunOptions;

    @Nullable public final RadioButton radioCurrentMode;

    @NonNull public final RadioGroup radioGroupTimeDelay;

    @NonNull public final RadioGroup radioGroupTimeRun;

    @Nullable public final RadioButton radioLightManualOption;

    @Nullable public final RadioButton rdAvailableModes;

    @Nullable public final RadioButton rdLightManualOption;

    @NonNull public final RadioGroup rdgLightSetting;

    @NonNull public final RelativeLayout rlBrightMode;

    @NonNull public final RelativeLayout rlLightManualOption;

    @NonNull public final RelativeLayout rlMoreBrightMode;

    @NonNull public final RelativeLayout rlSlideManualOption;

    /**
     * Only found here; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull public final RecyclerView rvBrightMode;

    @NonNull public final NestedScrollView scContent;

    @NonNull public final SeekBar seekBarBrightness;

    @NonNull public final SeekBar seekBarOpenPercentage;

    @NonNull public final SeekBar seekBarWarm;

    /**
     * May be null, so any title or listener setup on this toolbar needs a null check first.
     */
    @Nullable public final CustomToolbar ttToolbar;

    @NonNull public final TextView tvAction;

    @NonNull public final TextView tvCurtainOpenLabel;

    @NonNull public final TextView tvCurtainOpenPercentage;

    @NonNull public final TextView tvLightSetting;

    @NonNull public final TextView tvNameDevice;

    @Nullable public final TextView tvNumber;

    @NonNull public final TextView tvTimeActive;

    @NonNull public final TextView tvTimeDelay;

    @NonNull public final TextView tvValueBrightnessSeekBar;

    @NonNull public final TextView tvWarmth;

    /**
     * Custom view type that bind allows to be missing; null when v_remote_action is not in the
     * tree.
     */
    @Nullable public final CustomActionButtonOfRemoteIR vRemoteAction;

    @Nullable public final View viewCenter;

    /**
     * Required, unlike viewCenter just above it, and checked last in bind.
     */
    @NonNull public final View viewEmpty;

    public FragmentSettingDeviceOutputBinding(@NonNull ConstraintLayout rootView,
                                               @Nullable AppCompatButton btnConfirm, @Nullable AppCompatButton btnDelete,
                                               @NonNull ConstraintLayout clAdjustTime, @NonNull CardView clBox, @NonNull CardView clBoxAct,
                                               @NonNull CardView clBoxTimeActive, @NonNull CardView clBoxTimeDelay,
                                               @Nullable ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerContent,
                                               @NonNull ConstraintLayout clContainerRoot, @NonNull ConstraintLayout clContainerTimeDelay,
                                               @NonNull ConstraintLayout clDelayTime, @Nullable PalletColorView colorPicker, @NonNull CardView cvLightSetting,
                                               @Nullable AppCompatEditText edtNumber, @NonNull AppCompatEditText edtNumberDelay,
                                               @NonNull FrameLayout frameSettingLighting, @NonNull AppCompatImageView imageSelectModeWhite,
                                               @NonNull ImageView ivIcon, @NonNull ImageView ivMinus, @NonNull ImageView ivMinusDelay,
                                               @NonNull AppCompatImageView ivMoreBrightMode, @NonNull ImageView ivPlus, @NonNull ImageView ivPlusDelay,
                                               @NonNull View lineView, @NonNull LinearLayout lnBrightness, @NonNull LinearLayout lnWarm,
                                               @Nullable RadioButton radioAvailableModes, @NonNull RadioGroup radioButtonAction,
                                               @NonNull RadioButton radioButtonActionOff, @NonNull RadioButton radioButtonActionOn,
                                               @NonNull RadioButton radioButtonDelayRunOptions,
                                               @NonNull RadioButton radioButtonTimeDelay10Minutes,
                                               @NonNull RadioButton radioButtonTimeDelay15Minutes,
                                               @NonNull RadioButton radioButtonTimeDelay5Minutes,
                                               @NonNull RadioButton radioButtonTimeDelayOff,
                                               @NonNull RadioButton radioButtonTimeRun10Minutes,
                                               @NonNull RadioButton radioButtonTimeRun30Minutes,
                                               @NonNull RadioButton radioButtonTimeRunForever,
                                               @Nullable RadioButton radioButtonTimeRunOptions, @Nullable RadioButton radioCurrentMode,
                                               @NonNull RadioGroup radioGroupTimeDelay, @NonNull RadioGroup radioGroupTimeRun,
                                               @Nullable RadioButton radioLightManualOption, @Nullable RadioButton rdAvailableModes,
                                               @Nullable RadioButton rdLightManualOption, @NonNull RadioGroup rdgLightSetting,
                                               @NonNull RelativeLayout rlBrightMode, @NonNull RelativeLayout rlLightManualOption,
                                               @NonNull RelativeLayout rlMoreBrightMode, @NonNull RelativeLayout rlSlideManualOption,
                                               @NonNull RecyclerView rvBrightMode, @NonNull NestedScrollView scContent,
                                               @NonNull SeekBar seekBarBrightness, @NonNull SeekBar seekBarOpenPercentage,
                                               @NonNull SeekBar seekBarWarm, @Nullable CustomToolbar ttToolbar, @NonNull TextView tvAction,
                                               @NonNull TextView tvCurtainOpenLabel, @NonNull TextView tvCurtainOpenPercentage,
                                               @NonNull TextView tvLightSetting, @NonNull TextView tvNameDevice, @Nullable TextView tvNumber,
                                               @NonNull TextView tvTimeActive, @NonNull TextView tvTimeDelay,
                                               @NonNull TextView tvValueBrightnessSeekBar, @NonNull TextView tvWarmth,
                                               @Nullable CustomActionButtonOfRemoteIR vRemoteAction,
                                               @Nullable View viewCenter, @NonNull View viewEmpty) {
        // Plain field-by-field copy with nothing derived. Many neighbouring parameters share a
        // type, so a swapped argument at the bind call site would still compile and bind the wrong
        // view; the argument order there must match this list exactly.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.clAdjustTime = clAdjustTime;
        this.clBox = clBox;
        this.clBoxAct = clBoxAct;
        this.clBoxTimeActive = clBoxTimeActive;
        this.clBoxTimeDelay = clBoxTimeDelay;
        this.clContainer = clContainer;
        this.clContainerContent = clContainerContent;
        this.clContainerRoot = clContainerRoot;
        this.clContainerTimeDelay = clContainerTimeDelay;
        this.clDelayTime = clDelayTime;
        this.colorPicker = colorPicker;
        this.cvLightSetting = cvLightSetting;
        this.edtNumber = edtNumber;
        this.edtNumberDelay = edtNumberDelay;
        this.frameSettingLighting = frameSettingLighting;
        this.imageSelectModeWhite = imageSelectModeWhite;
        this.ivIcon = ivIcon;
        this.ivMinus = ivMinus;
        this.ivMinusDelay = ivMinusDelay;
        this.ivMoreBrightMode = ivMoreBrightMode;
        this.ivPlus = ivPlus;
        this.ivPlusDelay = ivPlusDelay;
        this.lineView = lineView;
        this.lnBrightness = lnBrightness;
        this.lnWarm = lnWarm;
        this.radioAvailableModes = radioAvailableModes;
        this.radioButtonAction = radioButtonAction;
        this.radioButtonActionOff = radioButtonActionOff;
        this.radioButtonActionOn = radioButtonActionOn;
        this.radioButtonDelayRunOptions = radioButtonDelayRunOptions;
        this.radioButtonTimeDelay10Minutes = radioButtonTimeDelay10Minutes;
        this.radioButtonTimeDelay15Minutes = radioButtonTimeDelay15Minutes;
        this.radioButtonTimeDelay5Minutes = radioButtonTimeDelay5Minutes;
        this.radioButtonTimeDelayOff = radioButtonTimeDelayOff;
        this.radioButtonTimeRun10Minutes = radioButtonTimeRun10Minutes;
        this.radioButtonTimeRun30Minutes = radioButtonTimeRun30Minutes;
        this.radioButtonTimeRunForever = radioButtonTimeRunForever;
        this.radioButtonTimeRunOptions = radioButtonTimeRunOptions;
        this.radioCurrentMode = radioCurrentMode;
        this.radioGroupTimeDelay = radioGroupTimeDelay;
        this.radioGroupTimeRun = radioGroupTimeRun;
        this.radioLightManualOption = radioLightManualOption;
        this.rdAvailableModes = rdAvailableModes;
        this.rdLightManualOption = rdLightManualOption;
        this.rdgLightSetting = rdgLightSetting;
        this.rlBrightMode = rlBrightMode;
        this.rlLightManualOption = rlLightManualOption;
        this.rlMoreBrightMode = rlMoreBrightMode;
        this.rlSlideManualOption = rlSlideManualOption;
        this.rvBrightMode = rvBrightMode;
        this.scContent = scContent;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarOpenPercentage = seekBarOpenPercentage;
        this.seekBarWarm = seekBarWarm;
        this.ttToolbar = ttToolbar;
        this.tvAction = tvAction;
        this.tvCurtainOpenLabel = tvCurtainOpenLabel;
        this.tvCurtainOpenPercentage = tvCurtainOpenPercentage;
        this.tvLightSetting = tvLightSetting;
        this.tvNameDevice = tvNameDevice;
        this.tvNumber = tvNumber;
        this.tvTimeActive = tvTimeActive;
        this.tvTimeDelay = tvTimeDelay;
        this.tvValueBrightnessSeekBar = tvValueBrightnessSeekBar;
        this.tvWarmth = tvWarmth;
        this.vRemoteAction = vRemoteAction;
        this.viewCenter = viewCenter;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Meets the ViewBinding contract and narrows its View return type to ConstraintLayout, so
     * callers get the concrete root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container
     * to resolve the root's XML layout parameters against, and nothing is attached.
     */
    @NonNull
    public static FragmentSettingDeviceOutputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. When attachToParent is true, parent must be
     * non-null, because the root is added with parent.addView and a null parent throws
     * NullPointerException there before bind runs.
     */
    @NonNull
    public static FragmentSettingDeviceOutputBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. parent still supplies layout parameters
        // for the root, but LayoutInflater then returns the layout's own root rather than parent,
        // which bind needs because it casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_setting_device_output, parent, false);
        // Attaching is done by hand after inflation, so the view added to parent and the view
        // given to bind are the same object.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing required view throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingDeviceOutputBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block because the throw after that block must read it. It
        // is reassigned before every lookup, optional ones included, so after a break it holds the
        // id of the required view just found missing.
        int id;
        // Any missing required view breaks out to the exception below, with id naming that view
        missingId: {
            // Optional lookups such as btn_confirm and btn_delete have no null check; a null
            // result is kept and reaches the constructor unchanged.
            id = R.id.btn_confirm;
            // findChildViewById searches the children of rootView, not rootView itself. Its
            // generic result is cast to the declared type at this assignment, so a view with this
            // id but another class throws ClassCastException instead of yielding null.
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            id = R.id.btn_delete;
            AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            id = R.id.cl_adjust_time;
            ConstraintLayout clAdjustTime = ViewBindings.findChildViewById(rootView, id);
            // Each check of this shape guards one @NonNull field. A null leaves the block before
            // the constructor call, so a binding with a null required view is never returned from
            // here.
            if (clAdjustTime == null) {
                break missingId;
            }
            id = R.id.cl_box;
            CardView clBox = ViewBindings.findChildViewById(rootView, id);
            if (clBox == null) {
                break missingId;
            }
            id = R.id.cl_box_act;
            CardView clBoxAct = ViewBindings.findChildViewById(rootView, id);
            if (clBoxAct == null) {
                break missingId;
            }
            id = R.id.cl_box_time_active;
            CardView clBoxTimeActive = ViewBindings.findChildViewById(rootView, id);
            if (clBoxTimeActive == null) {
                break missingId;
            }
            id = R.id.cl_box_time_delay;
            CardView clBoxTimeDelay = ViewBindings.findChildViewById(rootView, id);
            if (clBoxTimeDelay == null) {
                break missingId;
            }
            // Unlike the cl_ containers around it, cl_container is optional: its lookup has no
            // check and clContainer may be null.
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.cl_container_content;
            ConstraintLayout clContainerContent = ViewBindings.findChildViewById(rootView, id);
            if (clContainerContent == null) {
                break missingId;
            }
            // The root is taken by a cast, not an id lookup, because findChildViewById only
            // searches descendants and would never return the root. This one value is later passed
            // both as rootView and as clContainerRoot.
            ConstraintLayout clContainerRoot = (ConstraintLayout) rootView;
            id = R.id.cl_container_time_delay;
            ConstraintLayout clContainerTimeDelay = ViewBindings.findChildViewById(rootView, id);
            if (clContainerTimeDelay == null) {
                break missingId;
            }
            id = R.id.cl_delay_time;
            ConstraintLayout clDelayTime = ViewBindings.findChildViewById(rootView, id);
            if (clDelayTime == null) {
                break missingId;
            }
            // The unchecked generic cast applies to custom types too, so the view under this id
            // must be a PalletColorView or a subclass, or the assignment throws.
            id = R.id.colorPicker;
            PalletColorView colorPicker = ViewBindings.findChildViewById(rootView, id);
            id = R.id.cv_light_setting;
            CardView cvLightSetting = ViewBindings.findChildViewById(rootView, id);
            if (cvLightSetting == null) {
                break missingId;
            }
            id = R.id.edt_number;
            AppCompatEditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            id = R.id.edt_number_delay;
            AppCompatEditText edtNumberDelay = ViewBindings.findChildViewById(rootView, id);
            if (edtNumberDelay == null) {
                break missingId;
            }
            id = R.id.frame_setting_lighting;
            FrameLayout frameSettingLighting = ViewBindings.findChildViewById(rootView, id);
            if (frameSettingLighting == null) {
                break missingId;
            }
            id = R.id.image_select_mode_white;
            AppCompatImageView imageSelectModeWhite = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectModeWhite == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }
            id = R.id.iv_minus_delay;
            ImageView ivMinusDelay = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusDelay == null) {
                break missingId;
            }
            id = R.id.iv_more_bright_mode;
            AppCompatImageView ivMoreBrightMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreBrightMode == null) {
                break missingId;
            }
            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }
            id = R.id.iv_plus_delay;
            ImageView ivPlusDelay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusDelay == null) {
                break missingId;
            }
            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            id = R.id.ln_brightness;
            LinearLayout lnBrightness = ViewBindings.findChildViewById(rootView, id);
            if (lnBrightness == null) {
                break missingId;
            }
            id = R.id.ln_Warm;
            LinearLayout lnWarm = ViewBindings.findChildViewById(rootView, id);
            if (lnWarm == null) {
                break missingId;
            }
            // radio_available_modes, radio_current_mode, radio_light_manual_option,
            // rd_available_modes and rd_light_manual_option are all looked up without a check, so
            // any of these five may be null in the binding.
            id = R.id.radio_available_modes;
            RadioButton radioAvailableModes = ViewBindings.findChildViewById(rootView, id);
            id = R.id.radio_button_action;
            // The variable is a RadioGroup although the id begins radio_button. The lookup's type
            // follows the declared variable, so the view under this id has to be a RadioGroup.
            RadioGroup radioButtonAction = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonAction == null) {
                break missingId;
            }
            id = R.id.radio_button_action_off;
            RadioButton radioButtonActionOff = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonActionOff == null) {
                break missingId;
            }
            id = R.id.radio_button_action_on;
            RadioButton radioButtonActionOn = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonActionOn == null) {
                break missingId;
            }
            id = R.id.radio_button_delay_run_options;
            RadioButton radioButtonDelayRunOptions = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDelayRunOptions == null) {
                break missingId;
            }
            id = R.id.radio_button_time_delay_10_minutes;
            RadioButton radioButtonTimeDelay10Minutes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeDelay10Minutes == null) {
                break missingId;
            }
            id = R.id.radio_button_time_delay_15_minutes;
            RadioButton radioButtonTimeDelay15Minutes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeDelay15Minutes == null) {
                break missingId;
            }
            id = R.id.radio_button_time_delay_5_minutes;
            RadioButton radioButtonTimeDelay5Minutes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeDelay5Minutes == null) {
                break missingId;
            }
            id = R.id.radio_button_time_delay_off;
            RadioButton radioButtonTimeDelayOff = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeDelayOff == null) {
                break missingId;
            }
            id = R.id.radio_button_time_run_10_minutes;
            RadioButton radioButtonTimeRun10Minutes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeRun10Minutes == null) {
                break missingId;
            }
            id = R.id.radio_button_time_run_30_minutes;
            RadioButton radioButtonTimeRun30Minutes = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeRun30Minutes == null) {
                break missingId;
            }
            id = R.id.radio_button_time_run_forever;
            RadioButton radioButtonTimeRunForever = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonTimeRunForever == null) {
                break missingId;
            }
            id = R.id.radio_button_time_run_options;
            RadioButton radioButtonTimeRunOptions = ViewBindings.findChildViewById(rootView, id);
            // Checked like its neighbours, so the value passed on for radioButtonTimeRunOptions is
            // never null on the path that builds a binding.
            if (radioButtonTimeRunOptions == null) {
                break missingId;
            }
            id = R.id.radio_current_mode;
            RadioButton radioCurrentMode = ViewBindings.findChildViewById(rootView, id);
            id = R.id.radio_group_time_delay;
            RadioGroup radioGroupTimeDelay = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupTimeDelay == null) {
                break missingId;
            }
            id = R.id.radio_group_time_run;
            RadioGroup radioGroupTimeRun = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupTimeRun == null) {
                break missingId;
            }
            id = R.id.radio_light_manual_option;
            RadioButton radioLightManualOption = ViewBindings.findChildViewById(rootView, id);
            id = R.id.rd_available_modes;
            RadioButton rdAvailableModes = ViewBindings.findChildViewById(rootView, id);
            id = R.id.rd_light_manual_option;
            RadioButton rdLightManualOption = ViewBindings.findChildViewById(rootView, id);
            // Required even though every radio button looked up just before it is optional, so
            // this group is present while its buttons may not be.
            id = R.id.rdg_light_setting;
            RadioGroup rdgLightSetting = ViewBindings.findChildViewById(rootView, id);
            if (rdgLightSetting == null) {
                break missingId;
            }
            id = R.id.rl_bright_mode;
            RelativeLayout rlBrightMode = ViewBindings.findChildViewById(rootView, id);
            if (rlBrightMode == null) {
                break missingId;
            }
            id = R.id.rl_light_manual_option;
            RelativeLayout rlLightManualOption = ViewBindings.findChildViewById(rootView, id);
            if (rlLightManualOption == null) {
                break missingId;
            }
            id = R.id.rl_more_bright_mode;
            RelativeLayout rlMoreBrightMode = ViewBindings.findChildViewById(rootView, id);
            if (rlMoreBrightMode == null) {
                break missingId;
            }
            id = R.id.rl_slide_manual_option;
            RelativeLayout rlSlideManualOption = ViewBindings.findChildViewById(rootView, id);
            if (rlSlideManualOption == null) {
                break missingId;
            }
            // Required. bind only finds it and configures nothing, so the caller must give the
            // RecyclerView a layout manager and adapter before it can show items.
            id = R.id.rv_bright_mode;
            RecyclerView rvBrightMode = ViewBindings.findChildViewById(rootView, id);
            if (rvBrightMode == null) {
                break missingId;
            }
            id = R.id.sc_content;
            NestedScrollView scContent = ViewBindings.findChildViewById(rootView, id);
            if (scContent == null) {
                break missingId;
            }
            // All three seek bars are required. bind reads no progress or range from them, so
            // their values stay as the layout set them until a caller changes them.
            id = R.id.seek_bar_Brightness;
            SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }
            id = R.id.seek_bar_open_percentage;
            SeekBar seekBarOpenPercentage = ViewBindings.findChildViewById(rootView, id);
            if (seekBarOpenPercentage == null) {
                break missingId;
            }
            id = R.id.seek_bar_Warm;
            SeekBar seekBarWarm = ViewBindings.findChildViewById(rootView, id);
            if (seekBarWarm == null) {
                break missingId;
            }
            // tt_toolbar is optional, so ttToolbar may be null; this is one of the few optional
            // lookups near the end of the list.
            id = R.id.tt_toolbar;
            CustomToolbar ttToolbar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_curtain_open_label;
            TextView tvCurtainOpenLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainOpenLabel == null) {
                break missingId;
            }
            id = R.id.tv_curtain_open_percentage;
            TextView tvCurtainOpenPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainOpenPercentage == null) {
                break missingId;
            }
            id = R.id.tv_light_setting;
            TextView tvLightSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvLightSetting == null) {
                break missingId;
            }
            id = R.id.tv_name_device;
            TextView tvNameDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDevice == null) {
                break missingId;
            }
            // tv_number is optional, like edt_number, while edt_number_delay and its minus and
            // plus icons are required. Code that handles both numeric inputs cannot treat them
            // alike.
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tv_time_active;
            TextView tvTimeActive = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeActive == null) {
                break missingId;
            }
            id = R.id.tv_time_delay;
            TextView tvTimeDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDelay == null) {
                break missingId;
            }
            id = R.id.tv_value_brighnessSeekBar;
            TextView tvValueBrightnessSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (tvValueBrightnessSeekBar == null) {
                break missingId;
            }
            id = R.id.tv_warmth;
            TextView tvWarmth = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmth == null) {
                break missingId;
            }
            // v_remote_action and view_center are optional; view_empty, looked up next, is the
            // last required check before the binding is built.
            id = R.id.v_remote_action;
            CustomActionButtonOfRemoteIR vRemoteAction = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view_center;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // Reached only when every required check has passed. clContainerRoot appears twice,
            // first as the rootView argument and again for its own field, and the other arguments
            // follow the constructor's parameter order one for one.
            return new FragmentSettingDeviceOutputBinding(clContainerRoot, btnConfirm, btnDelete, clAdjustTime,
                    clBox, clBoxAct, clBoxTimeActive, clBoxTimeDelay, clContainer,
                    clContainerContent, clContainerRoot, clContainerTimeDelay, clDelayTime,
                    colorPicker, cvLightSetting, edtNumber, edtNumberDelay, frameSettingLighting,
                    imageSelectModeWhite, ivIcon, ivMinus, ivMinusDelay, ivMoreBrightMode,
                    ivPlus, ivPlusDelay, lineView, lnBrightness, lnWarm, radioAvailableModes,
                    radioButtonAction, radioButtonActionOff, radioButtonActionOn,
                    radioButtonDelayRunOptions, radioButtonTimeDelay10Minutes,
                    radioButtonTimeDelay15Minutes, radioButtonTimeDelay5Minutes, radioButtonTimeDelayOff,
                    radioButtonTimeRun10Minutes, radioButtonTimeRun30Minutes, radioButtonTimeRunForever,
                    radioButtonTimeRunOptions, radioCurrentMode, radioGroupTimeDelay,
                    radioGroupTimeRun, radioLightManualOption, rdAvailableModes, rdLightManualOption,
                    rdgLightSetting, rlBrightMode, rlLightManualOption, rlMoreBrightMode,
                    rlSlideManualOption, rvBrightMode, scContent, seekBarBrightness,
                    seekBarOpenPercentage, seekBarWarm, ttToolbar, tvAction, tvCurtainOpenLabel,
                    tvCurtainOpenPercentage, tvLightSetting, tvNameDevice, tvNumber, tvTimeActive,
                    tvTimeDelay, tvValueBrightnessSeekBar, tvWarmth, vRemoteAction, viewCenter, viewEmpty);
        }
        // This is reached only through a break out of missingId; the normal path returns inside
        // the block. getResourceName gives the full "package:type/entry" form, for example
        // "vn.briveren.ONEHome:id/cl_box" when cl_box is the first required view not found. Only the
        // first missing view in lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
