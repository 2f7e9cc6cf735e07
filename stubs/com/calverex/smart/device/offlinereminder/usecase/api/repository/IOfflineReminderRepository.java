// Stand-in for the offline reminder module's repository contract
// (com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository).
package com.calverex.smart.device.offlinereminder.usecase.api.repository;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;

public interface IOfflineReminderRepository {
    void getSupport(String devId, IThingResultCallback<IsSupportOffLineBean> callback);

    void getStatus(String devId, IThingResultCallback<Boolean> callback);

    void setStatus(String devId, boolean open, IThingResultCallback<Boolean> callback);
}
