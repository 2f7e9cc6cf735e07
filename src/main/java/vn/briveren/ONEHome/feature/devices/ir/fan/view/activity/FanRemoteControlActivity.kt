/*
 * Shows a fan infrared remote screen: it reads the remote and its device from the launching
 * intent's bundle and enables only the power, speed and spin buttons whose keys the remote lists.
 * Each press goes to the view model's sendControl with the remote's protocol and the key's code
 * and name. onCommonViewLoaded fixes the order: toolbar defaults, then intent extras, then key
 * binding, which needs remoteAvailable already set. The More button and its bottom sheet reuse the
 * same sendKey path. Settings opens for a result that can rename the title, and back behaviour
 * depends on the recorded origin screen.
 */
package vn.briveren.ONEHome.feature.devices.ir.fan.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityFanRemoteControlBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener

@AndroidEntryPoint
class FanRemoteControlActivity : Hilt_FanRemoteControlActivity<ActivityFanRemoteControlBinding, TVTemplateViewModel>() {

    /**
     * Set only by readIntentExtras; bindRemoteKeys, sendKey, the settings click and the function
     * sheet all read it, so reading it before the bundle supplies it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteAvailable: AvailableRemoteResponse
    /**
     * Stays empty unless the bundle has "GO_FROM_SCREEN"; an empty value makes onBackPressed take
     * the reopen-add-remote branch.
     */
    private var fromScreen = ""

    override val viewModel: TVTemplateViewModel by viewModels()

    companion object {
        // Result code matched in onDataReceiverActivityForResult and passed on to this screen's
        // own caller through setResult.
        const val MODIFY_REMOTE_RESULT_CODE = 678
        const val MODIFY_REMOTE_RESULT = "KEY_NEW_REMOTE_NAME"
    }

