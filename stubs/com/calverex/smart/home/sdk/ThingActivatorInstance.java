// Part of the ThingHomeSdk stand-in: device pairing (getActivatorInstance). No device can be
// reached here: a pairing run with a valid token reports the device found and bound and adds a
// new device (its own id and local key) to the token's home in the in-memory cloud.
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.home.sdk.builder.ThingGwActivatorBuilder;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ThingActivatorInstance {
    /** A pairing token is good for ten minutes. */
    static final long TOKEN_LIFETIME_MS = 10 * 60 * 1000;

    private final Cloud cloud;
    private final Map<String, long[]> tokens = new HashMap<>();
    private String securityKey;

    ThingActivatorInstance(Cloud cloud) {
        this.cloud = cloud;
    }

    private static String random(int n) {
        return UUID.randomUUID().toString().replace("-", "").substring(0, n);
    }

    /** The pairing security settings of the account: a key made once per process. */
    public void getDeviceSecurityConfigs(IThingDataCallback<String> callback) {
        if (!ThingHomeSdk.getUserInstance().isLogin()) {
            Cloud.post(() -> callback.onError(ThingUserInstance.ERROR_SESSION_LOSS, "not logged in"));
            return;
        }
        final String config;
        synchronized (this) {
            if (securityKey == null) {
                securityKey = random(16);
            }
            JSONObject json = new JSONObject();
            json.put("securityKey", securityKey);
            config = json.toJSONString();
        }
        Cloud.post(() -> callback.onSuccess(config));
    }

    public void getActivatorToken(long homeId, IThingActivatorGetToken callback) {
        if (!ThingHomeSdk.getUserInstance().isLogin()) {
            Cloud.post(() -> callback.onFailure(ThingUserInstance.ERROR_SESSION_LOSS, "not logged in"));
            return;
        }
        final String token = "AY" + random(14);
        synchronized (this) {
            tokens.put(token, new long[]{homeId, System.currentTimeMillis() + TOKEN_LIFETIME_MS});
        }
        Cloud.post(() -> callback.onSuccess(token));
    }

    public IThingActivator newActivator(ActivatorBuilder builder) {
        return new Run(builder.token, builder.ssid, true, builder.listener);
    }

    public IThingActivator newMultiActivator(ActivatorBuilder builder) {
        return new Run(builder.token, builder.ssid, true, builder.listener);
    }

    public IThingActivator newGwActivator(ThingGwActivatorBuilder builder) {
        return new Run(builder.token, null, false, builder.listener);
    }

    /** Home of a token that is still good, or null. */
    private synchronized Long homeOf(String token) {
        long[] entry = token == null ? null : tokens.get(token);
        if (entry == null || entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return entry[0];
    }

    private final class Run implements IThingActivator {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final String token;
        private final String ssid;
        private final boolean wifi;
        private IThingSmartActivatorListener listener;
        private boolean running;

        Run(String token, String ssid, boolean wifi, IThingSmartActivatorListener listener) {
            this.token = token;
            this.ssid = ssid;
            this.wifi = wifi;
            this.listener = listener;
        }

        @Override
        public void start() {
            running = true;
            handler.post(this::step);
        }

        private void step() {
            IThingSmartActivatorListener l = listener;
            if (!running || l == null) {
                return;
            }
            running = false;
            Long homeId = homeOf(token);
            if (homeId == null) {
                l.onError("TOKEN_INVALID", "pairing token unknown or expired");
                return;
            }
            if (wifi && (ssid == null || ssid.isEmpty())) {
                l.onError("SSID_EMPTY", "no Wi-Fi network given");
                return;
            }
            DeviceBean bean = new DeviceBean();
            bean.devId = "vdev" + random(12);
            bean.uuid = random(16);
            bean.localKey = random(16);
            bean.name = bean.devId;
            bean.isOnline = true;
            bean.cloudOnline = true;
            l.onStep("device_find", bean.devId);
            cloud.addDevice(homeId, bean);
            l.onStep("device_bind_success", bean);
            l.onActiveSuccess(bean);
        }

        @Override
        public void stop() {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onDestroy() {
            stop();
            listener = null;
        }
    }
}
