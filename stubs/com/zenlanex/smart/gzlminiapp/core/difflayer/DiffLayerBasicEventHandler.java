// Stand-in for the mini-app SDK's same-layer event handler: one page manager per mini-app
// (app id + launch path), filled by native invokes and dropped on release.
package com.zenlanex.smart.gzlminiapp.core.difflayer;

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.difflayer.bean.NativeInvokeMetaData;

import java.util.HashMap;
import java.util.Map;

public class DiffLayerBasicEventHandler {
    private static final DiffLayerBasicEventHandler INSTANCE = new DiffLayerBasicEventHandler();
    private final Map<String, DiffLayerPageManager> managers = new HashMap<>();

    public static DiffLayerBasicEventHandler getInstance() { return INSTANCE; }

    private static String key(String appId, String launchPath) { return appId + "#" + launchPath; }

    public synchronized void handleNativeInvoke(NativeInvokeMetaData data, MiniApp miniApp) {
        String k = key(miniApp.getAppId2(), miniApp.getLaunchPath());
        DiffLayerPageManager manager = managers.get(k);
        if (manager == null) {
            manager = new DiffLayerPageManager();
            managers.put(k, manager);
        }
        manager.onNativeInvoke(data);
    }

    public synchronized DiffLayerPageManager getPageManager(String appId, String launchPath) {
        return managers.get(key(appId, launchPath));
    }

    public synchronized void release(MiniApp miniApp) {
        if (miniApp == null) return;
        managers.remove(key(miniApp.getAppId2(), miniApp.getLaunchPath()));
    }
}
