/*
 * Provides the IDE-mode JS bridge that the IDE service environment creates for a mini app. When
 * the debug socket closes, it shows a blocking dialog. A hot relaunch is marked as a restart.
 * Calls that name a plugin, method and class are forwarded to rnBridgeProtocol. API and mini-app
 * events go out through JsonRPC2, and mini-app events are buffered until onServiceLoaded reports
 * that the service JS is ready. Dialog work runs on a main-looper handler, and release dismisses
 * the dialog and drops any queued posts.
 */
package com.zenlanex.smart.gzlminiapp.ide.impl;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSHelper;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.callback.IApiResultCallback;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil;
import com.zenlanex.smart.gzlminiapp.webview.service.BaseGZLJSBridgeJavaApiImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Keep
@SuppressLint("all")
public class GZLIDEJSBridgeJavaApiImpl extends BaseGZLJSBridgeJavaApiImpl<Object, Object> {

    private String TAG = "IDE GZLIDEJSBridgeJavaApiImpl";

    /**
     * Holds the latest socket-close dialog, so a second alert replaces the first and release can
     * dismiss it.
     */
    private AlertDialog dialog;
    /**
     * The socket-close dialog is built and shown through this handler. release removes any task
     * that is still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Events that arrive before the service JS has loaded are queued here
    private final ArrayList<Map<String, ?>> sendEventList = new ArrayList<>();
    /**
     * Becomes true only in onServiceLoaded and is never reset, so once it is set, events go
     * straight out instead of into sendEventList.
     */
    private boolean isServiceJSLoaded = false;

    public GZLIDEJSBridgeJavaApiImpl(MiniApp miniApp, JSHelper<Object, Object> jsHelper) throws ClassNotFoundException {
        super(miniApp, jsHelper);
    }

    @Override
    public void alterSocketClose() {
        // The activity check runs on the calling thread before posting. The posted task reads
        // miniApp.getActivity() again when it runs.
        if (miniApp == null || miniApp.getActivity() == null || miniApp.getActivity().isFinishing()) {
            return;
        }
        mainHandler.post(() -> {
            // Any dialog still showing is dismissed first, so at most one socket-close dialog is
            // on screen.
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = new AlertDialog.Builder(miniApp.getActivity()).setCancelable(false)
                    .setTitle(R.string.gzl_debug_ide_debug_over)
                    .setMessage(R.string.gzl_debug_ide_exited)
                    .setPositiveButton(R.string.gzl_debug_make_sure, (dialog, which) -> {
                        // Here dialog is the lambda's DialogInterface parameter, which shadows the
                        // field. Confirming closes the stack for this app id and launch path, then
                        // plays the open animation for the screen mode and route path.
                        dialog.dismiss();
                        MiniAppStackUtil.obtain(miniApp.getAppId2(), miniApp.getLaunchPath()).close();
                        PageAnimUtil.INSTANCE.playOpenAnimByType(miniApp.getActivity(), miniApp.getScreenMode(), miniApp.getRoutePath());

                    }).create();
            dialog.show();
        });

    }

    @Override
    public void ideHotReLaunch() {
        if(miniApp == null || miniApp.getActivity() == null || miniApp.getActivity().isFinishing()){
            return;
        }
        // The restart flag is set before the restart. GZLIDEV8Environment.dispose reads it and,
        // when it is set, keeps the JsonRPC2 session and the IDE message service connected.
        setRestarting(true);
        // The launch bundle gets routeName "addIDEMiniApp" before the restart, so the restarted
        // app starts from it.
        miniApp.getLaunchBundle().putString("routeName",  "addIDEMiniApp");
        GZLMiniAppUtil.restartMiniApp(miniApp);
    }

