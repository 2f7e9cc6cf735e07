/*
 * Gives one lock device, chosen by id, a single entry point: it builds sub-managers on demand,
 * sends remote commands and turns device reports into listener callbacks. The constructor gets a
 * device handle and two data managers from the plugin service and registers this object as the
 * device's listener, so reports reach onDpUpdate. Query calls go to the model object. The photo
 * re-take and force-lock calls publish data points directly, after preCheck confirms that the
 * device supports them. Incoming reports are mapped from ids to codes and sent to the registered
 * report listener, either whole or one code at a time. onDestroy releases the model, the IPC
 * manager and the device listener.
 */
package com.calverex.thinglock.videolock.manager;

import com.alibaba.fastjson.JSONObject;
import com.calverex.sdk.core.PluginManager;
import com.calverex.sdk.device.standardproduct.DpConverter;
import com.calverex.sdk.lock.i_2;
import com.calverex.smart.android.common.utils.Base64;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingDeviceDataManager;
import com.calverex.smart.sdk.api.IThingDeviceListManager;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.thinglock.videolock.api.IIPCManager;
import com.calverex.thinglock.videolock.api.ILockBaseAbilityManager;
import com.calverex.thinglock.videolock.api.ILockReportListener;
import com.calverex.thinglock.videolock.api.IPhotoLock;
import com.calverex.thinglock.videolock.api.IVideoLock;
import com.calverex.thinglock.videolock.api.IVideoLockManager;
import com.calverex.thinglock.videolock.bean.AlbumBean;
import com.calverex.thinglock.videolock.bean.FileBucketInfoBean;
import com.calverex.thinglock.videolock.bean.RemoteMediaBean;
import com.calverex.thinglock.videolock.enums.FileTypeEnum;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 视频锁设备API实现
 */
public class ThingMultimediaLockManager implements IVideoLockManager, IDevListener {

    /**
     * Log tag used by onDpUpdate and parseDpCode.
     */
    public final String TAG = "ThingVideoLockManager";

    /**
     * Receives every call that does not publish data points directly, and is released through a()
     * in onDestroy.
     */
    public i_2 thingVideoLockModel;
    public String mDevId;

    /**
     * Set by registerLockReportListener and cleared by unRegisterLockReportListener; onDpUpdate
     * sends nothing while it is null.
     */
    public ILockReportListener iLockReportListener;

    /**
     * The four sub-managers are created on the first getter call and then cached; of them,
     * onDestroy here only tears down iipcManager.
     */
    public ILockBaseAbilityManager iLockBaseAbilityManager;
    public IVideoLock iVideoLock;
    public IPhotoLock iPhotoLock;
    public IIPCManager iipcManager;

    public final int MSG_TAKE_PHOTO = 1;

    /**
     * These three stay null when the plugin service is unavailable; preCheck reports that case as
     * "lack of components".
     */
    public IThingDevice iThingDevice;
    public IThingDeviceDataManager iThingDeviceDataManager;
    public IThingDeviceListManager iThingDeviceListManager;

    public ThingMultimediaLockManager(String devId) {
        mDevId = devId;
        thingVideoLockModel = new i_2();
        IThingDevicePlugin ms = PluginManager.service(IThingDevicePlugin.class);
        // With no plugin service there is no device instance and no listener registration, so this
        // manager never receives data point reports.
        if (ms != null) {
            iThingDevice = ms.newDeviceInstance(devId);
            iThingDeviceDataManager = ms.getThingDeviceDataInstance();
            iThingDeviceListManager = ms.getThingSmartDeviceInstance();
            iThingDevice.registerDevListener(this);
        }
    }

    @Override
    public ILockBaseAbilityManager getBaseAbilityManager() {
        // Created on first use and reused after that; each getter below follows the same pattern
        // for its own sub-manager type.
        if (iLockBaseAbilityManager == null) {
            iLockBaseAbilityManager = new ThingLockBaseAbilityManager(mDevId);
        }
        return iLockBaseAbilityManager;
    }

