// Stand-in for the cloud SDK's doorbell call screen (com.calverex.smart.ipc.camera.doorbellpanel.activity.DoorBellDirectCameraActivity).
// No camera stream can be had here: the screen shows which device is ringing, lets the user
// hang up, and gives up by itself when the ring time-out set on the doorbell manager has passed.
package com.calverex.smart.ipc.camera.doorbellpanel.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calverex.smart.android.camera.sdk.ThingIPCSdk;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

public class DoorBellDirectCameraActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String devId = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && ThingHomeSdk.getDataInstance().getDeviceBean((String) value) != null) {
                    devId = (String) value;
                }
            }
        }
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView who = new TextView(this);
        who.setTextSize(20);
        who.setText(bean != null ? bean.name : devId != null ? devId : "?");
        root.addView(who);
        Button hangUp = new Button(this);
        hangUp.setText(android.R.string.cancel);
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
        handler.postDelayed(this::finish, ThingIPCSdk.doorbellRingTimeOutSeconds() * 1000L);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