    @Override
    public String addRNListener(Object params, Object func) {
        // Returns null without registering anything when the RN bridge is missing or closed.
        // Otherwise it returns the listener id from rnBridgeProtocol.
        if (rnBridgeProtocol == null) {
            GZLLog.error(TAG, "Can't found RNBridge,did you has already compile 'miniapp_rnbridge' ?, skip removeRNListener");
            return null;
        }
        if (isRNBridgeClosed()) {
            GZLLog.error(TAG, "MiniApp:ReleaseRule android_rn_close is open , skip addRNListener");
            return null;
        }

        // String.valueOf turns a missing plugin or methodName into the text "null" instead of
        // throwing.
        String moduleName = String.valueOf(jsHelper.getValue(params, "plugin"));
        String methodName = String.valueOf(jsHelper.getValue(params, "methodName"));
        return rnBridgeProtocol.addListener(moduleName, methodName, func);
    }

    @Override
    public String callRNApi(Object applyCallbackIds, Object obj, Object params) {
        if (rnBridgeProtocol == null) {
            GZLLog.error(TAG, "Can't found RNBridge,did you has already compile 'miniapp_rnbridge' ?, skip callRNApi");
            return null;
        }
        if (isRNBridgeClosed()) {
            GZLLog.error(TAG, "MiniApp:ReleaseRule android_rn_close is open , skip callRNApi");
            return null;
        }

        // The callback ids are converted only when given. Without them, both callbacks below
        // return after logging, so the JS side gets no reply.
        Object callbackIds = applyCallbackIds != null ? jsHelper.convert(applyCallbackIds) : null;

        Object originObj = jsHelper.convert(obj);
        // obj must carry plugin and methodName, because toString is called on them directly. The
        // call goes out only when extra exists and holds a non-empty className. Every other path
        // returns null.
        String moduleName = jsHelper.getValue(originObj, "plugin").toString();
        String methodName = jsHelper.getValue(originObj, "methodName").toString();
        Object extra = jsHelper.getObject(originObj, "extra");
        if (extra != null) {
            Object extraObj = jsHelper.convert(extra);
            String className = jsHelper.getValue(extraObj, "className").toString();
            GZLLog.debug(TAG, "moduleName = " + moduleName + " methodName = " + methodName + " className = " + className);

            if (!TextUtils.isEmpty(className)) {
                String result = rnBridgeProtocol.callApi(moduleName, methodName, className, new IGZLResultCallback2<String>() {
                    @Override
                    public void onFail(String result) {
                        GZLLog.debug(TAG, "onFail result -> " + result);
                        if (callbackIds == null) {
                            return;
                        }
                        // failCallbackId must parse as an int. The result must be a JSON array.
                        // Only its first element is sent back, so a result of [{"code":1}] sends
                        // {"code":1}, and an empty array sends null.
                        int callbackId = Integer.parseInt(jsHelper.getObject(callbackIds, "failCallbackId").toString());

                        Object[] array = JSON.parseArray(result).toArray();
                        if (array != null && array.length > 0) {
                            JsonRPC2.invokeRNCallback(callbackId, JSON.toJSONString(array[0]));
                        } else {
                            JsonRPC2.invokeRNCallback(callbackId, null);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        GZLLog.debug(TAG, "onSuccess result -> " + result);
                        if (callbackIds == null) {
                            return;
                        }
                        // The success path uses successCallbackId but sends the first array
                        // element in the same way as the failure path.
                        int callbackId = Integer.parseInt(jsHelper.getObject(callbackIds, "successCallbackId").toString());
                        Object[] array = JSON.parseArray(result).toArray();
                        if (array != null && array.length > 0) {

                            JsonRPC2.invokeRNCallback(callbackId, JSON.toJSONString(array[0]));
                        } else {
                            JsonRPC2.invokeRNCallback(callbackId, null);
                        }

                    }
                }, params);

                GZLLog.debug(TAG, "result => " + result);
                // The value returned here is the direct return of callApi, separate from any later
                // asynchronous callback.
                return result;
            } else {
                GZLLog.i(TAG, "Try callRNApi fail, because className is null");
            }
        }

        return null;
    }


    @Override
    public void removeRNListener(Object params) {
        if (rnBridgeProtocol == null) {
            GZLLog.error(TAG, "Can't found RNBridge,did you has already compile 'miniapp_rnbridge' ?, skip removeRNListener");
            return;
        }
        if (isRNBridgeClosed()) {
            GZLLog.error(TAG, "MiniApp:ReleaseRule android_rn_close is open , skip removeRNListener");
            return;
        }

        // A missing callbackId is logged together with the stringified params, and nothing is
        // removed.
        if (jsHelper.getValue(params, "callbackId") == null) {
            GZLLog.error(TAG, "Try get callbackId from removeRNListener = " + jsHelper.stringify(params) + " fail, because callbackId is null");
            return;
        }

        String callbackId = String.valueOf(jsHelper.getValue(params, "callbackId"));
        rnBridgeProtocol.removeListener(callbackId);
    }

    @Override
    public void callbackApiEvent(Object obj, String callbackId, String data, String callbackInstanceKey) {
        GZLLog.e(TAG, "callbackApiEvent eventName=" + callbackId + " data=" + data + " taskId=" + callbackInstanceKey);
        // The callback id goes out as the event name and callbackInstanceKey as the task id.
        JsonRPC2.sendApiEvent(callbackId, data, callbackInstanceKey, null);
    }
    @Override
    @WorkerThread
    public void callbackMiniAppEvent(Object obj, Map<String, ?> map) {
        // Before the service JS has loaded, each event map is stored in arrival order, to be
        // replayed by onServiceLoaded.
        if (isServiceJSLoaded) {
            JsonRPC2.sendMiniAppEvent(map, null);
        } else {
            sendEventList.add(map);
        }
    }

    @Override
    public void callNativeAsyncIdea(String pluginId, String methodName, String requestParams, String callbackId) {
        GZLLog.e(TAG, "callNativeAsyncIdea moduleName=" + pluginId + " method=" + methodName + " arguments=" + requestParams);
        // Any method name that contains "Sync", such as getInfoSync, runs inline through
        // invokeApiChannel. Other methods go through callUniversalApi. Either way, the result, or
        // the error text, is sent back through miniApp.logError with the same callbackId.
        if(methodName.contains("Sync")){
            try {
                String result = miniApp.invokeApiChannel(miniApp.getAppId2(), pluginId, methodName, requestParams);
                miniApp.logError(null, result, callbackId);
            } catch (Exception e) {
                e.printStackTrace();
                // The error message lists the method, module, arguments and the exception's
                // toString on separate lines. It is wrapped with errorCode "Sync api call failure"
                // and serialized to JSON.
                String errorMsg = methodName + " call failure.\nmoduleName=" + pluginId + "\nmethod=" + methodName + "\narguments=" + requestParams +
                        "\nnativeStack=" + e;
                Map<String, Object> map = new HashMap<>();
                map.put("errorCode", "Sync api call failure");
                map.put("errorMsg", errorMsg);
                miniApp.logError(null, JSON.toJSONString(map), callbackId);
            }
        }else{
            miniApp.callUniversalApi(miniApp.getAppId2(), pluginId, methodName, requestParams, "0", new IApiResultCallback<String>() {
                @Override
                public void onSuccess(String result, String taskId) {
                    // Success and failure are both returned the same way, through logError keyed
                    // by callbackId. The caller tells them apart only from the content.
                    miniApp.logError(null, result, callbackId);
                }

                @Override
                public void onFail(String errorMsg, String taskId) {
                    miniApp.logError(null, errorMsg, callbackId);
                }
            });
        }
    }

    @Override
    public void invokeIDEA(String pageId, String ideaMsg, String callbackId) {
        GZLLog.e(TAG, "invokeIDEA webViewId=" + pageId + " args=" + ideaMsg + " ideaCallbackId=" + callbackId);
        miniApp.invokeIDEA(pageId, ideaMsg, callbackId);
    }

    @Override
    public void onServiceLoaded() {
        // The base handling runs first. The flag is then set before the replay, so each replayed
        // callbackMiniAppEvent sends its map at once instead of queueing it again.
        super.onServiceLoaded();
        isServiceJSLoaded = true;
        for (Map<String, ?> map : sendEventList) {
            callbackMiniAppEvent(null, map);
        }

    }

    @Override
    @WorkerThread
    public void release() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;

        // Passing a null token removes every callback and message posted to mainHandler, including
        // a dialog task that has not yet run.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
