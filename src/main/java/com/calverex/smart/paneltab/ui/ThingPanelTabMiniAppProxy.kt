/*
 * Adapts a Fragment so that mini-app container, navigation, navigation-bar, debug, background and
 * pull-refresh calls reach the fragments it hosts in its childFragmentManager. Most calls go only
 * to the first child fragment, and only when that child implements the interface the call belongs
 * to; otherwise the call is dropped. Background-style and pull-refresh calls instead go to every
 * child that implements the matching interface. Queries return null or false when there is no
 * child or the first child does not fit. Subclasses must supply hideCustomMiniAppPageLoading and
 * setMiniAppPageBackground, and must add the child fragments themselves.
 */
package com.calverex.smart.paneltab.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenlanex.smart.gzlminiapp.core.api.background.BackgroundProtocol
import com.zenlanex.smart.gzlminiapp.core.api.bean.GZLBoardItem
import com.zenlanex.smart.gzlminiapp.core.api.callback.IChannelCallback
import com.zenlanex.smart.gzlminiapp.core.api.container.IContainerView
import com.zenlanex.smart.gzlminiapp.core.api.debug.IDebugKitSpec
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.AnimPropObject
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.NavigationBarProtocol
import com.zenlanex.smart.gzlminiapp.core.api.navigationbar.VoidCallBack
import com.zenlanex.smart.gzlminiapp.core.api.navigator.INavigatorSpec
import com.zenlanex.smart.gzlminiapp.core.api.pullrefresh.IUniScrollManagerSpec

/**
 * thing mini app proxy
 *
 */
