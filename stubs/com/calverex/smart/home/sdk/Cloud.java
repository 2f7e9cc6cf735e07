// Part of the ThingHomeSdk stand-in: the in-memory cloud the stand-in SDK works on (homes, their
// devices, device listeners). Listeners are called on the main thread.
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IDeviceListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Cloud {
    static final String ERROR_DEVICE_NOT_EXIST = "DEVICE_NOT_EXIST";
    static final String ERROR_DEVICE_OFFLINE = "DEVICE_OFFLINE";
    static final String ERROR_DP_NOT_EXIST = "DP_NOT_EXIST";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    final Map<String, List<IDevListener>> devListeners = new LinkedHashMap<>();
    final Map<String, List<IDeviceListener>> deviceListeners = new LinkedHashMap<>();

    static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    synchronized DeviceBean device(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    synchronized void addDevice(long homeId, DeviceBean bean) {
        bean.homeId = homeId;
        devices.put(bean.devId, bean);
        HomeBean home = homes.get(homeId);
        if (home != null) {
            home.getDeviceList().removeIf(d -> d.devId.equals(bean.devId));
            home.getDeviceList().add(bean);
        }
    }

    synchronized void removeDevice(String devId) {
        DeviceBean bean = devices.remove(devId);
        if (bean == null) {
            return;
        }
        HomeBean home = homes.get(bean.homeId);
        if (home != null) {
            home.getDeviceList().remove(bean);
        }
        for (IDevListener l : devListeners(devId)) {
            post(() -> l.onRemoved(devId));
        }
        for (IDeviceListener l : deviceListeners(devId)) {
            post(() -> l.onRemoved(devId));
        }
    }

    synchronized List<IDevListener> devListeners(String devId) {
        List<IDevListener> list = devListeners.get(devId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            devListeners.put(devId, list);
        }
        return list;
    }

    synchronized List<IDeviceListener> deviceListeners(String devId) {
        List<IDeviceListener> list = deviceListeners.get(devId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            deviceListeners.put(devId, list);
        }
        return list;
    }

    /** Dp code of a dp id by the device's schema, or null. */
    static String codeOf(DeviceBean bean, String dpId) {
        SchemaBean schema = bean.schemaMap.get(dpId);
        return schema == null ? null : schema.code;
    }

    /** Dp id of a dp code by the device's schema, or null. */
    static String idOf(DeviceBean bean, String code) {
        for (SchemaBean schema : bean.schemaMap.values()) {
            if (code != null && code.equals(schema.code)) {
                return schema.id;
            }
        }
        return null;
    }

    /**
     * Stores the given values (keyed by dp id) on the device and reports them to its listeners.
     * Returns the error code, or null when they were taken.
     */
    String publish(String devId, Map<String, Object> dpsById) {
        final DeviceBean bean;
        final Map<String, Object> byCode = new LinkedHashMap<>();
        synchronized (this) {
            bean = devices.get(devId);
            if (bean == null) {
                return ERROR_DEVICE_NOT_EXIST;
            }
            if (!Boolean.TRUE.equals(bean.isOnline)) {
                return ERROR_DEVICE_OFFLINE;
            }
            for (String id : dpsById.keySet()) {
                if (!bean.schemaMap.isEmpty() && !bean.schemaMap.containsKey(id)) {
                    return ERROR_DP_NOT_EXIST;
                }
            }
            for (Map.Entry<String, Object> e : dpsById.entrySet()) {
                bean.dps.put(e.getKey(), e.getValue());
                String code = codeOf(bean, e.getKey());
                if (code != null) {
                    bean.dpCodes.put(code, e.getValue());
                    byCode.put(code, e.getValue());
                }
            }
        }
        report(devId, dpsById, byCode);
        return null;
    }

    void report(String devId, Map<String, Object> dpsById, Map<String, Object> byCode) {
        LockApi.reported(devId, byCode);
        final String text = JSON.toJSONString(dpsById);
        for (IDevListener l : devListeners(devId)) {
            post(() -> l.onDpUpdate(devId, text));
        }
        for (IDeviceListener l : deviceListeners(devId)) {
            post(() -> l.onDpUpdate(devId, new LinkedHashMap<>(byCode)));
        }
    }

    void infoChanged(String devId) {
        for (IDevListener l : devListeners(devId)) {
            post(() -> l.onDevInfoUpdate(devId));
        }
        for (IDeviceListener l : deviceListeners(devId)) {
            post(() -> l.onDevInfoUpdate(devId));
        }
    }

    /** Owner account of each home: the first account that opened it. */
    final Map<Long, String> owners = new LinkedHashMap<>();

    synchronized boolean isOwner(String uid, String devId) {
        DeviceBean bean = devices.get(devId);
        return bean != null && uid != null && uid.equals(owners.get(bean.homeId));
    }

    synchronized List<DeviceBean> devicesOf(long homeId) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean d : devices.values()) {
            if (d.homeId == homeId) {
                list.add(d);
            }
        }
        return list;
    }
}
