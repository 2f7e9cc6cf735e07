// Part of the ThingHomeSdk stand-in: the account module (getUserInstance). The vendor sign-in
// service cannot be had: an account is created on its first phone/password login and later logins
// must repeat that password. A login opens a session for the API client (ThingSmartNetWork).
package com.calverex.smart.home.sdk;

import com.calverex.smart.android.network.ThingSmartNetWork;
import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.android.user.api.IGetQRDeviceInfoCallBack;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.bean.User;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ThingUserInstance {
    static final String ERROR_SESSION_LOSS = "USER_SESSION_LOSS";
    static final String ERROR_PASSWORD = "USER_PASSWD_WRONG";

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> uids = new HashMap<>();
    private User user;
    private boolean login;

    public synchronized boolean isLogin() {
        return login;
    }

    public synchronized User getUser() {
        return user;
    }

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback callback) {
        final User logged;
        final String error;
        synchronized (this) {
            String account = countryCode + "-" + phone;
            if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
                error = "USER_NAME_OR_PASSWD_EMPTY";
                logged = null;
            } else if (passwords.containsKey(account) && !passwords.get(account).equals(password)) {
                error = ERROR_PASSWORD;
                logged = null;
            } else {
                passwords.put(account, password);
                if (!uids.containsKey(account)) {
                    uids.put(account, "cu" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                }
                user = new User();
                user.uid = uids.get(account);
                user.username = phone;
                user.phoneCode = countryCode;
                user.sid = UUID.randomUUID().toString();
                login = true;
                ThingSmartNetWork.setSessionId(user.sid);
                error = null;
                logged = user;
            }
        }
        Cloud.post(() -> {
            if (error == null) {
                callback.onSuccess(logged);
            } else {
                callback.onError(error, error);
            }
        });
    }

    /** Ends the session; the account stays known. */
    public void logout(ILogoutCallback callback) {
        final boolean was;
        synchronized (this) {
            was = login;
            login = false;
            ThingSmartNetWork.setSessionId(null);
        }
        Cloud.post(() -> {
            if (was) {
                callback.onSuccess();
            } else {
                callback.onError(ERROR_SESSION_LOSS, "not logged in");
            }
        });
    }

    /** Forgets the stored user and its session. */
    public synchronized void removeUser() {
        user = null;
        login = false;
        ThingSmartNetWork.setSessionId(null);
    }

    /** The app behind a login QR code; this cloud issues no QR login codes, so none is known. */
    public void getQRDeviceAppInfo(String countryCode, String token, IGetQRDeviceInfoCallBack callback) {
        boolean in = isLogin();
        Cloud.post(() -> callback.onError(in ? "QR_TOKEN_INVALID" : ERROR_SESSION_LOSS, token));
    }

    /** Grants a QR login code access to a home; this cloud issues no QR login codes, so none is known. */
    public void QRcodeAuth(String countryCode, long homeId, String token, IBooleanCallback callback) {
        boolean in = isLogin();
        Cloud.post(() -> callback.onError(in ? "QR_TOKEN_INVALID" : ERROR_SESSION_LOSS, token));
    }
}
