/*
 * Applies a page's navigation-style config to the native chrome: the toolbar, the status bar and
 * the top spacing of the content. Every choice turns on isNavigationStyleCustom(). Custom style
 * hides the toolbar and makes the status bar transparent. Other styles show the toolbar and paint
 * the status bar and container root with the navigation bar background colour.
 * applyStatusBarMargin uses a fixed top margin, a window-insets listener, or both, depending on
 * the edge-to-edge check. Pad mode skips the margin.
 */
package com.zenlanex.smart.gzlminiapp.core.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppPageConfig
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLNavigationBar
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

object MiniAppThemeUtil {

    /**
     * 获取当前App是否开启小程序浅深色模式
     */
    @JvmStatic
    fun isThemeEnabled(): Boolean {
        return GZLWrapper.isMiniAppThemeEnabled()
    }

    /**
     * Runs as the container's insets listener and returns the insets unconsumed. The bottom inset
     * is only logged; for example, a top inset of 72 px at density 3.0 logs as 24 dp.
     */
    private fun applyStatusBarInsets(
        webViewContainer: View,
        pageConfig: MiniAppPageConfig,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        GZLLog.debug(
            "E2E - > setStatusBarMarginTop ",
            "systemBarsInsets: $systemBarsInsets, top(dp): ${systemBarsInsets.top / webViewContainer.resources.displayMetrics.density}, bottom(dp): ${systemBarsInsets.bottom / webViewContainer.resources.displayMetrics.density}"
        )
        // Custom style writes back the current paddingTop, keeping the layout's value. Other
        // styles replace it with the system-bar top, so repeated inset passes do not add up.
        view.updatePadding(
            top = if (pageConfig.isNavigationStyleCustom()) {
                // 自定义模式保留配置的 paddingTop，不使用系统指定的 paddingTop
                view.paddingTop
            } else {
                // 其他模式设置为系统指定的 paddingTop
                systemBarsInsets.top
            }
        )
        return insets
    }

    fun applyNavigationBar(
        miniApp: MiniApp?,
        pageConfig: MiniAppPageConfig,
        toolBar: GZLNavigationBar?,
        updateTitle: Boolean?,
        webViewContainerRoot: View? = null
    ) {
        // A null toolbar skips everything, including the root background.
        toolBar?.let {

            // Colours are applied in both branches, even in custom style where the toolbar is
            // hidden.
            if (pageConfig.isNavigationStyleCustom()) {
                toolBar.visibility = View.GONE
            } else {
                toolBar.visibility = View.VISIBLE
                // 更新标题文字
                if (updateTitle == true) {
                    toolBar.setNavigationBarTitle(pageConfig.getNavigationBarTitleText(miniApp), null)
                }
            }
            // 更新颜色
            toolBar.setNavigationBarColor(
                pageConfig.getNavigatorBarTextColor(),
                pageConfig.getNavigationBarBackgroundColor(), null, null
            )

            // The configured color string is parsed with the same parser as the status bar.
            if(!pageConfig.isNavigationStyleCustom() && webViewContainerRoot != null) {
                // In custom style the root is left with its own background.
                webViewContainerRoot.setBackgroundColor(GZLColorUtil.parseColor(
                    pageConfig.getNavigationBarBackgroundColor()))
            }
        }
    }

    fun applyStatusBarStyle(
        activity: Activity,
        pageConfig: MiniAppPageConfig
    ) {
        // Custom style calls setTransparentStatusBar and then fitStatusBar; other styles colour
        // the status bar with the same background value that applyNavigationBar uses.
        if (pageConfig.isNavigationStyleCustom()) {
            StatusBarUtil.setTransparentStatusBar(activity)
            StatusBarUtil.fitStatusBar(activity)
        }else{
            StatusBarUtil.setStatusBarColor(
                activity,
                GZLColorUtil.parseColor(pageConfig.getNavigationBarBackgroundColor())
            )
        }
    }

    /**
     * 设置状态栏的顶部 margin。
     * @param pageConfig 配置文件，包含导航栏相关信息。
     * @param view 需要设置顶部 margin 的视图。
     * @param webViewContainer web 容器
     */
    fun applyStatusBarMargin(
        pageConfig: MiniAppPageConfig,
        view: View?,
        webViewContainer: View?
    ) {
        view?.let {
            // The edge-to-edge branch needs both the running SDK and the app's targetSdkVersion at
            // or above EDGE_TO_EDGE_SDK; if either is lower, the legacy branch runs.
            val check1 = Build.VERSION.SDK_INT >= StatusBarUtil.EDGE_TO_EDGE_SDK
            val check2 = it.context.applicationInfo.targetSdkVersion >= StatusBarUtil.EDGE_TO_EDGE_SDK
            if (check1 && check2) {
                if (!GZLPadUtil.isPadMiniAppEnabled()) {
                    // The cast requires FrameLayout params and throws otherwise; the margin equals
                    // the status bar height.
                    val params = it.layoutParams as FrameLayout.LayoutParams
                    params.topMargin = StatusBarUtil.getStatusBarHeight(it.context)
                    it.layoutParams = params
                }
                it.setVisibility(View.VISIBLE)
                // Without a container, only the margin and visibility are applied on this path.
                webViewContainer?.let { wvPrj->
                    // 绑定 WindowInsets 监听器
                    ViewCompat.setOnApplyWindowInsetsListener(wvPrj) { view, insets ->
                        applyStatusBarInsets(wvPrj, pageConfig, view, insets)
                    }
                }

            } else {
                if(!GZLPadUtil.isPadMiniAppEnabled()) {
                    // The legacy path sets the margin only for custom style outside pad mode; the
                    // view is made visible either way.
                    if (pageConfig.isNavigationStyleCustom()) {
                        val params = it.layoutParams as FrameLayout.LayoutParams
                        params.topMargin = StatusBarUtil.getStatusBarHeight(it.context)
                        it.layoutParams = params
                    }
                }
                it.setVisibility(View.VISIBLE)
            }
        }
    }
}
