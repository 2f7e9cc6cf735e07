/*
 * Bridges Java to a native camera library. Static native methods send commands for a device or
 * session id, and static callback entry points forward results to per-session listeners. Listeners
 * sit in one shared map keyed by an int id. A listener must be registered with setCallback before
 * its results arrive, because each dispatcher looks it up by the id it receives and otherwise just
 * prints "Callback empty". SDKConnectCallback moves a listener between the two ids it is given, so
 * later results keyed by the other id still find it. Live-view record data goes to one
 * process-wide listener rather than the map, and many callback entry points only print when
 * BuildConfig.DEBUG is set.
 */
package com.soldadex.ipcamera;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;

/**
 * All state is static, so every instance and thread shares the same listener map and record
 * listener. The instance methods at the end only log.
 */
public class SdkInterface {
    /**
     * This holds one SDKCallback per id and is shared by every static dispatcher below. Entries
     * move between ids in SDKConnectCallback and leave only through removeCallback or direct edits
     * via getListCallBacks. Only the writes made by methods here synchronize on it.
     */
    private static final LinkedHashMap<Integer, SDKCallback> callbacks = new LinkedHashMap<Integer, SDKCallback>();
    /**
     * The one listener for recorded live-view frames of every session. SDKLiveViewRecordInfo
     * passes it all frames regardless of session id, and setRecordCallback replaces it.
     */
    private static LiveViewRecordCallback recordCallback;

    /**
     * Each native method returns the library's int code unchanged; nothing in this class
     * interprets it. Results that reach Java through the callback methods below are routed by
     * session id, so a listener registered for that id is needed to see them.
     */
    public static native int SDKAdvancedNightVision(int sessionId, int on);

    public static native int SDKBabyCry(int sessionId, int on);

    public static native int SDKBabyCrySensitivity(int sessionId, int level);

    public static native int SDKChangeOnvifPassword(int sessionId, String username, String password);

    public static native int SDKChangeStorageModeAndRecordQuality(int sessionId, String data);

    /**
     * Unlike most commands, this takes a device id string and a timeout instead of a session id,
     * so it can run before any session exists.
     */
    public static native int SDKCheckDeviceStatus(String did, int timeout);

    public static native int SDKCloudModeQuality(int sessionId, int modeQuality, int highQualityDuration, int embedPicture);

    /**
     * Takes a device id and proxy settings rather than a session id. The ids that later appear in
     * SDKConnectCallback decide under which key the listener ends up.
     */
    public static native int SDKConnect(String did, String proxyHost, int proxyPort, char proxyType);

    public static native int SDKDeInit();

    public static native int SDKDisconnect(int sessionId);

    public static native int SDKFireSmokeToggle(int sessionId, int on);

    public static native int SDKFormatSdcard(int sessionId);

    public static native int SDKGetAdvancedNightVision(int sessionId);

    public static native int SDKGetAllVideoTime(int sessionId, int commandId, int timeBack, int maxRecord, int maxPicture);

    public static native int SDKGetBabyCry(int sessionId);

    public static native int SDKGetBabyCrySensitivity(int sessionId);

    public static native int SDKGetCloudModeQuality(int sessionId);

    public static native int SDKGetDeviceInfo(int sessionId);

    public static native int SDKGetDeviceMicVolume(int sessionId);

    public static native int SDKGetDeviceSpeakerVolume(int sessionId);

    public static native int SDKGetFLipping(int sessionId);

    public static native int SDKGetFireSmoke(int sessionId);

    public static native int SDKGetIntrusionDetect(int sessionId);

    public static native int SDKGetListMDNotification(int sessionId);

    public static native int SDKGetListRecordSchedule(int sessionId);

    public static native int SDKGetMacIp(int sessionId);

    public static native int SDKGetNightvisionMode(int sessionId);

    public static native int SDKGetOnvifInfo(int sessionId);

    public static native int SDKGetRssi(int sessionId);

    public static native int SDKGetSiren(int sessionId);

    public static native int SDKGetStatistic(int sessionId);

