// Stand-in for the cloud SDK's IThingDevice (com.calverex.smart.sdk.api.IThingDevice): control of
// one device held by ThingHomeSdk's in-memory cloud.
package com.calverex.smart.sdk.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum;

import java.util.Map;

public interface IThingDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    /** Sets data points given as JSON text keyed by dp id. */
    void publishDps(String dps, IResultCallback callback);

    void publishDps(String dps, ThingDevicePublishModeEnum mode, IResultCallback callback);

    /** Sets data points keyed by dp code. */
    void publishCommands(Map<String, Object> dpCodes, IResultCallback callback);

    /** Asks the device to report one data point again. */
    void getDp(String dpId, IResultCallback callback);

    void renameDevice(String name, IResultCallback callback);

    /** Unbinds the device from its home. */
    void removeDevice(IResultCallback callback);

    void requestWifiSignal(WifiSignalListener listener);

    /** Whether the device can raise an "offline" reminder. */
    void getOfflineReminderSupportStatus(String devId, IThingResultCallback<IsSupportOffLineBean> callback);

    void getOfflineReminderStatus(String devId, IThingResultCallback<Boolean> callback);

    void setOfflineReminderStatus(String devId, boolean open, IResultCallback callback);

    void onDestroy();
}
