// Stand-in for the cloud SDK's camera entry point (com.calverex.smart.android.camera.sdk.ThingIPCSdk):
// camera sessions and abilities of the cameras in ThingHomeSdk's in-memory cloud. A camera's
// abilities are its "skills" there (pickup, speaker, talkMode, playSpeeds, cloudStorage).
package com.calverex.smart.android.camera.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.calverex.smart.android.camera.sdk.api.IThingIPCCloud;
import com.calverex.smart.android.camera.sdk.api.IThingIPCDevice;
import com.calverex.smart.android.camera.sdk.api.IThingIPCDoorbell;
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper;
import com.calverex.smart.android.camera.sdk.api.IThingIPCMessage;
import com.calverex.smart.android.camera.sdk.api.IThingIPCPTZ;
import com.calverex.smart.android.camera.sdk.api.IThingIPCTool;
import com.calverex.smart.android.network.ThingSmartNetWork;
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean;
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageClassifyBean;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil;
import com.calverex.smart.android.camera.sdk.api.IThingIPCCore;
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ThingIPCSdk {

    private static final Map<String, ThingCameraP2P> sessions = new HashMap<>();

    private static final IThingIPCCore CORE = new IThingIPCCore() {
        @Override
        public IThingSmartCameraP2P<Object> createCameraP2P(String devId) {
            synchronized (sessions) {
                ThingCameraP2P p2p = sessions.get(devId);
                if (p2p == null) {
                    p2p = new ThingCameraP2P(devId);
                    sessions.put(devId, p2p);
                }
                return p2p;
            }
        }

        @Override
        public ICameraConfigInfo getCameraConfig(String devId) {
            DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
            final Map<String, Object> skills = bean == null ? new HashMap<>() : bean.skills;
            return new ICameraConfigInfo() {
                @Override
                public boolean isSupportPickup() {
                    return Integer.valueOf(1).equals(skills.get("pickup"));
                }

                @Override
                public boolean isSupportSpeaker() {
                    return Integer.valueOf(1).equals(skills.get("speaker"));
                }

                @Override
                public int getDefaultTalkBackMode() {
                    Object mode = skills.get("talkMode");
                    return mode instanceof Integer ? (Integer) mode : 1;
                }

                @Override
                public List<Integer> getSupportPlaySpeedList() {
                    Object speeds = skills.get("playSpeeds");
                    if (!(speeds instanceof List)) {
                        return null;
                    }
                    List<Integer> list = new ArrayList<>();
                    for (Object o : (List<?>) speeds) {
                        if (o instanceof Number) {
                            list.add(((Number) o).intValue());
                        }
                    }
                    return list;
                }
            };
        }
    };

    public static IThingIPCCore getCameraInstance() {
        return CORE;
    }

    /** Data point helper of a camera; it holds a device handle until onDestroy. */
    public static IThingIPCDpHelper createIPCDpHelper(String devId) {
        IThingDevice device = ThingHomeSdk.newDeviceInstance(devId);
        return new IThingIPCDpHelper() {
            @Override
            public String getDPIdByCode(String dpCode) {
                String id = LockUtil.convertCode2Id(devId, dpCode);
                return id.isEmpty() ? null : id;
            }

            @Override
            public String getDPCodeById(String dpId) {
                String code = LockUtil.convertId2Code(devId, dpId);
                return code.isEmpty() ? null : code;
            }

            @Override
            public boolean querySupportByDPCode(String dpCode) {
                return getDPIdByCode(dpCode) != null;
            }

            @Override
            public void publishDps(String dpCode, Object value, IResultCallback callback) {
                device.publishCommands(Collections.singletonMap(dpCode, value), callback);
            }

            @Override
            public void onDestroy() {
                device.onDestroy();
            }
        };
    }

    /** Pan/tilt control of a camera that has a "ptz_control" data point; null otherwise. */
    public static IThingIPCPTZ getPTZInstance(String devId) {
        if (LockUtil.convertCode2Id(devId, "ptz_control").isEmpty()) {
            return null;
        }
        IThingDevice device = ThingHomeSdk.newDeviceInstance(devId);
        return (dpCode, value, callback) -> device.publishCommands(Collections.singletonMap(dpCode, value), callback);
    }

    static boolean supportsCloudStorage(String devId) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        return bean != null && Integer.valueOf(1).equals(bean.skills.get("cloudStorage"));
    }

    private static final IThingIPCCloud CLOUD = new IThingIPCCloud() {
        @Override
        public IThingCloudCamera createCloudCamera() {
            return new ThingCloudCamera();
        }

        @Override
        public boolean isSupportCloudStorage(String devId) {
            return supportsCloudStorage(devId);
        }
    };

    public static IThingIPCCloud getCloud() {
        return CLOUD;
    }

    /** The camera message centre: alarm messages kept per camera (none arrive here, as no camera reports). */
    public static IThingIPCMessage getMessage() {
        return () -> new IThingIPCMessage.ICameraMessage() {
            private boolean destroyed;

            @Override
            public void getAlarmDetectionMessageList(String devId, int startTime, int endTime, String[] msgCodes,
                                                     int offset, int limit, IThingResultCallback<List<CameraMessageBean>> callback) {
                List<CameraMessageBean> page = new ArrayList<>();
                synchronized (MESSAGES) {
                    List<CameraMessageBean> all = MESSAGES.containsKey(devId) ? MESSAGES.get(devId) : new ArrayList<>();
                    int skipped = 0;
                    for (CameraMessageBean m : all) {
                        if (m.time < startTime || m.time > endTime
                                || (msgCodes != null && !Arrays.asList(msgCodes).contains(m.msgCode))) {
                            continue;
                        }
                        if (skipped++ < offset) {
                            continue;
                        }
                        if (page.size() == limit) {
                            break;
                        }
                        page.add(m);
                    }
                }
                MAIN.post(() -> {
                    if (destroyed) {
                        callback.onError("MESSAGE_DESTROYED", "message instance destroyed");
                    } else {
                        callback.onSuccess(page);
                    }
                });
            }

            /** One category per message code among the camera's stored alarm messages. */
            @Override
            public void queryAlarmDetectionClassify(String devId, IThingResultCallback<List<CameraMessageClassifyBean>> callback) {
                List<CameraMessageClassifyBean> classes = new ArrayList<>();
                DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
                synchronized (MESSAGES) {
                    Set<String> codes = new LinkedHashSet<>();
                    for (CameraMessageBean m : MESSAGES.containsKey(devId) ? MESSAGES.get(devId) : new ArrayList<CameraMessageBean>()) {
                        codes.add(m.msgCode);
                    }
                    for (String code : codes) {
                        CameraMessageClassifyBean c = new CameraMessageClassifyBean();
                        // Each category's describe is the raw message code here, whereas the SDK
                        // gives readable category names.
                        c.describe = code;
                        c.msgCode = new String[]{code};
                        classes.add(c);
                    }
                }
                MAIN.post(() -> {
                    if (bean == null) {
                        callback.onError("DEVICE_NOT_EXIST", devId);
                    } else {
                        callback.onSuccess(classes);
                    }
                });
            }

            @Override
            public void destroy() {
                destroyed = true;
            }
        };
    }

    private static volatile int ringTimeOutSeconds = 30;
    private static final Map<String, Object[]> CALLS = new HashMap<>();

    private static final IThingIPCDoorbell.IDoorBellManager DOORBELL = new IThingIPCDoorbell.IDoorBellManager() {
        @Override
        public void setDoorbellRingTimeOut(int seconds) {
            ringTimeOutSeconds = Math.max(1, seconds);
        }

        @Override
        public void generateCallModel(String devId, String callType, String messageId, long time) {
            synchronized (CALLS) {
                CALLS.put(messageId, new Object[]{devId, callType, time});
            }
        }
    };

    public static IThingIPCDoorbell getDoorbell() {
        return () -> DOORBELL;
    }

    public static int doorbellRingTimeOutSeconds() {
        return ringTimeOutSeconds;
    }

    private static final Map<String, List<CameraMessageBean>> MESSAGES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Downloads a picture and, when a key is given, decrypts it (AES/CBC, key and IV from the key text). */
    public static IThingIPCTool getTool() {
        return (url, key, callback) -> {
            Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                MAIN.post(() -> callback.onError("URL_INVALID", url));
                return;
            }
            ThingSmartNetWork.getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError("NETWORK_ERROR", e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Bitmap bitmap = null;
                    try (ResponseBody body = response.body()) {
                        byte[] data = body == null ? new byte[0] : body.bytes();
                        if (key != null && !key.isEmpty()) {
                            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
                            data = cipher.doFinal(data);
                        }
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } catch (Exception ignored) {
                        // falls through to the error below
                    }
                    Bitmap result = bitmap;
                    MAIN.post(() -> {
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError("IMAGE_INVALID", url);
                        }
                    });
                }
            });
        };
    }

    /** Settings of a camera: the local access password is kept as its "onvif_pwd" data point. */
    public static IThingIPCDevice getDevice(String devId) {
        return (password, callback) -> {
            DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
            String error = bean == null ? "DEVICE_NOT_EXIST"
                    : password == null || password.isEmpty() ? "PASSWORD_EMPTY" : null;
            if (error == null) {
                synchronized (bean) {
                    // Only the in-memory bean's onvif_pwd entry changes and nothing is published
                    // to the device, whereas the SDK sets the password on the camera itself.
                    bean.dpCodes.put("onvif_pwd", password);
                }
            }
            MAIN.post(() -> {
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(error, devId);
                }
            });
        };
    }

    static void forget(String devId, ThingCameraP2P p2p) {
        synchronized (sessions) {
            sessions.remove(devId, p2p);
        }
    }
}
