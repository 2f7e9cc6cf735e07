/*
 * Stand-in for the mini-app container SDK's functional package step (not in the tree): finds the
 * functional pages (plugins) the stored package of the mini app uses and downloads theirs, off the
 * calling thread; the launch goes on when they are ready and stops if one the launch needs fails.
 */
package com.zenlanex.smart.gzlminiapp.core.check

import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppFunctionalPackage
import com.zenlanex.smart.gzlminiapp.core.config.GZLMiniAppConfigManager
import com.zenlanex.smart.gzlminiapp.core.constants.ResourceDownloadType
import com.zenlanex.smart.gzlminiapp.core.db.GZLStorageManager
import com.zenlanex.smart.gzlminiapp.core.thread.ThreadPoolManager
import kotlinx.coroutines.runBlocking

class GZLFunctionalsPackageCheck : BaseEntranceCheck() {
    override fun doCheck(builder: CheckBuilder, callback: IGZLResultCallback<GZLCheckResult<*>>?): CheckAction {
        val miniApp = builder.miniApp ?: return CheckAction.TO_NEXT
        val info = miniApp.getMiniAppInfo()
            ?: GZLStorageManager.getMiniAppInfo(ResourceDownloadType.MINI_APP, miniApp.getAppId2(), miniApp.getInstanceId(), null)
            ?: return CheckAction.TO_NEXT
        miniApp.miniAppConfig = GZLMiniAppConfigManager.getConfig(info)
        ThreadPoolManager.execute {
            val pkg = GZLMiniAppFunctionalPackage.getInstance()
            pkg.fetchFunctionEntryInfo(miniApp)
            val result = runBlocking { pkg.checkFunctionals(builder) }
            if (result.isSuccess) {
                proceedToNext(builder, callback)
            } else {
                callback?.callback(result)
            }
        }
        return CheckAction.WAITING
    }
}
