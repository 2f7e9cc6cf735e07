/*
 * Hosts one mini-app page. onCreate reads pageId, pagePath and pageType from the intent and
 * applies that page's status-bar and orientation config. It then inflates the single-page layout
 * through the wrapContentView hook and places a GZLInnerFragment, carrying the page bundle, into
 * the miniapp_container card. The page is pushed onto the MiniAppStackUtil stack for its miniAppId
 * and extraId on create and popped in onDestroy, and halfPageManager is told when the page is
 * created and when it finishes. setupWindow runs after the card container is found and before the
 * edge-to-edge insets handling, so subclasses can style the window first.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.ICacheActivityBundle
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.PageBean
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil

open class GZLActivity : GZLBaseActivity(), ICacheActivityBundle {

    /**
     * Set only from the "pageId" intent extra in onCreate, and null until then or when that extra
     * is missing.
     */
    var pageId: String? = null
        private set
    private var pagePath: String? = null

    /**
     * Created in onCreate. Because the property is lateinit, getPageBeans and getCurrentFragment
     * throw if they are called before that.
     */
    open lateinit var fragment: GZLInnerFragment

    /**
     * Hook called in onCreate between inflation and setContentView. The default returns the layout
     * unchanged, and whatever view it returns becomes the content.
     */
    open fun wrapContentView(contentView: View): View {
        return contentView
    }

    /**
     * 应用当前页面的页面配置（状态栏样式、屏幕方向）
     */
    fun applyPageConfig() {
        // Returns silently when there is no mini app, no page map, or no entry for the formatted
        // pagePath.
        val config = miniApp?.miniAppConfig?.pages?.get(GZLMiniAppUtil.formatPagePath(pagePath)) ?: return
        MiniAppThemeUtil.applyStatusBarStyle(this, config)
        setOrientation(config.pageOrientation)
    }

    override fun finish() {
        // halfPageManager is notified before the base finish runs.
        miniApp?.halfPageManager?.onActivityFinish(this)
        super.finish()
    }

    override fun getPageBeans(): List<PageBean> {
        // Always reports exactly one page, built from the fragment's id, bundle, WebView and
        // WebView parent.
        return arrayListOf(
            PageBean(
                pageId = fragment.getPageIdValue(),
                bundle = fragment.buildBundle(),
                webView = fragment.getWebViewInstance(),
                parentViewGroup = fragment.getWebViewParent()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read first because applyPageConfig and the page bundle below both depend
        // on pagePath and pageId.
        pageId = intent.getStringExtra("pageId")
        pagePath = intent.getStringExtra("pagePath")
        pageType = intent.getStringExtra("pageType")
        fragment = GZLInnerFragment()

        applyPageConfig()

        // 子类可以包装加载出的布局
        val inflatedView = LayoutInflater.from(this).inflate(R.layout.activity_single_page, null)
        val rootView = wrapContentView(inflatedView)
        setContentView(rootView)

        val bundle =
            NavigatorSpecImp.createPageBundle(miniAppId, extraId, pageId, pagePath)
        bundle.putSerializable("pageConfig", pageConfig)
        fragment.arguments = bundle
        // Looked up only after setContentView, since the container exists only once the layout is
        // installed. setupWindow and the insets block below both rely on it.
        cardContainer = findViewById(R.id.miniapp_container)
        supportFragmentManager.beginTransaction()
            .replace(R.id.miniapp_container, fragment)
            .commit()
        MiniAppStackUtil.obtain(miniAppId, extraId).pushPage(pageId, pagePath, this)
        val closeOthers = this.intent?.getStringExtra("closeOthers")
        if ("closeOthers" == closeOthers) {
            // Clearing the extra stops a recreated activity, which receives the same intent, from
            // closing pages a second time.
            this.intent.putExtra("closeOthers", "")
            MiniAppStackUtil.obtain(miniAppId, extraId).sendPageFinish(hashCode())
        }

        // Hook point: subclasses (GZLHalfPageActivity) configure the window here,
        // before the status bar insets adjustment.
        setupWindow()

        miniApp?.halfPageManager?.onActivityCreated(this)

        // 非 pad 端且卡片容器存在时才做沉浸式处理
        if (!GZLPadUtil.isPadDevice() && !StatusBarUtil.shouldKeepStatusBar(this) && cardContainer != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            // When the theme is enabled, both bar appearances are set to non-light, so the system
            // icons are drawn light.
            val dark = MiniAppThemeUtil.isThemeEnabled()
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = !dark
                isAppearanceLightNavigationBars = !dark
            }

            cardContainer?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    GZLLog.debug("E2E - > ${localClassName}", "systemBarsInsets: ${systemBarsInsets}")

                    // 只在底部留出系统栏的高度
                    val card = v as CardView
                    // Only the bottom content padding changes. For example, a 48 px navigation bar
                    // gives 48 px of bottom padding, while the other three sides keep their
                    // current values. The insets are returned unchanged.
                    card.setContentPadding(card.contentPaddingLeft, card.contentPaddingTop, card.contentPaddingRight, systemBarsInsets.bottom)
                    insets
                }
            }
        }
    }

    /**
     * Template method for subclasses to configure the window.
     * Called in onCreate before the status bar insets listener is set.
     */
    open fun setupWindow() {
        // Default: no-op. Subclasses override to customize window.
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the pushPage call in onCreate.
        MiniAppStackUtil.obtain(miniAppId, extraId).popPage(this)
    }

    override fun getCurrentFragment(): GZLInnerFragment {
        return fragment
    }

    /**
     * No state is saved for this page.
     */
    override fun buildSaveBundle(): Bundle? {
        return null
    }

}
