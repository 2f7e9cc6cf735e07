/*
 * Stand-in for the mini-app container SDK's scope names and texts (not in the tree). Scopes are
 * "scope.<name>"; the title and description come from the scope config, else from the keys
 * MINI_PLATFORM_SCOPE_<NAME>_TITLE / _DESC of the mini app's language pack.
 */
package com.zenlanex.smart.gzlminiapp.core.compliance.permission

import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil

object MiniAppScopeUtils {
    private const val PREFIX = "scope."

    @JvmStatic
    fun resolveScopeName(name: String?): String? {
        if (name.isNullOrBlank()) return null
        val trimmed = name.trim()
        return if (trimmed.startsWith(PREFIX)) trimmed else PREFIX + trimmed
    }

    private fun text(scope: String, miniAppId: String?, field: String, suffix: String): String {
        PermissionConfigLoader.getInstance().getScope(scope)?.getString(field)?.let { return it }
        val key = "MINI_PLATFORM_SCOPE_" + scope.removePrefix(PREFIX).uppercase() + suffix
        return GZLMiniAppUtil.getLocalizedString(GZLMiniAppManager.getInstance().getMiniApp(miniAppId), key)
    }

    @JvmStatic
    fun getScopeTitle(scope: String, miniAppId: String?): String = text(scope, miniAppId, "title", "_TITLE")

    @JvmStatic
    fun getScopeDescription(scope: String, miniAppId: String?): String = text(scope, miniAppId, "desc", "_DESC")
}
