/*
 * Tracks whether the app runs on a foldable and whether split rendering is enabled, publishes both
 * as state flows, and computes window metrics and the left-pane split ratio. onHomeCreated starts
 * listening to window layout changes, which update the foldable flag and re-run isSupportSplit. It
 * then collects supportSplit to choose a cached split rule, clear the stack when splitting turns
 * off, and fire ThingSplitInfo. The SplitRuleContainer calls other than tag and create are
 * forwarded to ruleContainer, which starts as NoSplit and can be replaced at runtime.
 */
package com.calverex.basic.split

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.window.embedding.SplitController
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator

import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.common.ktx.getIntKv
import com.calverex.smart.common.ktx.getResBool
import com.calverex.smart.common.ktx.resolveActivity
import com.calverex.smart.common.ktx.simpleStart
import com.calverex.smart.thingpackconfig.PackConfig

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object ThingSplitController : SplitRuleContainer {

    /**
     * 应用是否运行于折叠屏上
     */
    internal val foldable = MutableStateFlow(false)
    /**
     * 本次启动是否支持拆分
     */
    private val _split = MutableStateFlow(false)
    /**
     * 是否支持拆分
     */
    val supportSplit: Flow<Boolean> = _split

    /**
     * 折叠屏是否可用
     */
    val foldableScreen: Flow<Boolean> = foldable

    /**
     * Key read through getIntKv as the split policy: 0 follows the configuration, 1 enables
     * splitting only when the configuration allows it, and any other value disables it.
     */
    const val SPLIT_SWITCH = "app_support_split_window"

    /**
     * 返回当前window的大小，单位px
     *
     * Returns the current window metrics for the [Activity].
     */
    @JvmStatic
    fun getCurrentWindowSize(activity: Activity): WindowMetrics {
        return WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity)
    }

    /**
     * 从[Context]解析出Activity并返回当前window的大小，无法解析出Activity时抛出异常
     */
    @JvmStatic
    fun getCurrentWindowSize(context: Context): WindowMetrics {
        // The Context overloads need an Activity and throw instead of returning metrics when none
        // resolves.
        val activity = context.resolveActivity() ?:
        throw IllegalArgumentException("${context::class.qualifiedName} is not activity")
        return getCurrentWindowSize(activity)
    }

    /**
     * 返回window的最大大小，单位px
     */
    @JvmStatic
    fun getFullWindowSize(activity: Activity): WindowMetrics {
        return WindowMetricsCalculator.getOrCreate()
            .computeMaximumWindowMetrics(activity)
    }

    /**
     * 从[Context]解析出Activity并返回window的最大大小，无法解析出Activity时抛出异常
     */
    @JvmStatic
    fun getFullWindowSize(context: Context): WindowMetrics {
        val activity = context.resolveActivity() ?:
        throw IllegalArgumentException("${context::class.qualifiedName} is not activity")
        return getFullWindowSize(activity)
    }

    /**
     * 获取拆分比例
     */
    @JvmStatic
    fun getSplitRatio(activity: Activity): Float {
        val size = getFullWindowSize(activity)
        return if (foldable.value) {
            // On foldables this is always 0.5; otherwise the pane width is 9/16 of the height, for
            // example 1600*9/16/2560 ≈ 0.35 for a 2560x1600 window.
            1f * size.bounds.width() / 2 / size.bounds.width()
        } else {
            1f * size.bounds.height() * 9 / 16 / size.bounds.width()
        }
    }

    /**
     * 当前是否为折叠屏
     */
    @JvmStatic
    fun isFoldable() = foldable.value

    /**
     * 判断APK、操作系统是否支持拆分，**该方法并不判断应用当前是否是折叠屏状态。**
     */
    @JvmStatic
    fun isSplitConfigOk(context: Context): Boolean {
        // The pack flag, which defaults to the resource boolean, is checked first, so
        // SplitController is queried only when that flag is true.
        if (!PackConfig.getBoolean(
                "is_support_split_window",
                com.calverex.smart.basic.wrapper.R.bool.is_support_split_window.getResBool()
        )) {
            return false
        }
        val splitController = SplitController.getInstance(context)
        return splitController.splitSupportStatus == SplitController.SplitSupportStatus.SPLIT_AVAILABLE
    }

    @JvmStatic
    fun isSupportSplit(context: Context): Boolean {
        // 如果配置的policy是有，则尊重配置
        val policy = SPLIT_SWITCH.getIntKv(0)
        val enableByPolicy = if (policy == 0) {
            isSplitConfigOk(context)
        } else {
            isSplitConfigOk(context) && policy == 1
        }

        val currentActivity = context.resolveActivity()
        if (currentActivity is FragmentActivity) {
            // The new value is emitted inside the activity's lifecycle scope, so the value
            // returned below is whatever _split holds at return, and observers get the update
            // through supportSplit. Without a FragmentActivity, nothing is emitted.
            currentActivity.lifecycleScope.launch {

                // 只有启用policy，并且Pad | foldable，才判定为用split渲染
                _split.emit(enableByPolicy && (ThingPadUtil.isPad() || foldable.value))
            }
        }
        log("support embed:$enableByPolicy, is pad:${ThingPadUtil.isPad()}, foldable:${foldable.value}")
        return _split.value
    }

    override val tag: String
        get() = super.tag
    override fun create() = super.create()
    override fun destroy() {
        ruleContainer.destroy()
    }
    override fun canFinish() = ruleContainer.canFinish()
    override fun interceptNewIntent(intent: Intent, top: Int): Boolean {
        return ruleContainer.interceptNewIntent(intent, top)
    }

    override fun interceptStartActivity(
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ): Boolean {
        return ruleContainer.interceptStartActivity(intent, requestCode, options)
    }

    override fun interceptRouter(origin: UrlBuilder): UrlBuilder {
        return ruleContainer.interceptRouter(origin)
    }

    /**
     * Assign another SplitRuleContainer here to change how intents, activity starts and routes are
     * intercepted.
     */
    var ruleContainer: SplitRuleContainer = NoSplit

    private fun log(message: String) = L.i("ThingSplitController", message)

    @JvmStatic
    fun onHomeCreated(activity: FragmentActivity) {
        activity.onWindowLayoutInfoChange()
        activity.lifecycleScope.launch {
            // Captured before collection starts, so the first value a StateFlow delivers decides a
            // rule only when the mode differs from this value or no rule is cached yet.
            var lastSplit = _split.value

            // The safe-area sizes are computed once here, before collection starts, and not again
            // on each later mode change.
            LargeScreen.modeChanged(activity)
            /**
             * @see LargeScreen#safeAreaSizeForNormalActivity
             */

            supportSplit.collectLatest { splitMode ->
                val needDecideRule = lastSplit != splitMode ||
                        HomeSplitContainer.lastCheckRule == null
                /**
                 * <h1>规则应用</h1>
                 * 如果没有缓存的Rule,或者状态反转，则需要更新改合适的Rule
                 */
                if (needDecideRule) {
                    // The result is cached on HomeSplitContainer, so a later onHomeCreated that
                    // starts in the same mode reuses it instead of deciding again.
                    ThingDeepLinkParser.checkCanSplitInner(activity, splitMode).also {
                        HomeSplitContainer.lastCheckRule = it
                    }
                    log("lastCheckRule=${HomeSplitContainer.lastCheckRule}")
                    // 手机主页面不需要控制当前界面是否可以被环绕
                    if (!splitMode) {
                        // 窗口没有拆分，清除栈
                        HomeSplitContainer.clearTop(activity)
                        HomeSplitContainer.interactWithBanMenu(activity)
                    }
                    // 应用状态变更
                    lastSplit = splitMode

                    // 触发SplitInfo回调
                    fire(ThingSplitInfo)
                }
            }
        }
    }

    /**
     * 监听窗口布局变化
     */
    private fun FragmentActivity.onWindowLayoutInfoChange() {
        simpleStart {
            lifecycleScope.launch {
                // Each layout update sets foldable from whether any FoldingFeature is present,
                // then re-runs isSupportSplit, which can emit a new split value to the collector
                // in onHomeCreated.
                WindowInfoTracker.getOrCreate(this@onWindowLayoutInfoChange)
                    .windowLayoutInfo(this@onWindowLayoutInfoChange)
                    .collect { layoutInfo ->
                        // 存在折叠特性时视为折叠屏，并重新判断是否拆分
                        foldable.value = layoutInfo.displayFeatures.any { it is FoldingFeature }
                        isSupportSplit(this@onWindowLayoutInfoChange)
                    }
            }
        }
    }

}
