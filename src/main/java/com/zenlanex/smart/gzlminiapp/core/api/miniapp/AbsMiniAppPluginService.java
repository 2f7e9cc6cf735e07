/*
 * Abstract microservice holding the per-app hooks behind the mini-app JSBridge. File write and
 * read, cache, user config, local storage and session storage are each keyed by appId plus an
 * optional key or path and return their result as a map. Account info, the capsule button
 * rectangle, config updates, plugin validation, reset and teardown round it out. The asynchronous
 * methods report a TUNIPluginError through IGZLResultCallback2.
 */
package com.zenlanex.smart.gzlminiapp.core.api.miniapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlanex.smart.gzlminiapp.core.api.bean.MiniAppAccountBean;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback2;
import com.calverex.android.universal.base.TUNIContext;
import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError;

import java.util.Map;

/**
 * @description：一般 是 小程序的JSBridge实现
 */

public abstract class AbsMiniAppPluginService extends MicroService {
    //存储文件
    public abstract Map<String, Object> writeFileData(@NonNull String appId, @NonNull String filePath, @Nullable String data);
    //读取文件内容
    public abstract Map<String, Object> readFileData(@NonNull String appId, @NonNull String filePath, @Nullable String encoding);
    //根据key值 获取缓存数据
    public abstract Map<String, Object> getCacheData(@NonNull String appId, @Nullable String key);
    /**
     * Follows the same shape as the other storage getters: appId is required, key may be null, and
     * the result comes back as a map.
     */
    public abstract Map<String, Object> getUserConfig(@NonNull String appId, @Nullable String key);
    //获取本地数据
    public abstract Map<String, Object> getLocalStorage(@NonNull String appId, @Nullable String key);
    //获取SessionStorage
    public abstract Map<String, Object> getSessionStorage(@NonNull String appId, @Nullable String key);
    //各种账号相关的信息
    @Nullable public abstract MiniAppAccountBean getAccountInfo(@NonNull TUNIContext context);
    /**
     * Unlike getAccountInfo, this carries no nullability annotation on its result or its context.
     */
    public abstract CapsuleButtonRect getCapsuleButtonRect(TUNIContext context);

    /**
     * Asynchronous; params may be null, and the outcome arrives through the callback typed with
     * TUNIPluginError.
     */
    public abstract void updateConfig(@NonNull TUNIContext context, @Nullable Map<String, Object> params, IGZLResultCallback2<TUNIPluginError> callback);

    /**
     * 重置缓存
     */
    public abstract void reset();

    /**
     * Asynchronous check for this context, reporting through the same callback type as
     * updateConfig.
     */
    public abstract void validatePlugin(@NonNull TUNIContext context, IGZLResultCallback2<TUNIPluginError> callback);
    /**
     * Teardown hook called with the context whose plugin is being destroyed.
     */
    public abstract void onPluginDestroy(TUNIContext context);
}
