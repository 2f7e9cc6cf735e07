/*
 * Declares the native event plugin contract: create a manager, register or remove listeners
 * described by an ObserverReq, and take incoming events through onNativeEventListener. Each
 * request method reports through separate success and fail callbacks.
 */
package com.calverex.smart.plugin.tuninativeeventmanager;

import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.plugin.tuninativeeventmanager.bean.CreateReq;
import com.calverex.smart.plugin.tuninativeeventmanager.bean.ObserverReq;
import com.calverex.smart.plugin.tuninativeeventmanager.bean.Received;

public interface ITUNINativeEventManagerSpec {

    void createNativeEventManager(CreateReq createReq, ITUNIChannelCallback<ThingPluginResult> createNativeEventManagerSuccess, ITUNIChannelCallback<ThingPluginResult> createNativeEventManagerFail);

    void offerListener(ObserverReq observerReq, ITUNIChannelCallback<ThingPluginResult> offerListenerSuccess, ITUNIChannelCallback<ThingPluginResult> offerListenerFail);

    /**
     * offerListener and onListener take the same ObserverReq shape; only the method chosen tells
     * them apart.
     */
    void onListener(ObserverReq observerReq, ITUNIChannelCallback<ThingPluginResult> onListenerSuccess, ITUNIChannelCallback<ThingPluginResult> onListenerFail);

    /**
     * The only method with no callbacks, so nothing is reported back after a Received bean is
     * delivered.
     */
    void onNativeEventListener(Received bean);

}