    @Override
    public IVideoLock getVideoLockManager() {
        if (iVideoLock == null) {
            iVideoLock = new ThingVideoManager(mDevId);
        }
        return iVideoLock;
    }

    @Override
    public IPhotoLock getPhotoLockManager() {
        if (iPhotoLock == null) {
            iPhotoLock = new ThingPhotoLockManager(mDevId);
        }
        return iPhotoLock;
    }

    @Override
    public IIPCManager getIPCManager() {
        if (iipcManager == null) {
            iipcManager = new ThingLockIPCManager(mDevId);
        }
        return iipcManager;
    }

    @Override
    public void remoteLock(boolean remoteUnlock, boolean enforceLockUp, IResultCallback callback) {
        // Unlike forceLock, this path does no preCheck; the flags and callback go straight to the
        // model.
        thingVideoLockModel.a(mDevId,
                remoteUnlock,
                enforceLockUp,
                callback);
    }

    @Override
    public void getPictureAndVideo(String startTime, String endTime, IThingResultCallback<RemoteMediaBean> callback) {
        thingVideoLockModel.a(mDevId, startTime, endTime, "", "", callback);
    }

    @Override
    public void getLatestPicture(FileTypeEnum fileTypeEnum, IThingResultCallback<FileBucketInfoBean> callback) {
        thingVideoLockModel.a(mDevId, fileTypeEnum, callback);
    }

    @Override
    public void registerLockReportListener(ILockReportListener lockReportListener) {
        this.iLockReportListener = lockReportListener;
    }

    @Override
    public void unRegisterLockReportListener() {
        iLockReportListener = null;
    }

