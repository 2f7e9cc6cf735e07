// Stand-in for the cloud SDK's IThingIPCMessage (com.calverex.smart.android.camera.sdk.api.IThingIPCMessage):
// the camera message centre.
package com.calverex.smart.android.camera.sdk.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean;
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageClassifyBean;

import java.util.List;

public interface IThingIPCMessage {
    ICameraMessage createCameraMessage();

    interface ICameraMessage {
        /** Alarm messages of the camera between the times (seconds) with one of the codes, a page at a time. */
        void getAlarmDetectionMessageList(String devId, int startTime, int endTime, String[] msgCodes, int offset,
                                          int limit, IThingResultCallback<List<CameraMessageBean>> callback);

        void queryAlarmDetectionClassify(String devId, IThingResultCallback<List<CameraMessageClassifyBean>> callback);

        void destroy();
    }
}
