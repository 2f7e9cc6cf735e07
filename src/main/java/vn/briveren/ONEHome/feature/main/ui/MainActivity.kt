/*
 * Hosts the main screen: it sends a user without a stored token to login, and otherwise builds a
 * side drawer, a three-page horizontal RecyclerView and a three-tab TabLayout that selects pages
 * by position (0 home dashboard, 1 scenes and automations, 2 notifications). The top toolbar
 * buttons, the bottom "selected items" toolbar and the drawer lock all change meaning with the
 * selected tab, so almost every handler branches on `selectedTabPosition`. Edit mode is entered
 * through showToolbarBottomSelected and left through hideToolbarBottomSelected, with `modeEdit`
 * recording which one ran last. LiveData observers registered in addDataObserver push view-model
 * state into the views. Launches from notifications are routed by
 * checkNotificationDataFromPreferences, which reads the stored notification fields, opens the
 * matching detail screen or tab, and then clears them.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.system.exitProcess
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.BuildConfig
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.EventFromMainToNotification
import vn.briveren.ONEHome.data.model.eventbus.HomeDashboardOnClickSelectAllDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.HomeEventData
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityMainBinding
import vn.briveren.ONEHome.databinding.LayoutTitleTabBinding
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity.TemperatureSensorActivity
import vn.briveren.ONEHome.feature.devices.sensor.ui.activity.SensorDetailsActivity
import vn.briveren.ONEHome.feature.devices.smartplug.ui.SmartPlugDetailsActivity
import vn.briveren.ONEHome.feature.main.adapter.MainRecyclerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment
import vn.briveren.ONEHome.feature.main.autoscene.ui.SmartSceneAutoFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.MoveDevicesActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment
import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.other.DetailNotificationOtherActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui.DetailServicePaymentNotificationActivity
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationActivityViewModel
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.ui.PlaybackCloudManagerActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadCroppedImageUrl
import vn.briveren.ONEHome.utils.extension.MainTaskExtension
import vn.briveren.ONEHome.utils.extension.setViewWidth
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.trackClick
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedbackAwaitingAnimation
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackManager
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackPresets
import vn.briveren.ONEHome.utils.manager.OHNetworkManager
import vn.briveren.ONEHome.utils.manager.OHNetworkManager.setOnClickWithInternetCheck
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Created lazily on first access and scoped to this activity, so every observer and handler
     * here shares one MainViewModel instance.
     */
    override val viewModel: MainViewModel by viewModels()

    /** Turns push notifications on and off and reports the setting for the notifications tab. */
    private val pushViewModel: NotificationActivityViewModel by viewModels()

    // Not injected
    private var mIsDoubleBack = false
    /**
     * Supplies the three main pages. Page 0 is cast to DashboardFragment and page 1 to
     * SmartSceneAutoFragment in the fragment lookups below, and the toolbar delete actions pass it
     * a page index.
     */
    @Inject
    lateinit var mRecyclerAdapter: MainRecyclerAdapter
    /**
     * Used only by showTutorialIfNeeded.
     */
    @Inject
    lateinit var tutorialManager: OHTutorialManager

    /**
     * True between showToolbarBottomSelected and the next hideToolbarBottomSelected. onBackPressed
     * checks it so that back leaves edit mode before it can exit the app.
     */
    var modeEdit = false

    /**
     * Creates the view binding for this activity. Every view access in the class goes through the
     * resulting `binding`.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)}


    /**
     * Runs the whole first-time setup. The token check must come first, because the steps after it
     * connect MQTT and build the UI for a signed-in user.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.rl_bottom_group_view, R.id.nav_header_main)

        // With no token the activity opens login and returns at once. None of the drawer, tab,
        // MQTT or deep-link setup below runs in that case.
        if (dataManager.getToken().isNullOrEmpty()) {
            // CLEAR_TASK together with NEW_TASK empties the task before LoginActivity starts, so
            // back from login cannot return to this screen.
            val intentFlags = intArrayOf(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            openActivity(LoginActivity::class.java, *intentFlags)
            finish()
            return
        }
        // Optional launch options. If the intent carries no "KEY_BUNDLE", the Firebase-token call,
        // the device id and the gateway popup are all skipped.
        intent.getBundleExtra("KEY_BUNDLE")?.apply {

            if(getBoolean("KEY_SEND_TOKEN_FIREBASE_TO_BE")) {
                viewModel.fetchFirebaseToken()
            }

            // The device id goes to the view model only when the bundle contains the key. A
            // missing key leaves the view model unchanged.
            getString("key_device_id")?.let { viewModel.deviceEui = it }
            // getBoolean defaults to false here, so the gateway notice appears only when the
            // launcher sets the flag to true.
            handleShowPopupAfterPairGateway(getBoolean("KEY_ADD_GATEWAY", false))
        }

        OHFirebaseAnalytics.sendEvent("home_view", null)

        // Hands the launch extras to the view model before the check below reads the notification
        // fields back through its getters.
        viewModel.saveNotificationData(intent.extras)
        // checkNotificationDataFromPreferences returns true whenever it completes. The remaining
        // setup is therefore skipped only if it throws.
        if (!checkNotificationDataFromPreferences()) return

        // The root loses its padding, and the toolbar is pushed down by exactly the status bar
        // height so that it sits below the status bar.
        binding.root.setPadding(0, 0, 0, 0)
        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = ScreenUtils.getStatusBarHeight(applicationContext)
        }.run { binding.toolbar.layoutParams = this }

        // The drawer, the page list and the tabs are built before MQTT connects and before the
        // deep link is handled. The deep link and the tab handlers both use these views.
        setupDrawer()
        setupRecyclerMain()
        setupTabLayout()
        // onResume calls this connect as well, so it runs once here and again on every resume.
        OHMQTTManager.instance.connect()
        // The MQTT status icon is hidden only in the Prod flavor. In every other flavor it is
        // shown, and the globalMQTTState observer sets its state.
        if (Constant.BuildFlavor.Prod.value == BuildConfig.FLAVOR) binding.imgMqttState.hide()
        else binding.imgMqttState.show()
        registerFragmentResult()
        // The deep link is handled last and posted to the root view, so OHSchemeManager receives
        // it after the setup above has finished.
        handleDeeplinkIntent(intent)
    }

    /**
     * Builds the three tabs in a fixed order. That order defines positions 0, 1 and 2, which every
     * `selectedTabPosition` check and every `getTabAt(2)` call in this class relies on.
     */
    private fun setupTabLayout() {
        val tabData = listOf(
            Pair(R.drawable.bg_tab_home, getString(R.string.tab_home_label)),
            Pair(R.drawable.bg_tab_scene_auto, getString(R.string.main_tab_auto_scene_label)),
            Pair(R.drawable.bg_tab_notification, getString(R.string.notification))
        )
        // `it` is the tab index (0..2) and selects the icon and label pair for that tab.
        repeat(tabData.size) {
            binding.tabMain.newTab().run {
                // Each tab gets its own custom view. That view holds the `tv_number` TextView that
                // showBadge and removeBadge look up on tab 2.
                val customLayoutBinding =
                    LayoutTitleTabBinding.inflate(LayoutInflater.from(applicationContext))
                customLayoutBinding.ivIcon.setImageResource(tabData[it].first)
                customLayoutBinding.tvTitle.setText(tabData[it].second)
                customView = customLayoutBinding.root
                binding.tabMain.addTab(this)

            }
        }

        // The click sound is turned off for tab presses. onTabSelected plays its own
        // OHFeedbackManager effect on the tab view instead.
        binding.tabMain.isSoundEffectsEnabled = false
    }

    /**
     * Sets up the page container. A page changes only through setupClickTabLayout's
     * scrollToPosition, never through user swipes.
     */
    private fun setupRecyclerMain() {
        binding.recyclerMain.run {
            // pages are switched only through the tabs
            layoutManager = object : LinearLayoutManager(this@MainActivity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }
            setHasFixedSize(true)
            // A cache of 3 lets all three page views stay attached to the cache while off screen,
            // so switching tabs does not rebind them.
            setItemViewCacheSize(3)
            adapter = mRecyclerAdapter
        }
    }

    /**
     * Only onDrawerClosed is overridden. The view model therefore hears about every close,
     * including a swipe or an outside tap, not only calls to closeDrawer.
     */
    private fun setupDrawer() {
        binding.dlDrawer.addDrawerListener(
            object : ActionBarDrawerToggle(
                this,
                binding.dlDrawer,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            ) {
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    viewModel.setDrawerState(Constant.DrawerState.Close)
                }
            }
        )
        handleClickDrawer()
        // The video-manager entry in the drawer header starts out hidden.
        hideVideoManager()
    }

    private fun hideVideoManager() {
        binding.navHeaderMain.clVideoManager.hide()
    }

    /**
     * debounce emits a tap only after 300 ms with no further taps, so a burst of taps opens the
     * drawer once. debounce emits on a background scheduler, so observeOn moves the call back to
     * the main thread before openDrawer touches views.
     */
    private fun handleClickDrawer() {
        binding.btnDrawer.attachDefaultFeedback().clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                openDrawer()
            }
    }

    /**
     * Listens for results on "KEY_REQUEST" while this activity's lifecycle is at least started.
     * Only a bundle with "SortListRoomFragment" set to true reacts: it leaves edit mode and
     * refreshes all dashboard pages.
     */
    private fun registerFragmentResult() {
        supportFragmentManager.setFragmentResultListener("KEY_REQUEST", this) { _, bundle ->
            if (bundle.getBoolean("SortListRoomFragment")) {
                hideToolbarBottomSelected()
                getHomeDashBoardFragment { _, _, _, dashboardFragment ->
                    dashboardFragment?.refreshAllFragments()
                }
            }
        }
    }

    /**
     * Sets the title, the two action icons, the search button and the card scrolling behavior for
     * one tab. Any other value, such as -1 when no tab is selected, leaves the toolbar unchanged.
     */
    private fun setUpTopToolBarMain(currentPosition: Int) {
        when (currentPosition) {
            0 -> {
                binding.buttonActionSearch.show()
                // The home tab shows an empty title, the add icon in the first slot and the menu
                // icon in the second.
                viewToolbarAction(R.drawable.ic_add_white, R.drawable.ic_menu_white, "")
                restoreCardFrameLayoutBehavior()
            }

            1 -> {
                binding.buttonActionSearch.hide()
                viewToolbarAction(
                    R.drawable.ic_white_edit,
                    R.drawable.ic_add_white,
                    getString(R.string.tab_auto_scene_label)
                )
                // Only the scenes tab detaches the content card from the app bar's scrolling and
                // squares its corners. The other two tabs restore both.
                removeCardFrameLayoutBehavior()
            }

            2 -> {
                binding.buttonActionSearch.hide()
                viewToolbarAction(
                    R.drawable.ic_white_edit,
                    if (dataManager.isNotificationEnabled()) R.drawable.ic_notification_white_new
                    else R.drawable.ic_non_notification_white,
                    getString(R.string.notification)
                )
                restoreCardFrameLayoutBehavior()
            }
        }
    }

    /**
     * Clearing the CoordinatorLayout behavior stops the card from being positioned under the
     * AppBarLayout and moved as it collapses. Assigning the params back makes the view request a
     * new layout.
     */
    private fun removeCardFrameLayoutBehavior() {
        val params = binding.cardFrameLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = null
        binding.cardFrameLayout.layoutParams = params
        binding.cardFrameLayout.radius = 0f
    }

    /**
     * ScrollingViewBehavior places the card below the AppBarLayout and moves it as the bar
     * collapses. The 25 dp radius is converted to pixels, so a display density of 3.0 gives 75 px.
     */
    private fun restoreCardFrameLayoutBehavior() {
        val params = binding.cardFrameLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = AppBarLayout.ScrollingViewBehavior()
        binding.cardFrameLayout.layoutParams = params
        binding.cardFrameLayout.radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 25f, binding.root.resources.displayMetrics
        )
    }


    /**
     * Both action buttons are shown again on every call, because showToolbarBottomSelected hides
     * them when edit mode starts.
     */
    private fun viewToolbarAction(firstButtonDrawable: Int, secondButtonDrawable: Int, title: String) {
        binding.tvTitle.text = title
        binding.buttonActionFirst.setImageResource(firstButtonDrawable)
        binding.buttonActionSecond.setImageResource(secondButtonDrawable)
        binding.buttonActionFirst.show()
        binding.buttonActionSecond.show()
    }

    /**
     * Registers every LiveData observer with this activity as owner, so the updates stop when the
     * activity's lifecycle ends. The superclass observers are added first.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        // Data observers
        viewModel.homeNameLiveData.observe(this) { binding.tvHome.text = it }
        viewModel.userLocalLiveData.observe(this) {
            binding.navHeaderMain.tvEmail.text = it.fullName
            // A null or blank avatar leaves ivEmail untouched, so the image from an earlier value
            // stays. Only the full name is always refreshed.
            if (!it.userAvatar.isNullOrBlank()) {
                it.userAvatar?.let { avatarUrl ->
                    binding.navHeaderMain.ivEmail.loadCroppedImageUrl(
                        avatarUrl,
                        R.drawable.ic_user_menu_default
                    )
                }
            }
        }
        // Acts only when the value reports a long click. The fragment name string then selects the
        // bottom toolbar layout, and unknown names are ignored.
        viewModel.longClickItemLiveData.observe(this) {
            if (it.isLongClickItem) {
                when (it.typeFragment) {
                    "HomeDevicesFragment" -> {
                        showToolbarBottomSelected(EnumTypeBottom.TYPE_BOTTOM_DEVICES)
                        // Only the devices case shows the Cancel text. Scenes and rooms rely on
                        // the bottom toolbar's own cancel action.
                        binding.tvCancel.visibility = View.VISIBLE
                    }

                    "RoomFragment" -> {
                        // Rooms reuse the scene toolbar layout. `true` makes
                        // showToolbarBottomSelected put the room list, not the scene list, into
                        // edit mode.
                        showToolbarBottomSelected(EnumTypeBottom.TYPE_BOTTOM_SCENE, true)
                    }

                    "SceneFragment" -> {
                        showToolbarBottomSelected(EnumTypeBottom.TYPE_BOTTOM_SCENE)
                    }
                }
            }
        }

        // Keeps the "select all devices" icon state and its label in step with the same boolean.
        viewModel.selectedListDevicesLiveData.observe(this) {
            binding.toolbarBottomSelected.bottomBinding.imgAddAllDevices.isSelected =
                it.isSelectedAll
            binding.toolbarBottomSelected.setTextSelectAllDevices(it.isSelectedAll)
        }
        // A false value does nothing. On true, every posted notification of the app is cancelled,
        // then after 300 ms login opens in a cleared task and this activity finishes.
        viewModel.resetLiveData.observe(this) { deleteSuccess ->
            if (deleteSuccess) {
                NotificationManagerCompat.from(applicationContext).cancelAll()
                runAfterDelay(300) {
                    openActivity(
                        LoginActivity::class.java,
                        *intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    finish()
                }
            }
        }
        // The badge is shown for any positive count and removed for zero or below. showBadge
        // itself does nothing while the notifications tab is selected.
        viewModel.notificationCountLiveData.observe(this) {
            if (it > 0) showBadge(binding.tabMain, it)
            else removeBadge(binding.tabMain)
        }

        // `first` chooses the bell icon and `second` suppresses the toast. Both apply only while
        // tab 2 is selected. For example (true, false) sets the "new" bell and shows the turn-on
        // toast, while (false, true) sets the plain bell and shows no toast.
        pushViewModel.init(schedulerProvider, resourcesService, dataManager)
        pushViewModel.observeResult().observe(this) {
            val isHasNotification = it.first
            val isChangeNotificationStatus = it.second
            if (binding.tabMain.selectedTabPosition == 2) {
                binding.buttonActionSecond.setImageResource(
                    if (isHasNotification) R.drawable.ic_notification_white_new
                    else R.drawable.ic_non_notification_white
                )
                if (!isChangeNotificationStatus) {
                    val message = getString(
                        if (isHasNotification) R.string.turn_on_push_noti
                        else R.string.turn_off_push_noti
                    )
                    showShortToast(message)
                }
            }
        }
        // The emitted value is a string resource id, so it must be a valid id for getString.
        viewModel.messageToast.observe(this) { intMess ->
            showToast(getString(intMess))
        }
        viewModel.isHideCloudMenu.observe(this) {
            if (it) binding.navHeaderMain.clDataPackage.hide()
            else binding.navHeaderMain.clDataPackage.show()
        }
        
        // Converts the shared MQTT state into a drawable state attribute for the status icon, and
        // skips null. Because the `when` is used as a value, it must cover every MqttState, so
        // adding a new state will not compile until it is mapped here.
        OHMQTTManager.instance.globalMQTTState.observe(this) { mqttState ->
            if (mqttState != null) {
                // With `merge` set to true, the chosen attribute is merged with the view's own
                // drawable state before the state-list drawable picks its image.
                binding.imgMqttState.setImageState(
                    intArrayOf(
                        when (mqttState) {
                            Constant.MqttState.Connected, Constant.MqttState.Reconnected -> R.attr.mqtt_state_connected
                            Constant.MqttState.Connecting -> R.attr.mqtt_state_connecting
                            Constant.MqttState.Disconnected, Constant.MqttState.LostConnection -> R.attr.mqtt_state_disconnected
                        }
                    ), true
                )
            }
        }
        
        viewModel.deleteLightResultLiveData.observe(this) {
            // Only a Success result shows the summary popup with its success and failure counts.
            // Other results are ignored.
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Constant.DeleteLightResult.Success -> {
                        showPopUpDelete(result.successCount, result.failCount)
                    }
                    else -> {}
                }
            }
        }

        // An Open state opens the drawer; closing it sets Close, which must not open it again.
        viewModel.drawerStateLiveData.observe(this) {
            if (it == Constant.DrawerState.Open) openDrawer()
        }
        
        // Only Hide hides the bottom group. Any other BottomBarState shows it.
        viewModel.bottomBarState.observe(this) {
            when (it) {
                Constant.BottomBarState.Hide -> hideBottomBar()
                else -> showBottomBar()
            }
        }

        viewModel.homeEventLiveData.observe(this) { event ->
            handleHomeEvent(event)
        }
    }

    /**
     * GatewayPaired shows the same gateway notice as the "KEY_ADD_GATEWAY" launch flag. All other
     * home events are ignored here.
     */
    private fun handleHomeEvent(event: HomeEventData) {
        when (event) {
            is HomeEventData.GatewayPaired -> {
                handleShowPopupAfterPairGateway(true)
            }
            else -> {}
        }
    }

    //region badge
    private fun showBadge(bottomNavigationView: TabLayout, value: Int) {
        val tabPosition = 2
        val tab = bottomNavigationView.getTabAt(tabPosition) ?: return
        if (tab.isSelected) return
        tab.customView!!.run {
            findViewById<TextView>(R.id.tv_number).run {
                text = String.format(
                    "%s",
                    if (value > 5) "5+"
                    else value.toString()
                )
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the number on tab 2. It is a no-op only when the tab is missing.
     */
    fun removeBadge(bottomNavigationView: TabLayout) {
        bottomNavigationView.getTabAt(2)?.let {
            it.customView!!.findViewById<TextView>(R.id.tv_number).hide()
        }
    }
    //endregion badge

    override fun onViewPortraitLoaded() {
        // The drawer header is 130 dp wide in portrait and 290 dp wide in landscape, converted to
        // pixels by dpToPx.
        setViewWidth(binding.navHeaderMain.navHeaderMain, dpToPx(130f))
    }

    override fun onViewLandscapeLoaded() {
        setViewWidth(binding.navHeaderMain.navHeaderMain, dpToPx(290f))
    }

    override fun onError(error: Any) {
    }

    override fun setColorTextStatusBar() {
    }

    //region handle click
    fun handleClickOpenGallery() {
        OHFirebaseAnalytics.sendEvent("camera_gallery_clicked", hashMapOf("model_code" to viewModel.modelCode))
        OHSchemeManager.instance.openRoute(OHSchemeType.GALLERY)
    }

    override fun addViewListener() {
        // verticalOffset runs from 0 when the bar is expanded to minus totalScrollRange when it is
        // collapsed, so alpha goes from 0 to 255. For a range of 200, an offset of -100 gives 0.5
        // × 255 = 127.5, stored as 127. A zero range makes 0f/0 NaN, and NaN.toInt() is 0.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val alpha = (0 - verticalOffset).toFloat() / appBarLayout.totalScrollRange * 255
            binding.constraintLayoutMain.background.alpha = alpha.toInt()
        }
        binding.navHeaderMain.clSetting.attachDefaultFeedback().setOnClickListener {
            openActivity(SettingAppActivity::class.java)
        }
        // The first action button changes meaning by tab: on home it adds a device or a room, on
        // scenes it enters scene edit mode, and on notifications it starts selection mode.
        binding.buttonActionFirst.attachDefaultFeedback().setOnClickWithInternetCheck {
            
            when (binding.tabMain.selectedTabPosition) {
                0 -> {
                    binding.tvCancel.visibility = View.GONE
                    // The view model's current position decides the action: at 0 it opens device
                    // categories, and otherwise AddNewRoomActivity starts through
                    // launchSomeActivity.
                    if (viewModel.currentIndex == 0) OHSchemeManager.instance.openRoute(OHSchemeType.DEVICE_CATEGORY)
                    else {
                        val intent = Intent(this, AddNewRoomActivity::class.java)
                        launchSomeActivity.launch(intent)
                    }
                }

                1 -> {
                    showToolbarBottomSelected(EnumTypeBottom.TYPE_BOTTOM_SCENE)
                    getSmartSceneAndAutoFragment(EditingModeAction)
                }

                2 -> {
                    // Tells the notification page over EventBus to enter long-click selection,
                    // then shows the notification variant of the bottom toolbar.
                    EventBus.getDefault().post(EventFromMainToNotification(isUpdateMode = true))
                    binding.tvCancel.visibility = View.VISIBLE
                    showToolbarBottomSelected(EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION)
                }
            }
        }
        // Search acts only on the home tab. setUpTopToolBarMain also hides this button on the
        // other tabs.
        binding.buttonActionSearch.attachDefaultFeedback().setOnClickListener {
            if (binding.tabMain.selectedTabPosition == 0) {
                OHSchemeManager.instance.openRoute(OHSchemeType.SEARCH)
            }
        }
        binding.buttonActionSecond.attachDefaultFeedback().setOnClickListener {
            when (binding.tabMain.selectedTabPosition) {
                // On home, the security screen opens only after the PIN check accepts, because
                // navigation is passed to verifyPinCodeWithType as its callback.
                0 -> viewModel.verifyPinCodeWithType(
                    Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY
                ) {
                    OHSchemeManager.instance.openRoute(OHSchemeType.CAMERA_SERCURITY)
                }

                1 -> {
                    // In a shared home the user only gets the denied toast. Otherwise the scenario
                    // editor opens.
                    if (dataManager.isSharing()) showToast(getString(R.string.error_common_action_denied))
                    else OHAppUIBundleManager.getInstance().openCreateScenario()
                }

                2 -> pushViewModel.updateNotificationSetting()
            }
        }

        // closeDrawer runs first and navigation waits 300 ms, so the next screen opens after the
        // drawer close has begun. The drawer items below follow the same close-then-delay order.
        binding.navHeaderMain.clDataPackage.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                openActivityForResult(DataPackageGcsActivity::class.java)
            }
        }

        // Tab 0 maps to page index 0, and every other tab, including notifications, maps to index
        // 1. Notification deletion goes through its own callback with index 2.
        binding.toolbarBottomSelected.onClickDelete = {
            mRecyclerAdapter.onClickDeleteInToolbarBottomSelect(
                if (binding.tabMain.selectedTabPosition == 0) 0 else 1
            )
        }
        binding.toolbarBottomSelected.onClickCancel = {
            hideToolbarBottomSelected()
        }
        // A shared home is refused with a toast. Otherwise the sort screen opens over this
        // activity with the room list's sortable rooms.
        binding.toolbarBottomSelected.onClickSortList = {
            if (dataManager.isSharing()) showShortToast(getString(R.string.error_common_action_denied))
            else getHomeDashBoardFragment(OpenSortListRoomAction(this))
        }
        // The select-all flag reaches the device list over EventBus, and only while the home tab
        // is selected.
        binding.toolbarBottomSelected.onClickSelectAllDevices = {
            if (binding.tabMain.selectedTabPosition == 0) {
                EventBus.getDefault().post(HomeDashboardOnClickSelectAllDeviceEvent(it))
            }
        }
        binding.toolbarBottomSelected.onclickDeleteNotification = {
            mRecyclerAdapter.onClickDeleteInToolbarBottomSelect(2)
        }
        binding.toolbarBottomSelected.onClickSelectAllNotification = {
            if (binding.tabMain.selectedTabPosition == 2) {
                // The select-all flag reaches the notification page over EventBus, and only while
                // tab 2 is selected.
                EventBus.getDefault().post(EventFromMainToNotification(isSelectedAll = it))
            }
        }
        binding.toolbarBottomSelected.onClickDeleteDevices = {
            if (dataManager.isSharing()) showToast(getString(R.string.error_common_action_denied))
            else mRecyclerAdapter.onClickDeleteInToolbarBottomSelect(0)
        }
        // Checks run in order: shared home, then an empty selection, then connectivity.
        // MoveDevicesActivity starts only when all three pass, and edit mode is closed right after
        // the launch.
        binding.toolbarBottomSelected.onClickMoveDevices = {
            if (dataManager.isSharing())
                showToast(getString(R.string.error_common_action_denied))
            else if (viewModel.selectedDevices.isEmpty()) showToast(getString(R.string.main_activity_please_select_item_to_move))
            else {
                if (hasInternetConnection()) {
                    val intent = Intent(this, MoveDevicesActivity::class.java)
                    // The selected devices travel as a Serializable extra, with 3006 under
                    // "KEY_FROM_MAIN_ACTIVITY".
                    intent.putExtra("selected_list_device", viewModel.selectedDevices as Serializable)
                    intent.putExtra("KEY_FROM_MAIN_ACTIVITY", 3006)
                    launchSomeActivity.launch(intent)
                    hideToolbarBottomSelected()
                } else {
                    showShortToast(getString(R.string.error_have_no_internet))
                }
            }
        }
        binding.navHeaderMain.btnHome.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                OHSchemeManager.instance.openRoute(OHSchemeType.HOME_MANAGER)
            }
        }
        binding.navHeaderMain.btnDetailUser.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                OHSchemeManager.instance.openRoute(OHSchemeType.PROFILE)
            }
        }
        binding.navHeaderMain.clSetting.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                openActivity(SettingAppActivity::class.java)
            }
        }

        binding.navHeaderMain.clVideoManager.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            // The bundle is built before the delay, and the deferred call captures it with
            // "KEY_FROM_MAIN_ACTIVITY" set to true.
            val bundle = Bundle()
            bundle.putBoolean("KEY_FROM_MAIN_ACTIVITY", true)
            runAfterDelay(300) {
                openActivity(VideoManagerActivity::class.java, bundle)
            }
        }

        binding.navHeaderMain.btnShareMember.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                openActivity(FamilyShareMemberActivity::class.java)
            }
        }

        binding.navHeaderMain.clHelper.attachFeedbackAwaitingAnimation().setOnClickListener {
            closeDrawer()
            runAfterDelay(300) {
                OHSchemeManager.instance.openRoute(OHSchemeType.HELP_AND_FEEDBACK)
            }
        }

        // Logout needs confirmation. viewModel.logout runs only from the dialog's confirm action.
        binding.navHeaderMain.frameLogout.attachFeedbackAwaitingAnimation().trackClick("menu_logout_clicked").setOnClickListener {
            DialogView.showDialogDescription(
                this,
                getString(R.string.drawer_menu_label_logout),
                getString(R.string.confirm_logout_title),
                confirmBtnAction = { _ -> viewModel.requestLogout() }
            )
        }
        
        binding.tvCancel.attachFeedbackAwaitingAnimation().setOnClickListener {
            hideToolbarBottomSelected()
        }
        
        // playback cloud manager click listener
        binding.navHeaderMain.clPlaybackCloudManager.attachFeedbackAwaitingAnimation().setOnClickListener {
            openActivity(PlaybackCloudManagerActivity::class.java)
        }
        
        // Opens the home list after 300 ms. The drawer is not involved in this case.
        binding.houseNameContainer.attachFeedbackAwaitingAnimation().setOnClickListener {
            runAfterDelay(300) {
                OHSchemeManager.instance.openRoute(OHSchemeType.HOME_MANAGER)
            }
        }
        binding.tabMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 or 1 is logged as the notifications tab.
                OHFirebaseAnalytics.sendEvent(when(tab.position) {
                    0 -> "tab_home_clicked"
                    1 -> "tab_smart_clicked"
                    else -> "tab_noti_clicked"
                }, null)
                OHFeedbackManager.playFeedback(tab.view, OHFeedbackPresets.all)
                // The page switch runs 100 ms after selection. Reselecting or unselecting a tab
                // does nothing, so tapping the current tab changes nothing.
                runAfterDelay(100) { setupClickTabLayout(tab.position) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

    }

    /**
     * Applies a tab change: it adjusts app-bar scrolling and dragging, updates the page's own
     * state, scrolls the page list and rebuilds the toolbar. A position outside 0..2 skips the
     * `when` but still scrolls and calls setUpTopToolBarMain.
     */
    fun setupClickTabLayout(position: Int) {
        when (position) {
            0 -> {
                // The home tab turns off nested scrolling and allows dragging the app bar. It also
                // repeats the view-model login call that onResume makes.
                binding.appBarLayout.isNestedScrollingEnabled = false
                viewModel.loginTuya(null)
                setAppBarlockBehavior(true)
                getHomeDashBoardFragment(SetupClickTabLayoutReset)
            }

            1 -> {
                updateTabViewSelect()
            }

            2 -> {
                updateTabViewSelect()
                // The badge's visibility is read before removeBadge hides it, so the notification
                // page learns whether new items were flagged. The value is null if the tab or its
                // number view is missing.
                val isShowing = binding.tabMain.getTabAt(2)?.customView?.findViewById<TextView>(R.id.tv_number)
                    ?.let { it.visibility == View.VISIBLE }
                mRecyclerAdapter.onRefreshNotificationFragment(isShowing)
                removeBadge(binding.tabMain)
            }
        }
        
        binding.recyclerMain.scrollToPosition(position)
        setUpTopToolBarMain(position)
    }

    /**
     * Used for tabs 1 and 2. It makes the header background fully opaque, since the offset
     * listener may have faded it, and locks app-bar dragging at once.
     */
    private fun updateTabViewSelect() {
        binding.constraintLayoutMain.background.alpha = 255
        // Posted so that it runs after the current frame's pending work: the buttons reappear, the
        // app bar collapses and nested scrolling is turned back on.
        binding.root.post {
            binding.buttonActionSecond.visibility = View.VISIBLE
            binding.buttonActionFirst.visibility = View.VISIBLE
            binding.appBarLayout.setExpanded(false)
            binding.appBarLayout.isNestedScrollingEnabled = true
        }
        setAppBarlockBehavior(false)
    }

    /**
     * Finds the home page's parts and hands them to `function`: the dashboard's inner selected
     * tab, the room list (pager position 1), the device list (position 0) and the dashboard
     * itself. Any of them may be null, and the callback runs even when all are null.
     */
    fun getHomeDashBoardFragment(function: (Int?, RoomFragment?, HomeDevicesFragment?, DashboardFragment?) -> Unit) {
        val dashBoardFragment = mRecyclerAdapter.getFragment(0) as? DashboardFragment

        val currentPage = dashBoardFragment?.binding?.tlIndicator?.selectedTabPosition
        val roomFragment = dashBoardFragment?.mPagerAdapter?.createFragment(1) as? RoomFragment
        val deviceFragment = dashBoardFragment?.mPagerAdapter?.createFragment(0) as? HomeDevicesFragment
        function.invoke(currentPage, roomFragment, deviceFragment, dashBoardFragment)
    }

    /**
     * Works like getHomeDashBoardFragment for page 1: the scene list is pager position 0 and the
     * automation list is position 1.
     */
    private fun getSmartSceneAndAutoFragment(function: (Int?, SceneFragment?, AutoManagerFragment?, SmartSceneAutoFragment?) -> Unit) {
        val smartSceneAutoFragment = mRecyclerAdapter.getFragment(1) as? SmartSceneAutoFragment

        val currentPage = smartSceneAutoFragment?.binding?.tlIndicator?.selectedTabPosition
        val sceneFragment =
            smartSceneAutoFragment?.sceneAutoPagerAdapter?.createFragment(0) as? SceneFragment
        val autoManagerFragment =
            smartSceneAutoFragment?.sceneAutoPagerAdapter?.createFragment(1) as? AutoManagerFragment
        function.invoke(currentPage, sceneFragment, autoManagerFragment, smartSceneAutoFragment)
    }

    /**
     * Leaves edit mode for the current tab. The views are restored first, then that tab's lists
     * cancel their selection. `ignoreNotifydata` reaches only the device list, and `modeEdit` is
     * cleared in every case.
     */
    fun hideToolbarBottomSelected(ignoreNotifydata: Boolean = false) {
        hideViewEditMode()
        when (binding.tabMain.selectedTabPosition) {
            0 -> getHomeDashBoardFragment(HideToolbarSelectedAction(ignoreNotifydata, this))

            1 -> getSmartSceneAndAutoFragment(ClearEditingModeAction)

            2 -> {
                // On notifications the select-all icon and label are reset, and EventBus tells the
                // page to drop both select-all and long-click mode.
                binding.toolbarBottomSelected.bottomBinding.imgAddAllNotification.isSelected =
                    false
                binding.toolbarBottomSelected.setTextSelectedAllNotification(false)
                EventBus.getDefault().post(
                    EventFromMainToNotification(
                        isSelectedAll = false,
                        isUpdateMode = false
                    )
                )
            }
        }

        modeEdit = false
    }


    /**
     * Shows the bottom navigation again in place of the selected-items toolbar, then rebuilds the
     * top toolbar for the current tab so that its action buttons return.
     */
    private fun hideViewEditMode() {
        binding.tvCancel.visibility = View.GONE
        binding.toolbarBottomSelected.visibility = View.GONE
        binding.navBottomMain.visibility = View.VISIBLE
        setUpTopToolBarMain(binding.tabMain.selectedTabPosition)
    }

    /**
     * Lets the notification page set the select-all icon state and its label together.
     */
    fun setBottomSelectedAllNotification(isSelectAll: Boolean) {
        binding.toolbarBottomSelected.bottomBinding.imgAddAllNotification.isSelected =
            isSelectAll
        binding.toolbarBottomSelected.setTextSelectedAllNotification(isSelectAll)
    }

    /**
     * Enters edit mode: it configures the bottom toolbar for `type`, switches the matching list
     * into edit mode, locks the page's other inner tab and hides the bottom navigation and all
     * three top buttons. `isRoomBottom` applies only to TYPE_BOTTOM_SCENE and picks the room list
     * over the scene list.
     */
    private fun showToolbarBottomSelected(type: EnumTypeBottom, isRoomBottom: Boolean = false) {
        binding.toolbarBottomSelected.run {
            when (type) {
                EnumTypeBottom.TYPE_BOTTOM_DEVICES -> {
                    applyBottomType(type)
                    getHomeDashBoardFragment { _, _, homeDevicesFragment, _ ->
                        homeDevicesFragment?.showEditMode()
                    }
                    getHomeDashBoardFragment(ToolbarBottomUnlockOne)
                }

                EnumTypeBottom.TYPE_BOTTOM_SCENE -> {
                    applyBottomType(type, isRoomBottom)
                    if (!isRoomBottom) {
                        getSmartSceneAndAutoFragment(EditingModeAction)
                        getSmartSceneAndAutoFragment(ToolbarBottomUnlockTwo)
                    } else {
                        getHomeDashBoardFragment { _, roomFragment, _, _ ->
                            roomFragment?.updateEditMode(true)
                        }
                        getHomeDashBoardFragment(ToolbarBottomUnlockThree)
                    }
                }

                // The notification type only sets up the toolbar view. Its page is switched into
                // selection mode separately over EventBus.
                EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION -> {
                    applyBottomType(type)
                }

                else -> {}
            }
        }
        modeEdit = true
        binding.toolbarBottomSelected.visibility = View.VISIBLE
        binding.navBottomMain.visibility = View.GONE
        binding.buttonActionSecond.visibility = View.GONE
        binding.buttonActionFirst.visibility = View.GONE
        binding.buttonActionSearch.visibility = View.GONE
        binding.toolbarBottomSelected.setBackgroundColor(getColorCompat(R.color.light_blue))
    }

    // endregion handle click
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            555 -> {
                EventBus.getDefault().post(RefreshRoomEvent())
            }

            556 -> {
                EventBus.getDefault().post(RefreshRoomEvent())
                EventBus.getDefault().post(RefreshHomeEvent())
            }

            557 -> {
                pushViewModel.postResult(true)
            }

            678,
            6789,
            1995 -> {
                viewModel.refreshListDevice()
            }

            156 -> {
                viewModel.refreshListDevice()
            }

            7000 -> {
                viewModel.refreshListDevice()
            }

            1000 -> {
                // The dialog appears only when the result carries "key_change_camera_password".
                // The camera name is formatted into the message.
                activityResult.data?.getStringExtra("key_change_camera_password")?.let { cameraName ->
                    DialogView.showDialogOneButton(
                        this,
                        title = getString(R.string.notification),
                        message = getString(R.string.liveview_session_expired_alert, cameraName),
                        confirmAction = {}
                    )
                }
            }

            8000 -> { // reopen camera detail after its resources were released
                openCameraResourceReleasedAgain(activityResult)
            }
        }
    }

    /**
     * Reads the returned camera with the typed getParcelableExtra on API 33 and later, and with
     * the deprecated untyped form plus a safe cast on older versions. A missing or mismatched
     * extra stores null under "KEY_SEND_CAMERA". The detail screen then opens without animation,
     * with the released flag set.
     */
    private fun openCameraResourceReleasedAgain(activityResult: ActivityResult) {
        val bundle = Bundle()
        val device = activityResult.data?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("KEY_SEND_CAMERA", DeviceResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("KEY_SEND_CAMERA") as? DeviceResponse
            }
        }
        bundle.putParcelable("KEY_SEND_CAMERA", device)
        bundle.putBoolean("KEY_SEND_CAMERA_RESOURCE_RELEASED", true)
        openActivityForResult(
            CameraDetailActivity::class.java, bundle,
            *intArrayOf(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        )
    }

    /**
     * Runs on every resume, including the first one after setup: it refreshes the new-notification
     * count, unlocks the drawer, reconnects MQTT, repeats the view-model login call and prepares
     * the log file.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getTotalNewNotification()
        binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        OHMQTTManager.instance.connect()
        viewModel.loginTuya(null)
        OneHomeLogger.prepareLogFile()
    }

    private fun lockDrawer() {
        binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun unlockDrawer() {
        binding.dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Opens the camera notification detail with the notification id and the clicked position. The
     * empty array means no extra intent flags.
     */
    fun navigateToDetailMovementScreen(notificationId: String, locationClickNotification: Int) {
        val bundle = Bundle()
        bundle.putString("notification_id", notificationId)
        bundle.putInt("click_notification_item", locationClickNotification)
        openActivity(
            DetailNotificationCameraVNPTDetectActivity::class.java,
            bundle,
            *intArrayOf()
        )
    }

    fun navigateToDetailFirmwareScreen(policyId: Long) {
        val bundle = Bundle()
        bundle.putLong("policy_id", policyId)
        openActivity(DetailNotificationFirmwareActivity::class.java, bundle, *intArrayOf())
    }

    fun navigateToDetailNotification(notificationId: String) {
        val bundle = Bundle()
        bundle.putString("notification_id", notificationId)
        openActivity(DetailNotificationOtherActivity::class.java, bundle, *intArrayOf())
    }

    /**
     * `typeScreen` is matched against the three TypeScreen values. Any other string opens nothing,
     * and a null id opens nothing in openSensorActivity.
     */
    fun navigateToDetailSensorScreen(deviceId: Long?, typeScreen: String) {
        when (typeScreen) {
            Constant.TypeScreen.Sensor.value -> openSensorActivity(
                SensorDetailsActivity::class.java,
                deviceId
            )

            Constant.TypeScreen.TempHud.value -> openSensorActivity(
                TemperatureSensorActivity::class.java,
                deviceId
            )

            Constant.TypeScreen.Power.value -> openSensorActivity(
                SmartPlugDetailsActivity::class.java,
                deviceId
            )
        }
    }

    fun navigateToDetailServicePaymentNotification(notificationId: String) {
        val bundle = Bundle()
        bundle.putString("notification_id", notificationId)
        openActivity(DetailServicePaymentNotificationActivity::class.java, bundle, *intArrayOf())
    }

    /**
     * Passes the id as a Long under "key_device_id". A null `deviceId` returns without opening
     * anything.
     */
    private fun openSensorActivity(cla: Class<*>, deviceId: Long?) {
        deviceId?.let {
            val bundle = Bundle()
            bundle.putLong("key_device_id", deviceId)
            openActivity(cla, bundle, *intArrayOf())
        }
    }

    /**
     * Builds a rule response that carries only `ruleId` and opens the scenario detail from it.
     */
    fun navigateToDetailAutomationScreen(ruleId: Long) {
        OHAppUIBundleManager.getInstance().openMyScenarioDetail(
            RuleDevicesResponse(id = ruleId)
        )
    }

    /**
     * Gives the AppBarLayout a Behavior if it has none, then replaces the drag callback so user
     * dragging follows `canDrag`. setupClickTabLayout passes true on the home tab and false on the
     * other two.
     */
    private fun setAppBarlockBehavior(canDrag: Boolean) {
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }
        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = canDrag
        })
    }

    /**
     * Back is handled in priority order: change-password screen, sort list, edit mode, connection
     * guide, and only then the exit prompt. Passing null with POP_BACK_STACK_INCLUSIVE pops the
     * whole back stack, not just the top entry.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val manager = supportFragmentManager
        val bottomSheetFragment =
            manager.findFragmentByTag("GatewayConnectionGuildFragment")
        val sortListRoomFragment =
            manager.findFragmentByTag("SortListRoomFragment")
        val changePassFragment = manager.findFragmentByTag("ChangePassFragment")
        when {
            changePassFragment != null -> {
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // After the change-password stack is popped, the main tasks are started again for
                // this activity and view model.
                MainTaskExtension.startFullMainTasks(this, viewModel)
            }
            sortListRoomFragment != null -> {
                manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            modeEdit -> hideToolbarBottomSelected()

            // handle bottom sheet fragment (ex: Dialog)
            bottomSheetFragment != null -> manager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            else -> existApp()
        }
    }

    /**
     * Exit takes two presses. The first shows a toast and sets the close flag for 3 seconds, and a
     * second press inside that window tears down MQTT, removes the task and ends the process.
     */
    private fun existApp() {
        if (isUserCloseApp) {
            OHMQTTManager.instance.disconnect()
            finishAndRemoveTask()
            exitProcess(-1)
        } else {
            Toast.makeText(
                this,
                getString(R.string.application_touch_twice_to_exits),
                Toast.LENGTH_LONG
            )
                .show()
            isUserCloseApp = true
            // The Timer callback runs on the Timer's own background thread, not the main thread,
            // and clears the flag after 3000 ms.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    isUserCloseApp = false
                }
            }, 3000)
        }
    }

    @Suppress("UNUSED")
    private fun doubleBackToExit() {
        if (mIsDoubleBack) {
            super.onBackPressed()
        } else {
            mIsDoubleBack = true
            showToast(getString(R.string.back_click_again))
            runAfterDelay(3000) { mIsDoubleBack = false }
        }
    }

    /**
     * Repeats the launch handling for an intent that reaches this running activity: notification
     * routing, tab selection, bundle flags and the deep link, in that order. `intent!!` assumes
     * the platform passes a non-null intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.saveNotificationData(intent!!.extras)
        checkNotificationDataFromPreferences()
        navigateToTabInMainPager(intent)
        handleNewIntentBundle(intent)
        handleDeeplinkIntent(intent)
    }

    /**
     * Posted to the root view, so the scheme manager handles the intent after the current layout
     * and message work.
     */
    private fun handleDeeplinkIntent(intent: Intent) {
        binding.root.post {
            OHSchemeManager.instance.handleIntent(intent)
        }
    }

    /**
     * Only here does "KEY_REFRESH_DEVICES" take effect. Both flags default to false when absent.
     */
    private fun handleNewIntentBundle(intent: Intent?) {
        intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            val isAddGateway = getBoolean("KEY_ADD_GATEWAY", false)
            val isRefreshDevices = getBoolean("KEY_REFRESH_DEVICES", false)

            handleShowPopupAfterPairGateway(isAddGateway)
            handleRefreshDevices(isRefreshDevices)
        }
    }

    private fun handleRefreshDevices(isRefreshDevices: Boolean) {
        if (isRefreshDevices) {
            viewModel.refreshListDevice()
        }
    }

    private fun handleShowPopupAfterPairGateway(isAddGateway: Boolean) {
        if (isAddGateway) {
            showDialogNoticeGatewayAdded()
        }
    }

    private fun showDialogNoticeGatewayAdded() {
        DialogView.showDialogOneButton(
            context = this,
            title = getString(R.string.note_2),
            message = getString(R.string.note_after_pair_gateway),
            buttonText = getString(R.string.navigation_drawer_close),
            confirmAction = {},
        )
    }

    /**
     * Selects the tab index from "KEY_TAB_MAIN_PAGER", with 0 as the default. An index outside
     * 0..2 finds no tab and does nothing. Selecting the tab that is already selected fires only
     * onTabReselected, which is ignored.
     */
    private fun navigateToTabInMainPager(intent: Intent) {
        intent.getBundleExtra("KEY_BUNDLE")?.apply {
            val tabNotificationPosition = getInt("KEY_TAB_MAIN_PAGER", 0)
            binding.tabMain.getTabAt(tabNotificationPosition)?.select()
        }
    }

    /**
     * Locks the screen to portrait, loads the stored notification fields and routes them only when
     * the action equals the notification action string. The route is scheduled 5000 ms late when
     * the ignore-splash flag is set and with no delay otherwise.
     */
    private fun checkNotificationDataFromPreferences(): Boolean {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        viewModel.getNotificationData()
        Timber.e("action:${viewModel.action}\nitemId:${viewModel.objectId}\nnotificationId:${viewModel.notificationId}\nmodelCode:${viewModel.modelCode}")
        try {
            if (StringUtils.isNotBlank(viewModel.action) && TextUtils.equals(
                    "action.start.notification.activity",
                    viewModel.action,
                )
            ) {

                // Everything inside this block reads the view model's getters when the delay ends,
                // not when it is scheduled.
                runAfterDelay(if (dataManager.ignoreSplash) 5000 else 0) {
                    viewModel.setNotOpenSplashActivity()
                    val notificationType = viewModel.notificationType.toIntOrNull()

                    when (notificationType) {
                        // Type 0 opens the firmware detail for a non-blank object id that
                        // toLongOrNull turns into a non-null value. A blank id, or one that gives
                        // null, selects the notifications tab instead.
                        0 -> {
                            if (viewModel.objectId.isNotBlank()) {
                                val policyId: Long? =
                                    viewModel.objectId.toLongOrNull()
                                if (policyId != null) {
                                    navigateToDetailFirmwareScreen(policyId)
                                } else {
                                    val tab = binding.tabMain.getTabAt(2)
                                    tab?.select()
                                }
                            }
                            else {
                                val tab = binding.tabMain.getTabAt(2)
                                tab?.select()
                            }
                        }

                        // These types open the camera notification detail at position 0, and only
                        // after the PIN check accepts.
                        1, 2, 29, 41 -> {
                            viewModel.verifyPinCodeWithType(
                                Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY
                            ) {
                                navigateToDetailMovementScreen(viewModel.notificationId, 0)
                            }
                        }
                        3 -> {
                            val ruleId: Long? =
                                viewModel.objectId.toLongOrNull()
                            if (ruleId != null) {
                                navigateToDetailAutomationScreen(ruleId)
                            }
                        }

                        // Type 4 sends the page list back to its devices tab and reloads the
                        // current home.
                        4 -> {
                            mRecyclerAdapter.backToTabDevice()
                            viewModel.callApiGetCurrentHome()
                        }
                        5, 6, 7, 11 -> {
                            navigateToDetailSensorScreen(
                                viewModel.objectId.toLongOrNull(),
                                Constant.TypeScreen.Sensor.value
                            )
                        }
                        8, 9 -> {
                            navigateToDetailSensorScreen(
                                viewModel.objectId.toLongOrNull(),
                                Constant.TypeScreen.TempHud.value
                            )
                        }
                        10 -> {
                            navigateToDetailSensorScreen(
                                viewModel.objectId.toLongOrNull(),
                                Constant.TypeScreen.Power.value
                            )
                        }
                        // Type 12 chooses the screen by model code: the thermometer opens the
                        // temperature screen, and the door, PIR and smoke sensors open the sensor
                        // screen. A blank or other model code opens nothing.
                        12 -> {
                            if (!StringUtils.isBlank(viewModel.modelCode)) {
                                when (viewModel.modelCode) {
                                    Constant.DeviceModel.ThermometerSensor.value ->
                                        navigateToDetailSensorScreen(
                                            viewModel.objectId.toLongOrNull(),
                                            Constant.TypeScreen.TempHud.value
                                        )

                                    Constant.DeviceModel.DoorSensor.value, Constant.DeviceModel.PirSensor.value, Constant.DeviceModel.SmokeSensor.value ->
                                        navigateToDetailSensorScreen(
                                            viewModel.objectId.toLongOrNull(),
                                            Constant.TypeScreen.Sensor.value
                                        )
                                }
                            }
                        }

                        15 -> {
                            navigateToDetailNotification(viewModel.notificationId)
                        }
                        // Types 16, 28, the 17 group and 48–50 wait 500–700 ms before switching
                        // tabs or opening the screen. Types not listed anywhere in this `when`
                        // open nothing.
                        16 -> {
                            runAfterDelay(700) { openMainActivityWhenShareHome() }
                        }
                        20 -> {
                            navigateToDetailServicePaymentNotification(viewModel.notificationId)
                        }
                        28 -> {
                            runAfterDelay(500) { openMainActivityToRulesTab() }
                        }
                        38 -> {
                            // Makes the system bars visible again before the notification detail
                            // opens 500 ms later.
                            window.apply { WindowInsetsControllerCompat(this, decorView).apply { show(WindowInsetsCompat.Type.systemBars()) } }
                            runAfterDelay(500) {
                                navigateToDetailNotification(viewModel.notificationId)
                            }
                        }
                        17, 39, 40, 42, 43, 44, 46, 47 -> {
                            runAfterDelay(500) { openMainActivityToNotificationTab() }
                        }
                        48, 49, 50 -> {
                            runAfterDelay(500) {
                                navigateToDetailServicePaymentNotification(viewModel.notificationId)
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs as soon as the block above returns, whether or not a route was scheduled, and
            // also if loading or logging the data throws. The stored notification is therefore
            // consumed once.
            OHSchemeManager.instance.clearPendingScheme()
        }

        return true
    }

    /**
     * Checks whether the user was already on the notifications tab before selecting it. That flag
     * goes to the sharing-invitation opener, and the badge is cleared.
     */
    fun openMainActivityWhenShareHome() {
        val isNotificationTab = binding.tabMain.selectedTabPosition == 2
        binding.tabMain.getTabAt(2)?.let {
            it.select()
            removeBadge(binding.tabMain)
            mRecyclerAdapter.openSharingInvitation(isNotificationTab)
        }
    }

    fun openMainActivityToNotificationTab() {
        binding.tabMain.getTabAt(2)?.let {
            it.select()
            removeBadge(binding.tabMain)
        }
    }

    fun openMainActivityToRulesTab() {
        binding.tabMain.getTabAt(1)?.select()
    }

    //region method

    private fun showPopUpDelete(successCount: Int, failCount: Int) {
        val message = getString(
            R.string.delete_light_content,
            successCount.toString(),
            failCount.toString()
        )
        DialogView.showDialogOneButton(
            this, getString(R.string.notification), message,
            buttonText = getString(R.string.navigation_drawer_close)
        )
    }

    /**
     * Public shortcut that clears the base class's loading state.
     */
    fun hideLoadingView() {
        onLoading(false)
    }

    //region drawer
    fun closeDrawer() {
        viewModel.setDrawerState(Constant.DrawerState.Close)
        binding.dlDrawer.closeDrawer(GravityCompat.START)
    }

    /**
     * Each open logs the menu view and refreshes the local user info, which the userLocal observer
     * writes into the header. The data-package entry is hidden for a shared home, and the last of
     * this and the isHideCloudMenu observer to run decides its visibility.
     */
    private fun openDrawer() {
        OHFirebaseAnalytics.sendEvent("menu_view", null)
        viewModel.getLocalUserInfo()
        binding.dlDrawer.openDrawer(GravityCompat.START)
        binding.navHeaderMain.navHeaderMain.bringToFront()
        binding.navHeaderMain.navHeaderMain.requestFocus()
        binding.navHeaderMain.clDataPackage.visibility =
            if (dataManager.isSharing()) View.GONE
            else View.VISIBLE
    }


    //endregion drawer

    //region bottom bar
    private fun showBottomBar() {
        binding.rlBottomGroupView.show()
    }

    private fun hideBottomBar() {
        binding.rlBottomGroupView.hide()
    }
    //endregion bottom bar


    // Tutorial
    fun showTutorialIfNeeded(isDevicesEmpty: Boolean) {
        tutorialManager.showHomeTutorial(
            activity = this,
            mainBinding = binding,
            isDevicesEmpty = isDevicesEmpty,
            onTutorialCompleted = { _ ->
                if (isDevicesEmpty) OHSchemeManager.instance.openRoute(OHSchemeType.DEVICE_CATEGORY)
            }
        )
    }

    //endregion method
}