    @Override
    public void reTakePhoto(boolean photoAgain, IResultCallback callback) {
        // preCheck has already reported any failure to the callback, so the method only needs to
        // return.
        if (!preCheck("photo_again", callback))
            return;
        Map<String, Object> dps = new HashMap<>();
        dps.put("photo_again", photoAgain);
        // Wrapped so that a null callback is tolerated; success and error pass through unchanged.
        iThingDevice.publishCommands(dps, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void getAlbumList(IThingResultCallback<AlbumBean> callback) {
        thingVideoLockModel.a(mDevId, callback);
    }

    @Override
    public void getDevicePhotoRotateAngel(IThingResultCallback<JSONObject> callback) {
        thingVideoLockModel.b(mDevId, callback);
    }

    @Override
    public void forceLock(boolean enforceLockUp, IResultCallback callback) {
        if (!preCheck("enforce_lock_up", callback))
            return;
        Map<String, Object> dps = new HashMap<>();
        dps.put("enforce_lock_up", enforceLockUp);
        // Here the caller's callback goes straight to publishCommands, unlike reTakePhoto, which
        // wraps it.
        iThingDevice.publishCommands(dps, callback);
    }

    /**
     * Checks that the device components are available and that the device supports the given dp code.
     */
    private boolean preCheck(String dp, IResultCallback callback) {
        // Checks run in order (components, then device record, then dp support), and the first
        // failure ends the check. A null callback still gets false, with no error reported.
        // Example: a device whose dp codes lack "enforce_lock_up" makes forceLock fail with
        // "100002"/"device not support".
        if (iThingDevice == null || iThingDeviceDataManager == null) {
            if (callback != null) {
                callback.onError("100000", "lack of components");
            }
            return false;
        }
        DeviceBean deviceBean = iThingDeviceDataManager.getDeviceBean(mDevId);
        if (deviceBean == null) {
            if (callback != null) {
                callback.onError("100001", "device not exist");
            }
            return false;
        }

        if (!deviceBean.getDpCodes().containsKey(dp)) {
            if (callback != null) {
                callback.onError("100002", "device not support");
            }
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Release order: the model first, then the IPC manager if one was ever created, then the
        // device.
        thingVideoLockModel.a();
        if (iipcManager != null) {
            iipcManager.onDestroy();
        }
        if (null != iThingDevice) {
            // The listener is unregistered before the device is destroyed, so no further
            // onDpUpdate calls arrive.
            iThingDevice.unRegisterDevListener();
            iThingDevice.onDestroy();
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        Map dpCodesMap;
        L.d(TAG, "onDpUpdate dpIdStr: " + dpStr);
        // Reports for other device ids are ignored.
        if (devId.equals(mDevId)) {
            Map rawJson = iThingDeviceListManager.getDpCodeSchemaMap(devId);
            // The report keys are dp ids; the device's schema map turns them into dp codes so they
            // can be matched by name in parseDpCode.
            dpCodesMap = DpConverter.convertIdToCodeMap(dpStr, rawJson);
            L.d(TAG, "onDpUpdate dpCodes: " + dpCodesMap);
            // Nothing is sent when the converted map is empty or no listener is registered.
            if (dpCodesMap != null && !dpCodesMap.isEmpty() && iLockReportListener != null) {
                DeviceBean deviceBean = iThingDeviceDataManager.getDeviceBean(devId);
                if (deviceBean == null || deviceBean.getDps() == null)
                    return;
                // A report covering all non-null dps is a full refresh rather than individual events
                if (dpCodesMap.size() == filterNonNullCount(deviceBean)) {
                    iLockReportListener.onLockDpUpdate(devId, dpCodesMap);
                } else {
                    parseDpCode(dpCodesMap);
                }
            }
        }
    }

    /**
     * Removal, online, network and info events are ignored; only data point reports are acted on.
     */
    @Override
    public void onRemoved(String devId) {

    }

    @Override
    public void onStatusChanged(String devId, boolean online) {

    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {

    }

    @Override
    public void onDevInfoUpdate(String devId) {

    }

    /**
     * Counts the device's cached dps whose value is non-null; for {a:1, b:null, c:true} the result
     * is 2.
     */
    private int filterNonNullCount(DeviceBean deviceBean) {
        int count = 0;
        Map<String, Object> map = deviceBean.getDps();
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            if (entry.getValue() != null) {
                count++;
            }
        }
        return count;
    }

    private void parseDpCode(Map<String, Object> dpCodesMap) {
        // Each known code gets its own callback. The default case sends the whole map to
        // onLockDpUpdate once for every unrecognised code, so a report with two unknown codes
        // triggers it twice.
        for (String code : dpCodesMap.keySet()) {
            switch (code) {
                case "unlock_request":
                    iLockReportListener.unlockRequestCountdown(mDevId, code, dpCodesMap.get("unlock_request"));
                    break;
                case "alarm_request":
                    iLockReportListener.alarmRequestCountdown(mDevId, code, dpCodesMap.get("alarm_request"));
                    break;
                case "remote_no_dp_key":
                    iLockReportListener.onRemoteUnlockReport(mDevId, code, dpCodesMap.get(code));
                    break;
                case "reverse_lock":
                    iLockReportListener.onForceLockUpReport(mDevId, code, dpCodesMap.get(code));
                    break;
                case "video_request_realtime": {
                    // The value arrives as Base64 text. It is decoded to bytes and then to a
                    // String with the platform default charset before it reaches the listener.
                    String cameraId = (String) dpCodesMap.get(code);
                    byte[] binary = Base64.decodeBase64(cameraId.getBytes(StandardCharsets.UTF_8));
                    String decodeValue = new String(binary);
                    L.i(TAG, "decodeValue:" + decodeValue);
                    iLockReportListener.onVideoRequestRealtime(mDevId, code, decodeValue);
                    break;
                }
                case "initiative_message":
                    // The model turns the message string into a FileBucketInfoBean, which is
                    // passed on together with the fixed code name.
                    FileBucketInfoBean fileBucketInfoBean = thingVideoLockModel.a((String) dpCodesMap.get(code));
                    iLockReportListener.onLockMessageArrived(mDevId, "initiative_message", fileBucketInfoBean);
                    break;
                default:
                    iLockReportListener.onLockDpUpdate(mDevId, dpCodesMap);
                    break;
            }
        }
    }

}
