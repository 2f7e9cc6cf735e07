/*
 * Declares the callbacks an implementer receives for creation, visibility changes, pause, finish,
 * reported errors, launch parameters, messages, extra menu events, navigation, title changes, app
 * show, page switches and permission results.
 */
package com.zenlanex.smart.gzlminiapp.core.api;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.constants.MoreEventType;

import java.util.Map;

public interface ILifeCycle {
    void onCreate();

    void onVisibilityChanged(boolean visible);

    void onFinish();

    void onErrorReported(String errorCode, String errorMsg, String errorData);

    /**
     * launchParam is marked nullable, so implementations must handle a missing map.
     */
    void onLaunchParams(@Nullable Map<String, Object> launchParam);

    void onMessageReceived(String eventName, String targetPageId, Map<String, Integer> msg);

    void onMoreEvent(MoreEventType eventType);

    void onPageNavigate(String route);

    void onTitleChanged(String title);

    void onAppShow(String deviceId);

    void onPause();

    void onPageSwitch(String pageId);

    void onPermissionResult(String permission, String scope, Boolean result
    );
}
