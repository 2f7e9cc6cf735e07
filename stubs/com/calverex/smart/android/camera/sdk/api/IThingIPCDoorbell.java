// Stand-in for the cloud SDK's IThingIPCDoorbell (com.calverex.smart.android.camera.sdk.api.IThingIPCDoorbell):
// doorbell calls of cameras.
package com.calverex.smart.android.camera.sdk.api;

public interface IThingIPCDoorbell {
    IDoorBellManager getIPCDoorBellManagerInstance();

    interface IDoorBellManager {
        /** Seconds a call rings before it is given up. */
        void setDoorbellRingTimeOut(int seconds);

        /** Records an incoming call of the device under its message id. */
        void generateCallModel(String devId, String callType, String messageId, long time);
    }
}