    /**
     * Logs an analytics event with the details of the given remote.
     */
    private fun logRemoteEvent(event: String, remote: AvailableRemoteResponse) {
        // The remote's id and category id are sent as strings, with the device model fixed to the
        // REMOTE value.
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(
                remote.id.toString(),
                Constant.DeviceModel.REMOTE.value,
                remote.categoryId.toString()
            )
        )
    }

    /**
     * Reads extra data passed via intent and initializes UI elements.
     */
    private fun readIntentExtras() {
        // Each of the three extras is optional and read on its own; with no bundle at all, nothing
        // here is set.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<AvailableRemoteResponse>("KEY_SEND_REMOTE_IR_RES")?.let { remote ->
                remoteAvailable = remote
                logRemoteEvent("device_detail_view", remoteAvailable)
                binding.toolBar.setUpBigTitle(remote.remoteName)
            }

            bundle.getParcelable<DeviceResponse>("KEY_SEND_IR")?.let { deviceResponse ->
                viewModel.setValueList(deviceResponse)
                // The room name replaces the default small title from setupToolbar, falling back
                // to that same default string when roomName is null.
                binding.toolBar.setUpSmallTitle(deviceResponse.roomName ?: resources.getString(R.string.ir_room_default))
            }

            bundle.getString("GO_FROM_SCREEN")?.let {
                fromScreen = it
            }

        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityFanRemoteControlBinding.inflate(layoutInflater)

    override fun addViewListener() {
        setupBackButton()
        setupSettingButton()
        setupKeyButtons()
        setupMoreButton()
    }

    /**
     * Use when press back button on toolbar
     */
    private fun setupBackButton() {
        binding.toolBar.onBackPress = ::onBackPressed
    }

    private fun setupKeyButtons() {
        binding.vFanRemote.apply {
            // Short presses vibrate and then send the button's bound key through handleButtonKey.
            setupVibrateButton(btnPower)
            setupVibrateButton(btnSpeed)
            setupVibrateButton(btnSpin)

            // Registers an empty long-press handler on the same three buttons.
            setupDirectionButton(btnPower)
            setupDirectionButton(btnSpeed)
            setupDirectionButton(btnSpin)
        }
    }

    private fun setupMoreButton() {
        binding.vFanRemote.btnMore.setOnSafeClickListener {
            showFunctionSheet()
        }
    }

    private fun setupSettingButton() {
        binding.toolBar.onClickFirstPress = {
            logRemoteEvent("device_setting_clicked", remoteAvailable)
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_DEVICE_RESPONSE", viewModel.deviceDetail.value)
            bundle.putParcelable("KEY_SEND_IR", remoteAvailable)
            bundle.putString("GO_FROM_SCREEN", fromScreen)

            openActivityForResult(SettingRemoteIRActivity::class.java, bundle)
        }
    }
    /**
     * Use when we create vibrate button
     */
    private fun setupVibrateButton(btnKey: OHIRRemoteButton) {
        // createVibratorService is called once per button, so each button's listener gets its own
        // value.
        btnKey.setOnVibratingClickListener(createVibratorService()) {
            handleButtonKey(btnKey)
        }
    }

    /**
     * Use when we create a click listener button
     */
    private fun setupDirectionButton(btnDirection: OHIRRemoteButton) {
        btnDirection.setOnSafeLongClickListener {
            // Long press does nothing
        }
    }

    /**
     * Extracts the KeyRoom from the pressed button and sends its command.
     *
     * @param keyButton The button view that was pressed.
     */
    private fun handleButtonKey(keyButton: OHIRRemoteButton) {
        // A button that bindRemoteKeys never bound has a null keyRoom, so its press sends nothing.
        keyButton.keyRoom?.let { key ->
            sendKey(key)
        }
    }

    /**
     * Sends a key command to the currently selected fan remote.
     *
     * @param key The KeyRoom representing the button pressed.
     */
    private fun sendKey(key: KeyRoom) {
        // Each argument goes through toString, so a null protocol, code or key name arrives as the
        // string "null".
        viewModel.sendControl(
            remoteAvailable.protocol.toString(),
            key.code.toString(),
            key.key.toString()
        )
    }


    override fun onCommonViewLoaded() {
        setupToolbar()
        // Must run before bindRemoteKeys, which reads remoteAvailable.
        readIntentExtras()
        bindRemoteKeys()
        enableMoreButton()
    }

    /**
     * Enables the "More" button in the remote layout UI.
     * This allows user interaction with the button when needed.
     */
    private fun enableMoreButton() {
        // Enabled whatever the remote lists; with a null key list the sheet opens with an empty
        // list.
        binding.vFanRemote.btnMore.isEnabled = true
    }

    /**
     * Binds available remote control keys to their corresponding UI buttons for a fan.
     * It enables the POWER, SPEED and SPIN buttons if they are supported by the remote.
     * Only keys present in `remoteAvailable.keys` will be activated and made clickable.
     */
    private fun bindRemoteKeys() {
        // A null key list skips binding entirely; keys whose names match none of the three cases
        // are ignored.
        remoteAvailable.keys?.forEach { key ->
            when {
                // Matching ignores case: a key named "Power" lowercases to "power" and binds here.
                // If two keys share a name, the later one overwrites keyRoom.
                key.key?.lowercase() == "POWER".lowercase() -> {
                    binding.vFanRemote.btnPower.apply {
                        isEnabled = true
                        keyRoom = key
                    }
                }

                key.key?.lowercase() == "SPEED".lowercase() -> {
                    binding.vFanRemote.btnSpeed.apply {
                        isEnabled = true
                        keyRoom = key
                    }
                }

                key.key?.lowercase() == "SPIN".lowercase() -> {
                    binding.vFanRemote.btnSpin.apply {
                        isEnabled = true
                        keyRoom = key
                    }
                }
            }
        }
    }

    private fun showFunctionSheet() {
        // A null key list becomes an empty list so the sheet can still be built.
        val functionList = remoteAvailable.keys ?: arrayListOf()
        FanListFunctionControlBottomSheetFragment(functionList) {
            // A key picked in the sheet is sent exactly like a button press.
            sendKey(it)
        }.show(
            supportFragmentManager,
            FanListFunctionControlBottomSheetFragment::class.java.simpleName
        )
    }

    override fun onBackPressed() {
        // Only these two origin values use the default back; any other, including the empty
        // default, opens AddRemoteDeviceForIrActivity with the current IRTempData device value and
        // finishes this screen.
        if (fromScreen == "FROM_HOME_ACTIVITY" || fromScreen == "FROM_ADD_REMOTE_DEVICE_FOR_IR_ACTIVITY") {
            super.onBackPressed()
        } else {
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
            openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
            finish()
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {}


    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Other result codes get only the base handling.
        if (activityResult.resultCode == MODIFY_REMOTE_RESULT_CODE) {
            // Null when the extra is absent, and passed to the title unchanged.
            val newRemoteName = activityResult.data?.getStringExtra(MODIFY_REMOTE_RESULT)
            binding.toolBar.setUpBigTitle(newRemoteName)
            // Only the code is returned, with no intent data, so the caller learns of the change
            // but not the new name.
            setResult(MODIFY_REMOTE_RESULT_CODE)
        }
    }

    /**
     * Sets up the toolbar UI:
     * - Left back icon
     * - Right setting icon
     * - Default room title
     */
    private fun setupToolbar() {
        binding.toolBar.apply {
            setupRightIcons(R.drawable.ic_setting_device, 0)
            setupLeftIcon(R.drawable.ic_back)
            // Placeholder room title, replaced later by readIntentExtras when the device response
            // arrives.
            setUpSmallTitle(resources.getString(R.string.ir_room_default))
        }
    }


}
