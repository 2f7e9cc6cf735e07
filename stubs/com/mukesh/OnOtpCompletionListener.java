// Stand-in for OtpView (com.mukesh.OnOtpCompletionListener), which is not served.
// Told the code once all of its characters are entered.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
