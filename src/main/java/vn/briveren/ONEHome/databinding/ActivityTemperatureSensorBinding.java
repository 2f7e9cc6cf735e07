/*
 * Maps the activity_temperature_sensor layout onto typed fields for its cards, icons, toolbar,
 * table row and text views. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order, and at the first required view that is absent it leaves its
 * block and throws with that view's resource name. Only percent, read from tv_percent, is optional
 * and may be null; every other field is non-null in an instance made by bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.utils.view.CustomToolbar;

public final class ActivityTemperatureSensorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView batteryCard;

    @NonNull
    public final CardView autoCard;

    @NonNull
    public final CardView sensorStatisticsCard;

    /**
     * Declared as AppCompatImageView, so bind only accepts a view of that type for iv_auto.
     */
    @NonNull
    public final AppCompatImageView autoIcon;

    @NonNull
    public final ImageView batteryIcon;

    @NonNull
    public final AppCompatImageView deviceThumb;

    @NonNull
    public final ImageView humidityIcon;

    @NonNull
    public final ImageView sensorIcon;

    @NonNull
    public final ImageView tempIcon;

    @NonNull
    public final TableRow tempAndHumidityRow;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView batteryDevice;

    @NonNull
    public final TextView nameAuto;

    @NonNull
    public final TextView nameSensor;

    /**
     * The single optional field: null when bind finds no tv_percent view, so callers must check it
     * before use.
     */
    @Nullable
    public final TextView percent;

    @NonNull
    public final TextView percentHumidity;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final TextView temp;

    public ActivityTemperatureSensorBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull CardView batteryCard, @NonNull CardView autoCard,
                                            @NonNull CardView sensorStatisticsCard, @NonNull AppCompatImageView autoIcon,
                                            @NonNull ImageView batteryIcon, @NonNull AppCompatImageView deviceThumb,
                                            @NonNull ImageView humidityIcon, @NonNull ImageView sensorIcon,
                                            @NonNull ImageView tempIcon, @NonNull TableRow tempAndHumidityRow,
                                            @NonNull CustomToolbar toolbar, @NonNull TextView batteryDevice,
                                            @NonNull TextView nameAuto, @NonNull TextView nameSensor, @Nullable TextView percent,
                                            @NonNull TextView percentHumidity, @NonNull TextView roomName, @NonNull TextView temp) {
        this.rootView = rootView;
        this.batteryCard = batteryCard;
        this.autoCard = autoCard;
        this.sensorStatisticsCard = sensorStatisticsCard;
        this.autoIcon = autoIcon;
        this.batteryIcon = batteryIcon;
        this.deviceThumb = deviceThumb;
        this.humidityIcon = humidityIcon;
        this.sensorIcon = sensorIcon;
        this.tempIcon = tempIcon;
        this.tempAndHumidityRow = tempAndHumidityRow;
        this.toolbar = toolbar;
        this.batteryDevice = batteryDevice;
        this.nameAuto = nameAuto;
        this.nameSensor = nameSensor;
        this.percent = percent;
        this.percentHumidity = percentHumidity;
        this.roomName = roomName;
        this.temp = temp;
    }

    /**
     * Returns the ConstraintLayout held in rootView, which is the view to display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while attachToRoot stays false; the root is added to parent
     * only when attachToParent is true, and bind runs on it either way.
     */
    @NonNull
    public static ActivityTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_temperature_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTemperatureSensorBinding bind(@NonNull View rootView) {
        // Required views break out to the error below; optional ones may be null.
        int id;
        // A failed required lookup breaks out of this block straight to the error code, skipping
        // the constructor call.
        missingId:
        {
            // Writing id before each required lookup keeps it equal to the view being sought, so
            // after a break it names the absent one. Lookups follow alphabetical id order, so if
            // both iv_temp and tv_temp are missing, only iv_temp is reported.
            id = R.id.cl_battery;
            CardView batteryCard = ViewBindings.findChildViewById(rootView, id);
            if (batteryCard == null) {
                break missingId;
            }

            id = R.id.cv_auto;
            CardView autoCard = ViewBindings.findChildViewById(rootView, id);
            if (autoCard == null) {
                break missingId;
            }

            id = R.id.cv_sensor_statistics;
            CardView sensorStatisticsCard = ViewBindings.findChildViewById(rootView, id);
            if (sensorStatisticsCard == null) {
                break missingId;
            }

            id = R.id.iv_auto;
            // The generic lookup casts to the declared type, so a view with this id that is not an
            // AppCompatImageView fails with ClassCastException here instead of producing null.
            AppCompatImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
            if (autoIcon == null) {
                break missingId;
            }

            id = R.id.iv_battery;
            ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryIcon == null) {
                break missingId;
            }

            id = R.id.iv_device_thumb;
            AppCompatImageView deviceThumb = ViewBindings.findChildViewById(rootView, id);
            if (deviceThumb == null) {
                break missingId;
            }

            id = R.id.iv_humi;
            ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
            if (humidityIcon == null) {
                break missingId;
            }

            id = R.id.iv_sensor;
            ImageView sensorIcon = ViewBindings.findChildViewById(rootView, id);
            if (sensorIcon == null) {
                break missingId;
            }

            id = R.id.iv_temp;
            ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
            if (tempIcon == null) {
                break missingId;
            }

            id = R.id.tb_temp_and_humi;
            TableRow tempAndHumidityRow = ViewBindings.findChildViewById(rootView, id);
            if (tempAndHumidityRow == null) {
                break missingId;
            }

            id = R.id.tb_temperature_sensor;
            CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_battery_device;
            TextView batteryDevice = ViewBindings.findChildViewById(rootView, id);
            if (batteryDevice == null) {
                break missingId;
            }

            id = R.id.tv_name_auto;
            TextView nameAuto = ViewBindings.findChildViewById(rootView, id);
            if (nameAuto == null) {
                break missingId;
            }

            id = R.id.tv_name_sensor;
            TextView nameSensor = ViewBindings.findChildViewById(rootView, id);
            if (nameSensor == null) {
                break missingId;
            }

            // The id is passed inline without writing id, so a missing tv_percent leaves percent
            // null and does not affect error reporting.
            TextView percent = ViewBindings.findChildViewById(rootView, R.id.tv_percent);

            id = R.id.tv_percent_humidity;
            TextView percentHumidity = ViewBindings.findChildViewById(rootView, id);
            if (percentHumidity == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            // Reached only when all eighteen required views were found; the cast needs the layout
            // root to be a ConstraintLayout.
            return new ActivityTemperatureSensorBinding((ConstraintLayout) rootView, batteryCard,
                    autoCard, sensorStatisticsCard, autoIcon, batteryIcon, deviceThumb,
                    humidityIcon, sensorIcon, tempIcon, tempAndHumidityRow, toolbar, batteryDevice,
                    nameAuto, nameSensor, percent, percentHumidity, roomName, temp);
        }
        // getResourceName turns the id that failed into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
