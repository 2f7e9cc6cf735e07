/*
 * Gives outside callers per-mini-app More-panel and permission controls. Each per-app call looks
 * the mini app up by id in GZLMiniAppManager and throws MiniAppNotFoundException when it is
 * absent. It then wraps the app in a new GZLMoreDelegate for that one action.
 */
package com.zenlanex.smart.gzlminiapp.core.service

import android.content.Context
import com.zenlanex.smart.gzlminiapp.core.api.exception.MiniAppNotFoundException
import com.zenlanex.smart.gzlminiapp.core.api.miniapp.AbsMiniAppExtInfoService
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionConfigLoader
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.PermissionStateManager
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreDelegate
import com.calverex.smart.thingmodule_annotation.ThingService

@ThingService(value = "com.zenlanex.smart.gzlminiapp.core.api.miniapp.AbsMiniAppExtInfoService")
class MiniAppExtInfoServiceImpl : AbsMiniAppExtInfoService() {
    override fun setMoreEnabled(context: Context, miniAppId: String, isEnable: Boolean) {
        val app = GZLMiniAppManager.getInstance().getMiniApp(miniAppId)
            ?: throw MiniAppNotFoundException(miniAppId)
        val moreDelegate = GZLMoreDelegate(context, app)
        moreDelegate.setEnable(isEnable)
    }

    override fun getPermissionConfig(): Map<String, Any?> {
        // A new empty LinkedHashMap is returned when the loader has no config, so callers never
        // get null.
        return PermissionConfigLoader.getInstance().getConfig() ?: LinkedHashMap()
    }

    override fun openMore(context: Context, miniAppId: String) {
        val app = GZLMiniAppManager.getInstance().getMiniApp(miniAppId)
            ?: throw MiniAppNotFoundException(miniAppId)
        val moreDelegate = GZLMoreDelegate(context, app)
        moreDelegate.showMore()
    }

    override fun getPermissionStates(context: Context, miniAppId: String): Map<String, Boolean> {
        val app = GZLMiniAppManager.getInstance().getMiniApp(miniAppId)
            ?: throw MiniAppNotFoundException(miniAppId)
        val moreDelegate = GZLMoreDelegate(context, app)
        // The delegate's permission load runs first, and the states are read from
        // PermissionStateManager only after it.
        moreDelegate.loadPermissions()
        // 状态 1 的权限不返回，状态 0 视为已授权
        return PermissionStateManager.getInstance().getPermissionStates(miniAppId)
            .filter { it.value != 1 }
            .mapValues {
                // For example, {camera=0, mic=1, location=2} becomes {camera=true,
                // location=false}: 1 is dropped, and any value other than 0 maps to false.
                it.value == 0
            }
    }
}
