/*
 * Stand-in for the mini-app container SDK's page container view spec (not in the tree).
 */
package com.zenlanex.smart.gzlminiapp.core.api.container

import android.os.Bundle
import com.zenlanex.smart.gzlminiapp.core.api.bean.GZLBoardItem

interface IContainerView {
    fun getCurrentBundle(): Bundle?

    fun getCurrentPageId(): String?

    fun hideCustomMiniAppPageLoading()

    fun hideMenuButton()

    fun showMenuButton()

    fun hideRedBot(key: String, onlyCurrent: Boolean)

    fun showRedBot(key: String, onlyCurrent: Boolean)

    fun hideStatusBar()

    fun showStatusBar()

    fun resetBordMenus(onlyCurrent: Boolean, menus: List<GZLBoardItem>)

    fun resetSystemMenus(onlyCurrent: Boolean, menus: List<GZLBoardItem>)

    fun showBoard()
}
