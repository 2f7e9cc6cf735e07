/*
 * Hands out lock handles by device id for the lock-manager service named in its annotation. BLE V2
 * and ZigBee managers are cached per device id in two concurrent maps, so repeated requests for
 * one device reuse the stored manager. BLE, Wi-Fi and video lock handles are built fresh on each
 * request and never cached.
 */
package com.calverex.smart.sdk.optimus.lock.manager;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.lock.api.IThingBleLock;
import com.calverex.smart.optimus.lock.api.IThingBleLockV2;
import com.calverex.smart.optimus.lock.api.IThingLockManager;
import com.calverex.smart.optimus.lock.api.IThingWifiLock;
import com.calverex.smart.optimus.lock.api.IThingZigBeeLock;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;
import com.calverex.thinglock.videolock.api.IVideoLockManager;
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager;

import java.util.concurrent.ConcurrentHashMap;

@ThingOptimusService(IThingLockManager.class)
class ThingLockManager extends AbstractOptimusManager implements IThingLockManager {

    /**
     * Cache of BLE V2 managers keyed by device id; the concurrent map lets several threads share a
     * single manager per device.
     */
    private final ConcurrentHashMap<String, ThingBleLockV2Manager> bleLockV2ManagerList = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, ThingZigBeeLockManager> zigBeeManagerList = new ConcurrentHashMap<>();

    public ThingLockManager() {
    }

    @Override
    public Object identifier() {
        return 1;
    }

    @Override
    public String version() {
        return "5.5.2";
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public IThingBleLock getBleLock(String deviceId) {
        // Builds a new handle on every call with nothing cached, so two calls for one id give two
        // separate objects.
        return new ThingBleLockDevice(deviceId);
    }

    @Override
    public IThingBleLockV2 getBleLockV2(String deviceId) {
        if (bleLockV2ManagerList.containsKey(deviceId) && bleLockV2ManagerList.get(deviceId) != null) {
            return bleLockV2ManagerList.get(deviceId);
        } else {
            ThingBleLockV2Manager bleLockV2Manager = new ThingBleLockV2Manager(deviceId);
            // Between the lookup and this line, another thread may already have stored a manager
            // for this id; putIfAbsent keeps that earlier one and the new object is dropped, so
            // every caller gets the stored instance.
            ThingBleLockV2Manager existing = bleLockV2ManagerList.putIfAbsent(deviceId, bleLockV2Manager);
            return existing != null ? existing : bleLockV2Manager;
        }
    }

    @Override
    public IThingWifiLock getWifiLock(String deviceId) {
        return new ThingWifiLockDevice(deviceId);
    }

    @Override
    public IThingZigBeeLock getZigBeeLock(String deviceId) {
        if (zigBeeManagerList.containsKey(deviceId) && zigBeeManagerList.get(deviceId) != null) {
            return zigBeeManagerList.get(deviceId);
        } else {
            ThingZigBeeLockManager zigBeeLockManager = new ThingZigBeeLockManager(deviceId);
            // As with BLE V2, the first manager stored for an id wins any race between threads.
            ThingZigBeeLockManager existing = zigBeeManagerList.putIfAbsent(deviceId, zigBeeLockManager);
            return existing != null ? existing : zigBeeLockManager;
        }
    }

    @Override
    public IVideoLockManager newVideoLockManagerInstance(String deviceId) {
        // Creates a new multimedia lock manager on each call with no caching.
        return new ThingMultimediaLockManager(deviceId);
    }
}
