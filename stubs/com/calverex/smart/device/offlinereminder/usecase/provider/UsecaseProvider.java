// Stand-in for the offline reminder module's Hilt module (com.calverex.smart.device.offlinereminder.usecase.provider.UsecaseProvider):
// provides the use case over the repository.
package com.calverex.smart.device.offlinereminder.usecase.provider;

import com.calverex.smart.device.offlinereminder.usecase.api.repository.IOfflineReminderRepository;
import com.calverex.smart.device.offlinereminder.usecase.api.usecase.IDevOfflineReminderUsecase;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.bean.IsSupportOffLineBean;

public class UsecaseProvider {

    public IDevOfflineReminderUsecase providerOfflineReminderUsecase(IOfflineReminderRepository repository) {
        return new IDevOfflineReminderUsecase() {
            @Override
            public void getOfflineReminderSupportStatus(String devId, IThingResultCallback<IsSupportOffLineBean> callback) {
                repository.getSupport(devId, callback);
            }

            @Override
            public void getOfflineReminderStatus(String devId, IThingResultCallback<Boolean> callback) {
                repository.getStatus(devId, callback);
            }

            /** A reply of false means the cloud did not take the change. */
            @Override
            public void setOfflineReminderStatus(String devId, boolean open, IResultCallback callback) {
                repository.setStatus(devId, open, new IThingResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (Boolean.FALSE.equals(result)) {
                            callback.onError("SET_FAILED", "offline reminder not changed");
                        } else {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        callback.onError(errorCode, errorMessage);
                    }
                });
            }
        };
    }
}
