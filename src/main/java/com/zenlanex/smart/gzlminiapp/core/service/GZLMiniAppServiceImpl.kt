/*
 * Opens a mini app by packing the url, the animation type and, when given, the launch icon into a
 * Bundle, then passing it with the activity to the router listener. With no router listener set,
 * the call does nothing.
 */
package com.zenlanex.smart.gzlminiapp.core.service

import android.app.Activity
import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppService
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper
import com.calverex.smart.thingmodule_annotation.ThingService

@ThingService(value = "com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppService")
class GZLMiniAppServiceImpl : AbsMiniAppService() {
    override fun openMiniAppWithAnimationType(
        activity: Activity,
        url: String,
        type: Int,
        defaultUriStr: String?,
    ) {
        GZLWrapper.getRouterListener()?.let {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putInt("animationType", type)
            // A null launch icon leaves the key out of the Bundle instead of storing null.
            if (defaultUriStr != null) {
                bundle.putString("launchIcon", defaultUriStr)
            }
            it.route(activity, "", bundle, -1)
        }
    }
}
