/*
 * Shows a loading screen while a mini app launches, and closes itself when a loading-close or
 * mini-app-close event arrives on ThingLiveBus, when onResume finds loading is no longer shown, or
 * when the user backs out. onCreate reads the launch extras into fields, picks the entry
 * animation, lays the window out edge to edge, and subscribes to the info-update, error and close
 * events. Each onResume either finishes the page or refreshes the logo through updateLogo and
 * showLaunchIcon. Back presses are held back until a minimum duration has passed unless the error
 * view is showing. finishLoading, onBackPressed and onDestroy each call resetLoadingFlag on the
 * shared GZLLoadingUtil.
 */
package com.zenlanex.smart.gzlminiapp.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.bean.MiniAppInfo
import com.zenlanex.smart.gzlminiapp.core.check.GZLEntranceCheckInstant
import com.zenlanex.smart.gzlminiapp.core.check.IStepInfo
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil
import com.zenlanex.smart.gzlminiapp.core.env.GZLConstantEnv
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageShowErrorEvent
import com.zenlanex.smart.gzlminiapp.core.event.LoadingPageShowErrorModel
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseEvent
import com.zenlanex.smart.gzlminiapp.core.event.MiniAppCloseModel
import com.zenlanex.smart.gzlminiapp.core.event.UpdateMiniAppInfoEvent
import com.zenlanex.smart.gzlminiapp.core.more.GZLMoreDialog
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil
import com.zenlanex.smart.gzlminiapp.core.tangram.GZLMiniAppReleaseRule
import com.zenlanex.smart.gzlminiapp.core.track.TrackUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLLoadingUtil
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppPreviewUtil
import com.zenlanex.smart.gzlminiapp.core.utils.MiniAppThemeUtil
import com.zenlanex.smart.gzlminiapp.core.utils.PageAnimUtil
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil
import com.zenlanex.smart.gzlminiapp.core.view.navigatorbar.GZLCapsuleView
import com.zenlanex.smart.gzlminiapp.ide.mqtt.MqttClientService
import com.calverex.android.eventbus.ThingLiveBus

import java.util.Locale

/**
 * 所有小程序统一的 Loading 页面。
 * 收到 Loading 关闭事件或小程序关闭事件后关闭本页。
 */
open class GZLLoadingActivity : GZLBaseActivityZero() {

    /**
     * Paired with extraId to look up the running mini app in GZLMiniAppManager for animation, the
     * More menu, tracking and exit.
     */
    private var miniAppId: String? = null
    /**
     * Set from an error event's model when that model carries a non-empty id, and preferred over
     * miniAppId when exiting on back.
     */
    private var updatedMiniAppId: String? = null
    /**
     * Passed with miniAppId to the info lookups in updateLogo.
     */
    private var aiPtChannel: String? = null
    private var extraId: String? = null
    private var productId: String? = null
    private var timestamp: Long? = null

