/*
 * Declares theme queries: Int colour getters, a dark-theme flag, a nullable config map, and an
 * alpha colour returned as a String. It also declares registration of theme change listeners.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

/**
 * 使用AppTheme提供的接口
 * */
interface IThemeAdapter {

    fun getAccentColor(): Int
    fun isDarkTheme(): Boolean
    fun getThemeConfig(): MutableMap<String, Any>?
    fun getAlphaColor(alphaType: AlphaType, bgColor: Int): String
    fun getBackgroundColor(): Int
    fun isDarkColor(color: Int): Boolean
    fun getTextColor(): Int
    fun getStatusBarColor(): Int
    fun getNavBarColor(): Int
    fun addThemeChangeListener(listener: OnThemeChangeListener)
    fun getPrimaryColor(): Int
    fun getSecondaryColor(): Int
}
