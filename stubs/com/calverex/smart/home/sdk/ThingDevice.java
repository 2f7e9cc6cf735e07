// Part of the ThingHomeSdk stand-in: the IThingDevice of one device of the in-memory cloud.
// Commands change the device's data points there and are echoed to its listeners, as the device
// would report them.
package com.calverex.smart.home.sdk;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.device.offlinereminder.usecase.api.di.entrypoint.UsecaseEntryPoint;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.hilt.EntryPoints;

final class ThingDevice implements IThingDevice {
    private static final String NO_MODULE = "OFFLINE_REMINDER_MODULE_MISSING";

    private final Cloud cloud;
    private final String devId;
    private IDevListener listener;

    ThingDevice(Cloud cloud, String devId) {
        this.cloud = cloud;
        this.devId = devId;
    }

    @Override
    public void registerDevListener(IDevListener l) {
        unRegisterDevListener();
        listener = l;
        if (l != null) {
            cloud.devListeners(devId).add(l);
        }
    }

    @Override
    public void unRegisterDevListener() {
        if (listener != null) {
            cloud.devListeners(devId).remove(listener);
            listener = null;
        }
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        Map<String, Object> map;
        try {
            map = JSON.parseObject(dps);
        } catch (RuntimeException e) {
            map = null;
        }
        if (map == null || map.isEmpty()) {
            done(callback, "DP_FORMAT_ERROR", "not a dp map: " + dps);
            return;
        }
        done(callback, cloud.publish(devId, new LinkedHashMap<>(map)), null);
    }

    @Override
    public void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback) {
        publishDps(dps, callback);
    }

    @Override
    public void publishCommands(Map<String, Object> dpCodes, IResultCallback callback) {
        DeviceBean bean = cloud.device(devId);
        if (bean == null) {
            done(callback, Cloud.ERROR_DEVICE_NOT_EXIST, null);
            return;
        }
        Map<String, Object> byId = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : dpCodes.entrySet()) {
            String id = Cloud.idOf(bean, e.getKey());
            if (id == null) {
                done(callback, Cloud.ERROR_DP_NOT_EXIST, e.getKey());
                return;
            }
            byId.put(id, e.getValue());
        }
        done(callback, cloud.publish(devId, byId), null);
    }

    @Override
    public void getDp(String dpId, IResultCallback callback) {
        DeviceBean bean = cloud.device(devId);
        if (bean == null) {
            done(callback, Cloud.ERROR_DEVICE_NOT_EXIST, null);
            return;
        }
        if (dpId == null || !bean.dps.containsKey(dpId)) {
            done(callback, Cloud.ERROR_DP_NOT_EXIST, dpId);
            return;
        }
        Object value = bean.dps.get(dpId);
        String code = Cloud.codeOf(bean, dpId);
        cloud.report(devId, Collections.singletonMap(dpId, value),
                code == null ? Collections.emptyMap() : Collections.singletonMap(code, value));
        done(callback, null, null);
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        DeviceBean bean = cloud.device(devId);
        if (bean == null) {
            done(callback, Cloud.ERROR_DEVICE_NOT_EXIST, null);
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            done(callback, "NAME_EMPTY", "name is empty");
            return;
        }
        bean.name = name;
        cloud.infoChanged(devId);
        done(callback, null, null);
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        if (cloud.device(devId) == null) {
            done(callback, Cloud.ERROR_DEVICE_NOT_EXIST, null);
            return;
        }
        cloud.removeDevice(devId);
        done(callback, null, null);
    }

    /** The signal is the device's "wifi_signal" data point. */
    @Override
    public void requestWifiSignal(WifiSignalListener l) {
        DeviceBean bean = cloud.device(devId);
        Object signal = bean == null ? null : bean.dpCodes.get("wifi_signal");
        Cloud.post(() -> {
            if (bean == null) {
                l.onError(Cloud.ERROR_DEVICE_NOT_EXIST, devId);
            } else if (signal == null) {
                l.onError(Cloud.ERROR_DP_NOT_EXIST, "wifi_signal");
            } else {
                l.onSignalValueFind(String.valueOf(signal));
            }
        });
    }

    /**
     * The offline reminder module of the app's Hilt component (UsecaseEntryPoint); null when the
     * SDK was not started with a Hilt application.
     */
    private static IDevOfflineReminderUsecase offlineReminder() {
        Application app = ThingHomeSdk.application();
        try {
            return app == null ? null : EntryPoints.get(app, UsecaseEntryPoint.class).offlineReminderEntryPoint();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void getOfflineReminderSupportStatus(String id, IThingResultCallback<IsSupportOffLineBean> callback) {
        IDevOfflineReminderUsecase usecase = offlineReminder();
        if (usecase == null) {
            Cloud.post(() -> callback.onError(NO_MODULE, NO_MODULE));
        } else {
            usecase.getOfflineReminderSupportStatus(id, callback);
        }
    }

    @Override
    public void getOfflineReminderStatus(String id, IThingResultCallback<Boolean> callback) {
        IDevOfflineReminderUsecase usecase = offlineReminder();
        if (usecase == null) {
            Cloud.post(() -> callback.onError(NO_MODULE, NO_MODULE));
        } else {
            usecase.getOfflineReminderStatus(id, callback);
        }
    }

    @Override
    public void setOfflineReminderStatus(String id, boolean open, IResultCallback callback) {
        IDevOfflineReminderUsecase usecase = offlineReminder();
        if (usecase == null) {
            done(callback, NO_MODULE, null);
        } else {
            usecase.setOfflineReminderStatus(id, open, callback);
        }
    }

    @Override
    public void onDestroy() {
        unRegisterDevListener();
    }

    static void done(IResultCallback callback, String errorCode, String message) {
        if (callback == null) {
            return;
        }
        Cloud.post(() -> {
            if (errorCode == null) {
                callback.onSuccess();
            } else {
                callback.onError(errorCode, message == null ? errorCode : message);
            }
        });
    }
}