    public static native String SDKGetVersion();

    public static native int SDKGetVideoQuality(int sessionId);

    public static native int SDKGetVideoRecordQuality(int sessionId);

    public static native int SDKGetVideoRecordType(int sessionId);

    public static native int SDKGetWdr(int sessionId);

    public static native int SDKGetWifiList(int sessionId);

    public static native int SDKGetZoneMDNotification(int sessionId);

    /**
     * Takes a license key string. SDKDeInit takes no arguments and acts on the library as a whole,
     * not on one session.
     */
    public static native int SDKInit(String licenseKey);

    public static native int SDKIntrusionDetectHoldSec(int sessionId, int zone, int holdTime);

    public static native int SDKIntrusionDetectToggle(int sessionId, int on);

    public static native int SDKIntrusionDetectZoneEnable(int sessionId, int zone, int value);

    public static native int SDKIntrusionDetectZones(int sessionId, String data);

    public static native int SDKLiveViewRecord(int sessionId, int on);

    public static native int SDKLiveviewQuality(int sessionId, int value, int mode);

    public static native int SDKNightVision(int sessionId, int value);

    public static native int SDKOnOffHumanDetect(int sessionId, String on);

    public static native int SDKOnOffMic(int sessionId, int on);

    public static native int SDKOnOffSmartTracking(int sessionId, int on);

    public static native int SDKPlaySDVideo(int sessionId, String fileName, int pos);

    public static native int SDKReboot(int sessionId);

    public static native int SDKReconnect(String did, String proxyHost, int proxyPort, char proxyType);

    public static native int SDKResetFactory(int sessionId);

    public static native int SDKResetPtz(int sessionId, String data);

    public static native int SDKSendAudioToCam(int sessionId, byte[] b, int len, int action);

    public static native int SDKSerialLog(int sessionId, int data);

    public static native int SDKSetDeviceAlarmVolume(int sessionId, int volume);

    public static native int SDKSetDeviceMicVolume(int sessionId, int v);

    public static native int SDKSetDeviceSpeakerVolume(int sessionId, int v, int type);

    public static native int SDKSetFLipping(int sessionId, int value);

    public static native int SDKSetNetwork(int sessionId, int mode, String name, String ipAddress, String subnetMask, String defaultGateway, String preferDns);

    public static native int SDKSetNotiFreqMotionDetection(int sessionId, int snoozeTime);

    public static native int SDKSetOnOffMotionDetection(int sessionId, int enable);

    public static native int SDKSetOnOffMotionNotification(int sessionId, int data);

    public static native int SDKSetOnvif(int sessionId, int value);

    public static native int SDKSetPassword(int sessionId, String oldPwd, String newPwd);

    public static native int SDKSetRecordSdMode(int sessionId, int on);

    public static native int SDKSetRun(int sessionId, int run, int timecurr, int timeend, int speed);

    public static native int SDKSetScheduleMotionDetection(int sessionId, String schedule);

    public static native int SDKSetSensiMotionDetection(int sessionId, int nLevel);

    public static native int SDKSetSleepMode(int sessionId, int data);

    public static native int SDKSetSpeakerMotionDetection(int sessionId, int onOff);

    public static native int SDKSetTimezone(int sessionId, int timezone);

    public static native int SDKSetUrlServer(int sessionId, String push_key, String url1, String url2, String url3);

    public static native int SDKSetVideoQuality(int sessionId, int quality, int mode);

    public static native int SDKSetVideoRecordQuality(int sessionId, String param);

    public static native int SDKSetVideoRecordType(int sessionId, String type);

    public static native int SDKSetVideoStorageMode(int sessionId, int recCycle);

    public static native int SDKSetWdr(int sessionId, int on);

    public static native int SDKSetWifi(int sessionId, String ssid, String password, int securityType);

    public static native int SDKSetZoneMotionDetection(int sessionId, String param);

    public static native int SDKSiren(int sessionId, int data);

    public static native int SDKStartRecvAudio(int sessionId, int commandId);

