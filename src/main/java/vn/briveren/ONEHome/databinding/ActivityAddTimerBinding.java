/*
 * Binds the add-timer screen's layout to typed fields, so callers can reach its views without
 * their own lookups. Both inflate overloads end in the three-argument one, which inflates the
 * layout and passes its root to bind. bind looks up each view by ID. For the views declared
 * @NonNull, it stops at the first one not found and throws a NullPointerException naming that ID.
 * Views declared @Nullable are looked up without a check and may end up null. The object built at
 * the end only holds references; it keeps no other state and does no further lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomEditText;
import vn.briveren.ONEHome.utils.view.CustomToolbar;
import vn.briveren.ONEHome.utils.view.PalletColorView;

public final class ActivityAddTimerBinding implements ViewBinding {
    /**
     * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it. A layout
     * whose root is some other class fails in bind with a ClassCastException before any instance
     * exists.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * A required view, and bind checks it first. If btn_delete is absent, the exception names
     * btn_delete and no later view is looked up at all.
     */
    @NonNull
    public final AppCompatButton btnDelete;
    @NonNull
    public final ConstraintLayout clTurnOff;
    @NonNull
    public final ConstraintLayout clTurnOn;
    @Nullable
    public final PalletColorView colorPicker;
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final CardView cvDevices;
    @Nullable
    public final CardView cvLightSetting;
    @NonNull
    public final CardView cvRuleName;
    @NonNull
    public final CardView cvTime;
    @NonNull
    public final CustomEditText edtRuleName;
    @Nullable
    public final FrameLayout frameSettingLighting;
    @NonNull
    public final Guideline guideline10;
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
    @NonNull
    public final TextView promptRepeatView;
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
    public final RadioButton rdTimePeriod;
    @NonNull
    public final RadioGroup rdgAction;
    @Nullable
    public final RadioGroup rdgLightSetting;
    @NonNull
    public final LinearLayout repeatView;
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
    /**
     * Required. bind checks it after repeat_view and after the optional containers, so a layout
     * missing both repeat_view and rv_repeat_days reports repeat_view.
     */
    @NonNull
    public final RecyclerView rvRepeatDays;
    @NonNull
    public final NestedScrollView scrollView;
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
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvRuleName;
    /**
     * Required. Among the text views, tv_time is checked after tv_rule_name and before
     * tv_time_off, so a layout missing both tv_time and tv_time_off reports tv_time.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeOff;
    @NonNull
    public final TextView tvTimeOn;
    @NonNull
    public final TextView tvTurnOff;
    @NonNull
    public final TextView tvTurnOn;
    @Nullable
    public final TextView tvValueBrighnessSeekBar;
    @Nullable
    public final TextView tvWarmth;
    @NonNull
    public final CardView vAction;
    /**
     * The last required field bind checks; by the time it is looked up, every other required view
     * has already been found.
     */
    @NonNull
    public final View view3;
    @Nullable
    public final View view6;
    @Nullable
    public final View viewCenter;
    
    public ActivityAddTimerBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatButton btnDelete, @NonNull final ConstraintLayout clTurnOff, @NonNull final ConstraintLayout clTurnOn, @Nullable final PalletColorView colorPicker, @NonNull final CustomToolbar customToolbar, @NonNull final CardView cvDevices, @Nullable final CardView cvLightSetting, @NonNull final CardView cvRuleName, @NonNull final CardView cvTime, @NonNull final CustomEditText edtRuleName, @Nullable final FrameLayout frameSettingLighting, @NonNull final Guideline guideline10, @Nullable final AppCompatImageView imageSelectModeWhite, @Nullable final AppCompatImageView ivMoreBrightMode, @Nullable final View lineView, @Nullable final LinearLayout lnBrightness, @NonNull final LinearLayout lnDevices, @Nullable final LinearLayout lnWarm, @NonNull final TextView promptRepeatView, @Nullable final RadioButton radioAvailableModes, @Nullable final RadioButton radioCurrentMode, @Nullable final RadioButton radioLightManualOption, @NonNull final RadioButton rdOnlyOff, @NonNull final RadioButton rdOnlyOn, @NonNull final RadioButton rdTimePeriod, @NonNull final RadioGroup rdgAction, @Nullable final RadioGroup rdgLightSetting, @NonNull final LinearLayout repeatView, @Nullable final RelativeLayout rlBrightMode, @Nullable final RelativeLayout rlLightManualOption, @Nullable final RelativeLayout rlMoreBrightMode, @Nullable final RelativeLayout rlSlideManualOption, @Nullable final RecyclerView rvBrightMode, @NonNull final RecyclerView rvRepeatDays, @NonNull final NestedScrollView scrollView, @Nullable final SeekBar seekBarBrightness, @Nullable final SeekBar seekBarWarm, @NonNull final TextView tvAction, @NonNull final TextView tvDevice, @Nullable final TextView tvLightSetting, @NonNull final TextView tvRepeat, @NonNull final TextView tvRuleName, @NonNull final TextView tvTime, @NonNull final TextView tvTimeOff, @NonNull final TextView tvTimeOn, @NonNull final TextView tvTurnOff, @NonNull final TextView tvTurnOn, @Nullable final TextView tvValueBrighnessSeekBar, @Nullable final TextView tvWarmth, @NonNull final CardView vAction, @NonNull final View view3, @Nullable final View view6, @Nullable final View viewCenter) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.clTurnOff = clTurnOff;
        this.clTurnOn = clTurnOn;
        this.colorPicker = colorPicker;
        this.customToolbar = customToolbar;
        this.cvDevices = cvDevices;
        this.cvLightSetting = cvLightSetting;
        this.cvRuleName = cvRuleName;
        this.cvTime = cvTime;
        this.edtRuleName = edtRuleName;
        this.frameSettingLighting = frameSettingLighting;
        this.guideline10 = guideline10;
        this.imageSelectModeWhite = imageSelectModeWhite;
        this.ivMoreBrightMode = ivMoreBrightMode;
        this.lineView = lineView;
        this.lnBrightness = lnBrightness;
        this.lnDevices = lnDevices;
        this.lnWarm = lnWarm;
        this.promptRepeatView = promptRepeatView;
        this.radioAvailableModes = radioAvailableModes;
        this.radioCurrentMode = radioCurrentMode;
        this.radioLightManualOption = radioLightManualOption;
        this.rdOnlyOff = rdOnlyOff;
        this.rdOnlyOn = rdOnlyOn;
        this.rdTimePeriod = rdTimePeriod;
        this.rdgAction = rdgAction;
        this.rdgLightSetting = rdgLightSetting;
        this.repeatView = repeatView;
        this.rlBrightMode = rlBrightMode;
        this.rlLightManualOption = rlLightManualOption;
        this.rlMoreBrightMode = rlMoreBrightMode;
        this.rlSlideManualOption = rlSlideManualOption;
        this.rvBrightMode = rvBrightMode;
        this.rvRepeatDays = rvRepeatDays;
        this.scrollView = scrollView;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarWarm = seekBarWarm;
        this.tvAction = tvAction;
        this.tvDevice = tvDevice;
        this.tvLightSetting = tvLightSetting;
        this.tvRepeat = tvRepeat;
        this.tvRuleName = tvRuleName;
        this.tvTime = tvTime;
        this.tvTimeOff = tvTimeOff;
        this.tvTimeOn = tvTimeOn;
        this.tvTurnOff = tvTurnOff;
        this.tvTurnOn = tvTurnOn;
        this.tvValueBrighnessSeekBar = tvValueBrighnessSeekBar;
        this.tvWarmth = tvWarmth;
        this.vAction = vAction;
        this.view3 = view3;
        this.view6 = view6;
        this.viewCenter = viewCenter;
    }
    
    /**
     * Returns the first constructor argument. When the instance comes from bind, that is the
     * inflated root view itself, not one of its children.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
    
    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent until the caller adds it to one.
     */
    @NonNull
    public static ActivityAddTimerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null because it receives addView directly.
     * When a parent is given with false, the inflater still uses it to build the root's layout
     * params, but the root is left unattached.
     */
    @NonNull
    public static ActivityAddTimerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        int n = R.layout.activity_add_timer;
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // parent. Attaching is done by hand just below, and bind receives the root in both cases.
        final View inflate = inflater.inflate(n, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // If a required view is missing, bind throws here, after the root may already have been
        // added to parent.
        return bind(inflate);
    }
    
    /**
     * Looks up views in field order, with one nested if for each required view; reaching the
     * return means every required lookup succeeded. A failed check skips all inner code, falls out
     * of every enclosing block and lands on the throw at the end, so only the first missing
     * required view is reported.
     */
    @NonNull
    public static ActivityAddTimerBinding bind(@NonNull final View rootView) {
        // n holds the ID of the most recent required lookup, and the throw at the end turns it
        // into a resource name. Each required lookup must therefore set n just before it runs.
        int n = R.id.btn_delete;
        // findChildViewById is generic, so the target type comes from this assignment. A view that
        // has this ID but a different class fails here with a ClassCastException rather than
        // giving null.
        final AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, n);
        // All further work happens inside this if. The nesting deepens by one for each required
        // view, and at every level the path for a null result is the same: fall through to the
        // throw.
        if (btnDelete != null) {
            n = R.id.cl_turn_off;
            final ConstraintLayout clTurnOff = ViewBindings.findChildViewById(rootView, n);
            if (clTurnOff != null) {
                n = R.id.cl_turn_on;
                final ConstraintLayout clTurnOn = ViewBindings.findChildViewById(rootView, n);
                if (clTurnOn != null) {
                    // Optional lookups pass their ID directly and leave n alone, so a later
                    // failure still reports the required ID set just before it. If colorPicker is
                    // absent, this variable is simply null and binding continues.
                    final PalletColorView colorPicker = ViewBindings.findChildViewById(rootView, R.id.colorPicker);
                    n = R.id.custom_toolbar;
                    final CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, n);
                    if (customToolbar != null) {
                        n = R.id.cv_devices;
                        final CardView cvDevices = ViewBindings.findChildViewById(rootView, n);
                        if (cvDevices != null) {
                            final CardView cvLightSetting = ViewBindings.findChildViewById(rootView, R.id.cv_light_setting);
                            n = R.id.cv_rule_name;
                            final CardView cvRuleName = ViewBindings.findChildViewById(rootView, n);
                            if (cvRuleName != null) {
                                n = R.id.cv_time;
                                final CardView cvTime = ViewBindings.findChildViewById(rootView, n);
                                if (cvTime != null) {
                                    n = R.id.edt_rule_name;
                                    final CustomEditText edtRuleName = ViewBindings.findChildViewById(rootView, n);
                                    if (edtRuleName != null) {
                                        // frame_setting_lighting is optional. It sits between the
                                        // edt_rule_name and guideline10 checks without affecting
                                        // either one.
                                        final FrameLayout frameSettingLighting = ViewBindings.findChildViewById(rootView, R.id.frame_setting_lighting);
                                        n = R.id.guideline10;
                                        final Guideline guideline10 = ViewBindings.findChildViewById(rootView, n);
                                        if (guideline10 != null) {
                                            // These four optional lookups lie between the
                                            // guideline10 and ln_devices checks. None of them can
                                            // stop bind, whatever they return.
                                            final AppCompatImageView imageSelectModeWhite = ViewBindings.findChildViewById(rootView, R.id.image_select_mode_white);
                                            final AppCompatImageView ivMoreBrightMode = ViewBindings.findChildViewById(rootView, R.id.iv_more_bright_mode);
                                            final View lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
                                            final LinearLayout lnBrightness = ViewBindings.findChildViewById(rootView, R.id.ln_brightness);
                                            n = R.id.ln_devices;
                                            final LinearLayout lnDevices = ViewBindings.findChildViewById(rootView, n);
                                            if (lnDevices != null) {
                                                // The ID ln_Warm is used exactly as it appears in
                                                // R.id. R.id entries are case-sensitive Java fields,
                                                // so this reference must keep that casing.
                                                final LinearLayout lnWarm = ViewBindings.findChildViewById(rootView, R.id.ln_Warm);
                                                n = R.id.prompt_repeat_view;
                                                final TextView promptRepeatView = ViewBindings.findChildViewById(rootView, n);
                                                if (promptRepeatView != null) {
                                                    final RadioButton radioAvailableModes = ViewBindings.findChildViewById(rootView, R.id.radio_available_modes);
                                                    final RadioButton radioCurrentMode = ViewBindings.findChildViewById(rootView, R.id.radio_current_mode);
                                                    final RadioButton radioLightManualOption = ViewBindings.findChildViewById(rootView, R.id.radio_light_manual_option);
                                                    n = R.id.rd_only_off;
                                                    final RadioButton rdOnlyOff = ViewBindings.findChildViewById(rootView, n);
                                                    if (rdOnlyOff != null) {
                                                        n = R.id.rd_only_on;
                                                        final RadioButton rdOnlyOn = ViewBindings.findChildViewById(rootView, n);
                                                        if (rdOnlyOn != null) {
                                                            n = R.id.rd_time_period;
                                                            final RadioButton rdTimePeriod = ViewBindings.findChildViewById(rootView, n);
                                                            if (rdTimePeriod != null) {
                                                                n = R.id.rdg_action;
                                                                final RadioGroup rdgAction = ViewBindings.findChildViewById(rootView, n);
                                                                if (rdgAction != null) {
                                                                    final RadioGroup rdgLightSetting = ViewBindings.findChildViewById(rootView, R.id.rdg_light_setting);
                                                                    n = R.id.repeat_view;
                                                                    final LinearLayout repeatView = ViewBindings.findChildViewById(rootView, n);
                                                                    if (repeatView != null) {
                                                                        // Four optional containers are looked up back to
                                                                        // back. Each keeps null if absent, and because none
                                                                        // of them sets n, their order has no effect on the
                                                                        // outcome.
                                                                        final RelativeLayout rlBrightMode = ViewBindings.findChildViewById(rootView, R.id.rl_bright_mode);
                                                                        final RelativeLayout rlLightManualOption = ViewBindings.findChildViewById(rootView, R.id.rl_light_manual_option);
                                                                        final RelativeLayout rlMoreBrightMode = ViewBindings.findChildViewById(rootView, R.id.rl_more_bright_mode);
                                                                        final RelativeLayout rlSlideManualOption = ViewBindings.findChildViewById(rootView, R.id.rl_slide_manual_option);
                                                                        final RecyclerView rvBrightMode = ViewBindings.findChildViewById(rootView, R.id.rv_bright_mode);
                                                                        n = R.id.rv_repeat_days;
                                                                        final RecyclerView rvRepeatDays = ViewBindings.findChildViewById(rootView, n);
                                                                        if (rvRepeatDays != null) {
                                                                            n = R.id.scroll_view;
                                                                            final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, n);
                                                                            if (scrollView != null) {
                                                                                // Both seek bars are optional, so code that reads or
                                                                                // sets progress must null-check seekBarBrightness
                                                                                // and seekBarWarm first.
                                                                                final SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, R.id.seek_bar_Brightness);
                                                                                final SeekBar seekBarWarm = ViewBindings.findChildViewById(rootView, R.id.seek_bar_Warm);
                                                                                n = R.id.tv_action;
                                                                                final TextView tvAction = ViewBindings.findChildViewById(rootView, n);
                                                                                if (tvAction != null) {
                                                                                    n = R.id.tv_device;
                                                                                    final TextView tvDevice = ViewBindings.findChildViewById(rootView, n);
                                                                                    if (tvDevice != null) {
                                                                                        // tvLightSetting is optional even though its
                                                                                        // neighbours tvDevice and tvRepeat are required; a
                                                                                        // null here does not stop binding.
                                                                                        final TextView tvLightSetting = ViewBindings.findChildViewById(rootView, R.id.tv_light_setting);
                                                                                        n = R.id.tv_repeat;
                                                                                        final TextView tvRepeat = ViewBindings.findChildViewById(rootView, n);
                                                                                        if (tvRepeat != null) {
                                                                                            n = R.id.tv_rule_name;
                                                                                            final TextView tvRuleName = ViewBindings.findChildViewById(rootView, n);
                                                                                            if (tvRuleName != null) {
                                                                                                n = R.id.tv_time;
                                                                                                final TextView tvTime = ViewBindings.findChildViewById(rootView, n);
                                                                                                if (tvTime != null) {
                                                                                                    n = R.id.tv_time_off;
                                                                                                    final TextView tvTimeOff = ViewBindings.findChildViewById(rootView, n);
                                                                                                    if (tvTimeOff != null) {
                                                                                                        n = R.id.tv_time_on;
                                                                                                        final TextView tvTimeOn = ViewBindings.findChildViewById(rootView, n);
                                                                                                        if (tvTimeOn != null) {
                                                                                                            n = R.id.tv_turn_off;
                                                                                                            final TextView tvTurnOff = ViewBindings.findChildViewById(rootView, n);
                                                                                                            if (tvTurnOff != null) {
                                                                                                                n = R.id.tv_turn_on;
                                                                                                                final TextView tvTurnOn = ViewBindings.findChildViewById(rootView, n);
                                                                                                                if (tvTurnOn != null) {
                                                                                                                    // These two optional text views are looked up only
                                                                                                                    // after tv_turn_on and every earlier required view
                                                                                                                    // have been found.
                                                                                                                    final TextView tvValueBrighnessSeekBar = ViewBindings.findChildViewById(rootView, R.id.tv_value_brighnessSeekBar);
                                                                                                                    final TextView tvWarmth = ViewBindings.findChildViewById(rootView, R.id.tv_warmth);
                                                                                                                    n = R.id.v_action;
                                                                                                                    final CardView vAction = ViewBindings.findChildViewById(rootView, n);
                                                                                                                    if (vAction != null) {
                                                                                                                        n = R.id.view3;
                                                                                                                        // view3 is the last required lookup. If it is
                                                                                                                        // missing, the message names view3 even though every
                                                                                                                        // earlier required view was found.
                                                                                                                        final View view3 = ViewBindings.findChildViewById(rootView, n);
                                                                                                                        if (view3 != null) {
                                                                                                                            // The last two optional lookups run only after every
                                                                                                                            // required view exists, so on any failure they are
                                                                                                                            // never looked up.
                                                                                                                            final View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
                                                                                                                            final View viewCenter = ViewBindings.findChildViewById(rootView, R.id.view_center);
                                                                                                                            // Casts rootView to ConstraintLayout for the root
                                                                                                                            // field. The arguments must follow the constructor's
                                                                                                                            // parameter order exactly, because many neighbouring
                                                                                                                            // parameters share a type and a swap would still
                                                                                                                            // compile.
                                                                                                                            return new ActivityAddTimerBinding((ConstraintLayout)rootView, btnDelete, clTurnOff, clTurnOn, colorPicker, customToolbar, cvDevices, cvLightSetting, cvRuleName, cvTime, edtRuleName, frameSettingLighting, guideline10, imageSelectModeWhite, ivMoreBrightMode, lineView, lnBrightness, lnDevices, lnWarm, promptRepeatView, radioAvailableModes, radioCurrentMode, radioLightManualOption, rdOnlyOff, rdOnlyOn, rdTimePeriod, rdgAction, rdgLightSetting, repeatView, rlBrightMode, rlLightManualOption, rlMoreBrightMode, rlSlideManualOption, rvBrightMode, rvRepeatDays, scrollView, seekBarBrightness, seekBarWarm, tvAction, tvDevice, tvLightSetting, tvRepeat, tvRuleName, tvTime, tvTimeOff, tvTimeOn, tvTurnOff, tvTurnOn, tvValueBrighnessSeekBar, tvWarmth, vAction, view3, view6, viewCenter);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required check fails, with n set to that view's ID. For example, a
        // layout without cv_time yields a name ending in id/cv_time, which getResourceName builds
        // in the form package:type/entry.
        final String resourceName = rootView.getResources().getResourceName(n);
        // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
        // mismatched layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
