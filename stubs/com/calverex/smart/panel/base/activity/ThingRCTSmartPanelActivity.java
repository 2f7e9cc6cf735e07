// Stand-in for the cloud SDK's device panel screen (com.calverex.smart.panel.base.activity.ThingRCTSmartPanelActivity).
// The vendor's panels (React Native bundles from the cloud) cannot be had: this screen lists the
// device's data points by name, with a switch for each on/off point that sends the command to the
// device and follows its reports. It closes when the device is removed.
package com.calverex.smart.panel.base.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.Map;

public class ThingRCTSmartPanelActivity extends AppCompatActivity {
    public static final String EXTRA_DEV_ID = "devId";

    private IThingDevice device;
    private String devId;
    private LinearLayout rows;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextSize(20);
        root.addView(title);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        device = ThingHomeSdk.newDeviceInstance(devId);
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String id, String dpStr) {
                show();
            }

            @Override
            public void onRemoved(String id) {
                finish();
            }

            @Override
            public void onStatusChanged(String id, boolean online) {
                show();
            }

            @Override
            public void onNetworkStatusChanged(String id, boolean status) {
                show();
            }

            @Override
            public void onDevInfoUpdate(String id) {
                show();
            }
        });
        show();
    }

    private void show() {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean == null) {
            finish();
            return;
        }
        title.setText(bean.name);
        rows.removeAllViews();
        for (Map.Entry<String, Object> dp : bean.dps.entrySet()) {
            String id = dp.getKey();
            String label = bean.dpName.containsKey(id) ? bean.dpName.get(id)
                    : bean.schemaMap.containsKey(id) ? bean.schemaMap.get(id).code : id;
            if (dp.getValue() instanceof Boolean) {
                SwitchCompat toggle = new SwitchCompat(this);
                toggle.setText(label);
                toggle.setChecked((Boolean) dp.getValue());
                toggle.setEnabled(Boolean.TRUE.equals(bean.isOnline));
                toggle.setOnCheckedChangeListener((CompoundButton b, boolean on) -> send(id, on));
                rows.addView(toggle);
            } else {
                TextView text = new TextView(this);
                text.setText(label + ": " + dp.getValue());
                rows.addView(text);
            }
        }
    }

    private void send(String dpId, boolean on) {
        JSONObject dps = new JSONObject();
        dps.put(dpId, on);
        device.publishDps(dps.toJSONString(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                show();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        device.onDestroy();
        super.onDestroy();
    }
}
