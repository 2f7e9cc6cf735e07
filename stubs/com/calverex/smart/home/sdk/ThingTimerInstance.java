// Part of the ThingHomeSdk stand-in: device timers (getTimerInstance), kept per device and
// category in the in-memory cloud.
package com.calverex.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Timers are kept only in this object's map for as long as the process runs, and their ids come
 * from a local counter, while the SDK stores timers in the cloud.
 */
public final class ThingTimerInstance {
    private final Cloud cloud;
    private final Map<String, List<Timer>> timers = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    ThingTimerInstance(Cloud cloud) {
        this.cloud = cloud;
    }

    private static String key(String devId, String category) {
        return devId + "/" + category;
    }

    public void addTimer(ThingTimerBuilder builder, IResultCallback callback) {
        if (cloud.device(builder.devId) == null) {
            ThingDevice.done(callback, Cloud.ERROR_DEVICE_NOT_EXIST, builder.devId);
            return;
        }
        JSONObject action;
        try {
            action = JSON.parseObject(builder.actions);
        } catch (RuntimeException e) {
            action = null;
        }
        if (action == null || action.getString("time") == null || action.getJSONObject("dps") == null) {
            ThingDevice.done(callback, "TIMER_ACTION_INVALID", builder.actions);
            return;
        }
        Timer timer = new Timer();
        timer.timerId = String.valueOf(ids.incrementAndGet());
        timer.time = action.getString("time");
        timer.value = action.getJSONObject("dps").toJSONString();
        timer.loops = builder.loops;
        timer.status = builder.status;
        timer.remark = builder.aliasName;
        synchronized (timers) {
            String k = key(builder.devId, builder.taskName);
            List<Timer> list = timers.get(k);
            if (list == null) {
                list = new ArrayList<>();
                timers.put(k, list);
            }
            list.add(timer);
        }
        ThingDevice.done(callback, null, null);
    }

    /**
     * The type argument is ignored here and in getTimerList, so device and group timers with the
     * same id and category share one list; in the SDK, this enum chooses between device and group
     * timers.
     */
    public void updateCategoryTimerStatus(String category, String devId, TimerDeviceTypeEnum type,
                                          TimerUpdateEnum update, IResultCallback callback) {
        synchronized (timers) {
            String k = key(devId, category);
            if (update == TimerUpdateEnum.DELETE) {
                timers.remove(k);
            } else if (timers.containsKey(k)) {
                for (Timer t : timers.get(k)) {
                    t.status = update == TimerUpdateEnum.OPEN ? 1 : 0;
                }
            }
        }
        ThingDevice.done(callback, null, null);
    }

    public void getTimerList(String category, String devId, TimerDeviceTypeEnum type, IThingDataCallback<TimerTask> callback) {
        TimerTask task = new TimerTask();
        task.category = category;
        synchronized (timers) {
            List<Timer> list = timers.get(key(devId, category));
            task.timerList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        Cloud.post(() -> callback.onSuccess(task));
    }
}
