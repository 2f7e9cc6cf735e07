// Stand-in for the cloud SDK's IGetQRDeviceInfoCallBack (com.calverex.smart.android.user.api.IGetQRDeviceInfoCallBack): the app behind a login QR code.
package com.calverex.smart.android.user.api;

import com.calverex.smart.android.user.bean.QRDeviceInfoBean;

public interface IGetQRDeviceInfoCallBack {
    void onSuccess(QRDeviceInfoBean qrDeviceInfoBean);

    void onError(String code, String error);
}
