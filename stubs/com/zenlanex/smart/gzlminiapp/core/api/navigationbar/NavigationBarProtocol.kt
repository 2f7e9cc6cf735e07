package com.zenlanex.smart.gzlminiapp.core.api.navigationbar

/**
 * Stand-in for the mini-app container SDK's navigation-bar protocol of a page container (not in
 * the tree).
 */
interface NavigationBarProtocol {
    fun hideHomeButton(callBack: VoidCallBack?)

    fun hideNavigationBarLoading(callBack: VoidCallBack?)

    fun setNavigationBarColor(
        frontColorIn: String?,
        backgroundColorIn: String?,
        animation: AnimPropObject?,
        callBack: VoidCallBack?
    )

    fun setNavigationBarColorAnim(
        frontColor: String?,
        backgroundColor: String?,
        animation: AnimPropObject?,
        resultCallback: VoidCallBack?,
        callBack: ((Int?) -> Unit?)?
    )

    fun setNavigationBarTitle(title: String?, callBack: VoidCallBack?)

    fun showNavigationBarLoading(callback: VoidCallBack?)
}
