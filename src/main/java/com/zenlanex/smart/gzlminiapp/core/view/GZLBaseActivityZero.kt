/*
 * Base activity for mini-app pages. It implements React Native's PermissionAwareActivity by
 * keeping registered PermissionListeners and forwarding each permission result to all of them.
 * Every setContentView goes through wrapPanelView, so the pad-style adapter can wrap the content.
 * After starting activities it plays PageAnimUtil's open animation, unless an intent carries a
 * pageAnim extra. On pad, applyPadWindowStyle pushes onto a process-wide depth stack held in the
 * companion and finish pops it, and that depth decides whether a window gets the pad background or
 * a transparent one.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.pad.MiniAppPadStyleAdapter
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper

abstract class GZLBaseActivityZero : AppCompatActivity(), PermissionAwareActivity {

    var miniApp: MiniApp? = null
    //卡片容器
    var cardContainer: CardView? = null

    /**
     * Listeners stay registered until onDestroy. Because this is a HashSet, adding the same
     * listener twice keeps only one entry.
     */
    private val permissionListeners: HashSet<PermissionListener> = HashSet()
    /**
     * Passed to MiniAppPadStyleAdapter when the content is wrapped. Defaults to "full".
     */
    open var pageType: String? = "full"

    /**
     * Only delegates to the base class. The override exists because PermissionAwareActivity
     * declares this method, as it does the other permission methods here.
     */
    override fun checkPermission(permission: String, pid: Int, uid: Int): Int {
        return super.checkPermission(permission, pid, uid)
    }

    override fun checkSelfPermission(permission: String): Int {
        return super.checkSelfPermission(permission)
    }

    override fun finish() {
        super.finish()
        // pad 模式下页面关闭，移除栈顶记录
        if (GZLPadUtil.isPadMiniAppEnabled() && padWindowStack.isNotEmpty()) {
            // The top entry is removed after the base finish, whenever pad mini apps are enabled
            // and the stack is not empty.
            padWindowStack.removeLast()
        }
    }

    /**
     * pad 端配置 Window：圆角、全屏、顶部居中，并按叠层深度设置背景。
     */
    fun applyPadWindowStyle() {
        // Does nothing unless pad mini apps are enabled.
        if (!GZLPadUtil.isPadMiniAppEnabled()) return

        // 圆角
        cardContainer?.radius =
            resources.getDimension(R.dimen.miniapp_pad_corner_radius)

        window?.run {
            val params = attributes ?: WindowManager.LayoutParams()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // The window is made full-size, anchored at the top and centred horizontally, and the
            // dim behind it is cleared below.
            params.gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            this.attributes = params

            // 第一页使用 pad 背景色，之后叠加的页面背景透明
            val backgroundRes = R.color.mini_app_pad_bg
            // Depth decides the background. For example, the first pad page sees an empty stack,
            // gets mini_app_pad_bg and leaves [1]. A second page sees size 1, gets a transparent
            // ColorDrawable(0) and leaves [1, 2].
            if (padWindowStack.size > 0) {
                setBackgroundDrawable(ColorDrawable(0))
            } else {
                setBackgroundDrawableResource(backgroundRes)
            }
            padWindowStack.add(padWindowStack.size + 1)

            val ctx = this@GZLBaseActivityZero
            // The system bars always get the pad background colour, whatever the depth.
            StatusBarUtil.setSystemBarColor(ctx, ctx.resources.getColor(backgroundRes))
            StatusBarUtil.refreshStatusBarStyle(ctx)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate, so it is set before a subclass's onCreate body continues.
        StatusBarUtil.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.wrapper_theme_color_b1)
        )
    }

    override fun onDestroy() {
        // Listeners are released before the base destroy runs.
        permissionListeners.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every registered listener receives every result, and the requestCode is not used to
        // choose one.
        for (listener in permissionListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun requestPermissions(
        permissions: Array<out String>,
        requestCode: Int,
        listener: PermissionListener?
    ) {
        if (listener != null) {
            // The listener is stored before the request is made, so it is already registered when
            // the result arrives.
            permissionListeners.add(listener)
        }
        ActivityCompat.requestPermissions(
            this,
            permissions,
            requestCode
        )
    }

    /**
     * GZLWrapper 判定需要 pad 样式时，用 MiniAppPadStyleAdapter 包装 contentView。
     * null view 时跳过。
     */
    fun wrapPanelView(view: View?): View? {
        // Null views, and any view when pad style is disabled, pass through unchanged.
        if (view == null || !GZLWrapper.isPadStyleEnabled(this)) return view
        // A new adapter is built on every call, from the current miniApp and pageType.
        return MiniAppPadStyleAdapter(miniApp, pageType).wrapInPadLayout(this, view)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflated without a parent so the view can be wrapped before the framework installs it.
        val view = wrapPanelView(LayoutInflater.from(this).inflate(layoutResID, null))
        super.setContentView(view)
    }

    override fun setContentView(view: View?) {
        super.setContentView(wrapPanelView(view))
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return super.shouldShowRequestPermissionRationale(permission)
    }

    override fun startActivities(intents: Array<out Intent>?) {
        // The animation plays after the base call returns, on this activity.
        super.startActivities(intents)
        // The open animation is skipped when a started intent carries pageAnim.
        if (intents?.any { it.hasExtra("pageAnim") } == true) {
            return
        }
        PageAnimUtil.playOpenAnim(this)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Follows the same pageAnim rule as startActivities.
        if (intent?.hasExtra("pageAnim") == true) {
            return
        }
        PageAnimUtil.playOpenAnim(this)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        // Follows the same pageAnim rule as startActivity.
        if (intent?.hasExtra("pageAnim") == true) {
            return
        }
        PageAnimUtil.playOpenAnim(this)
    }

    /**
     * Shared by all instances in the process, so the depth counts across every pad activity. Each
     * entry is the depth it was pushed at, counting from 1.
     */
    companion object {
        /**
         * pad 窗口栈，记录当前叠层深度。
         * 每次 applyPadWindowStyle 时入栈，每次 finish 时出栈。
         */
        private val padWindowStack = ArrayList<Int>()
    }

}
