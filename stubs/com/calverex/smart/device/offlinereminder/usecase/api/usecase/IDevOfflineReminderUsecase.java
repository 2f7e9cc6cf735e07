// Stand-in for the offline reminder module's use case (com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase):
// what IThingDevice's offline reminder calls do.
package com.calverex.smart.device.offlinereminder.usecase.api.usecase;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;

public interface IDevOfflineReminderUsecase {
    void getOfflineReminderSupportStatus(String devId, IThingResultCallback<IsSupportOffLineBean> callback);

    void getOfflineReminderStatus(String devId, IThingResultCallback<Boolean> callback);

    void setOfflineReminderStatus(String devId, boolean open, IResultCallback callback);
}
