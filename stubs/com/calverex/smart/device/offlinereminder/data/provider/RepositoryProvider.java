// Stand-in for the offline reminder module's Hilt module (com.calverex.smart.device.offlinereminder.data.provider.RepositoryProvider):
// provides the repository over the cloud client.
package com.calverex.smart.device.offlinereminder.data.provider;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.device.offlinereminder.data.OfflineBusiness;
import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;

public class RepositoryProvider {

    public IOfflineReminderRepository providerOfflineReminderRepository(OfflineBusiness business) {
        return new IOfflineReminderRepository() {
            @Override
            public void getSupport(String devId, IThingResultCallback<IsSupportOffLineBean> callback) {
                business.getOfflineReminderSupport(devId, forward(callback));
            }

            @Override
            public void getStatus(String devId, IThingResultCallback<Boolean> callback) {
                business.getOfflineReminderStatus(devId, forward(callback));
            }

            @Override
            public void setStatus(String devId, boolean open, IThingResultCallback<Boolean> callback) {
                business.setOfflineReminderStatus(devId, open, forward(callback));
            }
        };
    }

    private static <T> Business.ResultListener<T> forward(IThingResultCallback<T> callback) {
        return new Business.ResultListener<T>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, T bizResult, String apiName) {
                callback.onError(bizResponse == null ? "" : bizResponse.getErrorCode(),
                        bizResponse == null ? "" : bizResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName) {
                callback.onSuccess(bizResult);
            }
        };
    }
}
