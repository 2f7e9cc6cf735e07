/*
 * Sends the two variants of the personalization-config request through GZLWrapper. Both use the
 * same API name and version 1.0, and the raw response reaches the caller's listener as a String.
 */
package com.zenlanex.smart.gzlminiapp.core.platformconfig;

import com.alibaba.fastjson.JSON;
import com.zenlanex.smart.gzlminiapp.core.bean.PanelParamBean;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;
import com.zenlanex.smart.gzlminiapp.smart_api.adapter.OnResponseListener;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfigBusiness {

    public void requestPanelConfig(String miniAppId, PanelParamBean configParam, OnResponseListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("miniProgramId", miniAppId);
        // The whole panel parameter bean is serialized into the single param field.
        params.put("param", JSON.toJSONString(configParam));
        GZLWrapper.INSTANCE.requestApi(
                "m.iot.miniprogram.personalization.config",
                "1.0",
                params,
                String.class,
                listener
        );
    }

    public void requestConfig(String miniAppId, String configKey, OnResponseListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        // Here param carries only the config key, as a JSON object such as {"configKey":"k"}.
        Map<String, String> param = new HashMap<>();
        param.put("configKey", configKey);
        params.put("miniProgramId", miniAppId);
        params.put("param", JSON.toJSONString(param));
        GZLWrapper.INSTANCE.requestApi(
                "m.iot.miniprogram.personalization.config",
                "1.0",
                params,
                String.class,
                listener
        );
    }
}
