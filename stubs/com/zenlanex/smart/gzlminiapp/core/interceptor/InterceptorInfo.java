/*
 * Stand-in for the mini-app container SDK's API call under interception (not in the tree): the
 * context, the mini app, the plugin method and its JSON parameters, and the result once known.
 */
package com.zenlanex.smart.gzlminiapp.core.interceptor;

import com.zenlanex.smart.gzlminiapp.core.channel.MiniAppContext;

public class InterceptorInfo {
    public final MiniAppContext context;
    public final String appId;
    public final String pluginName;
    public final String methodName;
    public String params;
    public String result;

    public InterceptorInfo(MiniAppContext context, String appId, String pluginName, String methodName, String params) {
        this.context = context;
        this.appId = appId;
        this.pluginName = pluginName;
        this.methodName = methodName;
        this.params = params;
    }
}
