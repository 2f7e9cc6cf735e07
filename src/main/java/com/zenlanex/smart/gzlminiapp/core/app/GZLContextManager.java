/*
 * Binds one MiniApp to its MiniAppContext and the host Activity. It forwards activity results,
 * permission results and resume events, and it fills the context's extra and window environments.
 * The context is created once in the constructor on the application context. The attach methods
 * later repoint its origin. ensureContext fills in appId, extras and sandbox directories the first
 * time it finds the context not enabled. setExtras must be called before that first fill, because
 * initExtraEnv reads extras without a null check. release unregisters the context and posts
 * container destruction to the mini-app's JS worker thread.
 */
package com.zenlanex.smart.gzlminiapp.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.IContextManager;
import com.zenlanex.smart.gzlminiapp.core.api.lifecycle.GZLLifecycleManager;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.core.channel.MiniAppContext;
import com.zenlanex.smart.gzlminiapp.core.difflayer.DiffLayerBasicEventHandler;
import com.zenlanex.smart.gzlminiapp.core.sandbox.FileConstants;
import com.zenlanex.smart.gzlminiapp.core.sandbox.GZLSandboxMiniApp;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerTask;
import com.zenlanex.smart.gzlminiapp.core.thread.JSWorkerThread;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;
import com.calverex.android.universal.apimanager.TUNIApiManager;
import com.calverex.android.universal.base.TUNIChannelType;
import com.calverex.android.universal.base.TUNIExtraEnv;
import com.calverex.android.universal.base.TUNIWindowEnv;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 执行小程序容器内的Activity周期管理
 *
 */

public class GZLContextManager implements IContextManager {
    public final String tag = GZLContextManager.class.getSimpleName();
    public final MiniApp miniApp;
    /**
     * 插件上下文
     */
    public MiniAppContext pluginContext;
    /**
     * The reference is weak, so this manager does not keep the Activity alive; getActivity returns
     * null once the reference is cleared or the Activity is collected.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Supplied through setExtras; initExtraEnv may add the inner referer key to this bundle before
     * handing it to the context.
     */
    public Bundle extras;

    public GZLContextManager(MiniApp miniApp) {
        this.miniApp = miniApp;
        // The context starts with the application context as its origin and the MiniAppWeb channel
        // type; attachActivity or attachContext replaces the origin later.
        pluginContext = new MiniAppContext(GZLMiniAppUtil.getAppContext(), miniApp, TUNIChannelType.MiniAppWeb);
    }

    @Nullable
    @Override
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override
    public Bundle getExtras() {
        return this.extras;
    }

    @Override
    public MiniAppContext ensureContext() {
        // Only the first successful call fills the context; after initExtraEnv enables it, later
        // calls return the same object untouched.
        initExtraEnv();
        return pluginContext;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Dispatch goes by the plugin context, not by the Activity passed in; the permission
        // callback below does the same.
        TUNIApiManager.onActivityResult(pluginContext, requestCode, resultCode, data);
    }

    @Override
    public void onActivityResume(Activity activity) {
        GZLMiniAppManager.getInstance().onMiniAppResume(this.miniApp);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        TUNIApiManager.onRequestPermissionsResult(pluginContext, requestCode, permissions, grantResults);
    }


