// Stand-in for the cloud SDK's ThingOptimusSdk (com.calverex.smart.optimus.sdk.ThingOptimusSdk).
// init creates each optimus manager of the app (the classes annotated with ThingOptimusService,
// listed below as the vendor's generated index would) that is present, and initialises it once.
package com.calverex.smart.optimus.sdk;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThingOptimusSdk {

    private static final String[] MANAGERS = {
            "com.calverex.smart.sdk.optimus.lock.manager.ThingLockManager",
            "com.zenlanex.smart.gzlminiapp.miniapp.SdkTrackService",
            "com.tuya.smart.bizbundle.basekit.BasekitSDK",
            "com.tuya.smart.bizbundle.bizkit.BizkitSDK",
            "com.tuya.smart.bizbundle.camera.CameraSDK",
            "com.tuya.smart.bizbundle.camera_panel.Camera_panelSDK",
            "com.tuya.smart.bizbundle.devicekit.DevicekitSDK",
            "com.tuya.smart.bizbundle.family.FamilySDK",
            "com.tuya.smart.bizbundle.mediakit.MediakitSDK",
            "com.tuya.smart.bizbundle.miniapp.MiniappSDK",
            "com.tuya.smart.bizbundle.panel.PanelSDK",
            "com.tuya.smart.bizbundle.panelmore.PanelmoreSDK",
    };

    private static final Map<Class<?>, AbstractOptimusManager> services = new LinkedHashMap<>();

    public static synchronized void init(Context context) {
        for (String name : MANAGERS) {
            AbstractOptimusManager manager;
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                constructor.setAccessible(true);
                manager = (AbstractOptimusManager) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            ThingOptimusService service = manager.getClass().getAnnotation(ThingOptimusService.class);
            Class<?> key = service != null ? service.value() : manager.getClass();
            if (!services.containsKey(key)) {
                manager.init(context);
                services.put(key, manager);
            }
        }
    }
}
