// Stand-in for the offline reminder module's cloud client (com.calverex.smart.device.offlinereminder.data.OfflineBusiness):
// the device offline reminder calls of the cloud API.
package com.calverex.smart.device.offlinereminder.data;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;

public class OfflineBusiness extends Business {

    public void getOfflineReminderSupport(String devId, ResultListener<IsSupportOffLineBean> listener) {
        ApiParams params = new ApiParams("thing.m.device.offline.reminder.support", "1.0");
        params.putPostData("devId", devId);
        params.setSessionRequire(true);
        asyncRequest(params, IsSupportOffLineBean.class, listener);
    }

    public void getOfflineReminderStatus(String devId, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("thing.m.device.offline.reminder.get", "1.0");
        params.putPostData("devId", devId);
        params.setSessionRequire(true);
        asyncRequestBoolean(params, listener);
    }

    public void setOfflineReminderStatus(String devId, boolean open, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("thing.m.device.offline.reminder.set", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("open", open);
        params.setSessionRequire(true);
        asyncRequestBoolean(params, listener);
    }
}