    @Override
    public void release() {
        // Unregisters lifecycle and diff-layer handling for this app before posting container
        // destruction. That destruction runs later on the worker thread, so it can finish after
        // release has already cleared the Activity reference.
        GZLLifecycleManager.getInstance().unregister(this.pluginContext);
        DiffLayerBasicEventHandler.getInstance().release(miniApp);
        destroyContainer();
        if (activityRef != null) {
            activityRef.clear();
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // pluginContext is assigned in the constructor, so this check only matters if the public
        // field was cleared afterwards.
        if (pluginContext != null) {
            pluginContext.setOrigin(activityRef.get());
        }
    }

    @Override
    public void attachContext(Context context) {
        if (pluginContext != null) {
            pluginContext.setOrigin(context);
        }
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public final void destroyContainer() {
        // Nothing is posted when the MiniApp has no worker thread, so in that case the container
        // is neither destroyed nor unregistered.
        if (pluginContext != null && miniApp != null) {
            JSWorkerThread wt = miniApp.getWorkerThread();
            if (wt != null) {
                wt.post(new JSWorkerTask() {
                    @Override
                    public void run() {
                        GZLLog.debug("containerDestroy", "pluginUniContext == null --> " + (GZLContextManager.contextOf(GZLContextManager.this) == null));
                        // Reads pluginContext through contextOf at the moment the task runs, not
                        // when it was posted, and sends the destroy notification before
                        // unregistering from TUNIApiManager.
                        TUNIApiManager.onContainerDestroy(GZLContextManager.contextOf(GZLContextManager.this));
                        TUNIApiManager.unRegister(GZLContextManager.contextOf(GZLContextManager.this));
                    }
                });
            }
        }
    }

    // 仅在上下文尚未初始化时填充小程序的额外环境
    public final void initExtraEnv(){
        // The enabled flag marks that setup is done. For example, on the first call getEnabled is
        // false and the env is filled, then setEnabled(true) turns the second call into a no-op.
        boolean initStatus = pluginContext!= null && pluginContext.getEnabled();
        // When the MiniApp or its info is missing, the context stays disabled and the next
        // ensureContext tries again.
        if(miniApp!=null&&miniApp.getMiniAppInfo()!=null&&!initStatus){
            String appId = miniApp.getAppId2();
            String instanceId = miniApp.getInstanceId();
            // TextUtils.isEmpty also rejects null, so only a non-empty appId gets past this check.
            if( appId != null && !TextUtils.isEmpty(appId)){
                // A referer already present in extras is kept rather than overwritten.
                if(!extras.containsKey("miniapp_inner_referer") ){
                    try {
                        // 内部referer
                        String url = String.format("%s/%s/%s/page-frame.html",  FileConstants.BASE_URL, miniApp.getAppId2(), miniApp.getVersionCode());
                        extras.putString("miniapp_inner_referer",url);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                pluginContext.putExtraBundle(extras);
                pluginContext.setAppId(appId);
                // Every directory string ends with File.separator. The four sandbox paths come
                // from GZLSandboxMiniApp, while the assets path comes from the package info.
                String commonDir = GZLSandboxMiniApp.getInstance().getCommonDir(appId)+File.separator;
                String tempDir =  GZLSandboxMiniApp.getInstance().getTempDir(appId)+File.separator;
                String userDir = GZLSandboxMiniApp.getInstance().getUserDataDir(appId)+File.separator;
                String cacheDir = GZLSandboxMiniApp.getInstance().getCacheDir(appId)+File.separator;
                String assetsDir = GZLMiniAppPackage.getAssetsDir(miniApp.getMiniAppInfo()) +File.separator;
                TUNIExtraEnv extraEnv = new TUNIExtraEnv();
                // The env id is the appId and the channel id is the instance id, so two instances
                // of one app share directories but differ by channel.
                extraEnv.setEnvId(appId);
                extraEnv.setChannelId(instanceId);
                extraEnv.setCommonDir(commonDir);
                extraEnv.setTempDir(tempDir);
                extraEnv.setUserDataDir(userDir);
                extraEnv.setCacheDir(cacheDir);
                extraEnv.setAssetsDir(assetsDir);
                pluginContext.setExtraEnv(extraEnv);
                pluginContext.setEnabled(true);
            }
        }
    }

    @Override
    public void updateWindowEnv(boolean refresh) {
        TUNIWindowEnv windowEnv = new TUNIWindowEnv();
        Context context = this.activityRef!= null && this.activityRef.get()!= null ? this.activityRef.get() : GZLMiniAppUtil.getAppContext();
        int[] windowSizes;
        int statusBarHeight;
        if(refresh){
            windowSizes = GZLMiniAppUtil.getWindowSize( context, true);
            if( windowSizes != null){
                windowEnv.setWindowWidth(windowSizes[0]);
                windowEnv.setWindowHeight(windowSizes[1]);
            }
            statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            windowEnv.setStatusBarHeight(statusBarHeight);
        }else{
            windowSizes = GZLMiniAppUtil.getWindowSize( context, false);
            if( windowSizes != null){
                windowEnv.setWindowWidth(windowSizes[0]);
                windowEnv.setWindowHeight(windowSizes[1]);
            }
            windowEnv.setStatusBarHeight(0);
        }
        pluginContext.setWindowEnv(windowEnv);
    }

    /**
     * Static accessor that lets the posted destroy task read the field at the time it runs.
     */
    public static MiniAppContext contextOf(GZLContextManager gZLContextManager) {
        return gZLContextManager.pluginContext;
    }
}
