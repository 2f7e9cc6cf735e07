// Stand-in for the cloud SDK's API client base class (com.calverex.smart.android.network.Business).
// Each request is posted to the gateway set in ThingSmartNetWork as one JSON object
// {"a": api name, "v": version, "sid": session id, "postData": {...}}; the gateway answers
// {"success": true, "result": ...} or {"success": false, "errorCode": ..., "errorMsg": ...}.
// The result is parsed with fastjson into the requested type and handed to the listener on the
// main thread.
package com.calverex.smart.android.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.calverex.smart.android.network.http.BusinessResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Business {

    public static final String ERROR_NETWORK = "NETWORK_ERROR";
    public static final String ERROR_SESSION_LOSS = "USER_SESSION_LOSS";
    public static final String ERROR_PARSE = "PARSE_ERROR";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    private interface Parser<T> {
        T parse(Object result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Call> calls = new ArrayList<>();

    public <T> void asyncRequest(ThingApiParams params, final Class<T> clazz, ResultListener<T> listener) {
        send(params, result -> convert(result, clazz), listener);
    }

    public <T> void asyncArrayList(ThingApiParams params, final Class<T> clazz, ResultListener<ArrayList<T>> listener) {
        send(params, result -> {
            if (result == null) {
                return null;
            }
            String text = result instanceof String ? (String) result : JSON.toJSONString(result);
            return new ArrayList<>(JSON.parseArray(text, clazz));
        }, listener);
    }

    public void asyncRequestBoolean(ThingApiParams params, ResultListener<Boolean> listener) {
        asyncRequest(params, Boolean.class, listener);
    }

    /** Cancels the requests still running; their listeners are not called. */
    public void onDestroy() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object result, Class<T> clazz) {
        if (result == null) {
            return null;
        }
        if (clazz == String.class) {
            return (T) (result instanceof String ? result : JSON.toJSONString(result));
        }
        if (clazz.isInstance(result)) {
            return (T) result;
        }
        return TypeUtils.castToJavaBean(result, clazz);
    }

    private <T> void send(final ThingApiParams params, final Parser<T> parser, final ResultListener<T> listener) {
        final String api = params.getApiName();
        String url = ThingSmartNetWork.getApiUrl();
        if (url == null || url.isEmpty()) {
            fail(listener, new BusinessResponse(false, ERROR_NETWORK, "no API gateway set", null, api));
            return;
        }
        String sid = ThingSmartNetWork.getSessionId();
        if (params.isSessionRequire() && (sid == null || sid.isEmpty())) {
            fail(listener, new BusinessResponse(false, ERROR_SESSION_LOSS, "session required", null, api));
            mainHandler.post(ThingSmartNetWork::needLogin);
            return;
        }
        JSONObject body = new JSONObject();
        body.put("a", api);
        body.put("v", params.getApiVersion());
        if (sid != null) {
            body.put("sid", sid);
        }
        body.put("postData", new JSONObject(params.getPostData()));
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON_TYPE, JSON.toJSONString(body)))
                .build();
        final Call call = ThingSmartNetWork.getOkHttpClient().newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                forget(c);
                if (!c.isCanceled()) {
                    fail(listener, new BusinessResponse(false, ERROR_NETWORK, e.getMessage(), null, api));
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                forget(c);
                BusinessResponse biz;
                T value = null;
                try (ResponseBody rb = response.body()) {
                    String text = rb == null ? "" : rb.string();
                    if (!response.isSuccessful()) {
                        biz = new BusinessResponse(false, ERROR_NETWORK, "HTTP " + response.code(), null, api);
                    } else {
                        JSONObject reply = JSON.parseObject(text);
                        Object result = reply.get("result");
                        String resultText = result == null ? null
                                : result instanceof String ? (String) result : JSON.toJSONString(result);
                        biz = new BusinessResponse(reply.getBooleanValue("success"), reply.getString("errorCode"),
                                reply.getString("errorMsg"), resultText, api);
                        if (biz.isSuccess()) {
                            value = parser.parse(result);
                        }
                    }
                } catch (Exception e) {
                    biz = new BusinessResponse(false, ERROR_PARSE, e.getMessage(), null, api);
                }
                if (c.isCanceled()) {
                    return;
                }
                if (biz.isSuccess()) {
                    final BusinessResponse ok = biz;
                    final T result = value;
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(ok, result, api);
                        }
                    });
                } else {
                    fail(listener, biz);
                }
            }
        });
    }

    private void forget(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    private <T> void fail(final ResultListener<T> listener, final BusinessResponse response) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFailure(response, null, response.getApiName());
            }
        });
    }
}
