/*
 * Hosts a two-page pager for an IR device: the device-detail page and the add-remote page. The
 * view model's numberPager picks the visible page, and its observer rebuilds the toolbar for that
 * page. Toolbar clicks drive the flow: they change numberPager, toggle edit mode, delete selected
 * remotes or open SettingIRActivity. The device comes from the intent bundle under "KEY_SEND_IR"
 * and is also stored in IRTempData.deviceLiveData so that onResume can apply it again. Back steps
 * down one page at a time, and from the first page it either finishes with result 156 or routes to
 * the home scheme.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddRemoteDeviceBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.AddRemoteDeviceAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingIRActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class AddRemoteDeviceForIrActivity :
    Hilt_AddRemoteDeviceForIrActivity<ActivityAddRemoteDeviceBinding, AddRemoteDeviceViewModel>() {

    @Inject
    lateinit var pagerAdapter: AddRemoteDeviceAdapter

    /**
     * Filled from the bundle's "GO_FROM_SCREEN" entry. onBackPressed compares it to two fixed
     * values, so the empty default means back from the first page routes home instead of finishing
     * with a result.
     */
    var goFromScreen = ""

    override val viewModel: AddRemoteDeviceViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        keepScreenOn()
        // The IRTempData device is applied first and the intent's "KEY_SEND_IR" device afterwards,
        // so when both exist the intent's device is the last one set before the fetch. The toolbar
        // titles are only refreshed from the IRTempData device.
        val deviceDetail = IRTempData.deviceLiveData.value
        if (deviceDetail != null) {
            viewModel.setDeviceDetail(deviceDetail)
            // While another page is showing, the titles are left alone, because that page's
            // observer branch sets its own title.
            if (viewModel.numberPager.value == Constant.IRConstant.AddRemoteFlowScreen.IR_DETAIL_SCREEN.index) {
                setupToolbarTitles(deviceDetail)

            }
        }

        intent?.let {
            val bundle = it.getBundleExtra("KEY_BUNDLE")

            bundle?.let { bundle ->
                val deviceDetailx =
                    bundle.getParcelable<DeviceResponse>("KEY_SEND_IR")

                deviceDetailx?.let { deviceDetail ->
                    viewModel.setDeviceDetail(deviceDetail)
                }
            }
        }

        // Runs on every resume, including when neither source supplied a device.
        viewModel.fetchDeviceIrDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy: ", "Destroy connect")

    }

    override fun onCommonViewLoaded() {
        // Opens the flow on the detail page; this write triggers the numberPager observer's
        // toolbar setup.
        viewModel.setNumberPager(Constant.IRConstant.AddRemoteFlowScreen.IR_DETAIL_SCREEN.index)

        binding.apply {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.light_background)
            }

            //Adapter
            vpAddRemote.apply {
                // Swiping is disabled, so pages change only through setNumberPager. This keeps the
                // toolbar that the observer configures matched to the visible page.
                isUserInputEnabled = false
                adapter = pagerAdapter
            }
        }

        // The granted callback is empty; a refusal only shows an explanation dialog, whose buttons
        // do nothing here.
        PermissionUtil
            .requestLocationPermission(this, {

            }, {
                DialogView.showPermissionRequestDialog(
                    context = this,
                    title = getString(R.string.require_permission),
                    message = getString(R.string.require_permission_location),
                    onNegative = { },
                    onPositive = { },
                )
            })


        intent?.let { intent ->

            val bundle = intent.getBundleExtra("KEY_BUNDLE")

            bundle?.let {
                val deviceDetail =
                    it.getParcelable<DeviceResponse?>("KEY_SEND_IR")
                deviceDetail?.let { device ->
                    viewModel.setDeviceDetail(device)
                    firebaseAnalyticsLogEvents("device_detail_view", device)
                    // Stored so that onResume can read the device from IRTempData as well as from
                    // the intent.
                    IRTempData.deviceLiveData.value = device
                }

                val screen = it.getString("GO_FROM_SCREEN")
                screen?.let { from ->
                    goFromScreen = from
                }
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.apply {
            // Each branch configures the toolbar for its page, and then every value resets the
            // left icon to back and smooth-scrolls the pager. Example: setNumberPager(1) sets the
            // title to the add-remote text, hides both right icons, clears the right text and
            // scrolls to page 1.
            numberPager.observe(this@AddRemoteDeviceForIrActivity) {
                when (it) {
                    0 -> {
                        setupToolbarTitles(deviceDetailLiveData.value)
                        binding.toolbar.apply {
                            // The second right icon is shown only when available remotes exist. It
                            // is enabled and tinted neutral_100 only when the device status is 2;
                            // any other or null status greys it out and disables it.
                            if ((availableRemotesLive.value?.isNotEmpty() == true)) {
                                showSecondRightIcon()
                            }
                            showFirstRightIcon()
                            if (deviceDetailLiveData.value?.status == 2) {
                                setImgColorTintSecondRight(R.color.neutral_100)
                                setEnableBtnIconSecondRight(true)
                            } else {
                                setImgColorTintSecondRight(R.color.neutral_70)
                                setEnableBtnIconSecondRight(false)
                            }
                            setTextRight(null)
                        }
                    }

                    1 -> {
                        binding.toolbar.apply {
                            setUpTitle(getString(R.string.add_remote))
                            hideSecondRightIcon()
                            hideFirstRightIcon()
                            setTextRight(null)

                            setPaddingEndBigTitle(0f)

                        }
                    }

                }

                binding.toolbar.setupLeftIcon(R.drawable.ic_back)
                binding.vpAddRemote.setCurrentItem(it, true)
            }

            // Applies only while on page 0; edit events on any other page are ignored. Edit mode
            // replaces the left icon with a cancel icon and shows the delete text; leaving edit
            // mode restores both right icons and the back icon.
            editEventLiveData.observe(this@AddRemoteDeviceForIrActivity) {
                when (numberPager.value) {
                    0 -> {
                        if (it.peekContent()) {
                            binding.toolbar.apply {
                                setTextRight(getString(R.string.delete_available_device))
                                setTextRightColor(true, R.color.red_100, R.color.red_50)
                                setupLeftIcon(R.drawable.ic_select_cancel)
                            }
                        } else {
                            binding.toolbar.apply {
                                showFirstRightIcon()
                                showSecondRightIcon()
                                setupLeftIcon(R.drawable.ic_back)
                            }

                        }
                    }

                    else -> {

                    }
                }
            }
            remoteContentsLive.observe(this@AddRemoteDeviceForIrActivity) {
                binding.toolbar.apply {
                    // The first argument is false only for an empty list; a null value falls to
                    // the else branch and passes true.
                    if (remoteContentsLive.value?.isEmpty() == true) {
                        setTextRightColor(
                            false,
                            R.color.red_100,
                            R.color.red_50
                        )
                    } else {
                        setTextRightColor(
                            true,
                            R.color.red_100,
                            R.color.red_50
                        )
                    }
                }
            }
            availableRemotesLive.observe(this@AddRemoteDeviceForIrActivity) {
                binding.toolbar.apply {

                    // Outside this case, the icon is hidden only when the status is 2; with any
                    // other status it keeps its current visibility.
                    if (it.isNotEmpty() && numberPager.value == Constant.IRConstant.AddRemoteFlowScreen.IR_DETAIL_SCREEN.index) {
                        showSecondRightIcon()
                    }

                    else{
                        if (deviceDetailLiveData.value?.status == 2){
                            hideSecondRightIcon()
                        }
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.apply {
            // Leaves edit mode; onBackPressed posts the same event.
            onClickLeftIcon = {
                viewModel.apply {
                    postEditEvent(false)
                }
            }
            onBackPress = {
                onBackPressed()
            }
            // Opens the add-remote page only when a connection is available; otherwise a toast is
            // shown and the page stays.
            onClickSecondPress = {

                if (hasInternetConnection()) {
                    viewModel.setNumberPager(1)
                } else {
                    (this@AddRemoteDeviceForIrActivity).showDefaultToast(getString(R.string.error_have_no_internet))
                }

            }
            // Deletion runs only after the user confirms in the dialog.
            onClickTextRight = {
                DialogView.showConfirmDeleteDialog(
                    this@AddRemoteDeviceForIrActivity
                ) {
                    deleteRemoteDevice()
                }
            }

            // Passes the current device under the same "KEY_SEND_IR" key that this activity reads
            // from its own bundle.
            onClickFirstPress = {
                if (hasInternetConnection()) {
                    firebaseAnalyticsLogEvents(
                        "device_setting_clicked",
                        viewModel.deviceDetailLiveData.value
                    )
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "KEY_SEND_IR",
                        viewModel.deviceDetailLiveData.value
                    )
                    openActivity(SettingIRActivity::class.java, bundle)
                } else {
                    (this@AddRemoteDeviceForIrActivity).showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }
        }
    }

    private fun firebaseAnalyticsLogEvents(
        event: String,
        device: DeviceResponse?
    ) {
        // With a null device, id becomes the string "null" via toString on a null value, and
        // modelCode becomes empty.
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                id = device?.id.toString(),
                modelCode = device?.modelCode.orEmpty()
            )
        )
    }

    /**
     * A null or empty selection does nothing, so the view model is never asked to delete an empty
     * set.
     */
    fun deleteRemoteDevice() {
        if (viewModel.remoteContentsLive.value?.isNotEmpty() == true) {
            viewModel.deleteSelectedRemotes()
        }
    }

    // Device name as big title, room name (or the default room label) as small title
    fun setupToolbarTitles(device: DeviceResponse?) {
        binding.toolbar.apply {
            setUpBigTitle(device?.name)
            setUpSmallTitle(
                if (device?.roomName.isNullOrEmpty()) getString(R.string.ir_room_default) else device?.roomName
            )
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityAddRemoteDeviceBinding.inflate(layoutInflater)

    /**
     * Only tablets get the white toolbar in portrait; phones keep the light_background that
     * onCommonViewLoaded set.
     */
    override fun onViewPortraitLoaded() {
        if (isTablet) {
            binding.apply {
                toolbar.apply {
                    setColorTintToolbar(R.color.dark_blue)
                    setBackgroundResource(R.color.white)
                }
            }
        }
    }

    override fun onViewLandscapeLoaded() {
        binding.apply {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.white)
            }
        }
    }

    override fun onBackPressed() {
        viewModel.postEditEvent(false)
        viewModel.keyword.value = ""
        // Every back press first clears edit mode and the search keyword, then moves one page
        // down. Example: on page 1, back sets page 0 and returns without leaving the activity. The
        // !! throws if numberPager holds no value.
        if (viewModel.numberPager.value!! > 0) {

            viewModel.setNumberPager(
                viewModel.numberPager.value!! - 1
            )
            return
        }
        // Only these two origins finish with result 156 through the default back handling. Any
        // other origin, including none, opens the home route without calling super.onBackPressed.
        if (goFromScreen == "FROM_HOME_ACTIVITY" || goFromScreen == "FROM_ROOM_DETAIL_ACTIVITY") {
            setResult(156)
            super.onBackPressed()
        } else {
            OHSchemeManager.instance.openRoute(OHSchemeType.HOME)
        }
    }
}
