/*
 * Stand-in for the mini-app container SDK's tab bar state (not in the tree): the tab bar config
 * (changed by the page's setTabBarStyle/setTabItem calls), the selected tab, badges and dots keyed
 * by tab index, and whether the bar is shown.
 */
package com.zenlanex.smart.gzlminiapp.core.view.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlanex.smart.gzlminiapp.core.bean.GZLMiniAppConfig

class TabViewModel : ViewModel() {
    private val tabBar = MutableLiveData<GZLMiniAppConfig.TabBar>()
    private val selectedIndex = MutableLiveData(0)
    private val badges = MutableLiveData<Map<String, String>>(emptyMap())
    private val dots = MutableLiveData<Map<String, Boolean>>(emptyMap())
    private val tabBarVisible = MutableLiveData(true)
    private var animated = false

    fun tabBarLiveData(): LiveData<GZLMiniAppConfig.TabBar> = tabBar
    fun selectedIndexLiveData(): LiveData<Int> = selectedIndex
    fun badgeLiveData(): LiveData<Map<String, String>> = badges
    fun dotLiveData(): LiveData<Map<String, Boolean>> = dots
    fun tabBarVisibleLiveData(): LiveData<Boolean> = tabBarVisible

    fun selectedIndex(): Int = selectedIndex.value ?: 0

    fun selectTab(index: Int) {
        if (index >= 0) selectedIndex.value = index
    }

    fun updateTabBarConfig(config: GZLMiniAppConfig.TabBar) {
        tabBar.value = config
    }

    fun setTabBarStyle(color: String?, selectedColor: String?, backgroundColor: String?, borderStyle: String?) {
        val config = tabBar.value ?: return
        color?.let { config.color = it }
        selectedColor?.let { config.selectedColor = it }
        backgroundColor?.let { config.backgroundColor = it }
        borderStyle?.let { config.borderStyle = it }
        tabBar.value = config
    }

    fun setTabItem(index: Int?, text: String?, iconPath: String?, selectedIconPath: String?) {
        val config = tabBar.value ?: return
        val item = config.list?.getOrNull(index ?: return) ?: return
        text?.let { item.text = it }
        iconPath?.let { item.iconPath = it }
        selectedIconPath?.let { item.selectedIconPath = it }
        tabBar.value = config
    }

    fun setTabBarVisible(visible: Boolean, animation: Boolean) {
        animated = animation
        tabBarVisible.value = visible
    }

    fun isAnimated(): Boolean = animated

    fun setBadge(index: Int?, text: String?) {
        if (index == null || text == null) return
        badges.value = (badges.value ?: emptyMap()) + (index.toString() to text)
    }

    fun removeBadge(index: Int?) {
        if (index == null) return
        badges.value = (badges.value ?: emptyMap()) - index.toString()
    }

    fun showDot(index: Int?) {
        if (index == null) return
        dots.value = (dots.value ?: emptyMap()) + (index.toString() to true)
    }

    fun hideDot(index: Int?) {
        if (index == null) return
        dots.value = (dots.value ?: emptyMap()) - index.toString()
    }

    fun saveToBundle(): Bundle = Bundle().apply {
        putInt(KEY_SELECTED, selectedIndex())
        putBoolean(KEY_VISIBLE, tabBarVisible.value ?: true)
        putSerializable(KEY_BADGES, HashMap(badges.value ?: emptyMap()))
        putSerializable(KEY_DOTS, HashMap(dots.value ?: emptyMap()))
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun restoreFromBundle(bundle: Bundle) {
        if (bundle.containsKey(KEY_SELECTED)) selectedIndex.value = bundle.getInt(KEY_SELECTED)
        if (bundle.containsKey(KEY_VISIBLE)) tabBarVisible.value = bundle.getBoolean(KEY_VISIBLE)
        (bundle.getSerializable(KEY_BADGES) as? Map<String, String>)?.let { badges.value = it }
        (bundle.getSerializable(KEY_DOTS) as? Map<String, Boolean>)?.let { dots.value = it }
    }

    private companion object {
        const val KEY_SELECTED = "tabSelectedIndex"
        const val KEY_VISIBLE = "tabBarVisible"
        const val KEY_BADGES = "tabBadges"
        const val KEY_DOTS = "tabDots"
    }
}
