/*
 * Lets the user pick one infrared command from an on-screen remote and hands it back to the caller
 * with result code 156. onCommonViewLoaded reads the category and device id from the intent
 * bundle, asks the view model to load that remote's commands, shows the matching template and
 * collects its buttons. When selectedCommand emits, bindRemoteButtons enables each collected
 * button whose key the remote offers and wires that category's extra sheets. TV and fan choices
 * finish at once with a KeyRoom under KEY_SEND_COMMAND, while the air-conditioner layout edits the
 * shared irCommand state on screen and returns it under KEY_SEND_COMMAND_AIR_CONDITION when Done
 * is tapped.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.databinding.ActivityChooseCommandIrBinding
import vn.briveren.ONEHome.feature.devices.ir.hasUnknownKey
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.fan.view.dialog.FanListFunctionControlBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListFunctionBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.TvListNumberBottomSheetFragment
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ChooseCommandIRViewModel
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class ChooseCommandIRActivity :
    BaseActivity<ActivityChooseCommandIrBinding, ChooseCommandIRViewModel>() {
    /**
     * Buttons of the visible template that each map to one remote key, filled by category in
     * onCommonViewLoaded. bindRemoteButtons enables only the buttons in this list at the moment it
     * runs, so an empty list leaves every template button untouched.
     */
    private var remoteButtons: ArrayList<OHIRRemoteButton> = arrayListOf()

    @Inject
    lateinit var quickMatchingAdapter: QuickMatchingAdapter
    /**
     * Stores the binding in the base class field as well as returning it, so later code reaches
     * views through binding.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityChooseCommandIrBinding {
        binding = ActivityChooseCommandIrBinding.inflate(layoutInflater)
        return binding
    }
    // Default air-conditioner state, replaced when one is passed in the intent bundle
    private var irCommand: HavRemoteIrData = HavRemoteIrData(
        "", HavRemoteIrControl(
            "", -1, false, true, 25F, "Auto", "Off", "Off", false, false, false, false, false, false, false, "Auto", -1, -1, false
        )
    )
    /**
     * Holds selectedId, the category taken from the bundle, and selectedCommand, the loaded remote
     * that drives bindRemoteButtons.
     */
    override val viewModel by viewModels<ChooseCommandIRViewModel>()
    override fun addDataObserver() {
        super.addDataObserver()
        // Null emissions are ignored. Each non-null remote rebinds the buttons, and because
        // setOnClickListener replaces listeners, a second emission overwrites them instead of
        // stacking them.
        viewModel.selectedCommand.observe(this) { response ->
            response?.let { remote ->
                bindRemoteButtons(remote)
            }
        }
    }
    override fun addViewListener() {
        binding.toolbar.onBackPress = {
            onBackPressed()
        }
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    /**
     * Finishes with result code 156 and the chosen key under KEY_SEND_COMMAND. A null key returns
     * early, so the screen stays open and no result is set.
     */
    fun returnKeyResult(keyRoom: KeyRoom?) {
        keyRoom ?: return
        val intent = Intent()
        intent.putExtra("KEY_SEND_COMMAND", keyRoom)
        setResult(156, intent)
        finish()
    }

    private fun onReturnKeyClick(
        remoteInf: AvailableRemoteResponse,
        view: View
    ) {
        // Looks the RETURN entry up at click time. bindRemoteButtons wires this only when such a
        // key is present, so the find has a match there.
        returnKeyResult(remoteInf.keys?.find { it.key == "RETURN" })
    }

    private fun onTvNumberSelected(it: KeyRoom?) {
        returnKeyResult(it)
    }

    private fun showTvNumberSheet(
        remoteInf: AvailableRemoteResponse,
        view: View
    ) {
        // The sheet calls back with the chosen number key, which may be null; returnKeyResult then
        // ignores it.
        val fragment = TvListNumberBottomSheetFragment(remoteInf, null, false) { onTvNumberSelected(it) }
        fragment.show(
            supportFragmentManager, fragment.tag
        )
    }

    private fun onTvFunctionSelected(it: KeyRoom) {
        returnKeyResult(it)
    }

    private fun showTvFunctionSheet(
        remoteInf: AvailableRemoteResponse,
        view: View
    ) {
        // The function sheet's callback passes a non-null key, so every selection finishes the
        // activity.
        val fragment = TvListFunctionBottomSheetFragment(remoteInf, null, false) { onTvFunctionSelected(it) }
        fragment.show(
            supportFragmentManager,
            fragment.tag
        )
    }

    private fun onRoomKeyClick(
        it: KeyRoom?,
        view: View
    ) {
        // keyRoom was looked up when the button was bound, so a click returns that captured entry
        // without searching the list again.
        it?.let { keyRoom ->
            returnKeyResult(keyRoom)
        }
    }

    /**
     * Called from the selectedCommand observer, and the steps run in order. First the RETURN key
     * wires btnBack. Then the loop wires every collected button whose getKey() appears in keys.
     * Last, the category branch adds the sheet buttons or, for category 3, the local
     * air-conditioner controls. A button whose key is absent keeps the enabled state and listener
     * it already had.
     */
    fun bindRemoteButtons(remoteInf: AvailableRemoteResponse) {
        remoteInf.keys?.takeIf { keys ->
            keys.any { it.key == "RETURN" }
        }?.also {
            // The back button is checked against remoteInf.categoryId here, while the branch below
            // uses viewModel.selectedId. If btnBack's own key is in the list, the loop below
            // replaces this listener with a key-result one.
            if (remoteInf.categoryId == 1L || remoteInf.categoryId == 4L) {
                binding.tvSmartboxRemote.btnBack.apply {
                    isEnabled = true
                }.also {
                    it.setOnClickListener { view ->
                        onReturnKeyClick(remoteInf, view)
                    }
                }
            }
        }
        remoteButtons.forEach { button ->
            remoteInf.keys?.takeIf { keys ->
                keys.any { it.key == button.getKey() }
            }?.also {
                button.isEnabled = true
                // The entry is found once here and captured by the listener, so each click returns
                // the same KeyRoom.
                val keyRoom = remoteInf.keys?.find { it.key == button.getKey() }
                button.setOnClickListener {
                    onRoomKeyClick(
                        keyRoom,
                        it
                    )
                }
            }
        }
        when (viewModel.selectedId) {
            1L, 4L -> {
                binding.toolbar.setUpTitle(getString(R.string.choose_command_ir))
                binding.tvSmartboxRemote.btnNumber.isEnabled = true
                binding.tvSmartboxRemote.btnNumber.setOnClickListener {
                    showTvNumberSheet(remoteInf, it)
                }
                // The function sheet is enabled only when hasUnknownKey accepts the key list. The
                // number sheet is enabled unconditionally.
                remoteInf.keys?.takeIf {
                    it.hasUnknownKey()
                }?.also {
                    binding.tvSmartboxRemote.btnOther.isEnabled = true
                    binding.tvSmartboxRemote.btnOther.setOnClickListener {
                        showTvFunctionSheet(remoteInf, it)
                    }
                }
            }

            // The fan's extra functions are reached through btnMore, which opens a sheet listing
            // every key of the remote.
            2L -> {
                binding.toolbar.setUpTitle(getString(R.string.choose_command_ir))
                binding.fanRemote.btnMore.isEnabled = true
                binding.fanRemote.btnMore.setOnSafeClickListener {
                    showFanFunctionSheet(remoteInf)
                }
            }
            // Category 3 keeps its state on screen. These listeners are set after the loop above,
            // so they replace any key-result listener it put on the same buttons, and taps edit
            // irCommand instead of finishing. Only the toolbar's Done text returns a result.
            3L -> {
                binding.toolbar.setUpTitle(getString(R.string.choose_command_ir_ac))
                binding.toolbar.setTextRight(getString(R.string.done))
                binding.airConditionRemote.btnVolumeUp.setOnClickListener {
                    increaseTemperature(it)
                }
                binding.airConditionRemote.btnVolumeDown.setOnClickListener {
                    decreaseTemperature(it)
                }
                binding.airConditionRemote.btnChangeWindLevel.setOnClickListener {
                    cycleFanSpeed(it)
                }
                binding.airConditionRemote.btnChangeMode.setOnClickListener {
                    cycleMode(it)
                }
                binding.airConditionRemote.btnPower.setOnClickListener {
                    togglePower(it)
                }

                binding.toolbar.onClickTextRight = {
                    returnAirConditionResult()
                }
                // Paints the current irCommand, either the default or the one from the bundle, so
                // labels, icons and button enablement match its power state before any tap. A null
                // power skips this.
                irCommand.control.power?.let { applyPowerState(it) }

            }

            else -> Unit
        }
    }

    private fun showFanFunctionSheet(remoteInf: AvailableRemoteResponse) {
        // A missing key list becomes an empty list, so the sheet still opens, with nothing to
        // choose.
        FanListFunctionControlBottomSheetFragment(remoteInf.keys ?: arrayListOf()) {
            onFanFunctionSelected(it)
        }.show(
            supportFragmentManager,
            FanListFunctionControlBottomSheetFragment::class.java.simpleName
        )
    }

    private fun onFanFunctionSelected(it: KeyRoom) {
        returnKeyResult(it)
    }

    private fun increaseTemperature(view: View) {
        // A null temperature makes the tap a no-op. The stored value is a Float, while the display
        // uses the truncated Int. For example, 31.0 is stored as 32.0 and shown as 32, and
        // updateTemperature then disables the up button.
        val currentTemp = irCommand.control.temp?.toFloat() ?: return
        irCommand.control.temp = currentTemp + 1
        updateTemperature(currentTemp.toInt() + 1)
    }

    private fun decreaseTemperature(view: View) {
        // Mirror of increaseTemperature: 17.0 becomes 16.0, and updateTemperature then disables
        // the down button at 16.
        val currentTemp = irCommand.control.temp?.toFloat() ?: return
        irCommand.control.temp = currentTemp - 1
        updateTemperature(currentTemp.toInt() - 1)
    }

    /**
     * The 16 to 32 range is enforced only through button enablement. Exactly 16 disables down,
     * exactly 32 disables up, and any other value enables both. With power off both buttons are
     * disabled, and the early return skips the text update.
     */
    private fun updateTemperature(temp: Int) {
        if (irCommand.control.power == false) {
            binding.airConditionRemote.btnVolumeDown.isEnabled = false
            binding.airConditionRemote.btnVolumeUp.isEnabled = false
            return
        }
        when (temp) {
            16 -> {
                binding.airConditionRemote.btnVolumeDown.isEnabled = false
                binding.airConditionRemote.btnVolumeUp.isEnabled = true
            }

            32 -> {
                binding.airConditionRemote.btnVolumeUp.isEnabled = false
                binding.airConditionRemote.btnVolumeDown.isEnabled = true
            }

            else -> {
                binding.airConditionRemote.btnVolumeDown.isEnabled = true
                binding.airConditionRemote.btnVolumeUp.isEnabled = true
            }
        }
        binding.airConditionRemote.txtCurrentTemperature.text = temp.toString()
    }

    private fun cycleFanSpeed(view: View) {
        // The next speed is read from fanSpeedCycle, keyed by the current value, and stored as
        // text. applyPowerState disables this button while power is off, so only the blue icons
        // are used when redrawing.
        irCommand.control.fanSpeed = RemoteConstant.fanSpeedCycle[irCommand.control.fanSpeed].toString()
        updateFanSpeedUi()
    }

    private fun cycleMode(view: View) {
        // Same pattern as cycleFanSpeed, using modeCycle; only the mode icon and label are
        // redrawn.
        irCommand.control.mode = RemoteConstant.modeCycle[irCommand.control.mode].toString()

        updateModeUi()
    }

    private fun togglePower(view: View) {
        // A null power state makes the tap a no-op. Otherwise the flag is flipped and the whole
        // display is repainted.
        val newPowerState = !(irCommand.control.power ?: return)
        irCommand.control.power = newPowerState
        applyPowerState(newPowerState)
    }

    /**
     * Repaints every air-conditioner view from irCommand. updateTemperature also sets the up and
     * down enablement, the mode and wind buttons are enabled only when on, and colours and icons
     * are blue when on and gray when off. A mode or speed missing from the icon maps leaves the
     * previous background in place.
     */
    private fun applyPowerState(isPowerOn: Boolean) {
        binding.airConditionRemote.txtDisplayMode.text = this.getModeLabel(irCommand.control.mode)
        binding.airConditionRemote.txtDisplayWind.text = this.getFanSpeedLabel(irCommand.control.fanSpeed)
        irCommand.control.temp?.toInt()?.let { binding.airConditionRemote.txtCurrentTemperature.text = it.toString() }
        irCommand.control.temp?.toInt()?.let { updateTemperature(it) }
        binding.airConditionRemote.btnChangeWindLevel.apply {
            isEnabled = isPowerOn
        }
        binding.airConditionRemote.btnChangeMode.apply {
            isEnabled = isPowerOn
        }
        if (isPowerOn) {
            binding.airConditionRemote.txtDisplayMode.setTextColor(this.getColorCompat(R.color.neutral_70))
            binding.airConditionRemote.txtDisplayWind.setTextColor(this.getColorCompat(R.color.neutral_70))
            binding.airConditionRemote.txtCelsius.setTextColor(
                this.getColorCompat(R.color.light_blue)
            )
            binding.airConditionRemote.txtCurrentTemperature.setTextColor(this.getColorCompat(R.color.light_blue))
            binding.airConditionRemote.bgTemperature.setImageResource(R.drawable.ic_air_temp_bkg_on)
            RemoteConstant.blueModeIcons[irCommand.control.mode]?.let { iconRes ->
                binding.airConditionRemote.displayMode.setBackgroundResource(iconRes)
            }
            RemoteConstant.blueFanIcons[irCommand.control.fanSpeed]?.let { iconRes ->
                binding.airConditionRemote.displayWind.setBackgroundResource(iconRes)
            }
            binding.airConditionRemote.btnPower.setBackgroundResource(R.drawable.bg_air_condition_btn_power_red)
        } else {
            binding.airConditionRemote.txtDisplayMode.setTextColor(this.getColorCompat(R.color.neutral_50))
            binding.airConditionRemote.txtDisplayWind.setTextColor(this.getColorCompat(R.color.neutral_50))
            binding.airConditionRemote.txtCelsius.setTextColor(
                this.getColorCompat(R.color.neutral_50)
            )
            binding.airConditionRemote.txtCurrentTemperature.setTextColor(this.getColorCompat(R.color.neutral_50))
            binding.airConditionRemote.bgTemperature.setImageResource(R.drawable.ic_air_temp_bkg_off)
            RemoteConstant.grayModeIcons[irCommand.control.mode]?.let { iconRes ->
                binding.airConditionRemote.displayMode.setBackgroundResource(iconRes)
            }
            RemoteConstant.grayFanIcons[irCommand.control.fanSpeed]?.let { iconRes ->
                binding.airConditionRemote.displayWind.setBackgroundResource(iconRes)
            }
            binding.airConditionRemote.btnPower.setBackgroundResource(R.drawable.bg_air_condition_btn_power_black)
        }
    }

    /**
     * Returns the whole edited irCommand instead of a single key. It uses the same result code 156
     * as returnKeyResult, so the caller tells the two apart by the extra's name.
     */
    private fun returnAirConditionResult() {
        val intent = Intent().apply {
            putExtra(
                "KEY_SEND_COMMAND_AIR_CONDITION", irCommand
            )
        }
        setResult(156, intent)
        finish()
    }

    private fun updateModeUi() {
        RemoteConstant.blueModeIcons[irCommand.control.mode]?.let { iconRes ->
            binding.airConditionRemote.displayMode.setBackgroundResource(iconRes)
        }
        binding.airConditionRemote.txtDisplayMode.text = this.getModeLabel(irCommand.control.mode)
    }

    private fun updateFanSpeedUi() {
        RemoteConstant.blueFanIcons[irCommand.control.fanSpeed]?.let { iconRes ->
            binding.airConditionRemote.displayWind.setBackgroundResource(iconRes)
        }
        binding.airConditionRemote.txtDisplayWind.text =
            this.getFanSpeedLabel(irCommand.control.fanSpeed)
    }

    /**
     * Shows exactly one template for ids 1 to 4, where 1 and 4 share the TV and smartbox one, and
     * hides all three for any other id.
     */
    fun updateCategoryVisibility(categoryId: Long) {
        binding.tvSmartboxTemplate.isVisible = categoryId == 1L || categoryId == 4L
        binding.fanTemplate.isVisible = categoryId == 2L
        binding.airConditionTemplate.isVisible = categoryId == 3L
    }

    /**
     * Order matters here: selectedId must be set from the bundle before updateCategoryVisibility
     * and the remoteButtons list are computed below, since both read it. Without the bundle,
     * selectedId keeps whatever the view model holds, and this method starts no load.
     */
    override fun onCommonViewLoaded() {
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.light_background)
        }
        intent?.getBundleExtra("KEY_BUNDLE")?.let {
            val wrapper = it.getParcelable<DevicesChildWrapper>("KEY_SEND_REMOTE_IR_RES")
            wrapper?.let { w ->
                viewModel.selectedId = w.categoryId
                // The automation screen sends the remote's device as id, Flutter its deviceId.
                (w.id ?: w.deviceId?.toLongOrNull())?.let { id -> viewModel.loadCommands(id.toInt(), null, null) }
            }
            // A passed air-conditioner state replaces the default and is painted at once; its
            // power flag decides between the on and off look.
            val irCommand = it.getParcelable<HavRemoteIrData>("KEY_SEND_COMMAND_AIR_CONDITION")
            irCommand?.let { air ->
                this.irCommand = air;
                air.control.power?.let { pw -> applyPowerState(pw) }
            }

        }
        viewModel.selectedId?.let {
            updateCategoryVisibility(categoryId = it)
        }
        // Each category lists only the buttons whose clicks map straight to one key. The number,
        // other and more buttons are wired separately in bindRemoteButtons.
        remoteButtons = when (viewModel.selectedId) {
            1L, 4L -> arrayListOf(
                binding.tvSmartboxRemote.btnHome,
                binding.tvSmartboxRemote.btnMenu,
                binding.tvSmartboxRemote.btnPower,
                binding.tvSmartboxRemote.btnNaviUp,
                binding.tvSmartboxRemote.btnNaviDown,
                binding.tvSmartboxRemote.btnNaviLeft,
                binding.tvSmartboxRemote.btnBack,
                binding.tvSmartboxRemote.btnNaviCenter,
                binding.tvSmartboxRemote.btnNaviRight,
                binding.tvSmartboxRemote.btnChannelUp,
                binding.tvSmartboxRemote.btnChannelDown,
                binding.tvSmartboxRemote.btnVolumeUp,
                binding.tvSmartboxRemote.btnVolumeDown,
            )

            3L -> arrayListOf(
                binding.airConditionRemote.btnPower,
                binding.airConditionRemote.btnChangeMode,
                binding.airConditionRemote.btnChangeWindLevel,
                binding.airConditionRemote.btnVolumeUp,
                binding.airConditionRemote.btnVolumeDown,
            )

            2L -> arrayListOf(
                binding.fanRemote.btnPower,
                binding.fanRemote.btnSpin,
                binding.fanRemote.btnSpeed,
            )

            else -> arrayListOf()
        }
    }
}
