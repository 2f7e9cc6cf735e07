/*
 * Drives a television infrared remote screen. On creation it reads the chosen remote, its device
 * and the origin screen from the launching intent's bundle. It then enables only the buttons whose
 * keys that remote lists, and wires every button so a tap sends its bound key through the view
 * model with the remote's protocol. remoteAvailable is shared by almost every handler, so
 * receivedData must assign it before any listener fires. The settings screen can hand back a
 * renamed remote, which replaces remoteAvailable and is passed on to this screen's caller.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityTvRemoteControlBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.hasUnknownKey
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.disable
import vn.briveren.ONEHome.utils.extension.enable
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener

@AndroidEntryPoint
class TVRemoteControlActivity : Hilt_TVRemoteControlActivity<ActivityTvRemoteControlBinding, TVTemplateViewModel>() {

    override val viewModel: TVTemplateViewModel by viewModels()
    /**
     * Assigned in receivedData and replaced after a rename from settings. Key sends, analytics
     * events and both bottom sheets read it, and as a lateinit it throws if read before
     * assignment.
     */
    private lateinit var remoteAvailable: AvailableRemoteResponse
    /**
     * Stays empty unless the bundle carries "GO_FROM_SCREEN". An empty value sends onBackPressed
     * down its reopen branch.
     */
    private var goFromScreen = ""
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityTvRemoteControlBinding {
        return ActivityTvRemoteControlBinding.inflate(layoutInflater)
    }

    /**
     * Tags the event with the remote's id and category id as strings, plus the REMOTE device model
     * constant.
     */
    private fun sendDeviceEvent(event: String, remote: AvailableRemoteResponse) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                "${remote.id}",
                Constant.DeviceModel.REMOTE.value,
                "${remote.categoryId}"
            )
        )
    }

    override fun addViewListener() {

    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Only the modify result code is handled here; every other result stops after the super
        // call.
        if (activityResult.resultCode == FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE) {
            val newRemoteName =
                activityResult.data?.getParcelableExtra<AvailableRemoteResponse>("KEY_NEW_REMOTE_NAME")
            // A missing extra keeps the current remote and title, but the result code below is
            // still set.
            if (newRemoteName != null) {
                remoteAvailable = newRemoteName
                binding.toolBar.setUpBigTitle(newRemoteName.remoteName)
            }
            // Forwards the modify code so this screen's caller also learns the remote changed,
            // even when no new remote came back.
            setResult(FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE)
        }
    }

    override fun onCommonViewLoaded() {}

    /**
     * Each tap vibrates using a vibrator from the activity. It then sends whatever key is bound to
     * this button at that moment, so later rebinding in enableAvailableKeys takes effect without
     * re-registering.
     */
    private fun OHIRRemoteButton.setupButtonClick() {
        setOnVibratingClickListener(
            vibrator = this@TVRemoteControlActivity.createVibratorService()
        ) {
            sendRemoteKey(this)
        }
    }

    /**
     * Sends the remote's protocol with the bound key's code and name as strings. A button with no
     * keyRoom produces the text "null" for both, since a string template formats a null value that
     * way.
     */
    private fun sendRemoteKey(button: OHIRRemoteButton) {
        viewModel.sendControl(
            "${remoteAvailable.protocol}",
            "${button.keyRoom?.code}",
            "${button.keyRoom?.key}"
        )
    }

    private fun OHIRRemoteButton.setupButtonHoldListener() {
        setOnSafeLongClickListener {
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    /**
     * Toolbar defaults come first so receivedData can overwrite the small title with the real room
     * name. Data is read before listeners are set so remoteAvailable exists when they run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup name view on toolbar
        with(binding.toolBar) {
            setupRightIcons(R.drawable.ic_setting_device, 0)
            setupLeftIcon(iconLeft = R.drawable.ic_back)
            setUpSmallTitle(resources.getString(R.string.ir_room_default))
        }
        receivedData()
        // setup click listeners
        setupClickListeners()
    }

    private fun receivedData() {
        // All input sits in one nested bundle under "KEY_BUNDLE". If that bundle is absent, no
        // setup runs and remoteAvailable stays uninitialized.
        intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            getParcelable<AvailableRemoteResponse>("KEY_SEND_REMOTE_IR_RES")?.apply {
                remoteAvailable = this
                // The view event is logged only when a remote arrives, so opening the screen
                // without one records nothing.
                sendDeviceEvent("device_detail_view", remoteAvailable)
                // The "other" functions button is enabled only when keys is non-null and passes
                // hasUnknownKey. A null list disables it.
                if (remoteAvailable.keys?.hasUnknownKey() == true) binding.btnOther.enable()
                else binding.btnOther.disable()
                binding.apply {
                    toolBar.setUpBigTitle(remoteAvailable.remoteName)
                }
                // Runs after the assignment above because it walks remoteAvailable's key list.
                enableAvailableKeys()

            }

            // Stores the device in the view model so deviceDetail can later be forwarded to
            // settings. A null room name falls back to the default room string set in onCreate.
            getParcelable<DeviceResponse>("KEY_SEND_IR")?.apply {
                viewModel.setValueList(this)
                binding.toolBar.setUpSmallTitle(
                    this.roomName ?: resources.getString(R.string.ir_room_default)
                )
            }

            getString("GO_FROM_SCREEN")?.apply {
                goFromScreen = this
            }

        }
    }

    private fun setupClickListeners() {
        with(binding) {
            toolBar.onBackPress = { onBackPressed() }
            // The first right icon opens settings for a result, and the reply arrives in
            // onDataReceiverActivityForResult. It sends the current device detail, the current
            // remote (possibly already renamed) and the origin marker.
            toolBar.onClickFirstPress = {
                sendDeviceEvent("device_setting_clicked", remoteAvailable)
                openActivityForResult(
                    SettingRemoteIRActivity::class.java,
                    Bundle().apply {
                        putParcelable(
                            "KEY_SEND_DEVICE_RESPONSE",
                            viewModel.deviceDetail.value
                        )
                        putParcelable("KEY_SEND_IR", remoteAvailable)
                        putString("GO_FROM_SCREEN", goFromScreen)
                    }
                )
            }
            btnNumber.setOnClickListener {
                // Each tap builds a new sheet from the current remoteAvailable, so a rename made
                // earlier in settings is reflected.
                val fragment = TvListNumberBottomSheetFragment(remoteAvailable, null, false)
                fragment.show(
                    supportFragmentManager,
                    fragment.tag
                )
            }
            // This button's enabled state was set in receivedData from hasUnknownKey, not by
            // enableAvailableKeys.
            btnOther.setOnClickListener {
                val fragment = TvListFunctionBottomSheetFragment(remoteAvailable, null, false)
                fragment.show(
                    supportFragmentManager,
                    fragment.tag
                )
            }
            fun setupButtonHoldListeners() {
                btnVolumeUp.setupButtonHoldListener()
                btnVolumeDown.setupButtonHoldListener()
                btnChannelUp.setupButtonHoldListener()
                btnChannelDown.setupButtonHoldListener()
                btnNaviUp.setupButtonHoldListener()
                btnNaviLeft.setupButtonHoldListener()
                btnNaviRight.setupButtonHoldListener()
                btnPower.setupButtonHoldListener()
                btnMenu.setupButtonHoldListener()
                btnBack.setupButtonHoldListener()
                btnHome.setupButtonHoldListener()
                btnNaviDown.setupButtonHoldListener()
                btnNaviCenter.setupButtonHoldListener()
            }

            // Setup button click listeners
            fun setupButtonClickListeners() {
                btnPower.setupButtonClick()
                btnMenu.setupButtonClick()
                btnVolumeUp.setupButtonClick()
                btnVolumeDown.setupButtonClick()
                btnChannelUp.setupButtonClick()
                btnChannelDown.setupButtonClick()
                btnBack.setupButtonClick()
                btnHome.setupButtonClick()
                btnNaviUp.setupButtonClick()
                btnNaviLeft.setupButtonClick()
                btnNaviRight.setupButtonClick()
                btnNaviDown.setupButtonClick()
                btnNaviCenter.setupButtonClick()
            }

// Call the functions
            setupButtonClickListeners()
            setupButtonHoldListeners()
        }

    }

    // Enables each button whose key is supported by the remote and binds the key to it
    fun enableAvailableKeys() {
        // Names are lowercased before matching, so "POWER" and "power" both reach btnPower.
        // "return" and "back" share btnBack, so if both appear the later one in the list stays
        // bound. Null or unlisted names are skipped. For example, keys [Power, volume_up, mute]
        // enable and bind btnPower and btnVolumeUp, and nothing is bound for mute. The function
        // only enables buttons and never disables them.
        remoteAvailable.keys?.forEach { key ->
            when (key.key?.lowercase()) {
                "power" -> {
                    binding.btnPower.isEnabled = true
                    binding.btnPower.keyRoom = key
                }

                "menu" -> {
                    binding.btnMenu.isEnabled = true
                    binding.btnMenu.keyRoom = key
                }

                "volume_up" -> {
                    binding.btnVolumeUp.isEnabled = true
                    binding.btnVolumeUp.keyRoom = key
                }

                "volume_down" -> {
                    binding.btnVolumeDown.isEnabled = true
                    binding.btnVolumeDown.keyRoom = key
                }

                "channel_up" -> {
                    binding.btnChannelUp.isEnabled = true
                    binding.btnChannelUp.keyRoom = key
                }

                "channel_down" -> {
                    binding.btnChannelDown.isEnabled = true
                    binding.btnChannelDown.keyRoom = key
                }

                "return" -> {
                    binding.btnBack.isEnabled = true
                    binding.btnBack.keyRoom = key
                }

                "back" -> {
                    binding.btnBack.isEnabled = true
                    binding.btnBack.keyRoom = key
                }

                "home" -> {
                    binding.btnHome.isEnabled = true
                    binding.btnHome.keyRoom = key
                }

                "up" -> {
                    binding.btnNaviUp.isEnabled = true
                    binding.btnNaviUp.keyRoom = key
                }

                "down" -> {
                    binding.btnNaviDown.isEnabled = true
                    binding.btnNaviDown.keyRoom = key
                }

                "left" -> {
                    binding.btnNaviLeft.isEnabled = true
                    binding.btnNaviLeft.keyRoom = key
                }

                "right" -> {
                    binding.btnNaviRight.isEnabled = true
                    binding.btnNaviRight.keyRoom = key
                }

                "enter" -> {
                    binding.btnNaviCenter.isEnabled = true
                    binding.btnNaviCenter.keyRoom = key
                }


            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only these two origin markers get the normal back behaviour. Any other value, including
        // the empty default, rebuilds the add-remote flow from the device held in IRTempData.
        if (goFromScreen == "FROM_HOME_ACTIVITY" || goFromScreen == "FROM_ADD_REMOTE_DEVICE_FOR_IR_ACTIVITY") {
            super.onBackPressed()
        } else {
            val bundle = Bundle().apply {
                putParcelable(
                    "KEY_SEND_IR",
                    IRTempData.deviceLiveData.value
                )
            }
            openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
            // Finishing after the launch removes this screen from the back stack, so returning
            // from AddRemoteDeviceForIrActivity does not land here again.
            finish()
        }

    }
}