    public static native int SDKStartRecvVideo(int sessionId, int commandId);

    public static native int SDKStartSendAudio(int sessionId, int codec, int samplerate);

    public static native int SDKStartStopPlayback(int sessionId, int on);

    public static native int SDKStatusOnvifPass(int sessionId);

    public static native int SDKUpdateFw(int sessionId, String url);

    public static native int SDKUpdateListRecordSchedule(int sessionId, String schedule);

    /**
     * Takes no arguments and returns nothing, so any failure inside it is not reported through a
     * return code.
     */
    public static native void sdkNativeInit();

    static {
        // The libraries load in the listed order inside one try block. If one fails, the libraries
        // after it are not loaded, the error is printed, and class setup still finishes. A native
        // method whose library did not load then throws UnsatisfiedLinkError when called.
        try {
            System.loadLibrary("avutil");
            System.loadLibrary("avcodec");
            System.loadLibrary("avdevice");
            System.loadLibrary("avfilter");
            System.loadLibrary("avformat");
            System.loadLibrary("swresample");
            System.loadLibrary("swscale");
            System.loadLibrary("PPCS_API");
            System.loadLibrary("camsdk");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Native code library failed to load.\n" + e);
        }
    }

    /**
     * Moves the listener from the id it is found under to the other id, then calls onConnect with
     * (old key, new key, commandId, status). Both branches keep that argument order. Only the
     * first branch is taken when instanceId and sessionHandle are equal, and then the listener
     * stays under the same key.
     */
    public static void SDKConnectCallback(int sessionHandle, int commandId, int status, int instanceId) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKConnectCallback instanceID: " + instanceId + " sessionHandle: " + sessionHandle + " commandID: " + commandId + " status: " + status);
        }

        // Re-key the callback from whichever id it was registered under to the other one
        // Example: a callback registered under 7 gets a connect with instanceId 7 and
        // sessionHandle 42. It moves to key 42 and receives onConnect(7, 42, ...). Later results
        // for session 42 then find it.
        if (callbacks.get(Integer.valueOf(instanceId)) != null) {
            // The presence check above runs outside the lock, so the entry may be gone by the time
            // the lock is held. The null check on the removed value keeps a null from being stored
            // under sessionHandle.
            synchronized (callbacks) {
                SDKCallback moved = callbacks.remove(Integer.valueOf(instanceId));
                if (moved != null) {
                    callbacks.put(Integer.valueOf(sessionHandle), moved);
                }
            }

            // Read again after the move rather than reusing the removed value, so a listener
            // replaced under sessionHandle in the meantime is the one notified.
            SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
            if (callback != null) {
                callback.onConnect(instanceId, sessionHandle, commandId, status);
            } else {
                System.out.println("Callback empty for session " + sessionHandle + " instanceID=" + instanceId);
            }

        } else if (callbacks.get(Integer.valueOf(sessionHandle)) != null) {
            // Second case: the listener already sits under sessionHandle. Example: registered
            // under 42, a connect arrives with instanceId 7 and sessionHandle 42. The entry moves
            // to key 7 and gets onConnect(42, 7, commandId, status). The put comes before the
            // remove, and the two ids differ here because equal ids take the first branch.
            synchronized (callbacks) {
                callbacks.put(Integer.valueOf(instanceId), callbacks.get(Integer.valueOf(sessionHandle)));
                callbacks.remove(Integer.valueOf(sessionHandle));
            }
            SDKCallback callback = callbacks.get(Integer.valueOf(instanceId));
            // If the entry vanished between the move and this read, this throws
            // NullPointerException instead of calling onConnect.
            Objects.requireNonNull(callback);
            callback.onConnect(sessionHandle, instanceId, commandId, status);
        } else {
            // Neither id has a listener, so the connect result is only printed and dropped.
            System.out.println("Callback empty for session " + sessionHandle + " instanceID=" + instanceId);
        }
    }

    public static void SDKLiveViewRecordInfo(int sessionId, int commandId, byte[] data, int length, int timestamp, int frameType) {
        // Copying the field to a local means a concurrent setRecordCallback(null) between the null
        // check and the call cannot cause a NullPointerException.
        LiveViewRecordCallback callback = recordCallback;
        if (callback != null) {
            callback.onReceiveRecordData(sessionId, commandId, data, length, timestamp, frameType);
        }
    }

    /**
     * Only prints the session id under DEBUG; the media data and length are not forwarded
     * anywhere.
     */
    public static void SDKMediaInfoCallback(int sessionId, int commandId, byte[] data, int length) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKMediaInfoCallback sessionId: " + sessionId);
        }
    }

    /**
     * A result with only a session and command id is reported to the listener as a connection
     * loss.
     */
    public static void SDKResultCallback_II(int sessionId, int commandId) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_II sessionHandle: " + sessionId + " commandID: " + commandId);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionId));
        if (callback != null) {
            callback.onConnectionLoss(sessionId, commandId);
        } else {
            System.out.println("Callback empty for session " + sessionId);
        }
    }

    /**
     * A status-only result goes to onCommandSetResult. The getter-style results below go to
     * onCommandGetResult instead.
     */
    public static void SDKResultCallback_III(int sessionHandle, int commandId, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_III sessionHandle: " + sessionHandle + " commandID: " + commandId + " status: " + status);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
        if (callback != null) {
            callback.onCommandSetResult(sessionHandle, commandId, status);
        } else {
            System.out.println("Callback empty for session " + sessionHandle);
        }
    }

    /**
     * The boolean is put into the same int slot the IIII variant uses, with a null string.
     * Example: true gives onCommandGetResult(h, c, s, 1, null); false gives 0 in that slot.
     */
    public static void SDKResultCallback_IIIB(int sessionHandle, int commandId, int status, boolean resultValue) throws JSONException {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIIB " + sessionHandle + " commandID: " + commandId + " status: " + status + " resultValue: " + resultValue);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
        if (callback != null) {
            callback.onCommandGetResult(sessionHandle, commandId, status, resultValue ? 1 : 0, null);
        } else {
            System.out.println("Callback empty for session " + sessionHandle);
        }
    }

    /**
     * The int result passes through unchanged, with a null string, so listeners see it the same
     * way as a converted boolean.
     */
    public static void SDKResultCallback_IIII(int sessionHandle, int commandId, int status, int resultValue) throws JSONException {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIII sessionHandle: " + sessionHandle + " commandID: " + commandId + " status: " + status + " resultValue: " + resultValue);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
        if (callback != null) {
            callback.onCommandGetResult(sessionHandle, commandId, status, resultValue, null);
        } else {
            System.out.println("Callback empty for session " + sessionHandle);
        }
    }

    /**
     * Only prints under DEBUG. The two values reach no listener, so registering a callback does
     * not expose them.
     */
    public static void SDKResultCallback_IIIII(int sessionHandle, int commandId, int status, int resultValue1, int resultValue2) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIIII " + sessionHandle + " commandID: " + commandId + " status: " + status + " resultValue_1: " + resultValue1 + " resultValue_2: " + resultValue2);
        }
    }

    /**
     * Only prints under DEBUG; the three values are not forwarded.
     */
    public static void SDKResultCallback_IIIIII(int sessionHandle, int commandId, int status, int resultValue1, int resultValue2, int resultValue3) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIIII " + sessionHandle + " commandID: " + commandId + " status: " + status + " resultValue_1: " + resultValue1 + " resultValue_2: " + resultValue2 + " resultValue_3: " + resultValue3);
        }
    }

    /**
     * Storage totals, version, model and vendor are only printed under DEBUG, never passed to a
     * listener.
     */
    public static void SDKResultCallback_IIIIISSS(int sessionHandle, int commandId, int status, int total, int free, String version, String model, String vendor) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIIIISSS sessionHandle: " + sessionHandle + " commandID: " + commandId + " status: " + status + " total: " + total + " free: " + free + " version: " + version + " model: " + model + " vendor: " + vendor);
        }
    }

    /**
     * Unlike the other dispatchers, this forwards first and logs after. The DEBUG print also runs
     * when no listener was found.
     */
    public static void SDKResultCallback_IIIJJJJ(int sessionHandle, int commandId, int status, long totalByte, long totalPackage, long totalBytePs, long totalPackagePs) {
        SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
        if (callback != null) {
            callback.onReceiveStatistic(sessionHandle, commandId, status, totalByte, totalPackage, totalBytePs, totalPackagePs);
        } else {
            System.out.println("Callback empty for session " + sessionHandle);
        }

        if (BuildConfig.DEBUG) {
            System.out.println("sessionHandle = " + sessionHandle + ", commandID = " + commandId + ", status = " +
                    status + ", totalByte = " + totalByte +
                    ", totalPackage = " + totalPackage +
                    ", totalBytePs = " + totalBytePs +
                    ", totalPackagePs = " + totalPackagePs);
        }
    }

    /**
     * A string result goes to onCommandGetResult with the int slot fixed at -1. Listeners handling
     * the same commandId through several variants must tell them apart by the string argument
     * rather than the int.
     */
    public static void SDKResultCallback_IIIS(int sessionHandle, int commandId, int status, String resultValue) throws JSONException {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback_IIIS " + sessionHandle + " commandID: " + commandId + " status: " + status + " resultValue: " + resultValue);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionHandle));
        if (callback != null) {
            callback.onCommandGetResult(sessionHandle, commandId, status, -1, resultValue);
        } else {
            System.out.println("Callback empty for session " + sessionHandle);
        }
    }

    /**
     * Returns the live shared map, not a copy. Changes made through it affect every dispatcher at
     * once. Code that changes it should lock on the map to stay ordered with the writes in this
     * class.
     */
    public static LinkedHashMap<Integer, SDKCallback> getListCallBacks() {
        return callbacks;
    }

    /**
     * Removing an id that has no entry leaves the map unchanged. After removal, results for that
     * id are only printed as "Callback empty".
     */
    public static void removeCallback(int sessionHandle) {
        synchronized (callbacks) {
            callbacks.remove(Integer.valueOf(sessionHandle));
        }
    }

    /**
     * Audio frames are forwarded to the listener with their sequence and timestamp unchanged.
     * Without a listener they are dropped after a print.
     */
    public static void sdkAudioInfo(int sessionId, byte[] data, int length, int sequence, int timestamp) {
        if (BuildConfig.DEBUG) {
            System.out.println("SessionId: " + sessionId);
        }

        SDKCallback callback = callbacks.get(Integer.valueOf(sessionId));
        if (callback != null) {
            callback.onReceiveAudio(sessionId, data, length, sequence, timestamp);
        } else {
            System.out.println("Callback empty for session " + sessionId);
        }
    }

    /**
     * Only prints under DEBUG; no listener is notified, unlike the capitalised SDKResultCallback_
     * variants.
     */
    public static void sdkResultCallback(int sessionId, int commandId, int result) {
        if (BuildConfig.DEBUG) {
            System.out.println("sdkResultCallback SessionId: " + sessionId + " commandId: " + commandId + " result: " + result);
        }
    }

    /**
     * The Y, U and V planes arrive as separate arrays and are passed on as-is, with the frame size
     * and type. This dispatcher has no DEBUG print on the success path.
     */
    public static void sdkVideoInfo(int sessionId, byte[] yData, byte[] uData, byte[] vData, int len, int frameType, int width, int height) {
        SDKCallback callback = callbacks.get(Integer.valueOf(sessionId));
        if (callback != null) {
            callback.onReceiveVideo(sessionId, yData, uData, vData, len, frameType, width, height);
        } else {
            System.out.println("Callback empty for session " + sessionId);
        }
    }

    /**
     * This and the following instance methods only print under DEBUG. They read and change no
     * shared state, so their arguments reach no listener.
     */
    public void SDKConnectionCallback(int instanceID, int errorCode, int sessionID) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKConnectionCallback instanceID: " + instanceID + " sessionID: " + sessionID + " errorCode: " + errorCode);
        }
    }

    public void SDKEventNotificaion(int sessionID, int action, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKEventNotificaion sessionID: " + sessionID + " reason: " + action + " desc: " + status);
        }
    }

    public void SDKGetDeviceSpeakerVolumeCallback(int sessionID, int errorCode, int isOn, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKGetDeviceSpeakerVolumeCallback sessionID: " + sessionID + " errorCode: " + errorCode + " isON: " + isOn + " status: " + status);
        }
    }

    public void SDKGetFLippingCallback(int sessionID, int errorCode, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKGetFLippingCallback sessionID: " + sessionID + " errorCode: " + errorCode + " isFlipped: " + status);
        }
    }

    public void SDKGetMacIpCallback(int sessionID, int errorCode, String macIP) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKGetMacIpCallback sessionID: " + sessionID + " errorCode: " + errorCode + " mac: " + macIP);
        }
    }

    public void SDKGetVideoQualityCallback(int sessionID, int errorCode, int commandID, int mode) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKGetVideoQualityCallback sessionID: " + sessionID + " commandID: " + commandID + " errorCode: " + errorCode + " mode: " + mode);
        }
    }

    public void SDKGetVideoRecordQualityCallback(int sessionID, int errorCode, int quality) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKGetVideoRecordQualityCallback sessionID: " + sessionID + " errorCode: " + errorCode + " mode: " + quality);
        }
    }

    public void SDKPlaySDVideoCallback(int sessionID, int errorCode, int total, int current) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKPlaySDVideoCallback sessionID: " + sessionID + " errorCode: " + errorCode + " total: " + total + " current: " + current);
        }
    }

    public void SDKQueryDeviceInfoCallback(int sessionID, int errorCode, int allCapacity, int leftCapacity, int version, String model, String vendor) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKQueryDeviceInfoCallback sessionID: " + sessionID + " allCapacity: " + allCapacity + " errorCode: " + errorCode + " leftCapacity: " + leftCapacity + " version: " + version + " model: " + model + " vendor: " + vendor);
        }
    }

    /**
     * Only logs the old and new ids. The listener map is not re-keyed here, unlike in
     * SDKConnectCallback.
     */
    public void SDKReconnectCallback(int oldID, int status, int newID) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKReconnectCallback oldSessionID: " + oldID + " errorCode: " + status + " newSessionID: " + newID);
        }
    }

    public void SDKRegisterActivePushListenerCallback(int sessionID, int errorCode, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKRegisterActivePushListenerCallback sessionID: " + sessionID + " errorCode: " + errorCode + " state: " + status);
        }
    }

    public void SDKRegisterActivePushListenerNotif(int sessionID, int errorCode, int state) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKRegisterActivePushListenerNotif sessionID: " + sessionID + " errorCode: " + errorCode + " state: " + state);
        }
    }

    public void SDKResultCallback(int sessionID, int commandID, int errorCode) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKResultCallback sessionID: " + sessionID + " commandID: " + commandID + " errorCode: " + errorCode);
        }
    }

    public void SDKSetVideoRecordTypeCallback(int sessionID, int errorCode, int status) {
        if (BuildConfig.DEBUG) {
            System.out.println("SDKSetVideoRecordTypeCallback sessionID: " + sessionID + " errorCode: " + errorCode + " target: " + status);
        }
    }

    /**
     * Overwrites any listener already stored under the id. Storing null acts like having no
     * listener, because every dispatcher treats a null lookup as missing.
     */
    public static void setCallback(int sessionHandle, SDKCallback callback) {
        synchronized (callbacks) {
            callbacks.put(sessionHandle, callback);
        }
    }

    /**
     * One listener serves all sessions, so a second call replaces the first; passing null stops
     * record data from being delivered.
     */
    public static void setRecordCallback(LiveViewRecordCallback callback) {
        recordCallback = callback;
    }
}