abstract class ThingPanelTabMiniAppProxy : Fragment(),
    IUniScrollManagerSpec,
    IDebugKitSpec,
    NavigationBarProtocol,
    BackgroundProtocol,
    INavigatorSpec,
    IContainerView {

    /**
     * Script evaluation goes to the first child only, and only if it implements IDebugKitSpec; the
     * script string is passed unchanged, null included.
     */
    override fun evaluateScript(script: String?) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IDebugKitSpec)?.evaluateScript(script)
        }
    }

    override fun getCurrentBundle(): Bundle? {
        // Without this check, fragments[0] on an empty list would throw IndexOutOfBoundsException
        // instead of reporting that no page is known.
        if (childFragmentManager.fragments.isEmpty()) {
            return null
        }
        // The safe cast yields null when the first child is not an IContainerView, so a null
        // result can mean either no child or a child of another type.
        return (childFragmentManager.fragments[0] as? IContainerView)?.getCurrentBundle()
    }

    override fun getCurrentPageId(): String? {
        if (childFragmentManager.fragments.isEmpty()) {
            return null
        }
        return (childFragmentManager.fragments[0] as? IContainerView)?.getCurrentPageId()
    }

    /**
     * Left abstract, so hiding the custom page loading is handled by the subclass itself, not
     * forwarded to a child.
     */
    abstract override fun hideCustomMiniAppPageLoading()

    /**
     * When there is no child, or the first child is not a NavigationBarProtocol, callBack is never
     * invoked here, so a caller waiting on it gets no reply.
     */
    override fun hideHomeButton(callBack: VoidCallBack?) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.hideHomeButton(callBack)
        }
    }

    override fun hideMenuButton() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.hideMenuButton()
        }
    }

    override fun hideNavigationBarLoading(callBack: VoidCallBack?) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.hideNavigationBarLoading(
                callBack
            )
        }
    }

    /**
     * key and onlyCurrent go through as given; this class keeps no red-dot state of its own.
     */
    override fun hideRedBot(key: String, onlyCurrent: Boolean) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.hideRedBot(key, onlyCurrent)
        }
    }

    override fun hideStatusBar() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.hideStatusBar()
        }
    }

    /**
     * Returns false in three cases: no child, a first child that is not an IUniScrollManagerSpec,
     * or a child that itself answers false. The elvis operator turns the null from a failed cast
     * into false.
     */
    override fun isCurrentMiniAppFragment(miniAppId: String?): Boolean {
        if (childFragmentManager.fragments.isEmpty()) {
            return false
        }
        return (childFragmentManager.fragments[0] as? IUniScrollManagerSpec)?.isCurrentMiniAppFragment(
            miniAppId
        ) ?: false
    }

    /**
     * Navigation targets only fragments[0]. With two children, where only the second implements
     * INavigatorSpec, the call is dropped and callback is not called by this class.
     */
    override fun navigateBack(url: String?, delta: Int?, callback: IChannelCallback) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? INavigatorSpec)?.navigateBack(
                url,
                delta,
                callback
            )
        }
    }

    override fun navigateTo(url: String?, type: String?, callback: IChannelCallback) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? INavigatorSpec)?.navigateTo(
                url,
                type,
                callback
            )
        }
    }

    override fun reLaunch(url: String?, callback: IChannelCallback) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? INavigatorSpec)?.reLaunch(url, callback)
        }
    }

    override fun redirectTo(url: String?, callback: IChannelCallback) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? INavigatorSpec)?.redirectTo(url, callback)
        }
    }

    /**
     * onlyCurrent and the menus list are handed over as received, so an empty list reaches the
     * child as empty.
     */
    override fun resetBordMenus(onlyCurrent: Boolean, menus: List<GZLBoardItem>) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.resetBordMenus(
                onlyCurrent,
                menus
            )
        }
    }

    override fun resetSystemMenus(
        onlyCurrent: Boolean,
        menus: List<GZLBoardItem>
    ) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.resetSystemMenus(
                onlyCurrent,
                menus
            )
        }
    }

    override fun setBackgroundColor(backgroundColor: String?) {
        // Unlike the single-target calls, this loops over every child. Each one implementing
        // BackgroundProtocol gets the same color, in list order; other children are skipped, and
        // an empty list does nothing.
        for (fragment in childFragmentManager.fragments) {
            (fragment as? BackgroundProtocol)?.setBackgroundColor(backgroundColor)
        }
    }

    /**
     * Same fan-out as setBackgroundColor: every BackgroundProtocol child receives the same
     * textStyle.
     */
    override fun setBackgroundTextStyle(textStyle: String?) {
        for (fragment in childFragmentManager.fragments) {
            (fragment as? BackgroundProtocol)?.setBackgroundTextStyle(textStyle)
        }
    }

    /**
     * Left abstract, so the page background is set by the subclass rather than by the children
     * that setBackgroundColor reaches.
     */
    abstract override fun setMiniAppPageBackground(backgroundColor: String?)

    /**
     * Both color strings and the animation are passed through unchanged, null included.
     */
    override fun setNavigationBarColor(
        frontColorIn: String?,
        backgroundColorIn: String?,
        animation: AnimPropObject?,
        callBack: VoidCallBack?
    ) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.setNavigationBarColor(
                frontColorIn,
                backgroundColorIn,
                animation,
                callBack
            )
        }
    }

    /**
     * Two callbacks travel together here: resultCallback of type VoidCallBack, and callBack, a
     * function taking a nullable Int. Both are passed through untouched, and neither is called
     * when the first child is missing or of another type.
     */
    override fun setNavigationBarColorAnim(
        frontColor: String?,
        backgroundColor: String?,
        animation: AnimPropObject?,
        resultCallback: VoidCallBack?,
        callBack: ((Int?) -> Unit?)?
    ) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.setNavigationBarColorAnim(
                frontColor,
                backgroundColor,
                animation,
                resultCallback,
                callBack
            )
        }
    }

    override fun setNavigationBarTitle(title: String?, callBack: VoidCallBack?) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.setNavigationBarTitle(
                title,
                callBack
            )
        }
    }

    /**
     * The board is shown only by the first child, and only if it is an IContainerView.
     */
    override fun showBoard() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.showBoard()
        }
    }

    override fun showMenuButton() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.showMenuButton()
        }
    }

    override fun showNavigationBarLoading(callback: VoidCallBack?) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? NavigationBarProtocol)?.showNavigationBarLoading(
                callback
            )
        }
    }

    override fun showRedBot(key: String, onlyCurrent: Boolean) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.showRedBot(key, onlyCurrent)
        }
    }

    override fun showStatusBar() {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? IContainerView)?.showStatusBar()
        }
    }

    /**
     * Every child implementing IUniScrollManagerSpec receives the same miniAppId. With three such
     * children, all three get the call, not just the first.
     */
    override fun startPullDownRefresh(miniAppId: String?) {
        for (fragment in childFragmentManager.fragments) {
            (fragment as? IUniScrollManagerSpec)?.startPullDownRefresh(miniAppId)
        }
    }

    /**
     * Mirrors startPullDownRefresh and reaches the same set of children, so every child that was
     * told to start is also told to stop.
     */
    override fun stopPullDownRefresh(miniAppId: String?) {
        for (fragment in childFragmentManager.fragments) {
            (fragment as? IUniScrollManagerSpec)?.stopPullDownRefresh(miniAppId)
        }
    }

    /**
     * Tab switching follows the single-target rule: only an INavigatorSpec first child handles it.
     */
    override fun switchTab(url: String?, callback: IChannelCallback) {
        if (childFragmentManager.fragments.isNotEmpty()) {
            (childFragmentManager.fragments[0] as? INavigatorSpec)?.switchTab(url, callback)
        }
    }

    /**
     * This overload also passes extraId to the first child and uses the same false fallback when
     * there is no child or the child does not fit.
     */
    override fun isCurrentMiniAppFragment(miniAppId: String?, extraId: String?): Boolean {
        if (childFragmentManager.fragments.isEmpty()) {
            return false
        }
        return (childFragmentManager.fragments[0] as? IUniScrollManagerSpec)?.isCurrentMiniAppFragment(
            miniAppId,
            extraId
        ) ?: false
    }
}
