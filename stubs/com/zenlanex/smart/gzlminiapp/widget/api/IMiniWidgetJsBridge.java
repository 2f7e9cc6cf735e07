// Stand-in for the mini-app container SDK's event path from a widget deploy's plugin calls to its
// script (not in the tree). An implementation gives at least one of the two; each default goes
// through the other.
package com.zenlanex.smart.gzlminiapp.widget.api;

public interface IMiniWidgetJsBridge {
    /** An event of a plugin call (taskId) for the deploy's script. */
    default void sendEventCallback(String appId, String widgetPath, String eventName, String args, String taskId) {
        dispatchEvent(appId, eventName, widgetPath, args, taskId);
    }

    /** An event for the deploy (deployCode is its mini program id). */
    default void dispatchEvent(String deployCode, String eventName, String eventSenderUadId, String eventParamsJson, String eventKey) {
        sendEventCallback(deployCode, eventSenderUadId, eventName, eventParamsJson, eventKey);
    }
}
