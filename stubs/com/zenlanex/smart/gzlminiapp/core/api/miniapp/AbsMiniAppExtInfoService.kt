/*
 * Stand-in for the mini-app container SDK's service for a loaded mini app's "more" menu and
 * permissions (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api.miniapp

import android.content.Context
import com.calverex.smart.api.service.MicroService

abstract class AbsMiniAppExtInfoService : MicroService() {
    abstract fun setMoreEnabled(context: Context, miniAppId: String, isEnable: Boolean)

    abstract fun getPermissionConfig(): Map<String, Any?>

    abstract fun openMore(context: Context, miniAppId: String)

    abstract fun getPermissionStates(context: Context, miniAppId: String): Map<String, Boolean>
}
