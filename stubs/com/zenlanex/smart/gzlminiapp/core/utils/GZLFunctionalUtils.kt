/*
 * Stand-in for the mini-app container SDK's functional page (plugin) helpers (not in the tree).
 * A functional page path is "functional-pages/<functional id>/<page>"; the functional id is the key
 * of the plugin in the mini app's functional pages and function apps.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.bean.AuthControl

object GZLFunctionalUtils {
    private const val PREFIX = "functional-pages/"

    private fun normalize(path: String?): String = GZLMiniAppUtil.formatPagePath(path)

    @JvmStatic
    fun isFunctionalPage(path: String?): Boolean = normalize(path).startsWith(PREFIX)

    @JvmStatic
    fun isFunctionPage(path: String?): Boolean = isFunctionalPage(path)

    @JvmStatic
    fun getFunctionalId(path: String?): String? {
        if (!isFunctionalPage(path)) return null
        val rest = normalize(path).removePrefix(PREFIX)
        val id = rest.substringBefore('/')
        return id.ifEmpty { null }
    }

    /** Key of the plugin in the mini app's function apps for a functional page. */
    @JvmStatic
    fun getFunctionalAppKey(path: String?, functionalId: String?): String? = functionalId ?: getFunctionalId(path)

    @JvmStatic
    fun getFunctionAppId(path: String?): String? = getFunctionalId(path)
}

private fun MiniApp.allAuthControls(): List<AuthControl> {
    val list = ArrayList<AuthControl>()
    getMiniAppInfo()?.authControlVO?.let { list.add(it) }
    for (app in getFunctionApps().values) {
        app.miniFunctionInfo?.authControlVO?.let { list.add(it) }
    }
    return list
}

private fun MiniApp.mergedList(pick: (AuthControl) -> List<String>): List<String> =
    allAuthControls().flatMap(pick).distinct()

/** Routes the mini app or one of its plugins may open. */
fun getRouterList(miniApp: MiniApp): List<String> = miniApp.mergedList { it.routerList }

fun getLegalRequestDomainNameList(miniApp: MiniApp): List<String> = miniApp.mergedList { it.legalRequestDomainNameList }

fun getLegalUploadFileDomainNameList(miniApp: MiniApp): List<String> = miniApp.mergedList { it.legalUploadFileDomainNameList }

fun getLegalDownloadFileDomainNameList(miniApp: MiniApp): List<String> = miniApp.mergedList { it.legalDownloadFileDomainNameList }

fun getAuthApiList(miniApp: MiniApp): List<String> = miniApp.mergedList { it.authApiList }

/** The launch opens a functional page, so the launch waits for that plugin's package. */
val MiniApp.needWaitFunctional: Boolean
    get() = GZLFunctionalUtils.isFunctionalPage(getPagePath())
