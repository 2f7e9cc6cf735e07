/*
 * Abstract microservice through which a mini-app invokes a method in the diff layer of an RN
 * container, with the outcome reported through separate success and failure callbacks.
 */
package com.zenlanex.smart.gzlminiapp.core.api.difflayer;

import android.os.Bundle;

import com.zenlanex.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;
import com.calverex.android.universal.base.ITUNIChannelCallback;
import com.calverex.android.universal.base.ThingPluginResult;
import com.calverex.smart.api.service.MicroService;

/**
 * @description：小程序在不同的RN容器内 的一个抽象服务
 */
public abstract class AbsMiniAppDiffLayerService extends MicroService {
    /**
     * Success is delivered to sHanler as a ThingPluginResult<Object>, and failure goes to fHandler
     * as a raw ThingPluginResult.
     */
    abstract public void invokeMethod(
        InvokeParams invokeParams,
        Bundle instanceBundle,
        ITUNIChannelCallback<ThingPluginResult<Object>> sHanler,
        ITUNIChannelCallback<ThingPluginResult> fHandler);

    /**
     * Receives a Bundle for the implementation to process.
     */
    abstract public void handleBundle(Bundle bundle);
}
