// Stand-in for the mini-app container SDK's message link to the developer IDE (not in the tree):
// a WebSocket to the IDE on the LAN when the router set a LAN host, else the MQTT link of
// MqttClientService. Text messages both ways; what arrives goes to the listener (JsonRPC2).
package com.zenlanex.smart.gzlminiapp.ide.mqtt;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class IDEMessageService {
    public interface Listener {
        void onMessage(String text);

        void onClosed(String reason);
    }

    private static final IDEMessageService INSTANCE = new IDEMessageService();

    @Nullable
    private volatile WebSocket webSocket;
    @Nullable
    private volatile Listener listener;
    private volatile boolean connected;

    public static IDEMessageService getInstance() {
        return INSTANCE;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(IGZLResultCallback2<String> callback) {
        String lanHost = MqttClientService.Companion.getLanIdeHost();
        if (!TextUtils.isEmpty(lanHost)) {
            connectLan(lanHost, callback);
            return;
        }
        MqttClientService.getInstance().connect(text -> {
            deliver(text);
            return Unit.INSTANCE;
        }, reason -> {
            closed(reason);
            return Unit.INSTANCE;
        }, new IGZLResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                connected = true;
                callback.onSuccess(result);
            }

            @Override
            public void onFail(String result) {
                connected = false;
                callback.onFail(result);
            }
        });
    }

    private void connectLan(String host, IGZLResultCallback2<String> callback) {
        String url = host.startsWith("ws://") || host.startsWith("wss://") ? host : "ws://" + host;
        String token = MqttClientService.Companion.getToken();
        Request request = new Request.Builder().url(url).header("Authorization", token).build();
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(@NonNull WebSocket ws, @NonNull Response response) {
                connected = true;
                callback.onSuccess(host);
            }

            @Override
            public void onMessage(@NonNull WebSocket ws, @NonNull String text) {
                deliver(text);
            }

            @Override
            public void onClosed(@NonNull WebSocket ws, int code, @NonNull String reason) {
                closed(reason);
            }

            @Override
            public void onFailure(@NonNull WebSocket ws, @NonNull Throwable t, @Nullable Response response) {
                boolean wasConnected = connected;
                connected = false;
                if (wasConnected) {
                    closed(t.toString());
                } else {
                    callback.onFail(t.toString());
                }
            }
        });
    }

    private void deliver(String text) {
        Listener l = listener;
        if (l != null) l.onMessage(text);
    }

    private void closed(String reason) {
        connected = false;
        Listener l = listener;
        if (l != null) l.onClosed(reason);
    }

    /** False when no link is open. */
    public boolean send(String text) {
        WebSocket ws = webSocket;
        if (ws != null) return ws.send(text);
        return MqttClientService.getInstance().publish(text);
    }

    public void disconnect() {
        connected = false;
        WebSocket ws = webSocket;
        webSocket = null;
        if (ws != null) ws.close(1000, "closed by app");
        MqttClientService.getInstance().disconnect();
    }
}
