// Stand-in for the cloud SDK's QRDeviceInfoBean (com.calverex.smart.android.user.bean.QRDeviceInfoBean):
// the app that shows a login QR code.
package com.calverex.smart.android.user.bean;

public class QRDeviceInfoBean {
    public String applicationName;

    public String getApplicationName() {
        return applicationName;
    }
}
