// Stand-in for the cloud SDK's network module (com.calverex.smart.android.network.ThingSmartNetWork).
// The vendor cloud cannot be had here: API calls go as JSON to the gateway URL set with setApiUrl
// (ThingHomeSdk.init sets the lock API stand-in's; until then calls fail with NETWORK_ERROR), over one
// shared OkHttp client, carrying the session id of the logged-in user.
package com.calverex.smart.android.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ThingSmartNetWork {

    /** Called when a request needs a session and none is held. */
    public interface NeedLoginListener {
        void onNeedLogin();
    }

    private static volatile OkHttpClient okHttpClient;
    private static volatile String apiUrl;
    private static volatile String sessionId;
    private static volatile NeedLoginListener needLoginListener;

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (ThingSmartNetWork.class) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /** Points the API client at a gateway, e.g. "http://127.0.0.1:8080/api.json". */
    public static void setApiUrl(String url) {
        apiUrl = url;
    }

    public static String getApiUrl() {
        return apiUrl;
    }

    public static void setSessionId(String sid) {
        sessionId = sid;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setNeedLoginListener(NeedLoginListener listener) {
        needLoginListener = listener;
    }

    static void needLogin() {
        NeedLoginListener listener = needLoginListener;
        if (listener != null) {
            listener.onNeedLogin();
        }
    }
}
