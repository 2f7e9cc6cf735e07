package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * Stand-in for the mini-app container SDK's host theme (light/dark) listener (not in the tree).
 */
interface OnThemeChangeListener {
    fun onUiModeChanged(isDarkMode: Boolean)
}
