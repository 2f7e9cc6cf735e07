package com.zenlanex.smart.gzlminiapp.core.api.tabbar

/**
 * Stand-in for the mini-app container SDK's tab bar spec of a tab page (not in the tree).
 */
interface ITabSpec {
    fun setTabBarStyle(color: String?, selectedColor: String?, backgroundColor: String?, borderStyle: String?)

    fun setTabItem(index: Int?, text: String?, iconPath: String?, selectedIconPath: String?)

    fun showTabBar(animation: Boolean?)

    fun hideTabBar(animation: Boolean?)

    fun setTabBadge(index: Int?, text: String?)

    fun removeTabBadge(index: Int?, text: String?)

    fun hideTabDot(index: Int?)

    fun clearTabMark(index: Int?)
}
