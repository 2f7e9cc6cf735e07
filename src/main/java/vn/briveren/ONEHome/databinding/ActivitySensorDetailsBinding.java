/*
 * Holds typed references to the views of the activity_sensor_details layout: battery, auto and
 * sensor cards, images and labels, a TabLayout, a ViewPager2 and a CustomToolbar under a
 * ConstraintLayout root. bind looks up eighteen children in a fixed order; fourteen are required
 * and make it throw if absent, while battery_device, cl_change_history, cl_door_sensor_info and
 * tv_label_history are optional and may be left null. The inflate overloads inflate the layout and
 * delegate to bind, so every path to an instance passes the same checks. Callers must null-check
 * the four optional fields before use.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivitySensorDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Optional LinearLayout; null when the layout has no battery_device.
     */
    @Nullable
    public final LinearLayout batteryDevice;
    /**
     * Typed CardView, not ConstraintLayout, despite sharing the cl prefix with clChangeHistory;
     * code that casts it as a ConstraintLayout would fail.
     */
    @NonNull
    public final CardView clBattery;
    /**
     * Optional, as is clDoorSensorInfo below; bind stores whatever the lookup returns.
     */
    @Nullable
    public final ConstraintLayout clChangeHistory;
    @Nullable
    public final ConstraintLayout clDoorSensorInfo;
    @NonNull
    public final CardView cvAuto;
    @NonNull
    public final AppCompatImageView ivAuto;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final AppCompatImageView ivDeviceThumb;
    @NonNull
    public final ImageView ivSensor;
    /**
     * Required TabLayout; viewpagerHistorySensor, the ViewPager2 at the end, is required too, so
     * both exist whenever an instance does.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomToolbar tbSensorDetails;
    @NonNull
    public final TextView tvBatteryDevice;
    /**
     * Optional label; the only nullable TextView in this binding.
     */
    @Nullable
    public final TextView tvLabelHistory;
    @NonNull
    public final TextView tvNameAuto;
    @NonNull
    public final TextView tvNameSensor;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvRoomName;
    @NonNull
    public final ViewPager2 viewpagerHistorySensor;

    /**
     * Only assigns fields; a caller bypassing bind must itself supply the fourteen non-null views
     * and may pass null for the four nullable ones.
     */
    public ActivitySensorDetailsBinding(@NonNull ConstraintLayout rootView,
                                        @Nullable LinearLayout batteryDevice,
                                        @NonNull CardView clBattery,
                                        @Nullable ConstraintLayout clChangeHistory,
                                        @Nullable ConstraintLayout clDoorSensorInfo,
                                        @NonNull CardView cvAuto,
                                        @NonNull AppCompatImageView ivAuto,
                                        @NonNull ImageView ivBattery,
                                        @NonNull AppCompatImageView ivDeviceThumb,
                                        @NonNull ImageView ivSensor,
                                        @NonNull TabLayout tabLayout,
                                        @NonNull CustomToolbar tbSensorDetails,
                                        @NonNull TextView tvBatteryDevice,
                                        @Nullable TextView tvLabelHistory,
                                        @NonNull TextView tvNameAuto,
                                        @NonNull TextView tvNameSensor,
                                        @NonNull TextView tvPercent,
                                        @NonNull TextView tvRoomName,
                                        @NonNull ViewPager2 viewpagerHistorySensor) {
        this.rootView = rootView;
        this.batteryDevice = batteryDevice;
        this.clBattery = clBattery;
        this.clChangeHistory = clChangeHistory;
        this.clDoorSensorInfo = clDoorSensorInfo;
        this.cvAuto = cvAuto;
        this.ivAuto = ivAuto;
        this.ivBattery = ivBattery;
        this.ivDeviceThumb = ivDeviceThumb;
        this.ivSensor = ivSensor;
        this.tabLayout = tabLayout;
        this.tbSensorDetails = tbSensorDetails;
        this.tvBatteryDevice = tvBatteryDevice;
        this.tvLabelHistory = tvLabelHistory;
        this.tvNameAuto = tvNameAuto;
        this.tvNameSensor = tvNameSensor;
        this.tvPercent = tvPercent;
        this.tvRoomName = tvRoomName;
        this.viewpagerHistorySensor = viewpagerHistorySensor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySensorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySensorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching happens below so bind receives the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_sensor_details, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySensorDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup just made; optional lookups also overwrite it, but each required
        // lookup resets it before its check, so a break always leaves a required view's id.
        missingId:
        {
            // Optional: no null check, so a missing battery_device does not stop binding.
            id = R.id.battery_device;
            LinearLayout batteryDevice = ViewBindings.findChildViewById(rootView, id);

            // First required check; if cl_battery is missing, the message names it and no later
            // lookup runs.
            id = R.id.cl_battery;
            CardView clBattery = ViewBindings.findChildViewById(rootView, id);
            if (clBattery == null) {
                break missingId;
            }

            // Optional pair, cl_change_history and cl_door_sensor_info; both are stored as found,
            // possibly null.
            id = R.id.cl_change_history;
            ConstraintLayout clChangeHistory = ViewBindings.findChildViewById(rootView, id);

            id = R.id.cl_door_sensor_info;
            ConstraintLayout clDoorSensorInfo = ViewBindings.findChildViewById(rootView, id);

            // From here the required lookups run in order; if both tv_percent and tv_room_name
            // were missing, the message would name tv_percent because it is checked first.
            id = R.id.cv_auto;
            CardView cvAuto = ViewBindings.findChildViewById(rootView, id);
            if (cvAuto == null) {
                break missingId;
            }

            id = R.id.iv_auto;
            AppCompatImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
            if (ivAuto == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
            if (ivBattery == null) {
                break missingId;
            }

            id = R.id.iv_device_thumb;
            AppCompatImageView ivDeviceThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceThumb == null) {
                break missingId;
            }

            id = R.id.iv_sensor;
            ImageView ivSensor = ViewBindings.findChildViewById(rootView, id);
            if (ivSensor == null) {
                break missingId;
            }

            // Required; bind throws if tab_layout is missing, before the ViewPager2 is looked up.
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tb_sensor_details;
            CustomToolbar tbSensorDetails = ViewBindings.findChildViewById(rootView, id);
            if (tbSensorDetails == null) {
                break missingId;
            }

            id = R.id.tv_battery_device;
            TextView tvBatteryDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryDevice == null) {
                break missingId;
            }

            // Optional; tvLabelHistory may be null, unlike the other labels.
            id = R.id.tv_label_history;
            TextView tvLabelHistory = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_name_auto;
            TextView tvNameAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAuto == null) {
                break missingId;
            }

            id = R.id.tv_name_sensor;
            TextView tvNameSensor = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSensor == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // Last lookup and required; reaching the return means all fourteen required views were
            // found.
            id = R.id.viewpager_history_sensor;
            ViewPager2 viewpagerHistorySensor = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHistorySensor == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a layout with another root type throws
            // ClassCastException; the arguments follow the field order.
            return new ActivitySensorDetailsBinding((ConstraintLayout) rootView, batteryDevice, clBattery,
                    clChangeHistory, clDoorSensorInfo, cvAuto, ivAuto, ivBattery, ivDeviceThumb, ivSensor,
                    tabLayout, tbSensorDetails, tvBatteryDevice, tvLabelHistory, tvNameAuto, tvNameSensor,
                    tvPercent, tvRoomName, viewpagerHistorySensor);
        }
        // Reached only through a break; getResourceName gives a name such as
        // vn.briveren.ONEHome:id/tv_percent for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
