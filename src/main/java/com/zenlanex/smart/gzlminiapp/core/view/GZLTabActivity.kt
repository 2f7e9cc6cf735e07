/*
 * Hosts a mini app's tab pages: a ViewPager2 with swiping turned off shows one GZLInnerFragment
 * per tab, and a BottomNavigationView is the only way to switch between them. onCreate reads the
 * launching intent through applyIntent, which fills the page ids, tab paths and tabCount. Only
 * then does initViewPager size the adapter and the menu from them. The page is registered on the
 * mini app stack until onDestroy pops it. The ITabSpec calls only write to TabViewModel; its
 * LiveData observers, wired after the menu exists, redraw colours, icons, dots, badges, the
 * checked item, the pager page and the bar's visibility. buildSaveBundle writes the selected tab
 * and the view model state back into the intent for caching.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.ICacheActivityBundle
import com.zenlanex.smart.gzlminiapp.core.api.ICacheFragmentBundle
import com.zenlanex.smart.gzlminiapp.core.api.tabbar.ITabSpec
import com.zenlanex.smart.gzlminiapp.core.event.IThemeChangeEvent
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.utils.DrawableUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLColorUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppCacheUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppStackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.PageBean
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.view.viewmodel.TabViewModel
import com.calverex.android.eventbus.ThingLiveBus

open class GZLTabActivity : GZLBaseActivity(), ITabSpec, ICacheActivityBundle {

    /**
     * Scoped to this activity by ViewModelProvider; tab bar changes go through it and are drawn by
     * the observers registered in observeTabViewModel.
     */
    private lateinit var tabViewModel: TabViewModel
    /**
     * Number of pager pages and menu items; applyIntent takes it from pageIds.size, not from the
     * tab bar config list, and the adapter uses it as its item count.
     */
    private var tabCount = 0
    /**
     * Full path from the intent, possibly with a query string; createFragment hands it to the
     * selected tab's page so that the query is kept.
     */
    private var pagePath: String? = null
    private val tag = "GZLTabActivity"

    /**
     * Page ids by tab position, parallel to tabPagePaths; readIntentExtras replaces the whole list
     * and leaves it empty when the extra is missing.
     */
    private var pageIds: ArrayList<String> = ArrayList()
    /**
     * Tab paths in tab bar config order, appended in applyIntent; index i here matches menu item i
     * and pager page i.
     */
    private val tabPagePaths: ArrayList<String> = ArrayList()

    /**
     * Fragments created by the adapter, stored by position so getCurrentFragment can find the page
     * on screen; a slot stays null until its page is created.
     */
    private val tabFragments = arrayOfNulls<GZLInnerFragment>(8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_page)
        cardContainer = findViewById(R.id.miniapp_tab_container)

        tabViewModel = ViewModelProvider(this)[TabViewModel::class.java]
        //初始化完成

        ThingLiveBus.of(IThemeChangeEvent::class.java).a().observe(this) {
            // On a theme change the configured tab bar is pushed to the view model again so its
            // observer can redraw the bar.
            miniApp?.miniAppConfig?.tabBar?.let { tabConfig ->
                tabViewModel.updateTabBarConfig(tabConfig)
            }
        }

        // Must run before initViewPager, because it fills pageIds, tabPagePaths and tabCount,
        // which the adapter and the menu setup read.
        intent?.let { applyIntent(it) }
        initViewPager()

        // Registered after initViewPager has added the menu items, since the observers look those
        // items up by tab position.
        observeTabViewModel()

        val intent = intent
        // The extra is blanked right after use, so the same intent read again does not send the
        // page finish a second time.
        if ("closeOthers" == intent?.getStringExtra("closeOthers")) {
            intent.putExtra("closeOthers", "")
            MiniAppStackUtil.obtain(miniAppId, extraId)
                .sendPageFinish(hashCode())
        }


        // Edge-to-edge drawing is applied only on non-pad devices that are not already full screen
        // and have the tab container; both system bars become transparent over the content.
        if (!GZLPadUtil.isPadDevice() && !StatusBarUtil.isFullScreen(this) && cardContainer != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

            // App 主题模式，决定 浅色模式和深色模式
            val isDarkMode = MiniAppThemeUtil.isThemeEnabled()
            // 这里设置标示,电量图标和返回按钮等的主题色是否是深色的。
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            // A light bar appearance means dark icons, so light icons are used exactly when the
            // app theme is dark.
            insetsController.isAppearanceLightStatusBars = !isDarkMode
            insetsController.isAppearanceLightNavigationBars = !isDarkMode
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the pushPageWithIds in applyIntent, so the stack no longer lists this activity.
        MiniAppStackUtil.obtain(miniAppId, extraId)
            .popPage(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A switchTab intent only changes the selection of an existing tab. The query is stripped
        // before matching, so pages/b?x=1 matches pages/b, and an unknown path (index -1) is
        // ignored.
        if (intent.hasExtra("switchTab")) {
            val index = tabPagePaths.indexOf(GZLMiniAppUtil.getPathWithoutQuery(intent.getStringExtra("pagePath")))
            if (index > -1 && index < tabCount) {
                tabViewModel.selectTab(index)
            }
            return
        }
        // Any other intent rereads the ids and the path and builds a fresh adapter; tabCount and
        // tabPagePaths keep the values set in onCreate.
        readIntentExtras(intent)
        initViewPager()
    }

    fun readIntentExtras(intent: Intent) {
        // getStringArrayListExtra returns null when the extra is absent, so the !! throws and the
        // catch falls back to an empty list.
        pageIds = try {
            intent.getStringArrayListExtra("pageIds")!!
        } catch (e: Exception) {
            arrayListOf()
        }
        pagePath = intent.getStringExtra("pagePath")
        // Reapplies the configured tab bar so the observers draw its titles, icons and colours.
        miniApp?.miniAppConfig?.tabBar?.let { tabBar ->
            tabViewModel.updateTabBarConfig(tabBar)
        }
    }

    fun applyIntent(intent: Intent) {
        readIntentExtras(intent)
        // Finds the config entry whose path equals the intent path as parsed by NavigatorDelegate;
        // it serves only as the default selection.
        val targetTab = miniApp?.miniAppConfig?.tabBar?.list?.firstOrNull {
            it.pagePath == NavigatorDelegate.parsePagePath(pagePath)
        }

        // An explicit tabSelectedIndex extra, as written by buildSaveBundle, takes priority over
        // the path match; without any tab bar config the default is 0.
        tabViewModel.selectTab(
            intent.getIntExtra(
                "tabSelectedIndex",
                miniApp?.miniAppConfig?.tabBar?.list?.indexOf(targetTab) ?: 0
            )
        )

        miniApp?.miniAppConfig?.tabBar?.list?.forEach { item -> tabPagePaths.add(item.pagePath) }

        // The key joins the app id with the list's toString, e.g. app1/home_tab/[pages/a,
        // pages/b].
        val categoryKey = "$miniAppId/home_tab/$tabPagePaths"
        tabCount = pageIds.size
        MiniAppStackUtil.obtain(miniAppId, extraId).pushPageWithIds(
            pageIds, categoryKey,
            this
        )
        // A cached tab bundle, when present, is restored after selectTab, so its state is the last
        // one written to the view model.
        val cacheUtil = MiniAppCacheUtil.obtain(miniAppId, extraId)
        val bundle = cacheUtil?.getTabBundle()
        if (bundle != null) {
            tabViewModel.restoreFromBundle(bundle)
        }
    }

    override fun buildSaveBundle(): Bundle? {
        // Writes into the activity's own intent, so the returned extras also carry pageIds and
        // pagePath, and a rebuilt activity reads the saved tab back through applyIntent.
        intent.putExtra(
            "tabSelectedIndex",
            findViewById<ViewPager2>(R.id.viewPager).currentItem
        )
        intent.putExtras(tabViewModel.saveToBundle())
        return intent.extras
    }

    override fun setTabBarStyle(
        color: String?,
        selectedColor: String?,
        backgroundColor: String?,
        borderStyle: String?
    ) {
        tabViewModel.setTabBarStyle(color, selectedColor, backgroundColor, borderStyle)
    }

    override fun setTabItem(index: Int?, text: String?, iconPath: String?, selectedIconPath: String?) {
        tabViewModel.setTabItem(index, text, iconPath, selectedIconPath)
    }

    override fun showTabBar(animation: Boolean?) {
        tabViewModel.setTabBarVisible(true, animation ?: false)
    }

    override fun hideTabBar(animation: Boolean?) {
        tabViewModel.setTabBarVisible(false, animation ?: false)
    }

    /**
     * The dot is cleared first because the observers only inspect each item's last child view, so
     * a dot and a badge cannot both be tracked there.
     */
    override fun setTabBadge(index: Int?, text: String?) {
        tabViewModel.hideDot(index)
        tabViewModel.setBadge(index, text)
    }

    /**
     * Only the badge at index is removed; text is not used.
     */
    override fun removeTabBadge(index: Int?, text: String?) {
        tabViewModel.removeBadge(index)
    }

    override fun hideTabDot(index: Int?) {
        tabViewModel.hideDot(index)
    }

    override fun clearTabMark(index: Int?) {
        tabViewModel.removeBadge(index)
        tabViewModel.hideDot(index)
    }

    /**
     * 设置ViewPager
     */
    private fun initViewPager() {
        //设置不允许手动滑动
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        // Keeps every other tab alive, e.g. 4 tabs give a limit of 3. coerceAtLeast(1) is needed
        // because ViewPager2 rejects values below 1 other than its default, which 0 or 1 tab would
        // produce.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit =
            (tabCount - 1).coerceAtLeast(1)
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object :
                FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // Missing entries give a null page id or an empty path, so a page is still
                    // created when pageIds is longer than the tab list.
                    val pageId = if (pageIds.size > position) pageIds[position] else null
                    // On the selected tab, if the intent path contains this tab's path, the full
                    // intent path replaces it; e.g. tab pages/home with intent pages/home?id=3
                    // gives the page pages/home?id=3.
                    var pagePath: String? = if (tabPagePaths.size > position) tabPagePaths[position] else ""
                    // 判断是否为TabBar首页
                    if (position == tabViewModel.selectedIndex() && !TextUtils.isEmpty(this@GZLTabActivity.pagePath) && pagePath != null && this@GZLTabActivity.pagePath?.contains(
                            pagePath
                        ) == true
                    ) {
                        // 此处是去除page首页含有查询参数不生效问题
                        pagePath = this@GZLTabActivity.pagePath
                    }
                    // NavigatorSpecImp builds the fragment arguments from the app id, extra id,
                    // page id and path.
                    val bundle = NavigatorSpecImp.createPageBundle(
                        miniAppId,
                        extraId,
                        pageId,
                        pagePath
                    )
                    val fragment = GZLInnerFragment()
                    fragment.arguments = bundle
                    // Recorded each time the adapter creates this position, so a recreated
                    // fragment replaces the old entry.
                    tabFragments[position] = fragment
                    return fragment
                }

                override fun getItemCount(): Int {
                    return tabCount
                }
            }
        // Jumps without animation to the tab that applyIntent or a switch selected.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tabViewModel.selectedIndex(), false)
        // With one tab or none, the bar is hidden.
        findViewById<BottomNavigationView>(R.id.bottom_nav).visibility =
            if (tabCount <= 1) View.GONE else View.VISIBLE
        // Adds one untitled item per tab not yet in the menu; titles and icons are filled in by
        // the tabBarLiveData observer.
        for (i in findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size() until tabCount) {
            findViewById<BottomNavigationView>(R.id.bottom_nav).menu.add("")
        }
        //禁止tab内图标颜色变化
        findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
        //视口切换监听
        findViewById<BottomNavigationView>(R.id.bottom_nav).setOnNavigationItemSelectedListener {
            // The tab index is the position of the tapped MenuItem within the menu.
            val index = findViewById<BottomNavigationView>(R.id.bottom_nav).menu.children
                .indexOf(it)
            // Route exit is reported only when the tap leaves the current page, passing the id and
            // path of the tapped tab.
            if (findViewById<ViewPager2>(R.id.viewPager).currentItem != index) {
                miniApp?.onRouteExit(pageIds[index], tabPagePaths[index])
            }
            tabViewModel.selectTab(index)
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(
                index,
                false
            )
            // Returning false stops BottomNavigationView from checking the item itself; the
            // selectedIndexLiveData observer checks it after selectTab.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * collect a page bean for every attached fragment
     */
    override fun getPageBeans(): List<PageBean> {
        val list = ArrayList<PageBean>()
        // Each fragment attached to the support fragment manager is cast to ICacheFragmentBundle,
        // so each one must implement it; the order follows the manager's list.
        for (fragment in supportFragmentManager.fragments) {
            val icf = fragment as ICacheFragmentBundle
            list.add(PageBean(icf.pageId(), icf.pagePath(), icf.pageQuery(), icf.pageBundle()))
        }
        return list
    }

    /**
     * get fragment by tab activity
     */
    override fun getCurrentFragment(): GZLInnerFragment? {
        val currentItem = findViewById<ViewPager2>(R.id.viewPager).currentItem
        // Null when the position has no slot or its fragment has not been created yet.
        return if (currentItem < tabFragments.size) tabFragments[currentItem] else null
    }

    fun scheduleRequestLayout() {
        // Lays the container out again half a second later, after pending changes have been
        // posted.
        findViewById<CardView>(R.id.miniapp_tab_container).postDelayed({
            findViewById<CardView>(R.id.miniapp_tab_container).requestLayout()
        }, 500L)
    }

    fun getPageIdList(): ArrayList<String> {
        return pageIds
    }

    fun getTabPagePathList(): ArrayList<String> {
        return tabPagePaths
    }

    override fun stopPullDownRefresh(miniAppId: String?) {
        // Forwards the id to every attached inner fragment.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is GZLInnerFragment) {
                fragment.stopPullDownRefresh(miniAppId)
            }
        }
    }


    fun getCurrentTabIndex(): Int {
        val vp = findViewById<ViewPager2>(R.id.viewPager)
        // findViewById returns a platform type, so the safe call falls back to tab 0 if the pager
        // is absent.
        return vp?.currentItem ?: 0
    }

    fun observeTabViewModel() {
        // Dots arrive as a map keyed by the tab index as a string, e.g. "2" for the third tab.
        tabViewModel.dotLiveData().observe(this) { dots ->
            val bottomNet = findViewById<BottomNavigationView>(R.id.bottom_nav)
            //找到底部导航栏中的
            val bottomTabs = bottomNet.getChildAt(0) as BottomNavigationMenuView
            for (i in 0 until tabCount) {
                try {
                    //得到每个子view，底部菜单每项的view
                    val bottomIcon = bottomTabs.getChildAt(i) as BottomNavigationItemView
                    //图标上的小红点
                    val bottomIconTag =
                        bottomIcon.getChildAt(bottomIcon.childCount - 1)
                    if (dots.containsKey(i.toString())) {
                        // A dot is added only when the item's last child is not already one, so
                        // repeated emissions do not stack dots.
                        if (BADGE_DOT_TAG != bottomIconTag.tag) {
                            //加载小红点布局,并设置一个标识，便于后续查找判断
                            val lbv = LayoutInflater.from(this)
                                .inflate(
                                    R.layout.gzl_layout_badge_dot_view,
                                    bottomTabs,
                                    false
                                )
                            lbv.tag = BADGE_DOT_TAG
                            bottomIcon.addView(lbv)
                        }
                    } else {
                        if (BADGE_DOT_TAG == bottomIconTag.tag) {
                            //图标上的小红点
                            bottomIcon.removeView(bottomIconTag)
                        }
                    }
                } catch (exp: Exception) {
                    // A failure on one tab is logged, and the loop goes on with the next tab.
                    exp.printStackTrace()
                }
            }
        }
        tabViewModel.badgeLiveData().observe(this) { badges ->
            val bottomNet = findViewById<BottomNavigationView>(R.id.bottom_nav)
            //找到底部导航栏中的
            val bottomTabs = bottomNet.getChildAt(0) as BottomNavigationMenuView
            for (i in 0 until tabCount) {
                try {
                    //得到每个子view，底部菜单每项的view
                    val bottomIcon = bottomTabs.getChildAt(i) as BottomNavigationItemView
                    //图标上的角标
                    val bottomIconTag =
                        bottomIcon.getChildAt(bottomIcon.childCount - 1)
                    if (badges.containsKey(i.toString())) {
                        var textView: TextView? = null
                        // The badge view is reused when it is already the last child; otherwise
                        // one is inflated and tagged so later emissions find it.
                        if (BADGE_TAB_TAG != bottomIconTag.tag) {
                            val lbv = LayoutInflater.from(this)
                                .inflate(
                                    R.layout.gzl_layout_badge_view,
                                    bottomTabs,
                                    false
                                )
                            lbv.tag = BADGE_TAB_TAG
                            bottomIcon.addView(lbv)
                            textView = lbv.findViewById(R.id.tv_badge)
                        } else {
                            textView = bottomIconTag.findViewById(R.id.tv_badge)
                        }

                        val badgeText = badges[i.toString()]
                        // Texts of four or more characters show "...": "1000" becomes ..., while
                        // "999" is shown as is.
                        if (badgeText!!.length >= 4) {
                            textView?.text = "..."
                        } else {
                            textView?.text = badgeText
                        }
                    } else {
                        // Removed only when the last child is a badge; a dot in that slot is left
                        // alone.
                        if (BADGE_TAB_TAG == bottomIconTag.tag) {
                            bottomIcon.removeView(bottomIconTag)
                        }
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        }
        // Applies the background and text colours, then gives each menu item the icon and title of
        // the config entry at the same position.
        tabViewModel.tabBarLiveData().observe(this) { tabBar ->
            findViewById<BottomNavigationView>(R.id.bottom_nav).setBackgroundColor(
                GZLColorUtil.parseColor(tabBar.backgroundColor)
            )
            findViewById<BottomNavigationView>(R.id.bottom_nav).itemTextColor =
                GZLColorUtil.createColorStateList(
                    GZLColorUtil.parseColor(tabBar.color),
                    GZLColorUtil.parseColor(tabBar.selectedColor)
                )
            for (i in 0 until findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size()) {
                val item =
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(i)
                // The MenuItem tint setters exist from API 26; clearing them keeps the state-list
                // drawable's own colours for the selected and normal icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    item.iconTintList = null
                    item.iconTintMode = null
                }
                tabBar.list?.get(i)?.let {
                    item.icon = DrawableUtil.createStateListDrawable(
                        this,
                        it.iconPath,
                        it.selectedIconPath, miniApp
                    )
                    item.title = it.getText(miniApp)
                }
            }
            // The config's index is checked and shown in the pager; a bad index is logged instead
            // of crashing.
            val index = tabBar.index
            try {
                findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(index)
                    .isChecked = true
                findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
        tabViewModel.selectedIndexLiveData().observe(this) { index ->
            try {
                findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(index).isChecked =
                    true
                findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //切换底部菜单需要更新方向
            val gzlInnerFragment = getCurrentFragment()
            // In every branch the value passed on equals the current page's configured
            // orientation. If the parent orientation is empty or differs, the page's value is
            // used; otherwise the two are equal. The value may be null when the page sets none.
            val orientation = parentViewModel.currentOrientation()
            var currentPageOrientation: String? = null
            miniApp?.miniAppConfig?.pages?.let {
                currentPageOrientation =
                    it[GZLMiniAppUtil.getPathWithoutQuery(gzlInnerFragment?.pageViewModel?.currentPagePath())]?.pageOrientation
            }
            setOrientation(
                if (TextUtils.isEmpty(orientation) || !TextUtils.equals(
                        orientation,
                        currentPageOrientation
                    )
                ) currentPageOrientation else orientation
            )
        }
        tabViewModel.tabBarVisibleLiveData().observe(this) { show ->
            if (show) {
                // showTabBar and hideTabBar pass false here when their flag is null.
                if (tabViewModel.isAnimated()) {
                    val animIn = AnimationUtils.loadAnimation(
                        this,
                        R.anim.gzl_miniapp_translate_bottom_in
                    )
                    animIn.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            // When animated, the bar is set visible before the animation starts.
                            findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
                    findViewById<BottomNavigationView>(R.id.bottom_nav).startAnimation(animIn)
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
                }
                //显示的时候确保显示在最上层，避免被容器遮挡
                findViewById<BottomNavigationView>(R.id.bottom_nav).bringToFront()
            } else {
                if (tabViewModel.isAnimated()) {
                    val animOut = AnimationUtils.loadAnimation(
                        this,
                        R.anim.gzl_miniapp_translate_bottom_out
                    )
                    // The slide-out starts and the bar is set GONE immediately, not from an
                    // animation listener.
                    findViewById<BottomNavigationView>(R.id.bottom_nav).startAnimation(animOut)
                }
                findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * These tags mark the inflated dot and badge views, so the observers can tell them apart
         * from the item's own children.
         */
        private const val BADGE_DOT_TAG = "MiniAppTabDotView"
        private const val BADGE_TAB_TAG = "MiniAppTabBadgeView"
    }

}
