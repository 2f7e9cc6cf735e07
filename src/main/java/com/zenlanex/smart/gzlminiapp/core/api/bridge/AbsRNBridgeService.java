/*
 * Abstract microservice that builds a bridge protocol between a mini-app and an RN container,
 * typed by the same T and V as the JSHelper it receives.
 */
package com.zenlanex.smart.gzlminiapp.core.api.bridge;

import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSHelper;
import com.calverex.smart.api.service.MicroService;

/**
 * @description：提供RN容器给小程序召唤 即初始化一个RN容器
 */

public abstract class AbsRNBridgeService<T, V> extends MicroService {
    /**
     * Callers must handle both a null result and the declared ClassNotFoundException.
     */
    public abstract @Nullable RNBridgeProtocol<V> newBridgeProtocol(Object impl, JSHelper<T, V> callHelper) throws ClassNotFoundException;
}
