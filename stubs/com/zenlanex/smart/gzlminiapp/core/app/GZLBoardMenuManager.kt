/*
 * Stand-in for the mini-app container SDK's "more" board menus a mini app set (not in the tree):
 * its own (custom) items and the replacements of the built-in (system) items, per device (a null
 * device means every device).
 */
package com.zenlanex.smart.gzlminiapp.core.app

import com.zenlanex.smart.gzlminiapp.core.api.bean.GZLBoardItem
import com.zenlanex.smart.gzlminiapp.core.bean.CustomBoardItem
import java.util.concurrent.ConcurrentHashMap

class GZLBoardMenuManager private constructor() {
    private val boardItems = ConcurrentHashMap<String, List<GZLBoardItem>>()
    private val systemItems = ConcurrentHashMap<String, List<GZLBoardItem>>()

    private fun key(deviceId: String?) = deviceId ?: ""

    fun setBoardItems(deviceId: String?, menus: List<GZLBoardItem>) {
        boardItems[key(deviceId)] = ArrayList(menus)
    }

    fun setSystemItems(deviceId: String?, menus: List<GZLBoardItem>) {
        systemItems[key(deviceId)] = ArrayList(menus)
    }

    private fun toCustom(items: List<GZLBoardItem>?, custom: Boolean): MutableList<CustomBoardItem> =
        (items ?: emptyList()).map {
            CustomBoardItem().apply {
                key = it.key
                iconPath = it.iconPath
                text = it.text
                isCustom = custom
            }
        }.toMutableList()

    fun getBoardItems(deviceId: String?): MutableList<CustomBoardItem> =
        toCustom(boardItems[key(deviceId)] ?: boardItems[key(null)], true)

    fun getSystemItems(deviceId: String?): MutableList<CustomBoardItem> =
        toCustom(systemItems[key(deviceId)] ?: systemItems[key(null)], false)

    companion object {
        @JvmStatic
        fun newInstance(): GZLBoardMenuManager = GZLBoardMenuManager()
    }
}
