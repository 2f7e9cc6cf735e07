/*
 * Wraps one device's P2P camera object from the camera SDK behind the IIPCManager interface,
 * turning each SDK OperationDelegateCallBack into the simpler IResultCallback or
 * IThingResultCallback used by callers. The constructor creates the camera object for the device
 * id, and every later operation forwards to it. When that object is null, most operations report
 * error "10003" instead. Two flags, isTryConnecting and isPlaying, are kept here and changed only
 * inside SDK callbacks, while the other status queries read the camera object or the SDK camera
 * config directly. startPreview stamps the camera with this manager's hash code, and stopPreview
 * checks that stamp before it stops anything.
 */
package com.calverex.thinglock.videolock.manager;

import android.content.Context;

import com.calverex.smart.android.camera.sdk.ThingIPCSdk;
import com.calverex.smart.android.camera.sdk.api.IThingIPCCore;
import com.calverex.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.calverex.smart.camera.chaos.middleware.MiddlewareUtils;
import com.calverex.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.camera.utils.chaos.L;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.thinglock.videolock.api.IIPCManager;
import com.calverex.thinglock.videolock.enums.RotateModeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves one device id, and every method goes through the single camera object
 * created in the constructor.
 */
public class ThingLockIPCManager implements IIPCManager {

    public final String TAG = "ThingLockIPCManager";
    /**
     * Device id given to the constructor; used for connect and for every camera-config lookup.
     */
    public String mDevId;
    /**
     * Null-checked before almost every use; generateCameraView, the listener methods and
     * isTalkBacking only log when it is null.
     */
    public IThingSmartCameraP2P iThingSmartCameraP2P;
    public IThingIPCCore iThingIPCCore;
    /**
     * Set true only after a connect succeeds, and false after a connect fails or a disconnect
     * succeeds; isConnecting() returns it.
     */
    public boolean isTryConnecting = false;
    /**
     * Set true when a preview starts, and false when a preview fails to start, stops successfully,
     * or the session disconnects successfully.
     */
    public boolean isPlaying = false;


    public ThingLockIPCManager(String devId){
        mDevId = devId;
        // Connect optimization is switched on through MiddlewareUtils before the camera object is
        // created.
        MiddlewareUtils.setConnectOptimize(true);
        iThingIPCCore = ThingIPCSdk.getCameraInstance();
        iThingSmartCameraP2P = iThingIPCCore.createCameraP2P(devId);
    }