    /**
     * startTime, backPressedTime and minDurationMillis together decide whether onBackPressed lets
     * the page close.
     */
    var startTime: Long? = null
    var backPressedTime: Long? = null
    var minDurationMillis: Long? = null
    /**
     * Defaults to 1 when the extra is absent; the value 3 makes updateLogo show the panel Lottie
     * logo, and the value is also passed to the page animation helpers.
     */
    var devType: Int? = null
    /**
     * Preview token; when non-empty, updateLogo reads info through the preview lookup instead of
     * the normal one.
     */
    private var preToken: String? = null
    private val hideLoadIconKey = "miniapp_hide_load_icon"
    /**
     * Becomes true only when the extra is present and holds either Boolean true or the string
     * "true"; it stops updateLogo from setting the icon URI.
     */
    protected var hideLoadIcon = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception while reading extras is printed and onCreate goes on with the fields
        // assigned so far.
        try {
            devType = intent?.getIntExtra("devType", 1)
            miniAppId = intent?.getStringExtra("miniAppId")
            aiPtChannel = intent?.getStringExtra("aiPtChannel")
            extraId = intent?.getStringExtra("extraId")
            productId = intent?.getStringExtra("productId")
            timestamp = intent?.getLongExtra("timestamp", 0)
            preToken = intent?.getStringExtra("miniapp_pre_token")

            intent?.also {
                // The key may carry a Boolean or a String; getBooleanExtra returns the default
                // false for a String value, so the string comparison covers that form.
                if (it.extras?.containsKey(hideLoadIconKey) == true) {
                    if (intent.getBooleanExtra(
                            hideLoadIconKey,
                            false
                        ) || "true" == intent.getStringExtra(hideLoadIconKey)
                    ) {
                        hideLoadIcon = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //动画处理
        val miniApp =
            GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        // When an earlier loading view has already appeared, the page enters without a transition;
        // otherwise the transition follows devType and the mini app's routePath, falling back to
        // the miniAppTransition extra.
        val hasShowed = intent.getBooleanExtra("has_pre_loading_showed", false)
        if (hasShowed) {
            GZLLog.info("launch step", "one-loading GZLLoadingActivity.onCreate anim == no Anim")
            // miniapp 预加载页面已显示 不需要动画
            PageAnimUtil.disableAnim(this)
        } else {
            GZLLog.info("launch step", "one-loading GZLLoadingActivity.onCreate anim == right in")
            // miniapp 预加载页面已认为未显示 需要页面动画 in
            PageAnimUtil.playTransition(this, devType, miniApp?.routePath ?: intent.getStringExtra("miniAppTransition"))
        }
        // animationType 1 also applies the gradient animation, and showLaunchIcon uses the same
        // extra for the scale-in icon.
        if(1 == intent.getIntExtra("animationType", 0)) {
            PageAnimUtil.playCloseAnimGradient(this)
        }

        GZLConstantEnv.getInstance().attachActivity(this)

        supportActionBar?.hide()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gzl_loading)

        // 非 Pad 时沉浸式显示，按系统栏 insets 设置容器内边距
        this.cardContainer = findViewById(R.id.mini_app_loading_container)
        // Edge-to-edge drawing with transparent bars applies only outside the pad layout, when the
        // MIUI notch fix is not disabled and the container exists.
        if (!GZLPadUtil.isPadLayoutEnabled()) {
            if (!StatusBarUtil.isDisableFixMIUINotch(this) && cardContainer != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = Color.TRANSPARENT

                val isDarkModel = MiniAppThemeUtil.isThemeEnabled()
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                // Bar icons are dark on a light theme and light on a dark theme.
                controller.isAppearanceLightStatusBars = !isDarkModel
                controller.isAppearanceLightNavigationBars = !isDarkModel

                cardContainer?.let { cardContainer ->
                    ViewCompat.setOnApplyWindowInsetsListener(cardContainer) { v, insets ->
                        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                        // debug E2E effect
                        GZLLog.debug(
                            "E2E - > ${this@GZLLoadingActivity.localClassName}",
                            "systemBarsInsets: $systemBarsInsets"
                        )

                        // The cast assumes the container is a CardView. Only the top and bottom
                        // padding follow the system bars; for a 24px status bar and 48px
                        // navigation bar the content padding becomes top 24 and bottom 48, with
                        // left and right unchanged.
                        val cardView = v as CardView
                        cardView.setContentPadding(
                            cardView.contentPaddingLeft,
                            systemBarsInsets.top,
                            cardView.contentPaddingRight,
                            systemBarsInsets.bottom
                        )
                        // Returning the insets as received passes them on to child views.
                        insets
                    }
                }
            }
        }

        // With debug on for this mini app, the step text view is shown and each entrance-check
        // step writes its info into it; onDestroy clears this listener.
        val isShow = GZLDebugUtil.isDebugOn(miniAppId ?: "")
        if(true == isShow) {
            findViewById<TextView>(R.id.tv_ide_step).visibility = View.VISIBLE

            GZLEntranceCheckInstant.setStepInfo(object: IStepInfo{
                @SuppressLint("SetTextI18n")
                override fun onStepStart(info: String?) {
                    findViewById<TextView>(R.id.tv_ide_step).text = info
                }
            })
        } else {
            findViewById<TextView>(R.id.tv_ide_step).visibility = View.GONE
        }

        // 记录最短展示时长与启动时间
        minDurationMillis = GZLMiniAppReleaseRule.getMinLoadingDuration(3500L)
        // The time base for the early-back check in onBackPressed.
        startTime = System.currentTimeMillis()
        TrackUtil.trackLoadingStart()

        //更新logo
        val launchIcon = intent.getStringExtra("launchIcon")

        // Only when no launchIcon extra was given does the logo follow broadcast mini app info;
        // observe(this) ends the subscription with this page's lifecycle.
        if(launchIcon.isNullOrEmpty()){
            ThingLiveBus.of(UpdateMiniAppInfoEvent::class.java).a()
                .observe(this) {
                    val miniAppInfo = it as MiniAppInfo?
                    if (miniAppInfo != null) {
                        findViewById<SimpleDraweeView>(R.id.image_mini_logo)?.setImageURI(Uri.parse(miniAppInfo.icon))
                    }
                }
        }
        //收到错误事件时显示异常页
        ThingLiveBus.of(LoadingPageShowErrorEvent::class.java).a().observe(this) {
            // The error model's mini app id is kept for the exit path, then the exception view
            // shows the error icon, no title, the check result's detail and a retry button that
            // relaunches and hides the view.
            val model = it as LoadingPageShowErrorModel
            if (!model.miniAppId.isNullOrEmpty()) {
                updatedMiniAppId = model.miniAppId
            }
            runOnUiThread {
                showExceptionView(
                    true,
                    null,
                    model.checkResult?.getErrorDetail(this),
                    getString(R.string.gzl_miniapp_retry)
                ) {
                    GZLLoadingUtil.getDefault().retryLaunch(this)
                    hideExceptionView()

                }
            }
        }
        //小程序退出时本页应该关闭
        ThingLiveBus.of(MiniAppCloseEvent::class.java).a().observeForever(closeObserver)

        //收到 Loading 关闭事件时关闭本页
        ThingLiveBus.of(LoadingPageCloseEvent::class.java).a().observe(this) {
            GZLLog.info("GZLLoading", "finishMyActivity-LoadingPageCloseEvent")
            finishLoading()
        }

        // Android 10 及以上版本关闭强制深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps the system from force-darkening this page, since applyTheme sets its own
            // colors.
            window.decorView.isForceDarkAllowed = false
        }

        // Tapping close goes through onBackPressed, so it is subject to the same minimum-duration
        // gate.
        findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).setOnCloseClickListener {
            onBackPressed()
        }

        findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).setOnCloseLongClickListener {
            GZLMiniAppUtil.handleCloseLongClick(this, GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId), "")
            true
        }

        findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).setOnMoreClickListener {
            // The More dialog opens only while the exception layout is visible, the menu is
            // enabled, and the mini app was found when onCreate ran; that lookup is not repeated
            // here.
            if (findViewById<View>(R.id.miniapp_layout_exception).visibility == View.VISIBLE && GZLMiniAppUtil.isMoreMenuEnabled() && miniApp != null) {
                GZLMoreDialog(this, miniApp, null).show()
            }
        }

        applyTheme(MiniAppThemeUtil.isThemeEnabled())
        GZLLog.info("GZLLoading", "GZLLoadingActivity-onCreate")
    }

    /**
     * Applies the dark or light theme to the loading Lottie, the status bar color and icon mode,
     * and the capsule style; onCreate calls it with the current theme setting.
     */
    fun applyTheme(isDarkModel: Boolean) {
        // load lottie
        GZLMiniAppUtil.setLoadingAnimTheme(
            findViewById<LottieAnimationView?>(R.id.gzl_loading_anim_view),
            isDarkModel
        )

        // status bar
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.wrapper_theme_color_b1))
        if (isDarkModel) {
            StatusBarUtil.setDarkMode(this, false)
        } else {
            StatusBarUtil.setLightMode(this, false)
        }

        // load icon capsule style
        findViewById<GZLCapsuleView>(R.id.gzl_capsule_view).setCapsuleStyle(isDarkModel)
    }

    /**
     * Lazy so that the same instance is registered with observeForever in onCreate and removed in
     * onDestroy; observeForever is not tied to the lifecycle, so without that removal it would
     * keep calling finishLoading after this page is gone.
     */
    private val closeObserver: Observer<MiniAppCloseModel> by lazy {
        Observer<MiniAppCloseModel> {
            GZLLog.info("GZLLoading", "finishMyActivity-closeObserve")
            finishLoading()
        }
    }

    /**
     * With a 3500 ms minimum, a start at 10000 and a back press at 12000, 2000 < 3500, so an early
     * exit of 2000 ms is tracked and the page stays; a press at 14000 proceeds. The gate applies
     * only while the exception layout is GONE, so a visible error never blocks leaving.
     */
    override fun onBackPressed() {
        backPressedTime = System.currentTimeMillis()
        val miniApp =
            GZLMiniAppManager.getInstance().getMiniApp(miniAppId, extraId)
        if (startTime != null && startTime!! > 0L && backPressedTime != null && backPressedTime!! > 0L && minDurationMillis != null && findViewById<View>(
                R.id.miniapp_layout_exception
            )?.visibility == View.GONE
        ) {
            if (backPressedTime?.minus(startTime!!)!! < minDurationMillis!!) {
                TrackUtil.trackEarlyExit(miniApp, backPressedTime?.minus(startTime!!)!!)
                return
            }
        }
        // The target id prefers the id taken from an error event over the launch id.
        super.onBackPressed()
        GZLLog.info("TrackUtil:", "onBackPressed---111---")

// clear
        val targetMiniAppId =
            if (!updatedMiniAppId.isNullOrEmpty()) {
                updatedMiniAppId
            } else {
                miniAppId
            }
        //退出前端界面
        GZLMiniAppManager.getInstance().exitMiniApp(targetMiniAppId, extraId)
        // The MQTT connection is dropped only when neither id is set.
        if (miniAppId.isNullOrEmpty() && updatedMiniAppId.isNullOrEmpty()) {
            // 关闭MQTT长连接
            MqttClientService.getInstance().disconnect()
        }
        //自定义页面动画
        PageAnimUtil.playAnimByType(
            this,
            devType,
            miniApp?.routePath,
            miniApp?.launchBundle?.getInt("animationType", 0) ?: 0
        )

        // 未显示异常页时上报退出埋点
        if (findViewById<View>(R.id.miniapp_layout_exception)?.visibility != View.VISIBLE) {
            // 退出时中止后续检查流程
            GZLEntranceCheckInstant.getEntranceCheck()?.setCanceled(true)
            // Only when no exception view is showing is the entrance check cancelled and the
            // loading exit and launch cancel tracked.
            GZLLog.info("TrackUtil:", "onBackPressed---222---")
            TrackUtil.trackLoadingExit(miniApp)
            TrackUtil.trackLaunchCancel(miniApp)
        }

        GZLLoadingUtil.getDefault().resetLoadingFlag()
    }

    /**
     * isError picks the error or empty icon, a null title or detail becomes empty text, and an
     * empty buttonText hides the button; otherwise the button shows that text with the given
     * listener.
     */
    private fun showExceptionView(
        isError: Boolean,
        title: String?,
        detail: String?,
        buttonText: String?,
        btnClickListener: View.OnClickListener?
    ) {
        findViewById<View>(R.id.miniapp_layout_exception)?.apply {
            visibility = View.VISIBLE
        }
        findViewById<View>(R.id.miniapp_layout_exception)?.findViewById<ImageView>(R.id.miniapp_exception_icon)
            ?.apply {
                if (isError) {
                    setImageResource(R.drawable.gzl_exception)
                } else {
                    setImageResource(R.drawable.gzl_empty)
                }
            }
        findViewById<View>(R.id.miniapp_layout_exception)?.findViewById<TextView>(R.id.miniapp_exception_title)
            ?.apply {
                setText(title ?: "")
            }
        findViewById<View>(R.id.miniapp_layout_exception)?.findViewById<TextView>(R.id.miniapp_exception_content)
            ?.apply {
                setText(detail ?: "")
            }

        val findViewById =
            findViewById<View>(R.id.miniapp_layout_exception)?.findViewById<TextView>(R.id.miniapp_exception_button)
        if (TextUtils.isEmpty(buttonText)) {
            findViewById?.visibility = View.GONE
        } else {
            findViewById?.visibility = View.VISIBLE
            findViewById?.text = buttonText
            findViewById?.setOnClickListener(btnClickListener)
        }
    }

    fun hideExceptionView() {
        findViewById<View>(R.id.miniapp_layout_exception)?.visibility = View.GONE
    }

    /**
     * With animationType 1 the logo starts transparent at zero scale and grows to full size over
     * 500 ms, and a launchIcon extra replaces whatever updateLogo set; otherwise the logo is
     * simply made visible.
     */
    private fun showLaunchIcon(){
        if(1 == intent.getIntExtra("animationType", 0)) {
            findViewById<SimpleDraweeView>(R.id.image_mini_logo).apply {
                alpha = 0.0f
                visibility = View.VISIBLE
                scaleX = 0.0f
                scaleY = 0.0f
                animate().setDuration(500)
                    .alpha(1.0f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
            }

            val launchIcon = intent.getStringExtra("launchIcon")
            if (launchIcon != null) {
                findViewById<SimpleDraweeView>(R.id.image_mini_logo).setImageURI(launchIcon)
            }
        } else {
            findViewById<SimpleDraweeView>(R.id.image_mini_logo).visibility = View.VISIBLE
        }
    }

    /**
     * Runs on each onResume while loading is shown. The preview type is case-insensitive on the
     * prefix, so a token "Version_12" gives type 1 and "abc" gives type 2.
     */
    private fun updateLogo() {
        if (devType == 3) {
            // devType 为 3 时显示面板 Lottie 图标
            findViewById<SimpleDraweeView>(R.id.image_mini_logo).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.image_panel_mini_logo).visibility = View.VISIBLE

        } else {
            findViewById<LottieAnimationView>(R.id.image_panel_mini_logo).visibility = View.GONE
            val miniAppInfo: MiniAppInfo? =
                if (!TextUtils.isEmpty(preToken)) {
                    // 有预览 token 时按 token 前缀决定查询类型
                    val previewType = if (preToken!!.lowercase(Locale.getDefault()).startsWith("version_")) 1 else 2
                    MiniAppPreviewUtil.getPreviewMiniAppInfo(miniAppId, aiPtChannel, previewType)
                } else {
                    GZLMiniAppUtil.getMiniAppInfo(miniAppId, aiPtChannel)
                }
            // When no info is found, the logo keeps its current image but is still made visible by
            // showLaunchIcon.
            if (miniAppInfo != null) {
                if (!hideLoadIcon) {
                    findViewById<SimpleDraweeView>(R.id.image_mini_logo)?.setImageURI(Uri.parse(miniAppInfo.icon))
                }
            }

            showLaunchIcon()
        }
    }

    /**
     * The isFinishing check avoids a second finish when several close paths fire; the loading flag
     * is reset either way.
     */
    private fun finishLoading() {
        if (!isFinishing)
            finish()
        GZLLoadingUtil.getDefault().resetLoadingFlag()
        GZLLog.info("GZLLoading", "finishMyActivity")
    }

    /**
     * Undoes what onCreate set up outside the lifecycle: the forever observer, the shared loading
     * state and the debug step listener.
     */
    override fun onDestroy() {
        ThingLiveBus.of(MiniAppCloseEvent::class.java).a().removeObserver(closeObserver)
        GZLLoadingUtil.getDefault().resetLoadingFlag()
        GZLLoadingUtil.getDefault().reset()
        GZLEntranceCheckInstant.setStepInfo(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Loading 已不再展示时直接关闭本页，否则刷新 Logo
        if (!GZLLoadingUtil.getDefault().isLoadingShown()) {
            GZLLog.info("GZLLoading", "finishMyActivity-resume")
            finishLoading()
        } else {
            GZLLog.info("GZLLoading", "GZLLoadingActivity-onResume")
            updateLogo()
        }
    }

    companion object {
        /**
         * On pad devices the HD subclass is started instead. NEW_TASK lets a non-activity context
         * start it, and SINGLE_TOP stops a second copy stacking on top of one already showing.
         */
        fun start(context: Context, bundle: Bundle) {
            val intent: Intent
            if (GZLPadUtil.isPadDevice()) {
                intent = Intent(context, GZLLoadingHDActivity::class.java)
            } else {
                intent = Intent(context, GZLLoadingActivity::class.java)
            }
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
