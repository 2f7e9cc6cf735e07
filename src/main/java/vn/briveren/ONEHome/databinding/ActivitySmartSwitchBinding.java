/*
 * Maps the activity_smart_switch layout onto typed final fields so callers reach its views without
 * repeated id lookups. The inflate methods build the view tree and pass its root to bind. bind
 * looks up each child by id, stops at the first required view that is absent and reports it by
 * resource name, and otherwise hands every view to the constructor. timer, smartSwitchControlRow
 * and scheduleLabel are optional and may be null; every other field is non-null in an instance
 * made by bind.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySmartSwitchBinding implements ViewBinding {
    /**
     * The same object bind casts from its argument; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView itemSchedule;

    @NonNull
    public final CardView smartSwitchControl;

    /**
     * Optional: null when bind finds no view with id cv_timer, so callers must check before
     * touching it.
     */
    @Nullable
    public final CardView timer;

    @NonNull
    public final ImageView smartSwitchIcon;

    @NonNull
    public final LinearLayout boxAlarm;

    @NonNull
    public final LinearLayout countDownTimer;

    @NonNull
    public final RecyclerView childButtonsList;

    @NonNull
    public final CustomToolbar smartSwitchDetailsToolbar;

    /**
     * Optional like timer: null when no tbr_smart_switch_control view exists under the root.
     */
    @Nullable
    public final TableRow smartSwitchControlRow;

    @NonNull
    public final TextView guide;

    @NonNull
    public final TextView nameDevice;

    @NonNull
    public final TextView roomName;

    /**
     * Optional: null when no tv_schedule_label view exists.
     */
    @Nullable
    public final TextView scheduleLabel;

    @NonNull
    public final TextView timeCountdown;

    public ActivitySmartSwitchBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull CardView itemSchedule, @NonNull CardView smartSwitchControl, @Nullable CardView timer,
                                      @NonNull ImageView smartSwitchIcon, @NonNull LinearLayout boxAlarm,
                                      @NonNull LinearLayout countDownTimer, @NonNull RecyclerView childButtonsList,
                                      @NonNull CustomToolbar smartSwitchDetailsToolbar, @Nullable TableRow smartSwitchControlRow,
                                      @NonNull TextView guide, @NonNull TextView nameDevice, @NonNull TextView roomName,
                                      @Nullable TextView scheduleLabel, @NonNull TextView timeCountdown) {
        this.rootView = rootView;
        this.itemSchedule = itemSchedule;
        this.smartSwitchControl = smartSwitchControl;
        this.timer = timer;
        this.smartSwitchIcon = smartSwitchIcon;
        this.boxAlarm = boxAlarm;
        this.countDownTimer = countDownTimer;
        this.childButtonsList = childButtonsList;
        this.smartSwitchDetailsToolbar = smartSwitchDetailsToolbar;
        this.smartSwitchControlRow = smartSwitchControlRow;
        this.guide = guide;
        this.nameDevice = nameDevice;
        this.roomName = roomName;
        this.scheduleLabel = scheduleLabel;
        this.timeCountdown = timeCountdown;
    }

    /**
     * Returns the ConstraintLayout held in rootView, which is the view to put on screen, for
     * example through setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no layout params from any parent.
     */
    @NonNull
    public static ActivitySmartSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false gives the root layout params from that parent without
     * adding it. The root is added only when attachToParent is true, and bind runs on it in both
     * cases.
     */
    @NonNull
    public static ActivitySmartSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_smart_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartSwitchBinding bind(@NonNull View rootView) {
        // Required views break out to the error below; optional ones may be null.
        int id;
        // Any failed required lookup breaks out of this labelled block past the return, and id
        // still holds the resource id that failed.
        missingId:
        {
            // Each required lookup writes its id first, so on a break id names the view that was
            // absent. Lookups run in alphabetical order of id name. If both cv_item_schedule and
            // tv_guide are missing, the error names cv_item_schedule.
            id = R.id.cv_item_schedule;
            CardView itemSchedule = ViewBindings.findChildViewById(rootView, id);
            if (itemSchedule == null) {
                break missingId;
            }

            id = R.id.cv_smart_switch_control;
            CardView smartSwitchControl = ViewBindings.findChildViewById(rootView, id);
            if (smartSwitchControl == null) {
                break missingId;
            }

            // Optional lookups pass the id inline and leave id alone, so a null result is kept and
            // never changes which view an error reports.
            CardView timer = ViewBindings.findChildViewById(rootView, R.id.cv_timer);

            id = R.id.iv_smart_switch;
            ImageView smartSwitchIcon = ViewBindings.findChildViewById(rootView, id);
            if (smartSwitchIcon == null) {
                break missingId;
            }

            id = R.id.ll_box_alarm;
            LinearLayout boxAlarm = ViewBindings.findChildViewById(rootView, id);
            if (boxAlarm == null) {
                break missingId;
            }

            id = R.id.ll_count_down_timer;
            LinearLayout countDownTimer = ViewBindings.findChildViewById(rootView, id);
            if (countDownTimer == null) {
                break missingId;
            }

            id = R.id.rv_child_buttons_switch;
            RecyclerView childButtonsList = ViewBindings.findChildViewById(rootView, id);
            if (childButtonsList == null) {
                break missingId;
            }

            id = R.id.tb_smart_switch_details;
            CustomToolbar smartSwitchDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (smartSwitchDetailsToolbar == null) {
                break missingId;
            }

            TableRow smartSwitchControlRow = ViewBindings.findChildViewById(rootView, R.id.tbr_smart_switch_control);

            id = R.id.tv_guide;
            TextView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.tv_name_device;
            TextView nameDevice = ViewBindings.findChildViewById(rootView, id);
            if (nameDevice == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            TextView scheduleLabel = ViewBindings.findChildViewById(rootView, R.id.tv_schedule_label);

            id = R.id.tv_time_countdown;
            TextView timeCountdown = ViewBindings.findChildViewById(rootView, id);
            if (timeCountdown == null) {
                break missingId;
            }

            // Reached only when all required views were found; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivitySmartSwitchBinding((ConstraintLayout) rootView, itemSchedule,
                    smartSwitchControl, timer, smartSwitchIcon, boxAlarm, countDownTimer,
                    childButtonsList, smartSwitchDetailsToolbar, smartSwitchControlRow, guide,
                    nameDevice, roomName, scheduleLabel, timeCountdown);
        }
        // getResourceName turns the number into a readable package:type/entry name. Only the first
        // missing view is named because lookup stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
