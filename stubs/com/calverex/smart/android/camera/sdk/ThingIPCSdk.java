// Stand-in for the cloud SDK's camera entry point (com.calverex.smart.android.camera.sdk.ThingIPCSdk):
// camera sessions and abilities of the cameras in ThingHomeSdk's in-memory cloud. A camera's
// abilities are its "skills" there (pickup, speaker, talkMode).
package com.calverex.smart.android.camera.sdk;

import com.calverex.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.calverex.smart.android.camera.sdk.api.IThingIPCCore;
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.Map;

public class ThingIPCSdk {

    private static final Map<String, ThingCameraP2P> sessions = new HashMap<>();

    private static final IThingIPCCore CORE = new IThingIPCCore() {
        @Override
        public IThingSmartCameraP2P createCameraP2P(String devId) {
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
            };
        }
    };

    public static IThingIPCCore getCameraInstance() {
        return CORE;
    }

    static void forget(String devId, ThingCameraP2P p2p) {
        synchronized (sessions) {
            sessions.remove(devId, p2p);
        }
    }
}
