/*
 * Stand-in for the Telink BLE mesh library (not served): the application base that receives MeshService's events
 * and hands each to the listeners registered for its type, and the network ones to the hooks below, on the main
 * thread.
 */
package com.telink.ble.mesh.foundation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent;
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MeshApplication extends Application implements EventHandler {
    private final Map<String, List<EventListener<String>>> listeners = new HashMap<>();
    private Handler mainHandler;

    public synchronized void addEventListener(String eventType, EventListener<String> listener) {
        List<EventListener<String>> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        if (!list.contains(listener)) list.add(listener);
    }

    public synchronized void removeEventListener(String eventType, EventListener<String> listener) {
        List<EventListener<String>> list = listeners.get(eventType);
        if (list != null) list.remove(listener);
    }

    /** Removes the listener from every event type. */
    public synchronized void removeEventListener(EventListener<String> listener) {
        for (List<EventListener<String>> list : listeners.values()) list.remove(listener);
    }

    @Override
    public void onEventHandle(Event<String> event) {
        synchronized (this) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> dispatch(event));
    }

    private void dispatch(Event<String> event) {
        if (event instanceof MeshEvent) {
            onMeshEvent((MeshEvent) event);
        } else if (event instanceof NetworkInfoUpdateEvent) {
            onNetworkInfoUpdate((NetworkInfoUpdateEvent) event);
        } else if (event instanceof OnlineStatusEvent) {
            onOnlineStatusEvent((OnlineStatusEvent) event);
        } else if (event instanceof StatusNotificationEvent) {
            onStatusNotificationEvent((StatusNotificationEvent) event);
        }
        List<EventListener<String>> targets;
        synchronized (this) {
            List<EventListener<String>> list = listeners.get(event.getType());
            if (list == null) return;
            targets = new ArrayList<>(list);
        }
        for (EventListener<String> listener : targets) listener.performed(event);
    }

    protected abstract void onMeshEvent(MeshEvent event);

    protected abstract void onNetworkInfoUpdate(NetworkInfoUpdateEvent event);

    protected abstract void onOnlineStatusEvent(OnlineStatusEvent event);

    protected abstract void onStatusNotificationEvent(StatusNotificationEvent event);
}