    @Override
    public void connect(IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The SDK's isConnecting() is treated as an existing connection, so success is reported at
        // once without a new connect and without touching isTryConnecting.
        if(!iThingSmartCameraP2P.isConnecting()){
            iThingSmartCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if(null != callback){
                        callback.onSuccess();
                    }
                    // The flag is set after the caller's onSuccess runs, so isConnecting() still
                    // returns the old value inside that callback.
                    isTryConnecting = true;
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    L.e(TAG, "connect:"+errCode);
                    if(null != callback){
                        // The numeric error code is sent as both the code and the message string.
                        callback.onError(errCode+"",errCode+"");
                    }
                    isTryConnecting = false;
                }
            });
        } else {
            if(null != callback){
                callback.onSuccess();
            }
        }
    }

    @Override
    public void disconnect(IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The listener is detached before the disconnect request, so it stays removed even if the
        // disconnect then fails.
        iThingSmartCameraP2P.removeOnP2PCameraListener();
        iThingSmartCameraP2P.disconnect(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                isTryConnecting = false;
                if(null != callback){
                    callback.onSuccess();
                }
                // Only a successful disconnect clears both flags; a failure leaves isTryConnecting
                // and isPlaying unchanged.
                isPlaying = false;
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "disconnect:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public void enableMute(boolean isMute, IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // transformMute turns true into 1 and false into 0, the same encoding isMuting compares
        // against.
        iThingSmartCameraP2P.setMute(transformMute(isMute), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "enableMute:"+isMute+" error"+errCode+"");
                if(null != callback){
                    callback.onError(errCode + "","");
                }
            }
        });

    }

    @Override
    public void generateCameraView(Object value) {
        if(null == iThingSmartCameraP2P){
            L.e(TAG,"camera object error");
            return;
        }
        iThingSmartCameraP2P.generateCameraView(value);
    }

    @Override
    public IThingSmartCameraP2P getCamera() {
        return iThingSmartCameraP2P;
    }

    @Override
    public boolean isConnected() {
        if(null == iThingSmartCameraP2P){
            return false;
        }
        // Reports the SDK's isConnecting() state, not the local isTryConnecting flag used by
        // isConnecting().
        return iThingSmartCameraP2P.isConnecting();
    }

    @Override
    public boolean isConnecting() {
        return isTryConnecting;
    }

    @Override
    public boolean isMuting() {
        // Muted means the camera's getMute() returns exactly 1, matching transformMute(true).
        return null != iThingSmartCameraP2P && iThingSmartCameraP2P.getMute() == 1;
    }

    @Override
    public boolean isPreviewOn() {
        return isPlaying;
    }

    @Override
    public boolean isRecording() {
        return null != iThingSmartCameraP2P && iThingSmartCameraP2P.isRecording();
    }

    @Override
    public boolean isSupportSound() {
        // Reads the config through a fresh ThingIPCSdk.getCameraInstance() call rather than the
        // stored iThingIPCCore, and does no null check on the returned config.
        return ThingIPCSdk.getCameraInstance().getCameraConfig(mDevId).isSupportPickup();
    }

    @Override
    public boolean isSupportTalk() {
        return ThingIPCSdk.getCameraInstance().getCameraConfig(mDevId).isSupportSpeaker();
    }

    @Override
    public boolean isTalkBacking() {
        if(null == iThingSmartCameraP2P){
            L.e(TAG,"camera object not exist");
            return false;
        }
        return iThingSmartCameraP2P.isTalking();
    }

    @Override
    public void onDestroy() {
        // Steps run in this order: remove the listener, destroy the P2P session, then destroy the
        // camera business. The field and both flags are left as they are.
        if(null != iThingSmartCameraP2P){
            iThingSmartCameraP2P.removeOnP2PCameraListener();
            iThingSmartCameraP2P.destroyP2P();
            iThingSmartCameraP2P.destroyCameraBusiness();
        }
    }

    @Override
    public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        if(null == iThingSmartCameraP2P){
            L.e(TAG,"camera object error");
            return;
        }
        iThingSmartCameraP2P.registerP2PCameraListener(listener);
    }

    @Override
    public void removeP2PCameraListener() {
        if(null == iThingSmartCameraP2P){
            L.e(TAG,"camera object error");
            return;
        }
        iThingSmartCameraP2P.removeOnP2PCameraListener();
    }

    @Override
    public void snapshot(String path, Context ctx, ICameraP2P.PLAYMODE playMode, RotateModeEnum mode, IThingResultCallback<String> callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The enum is turned into the SDK's integer rotate mode through getMode(), so mode must
        // not be null.
        iThingSmartCameraP2P.snapshot(path, ctx, playMode, mode.getMode(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "snapshot:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public void startPreview(int clarity, IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // The tag is set before the preview request, so stopPreview on this same instance can
        // match it even while the start is still pending.
        iThingSmartCameraP2P.setCameraTag(hashCode());
        iThingSmartCameraP2P.startPreview(clarity, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
                isPlaying = true;
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "startPreview:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
                // A failed start clears isPlaying even if an earlier preview had set it.
                isPlaying = false;
            }
        });
    }

    @Override
    public void startRecord(String path, Context context, RotateModeEnum mode, IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iThingSmartCameraP2P.startRecordLocalMp4(path, context, mode.getMode(), new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "startRecord:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public void startTalk(IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iThingSmartCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "startTalk:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public void stopPreview(IResultCallback callback) {
        // Stopping is refused only when the tag is an Integer that differs from this hash code; a
        // null or non-Integer tag passes. Example: manager A tags the camera with 123, then
        // manager B with hash 456 calls stopPreview on the same camera object and gets error
        // "100004".
        if(null == iThingSmartCameraP2P ||
                (iThingSmartCameraP2P.getCameraTag() instanceof Integer &&
                (Integer)iThingSmartCameraP2P.getCameraTag() != hashCode())){
            if(null != callback){
                callback.onError("100004", "camera object error");
            }
            return;
        }
        iThingSmartCameraP2P.stopPreview(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
                // Only a successful stop clears isPlaying; a failed stop leaves it true.
                isPlaying = false;
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "stopPreview:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"",errCode+"");
                }
            }
        });
    }

    @Override
    public void stopRecord(IThingResultCallback<Map<String, String>> callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iThingSmartCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    Map<String, String> map = new HashMap<>();
                    // The SDK may return either the cover image path or the video path, and the
                    // other is derived by swapping the extension. Example: "/r/a.jpg" gives video
                    // "/r/a.mp4" and cover "/r/a.jpg", while "/r/a.mp4" gives cover "/r/a.jpg".
                    // String.replace swaps every occurrence of the extension text, not only the
                    // suffix.
                    if(data.endsWith(".jpg")){
                        map.put("video", data.replace(".jpg", ".mp4"));
                        map.put("coverImage", data);
                    } else {
                        map.put("video", data);
                        map.put("coverImage", data.replace(".mp4", ".jpg"));
                    }
                    // The map is built only when a callback exists, and it always holds exactly
                    // the keys "video" and "coverImage".
                    callback.onSuccess(map);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "stopRecord:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public void stopTalk(IResultCallback callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        iThingSmartCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "stopTalk:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }
            }
        });
    }

    @Override
    public int supportAudioMode() {
        // Returns the device's default talk-back mode integer from the SDK camera config,
        // unchanged.
        return ThingIPCSdk.getCameraInstance().getCameraConfig(mDevId).getDefaultTalkBackMode();
    }

    @Override
    public void snapshot(Context context, IPCSnapshotConfig config, IThingResultCallback<String> callback) {
        if(null == iThingSmartCameraP2P){
            if(null != callback){
                callback.onError("10003", "camera object not exist");
            }
            return;
        }
        // Unlike the other snapshot overload, the rotate mode and output path come from the
        // IPCSnapshotConfig, and the SDK's data string is passed to the caller unchanged.
        iThingSmartCameraP2P.snapshotWithConfig(context, config, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                if(null != callback){
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "snapshot:"+errCode);
                if(null != callback){
                    callback.onError(errCode+"","");
                }

            }
        });
    }

    /**
     * Converts the boolean to the SDK's integer mute flag: 1 means muted and 0 means unmuted.
     */
    private int transformMute(boolean isMute){
        return isMute ? 1 : 0;
    }
}
