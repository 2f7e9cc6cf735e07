/*
 * Lets the user try candidate air-conditioner IR remotes one at a time from the source chosen by
 * IRTempData.remoteMode: common remotes, the official library or the private library. The view
 * model's selected index drives the screen: its observer calls selectByIndex, which records the
 * chosen entry, resets irData, redraws the display and adds the entry to that source's cache in
 * IRTempData. The "other template" button runs a next* method, which compares the cache size with
 * the list size to either move the index or show the not-found dialog. Remote buttons change
 * irData.control, redraw the display and send the whole irData through the view model. Confirm
 * asks the view model to add the current entry, and the add-result observer opens the success
 * screen and finishes.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.databinding.ActivityAirConditionTryRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel
import vn.briveren.ONEHome.feature.devices.ir.createRemoteTitle
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog.CannotFoundRemoteDialogFragment
import vn.briveren.ONEHome.utils.Constant.IRConstant.LibType
import vn.briveren.ONEHome.utils.Constant.IRConstant.TryRemoteMode
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast

/**
 * Hilt generates the base class named here; its type parameters give this screen a typed binding
 * and viewModel.
 */
@AndroidEntryPoint
class AirConditionTryRemoteActivity :
    Hilt_AirConditionTryRemoteActivity<ActivityAirConditionTryRemoteBinding, AirConditionViewModel>() {

    /**
     * The select methods set only the field that matches the current mode; onAddDeviceResult reads
     * all three when it needs a fallback brand name.
     */
    var commonRemote: CommonRemote? = null
    var officialLibrary: OfficalLibraryResponse? = null
    var privateLibrary: PrivateLibResponse? = null
    /**
     * The state sent with every button press. Each selection replaces it with fresh defaults, so
     * settings from the previous remote never carry over.
     */
    var irData: HavRemoteIrData = newEmptyIrData()
    /**
     * A copy of the view model's index, used only by updateTitle for the "(n/total)" counter. It
     * stays -1 until the first index arrives, so an early title shows 0 as the position.
     */
    var selectedIndex = -1

    override val viewModel: AirConditionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The device comes from the shared IRTempData holder; irHost falls back to an empty string
        // when the configs map or its "mac_wifi" entry is missing.
        IRTempData.deviceLiveData.value?.let {
            viewModel.setDeviceDetail(it)
            viewModel.irHost = it.configs?.get("mac_wifi").orEmpty()
        }

        // Bundle.getInt returns 0 for a missing key. Setting the index here makes the observer
        // below select that remote once it is registered.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            viewModel.setSelectedIndex(bundle.getInt("KEY_SELECTED_INDEX"))
        }

        binding.toolBar.setUpTitle(getString(R.string.try_remote_title))
        binding.toolBar.setTextRight(getString(R.string.common_cancel))

        binding.toolBar.setOnClickTextRight { openAddRemoteDevice() }

        setUpButtonListeners()

        // Draws the display from the default control values before any remote is selected.
        irData.control.power?.let {
            updatePowerUi(it)
        }

        updateTitle()

        // LiveData delivers its current value to each newly registered observer, so these are
        // registered once for the lifetime of this screen.
        viewModel.getSelectedIndex().observe(this) { index ->
            onIndexChanged(index)
        }

        // The response of a save started by saveCurrentRemote arrives here.
        viewModel.getAddRemoteDeviceResult().observe(this) { response ->
            onAddDeviceResult(response)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAirConditionTryRemoteBinding {
        return ActivityAirConditionTryRemoteBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {}

    override fun onCommonViewLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    private fun setUpButtonListeners() {
        with(binding.airConditionRemote) {
            // Each handler changes irData.control and then sends the full control state, not just
            // the changed value.
            btnPower.setOnVibratingClickListener(createVibratorService()) {
                togglePower()
            }
            btnChangeMode.setOnVibratingClickListener(createVibratorService()) {
                cycleMode()
            }
            btnChangeWindLevel.setOnVibratingClickListener(createVibratorService()) {
                cycleFanSpeed()
            }
            btnVolumeDown.setOnVibratingClickListener(createVibratorService()) {
                decreaseTemp()
            }
            btnVolumeUp.setOnVibratingClickListener(createVibratorService()) {
                increaseTemp()
            }
        }

        binding.btnOtherTemplate.setOnClickListener {
            onNextClick(it)
        }

        binding.btnConfirm.setOnClickListener {
            onSaveClick(it)
        }

        binding.toolBar.setOnClickBackPress {
            handleBack()
        }

        // Long presses do nothing on this screen.
        with(binding.airConditionRemote) {
            btnPower.setOnSafeLongClickListener { }
            btnChangeMode.setOnSafeLongClickListener { }
            btnChangeWindLevel.setOnSafeLongClickListener { }
            btnVolumeUp.setOnSafeLongClickListener { }
            btnVolumeDown.setOnSafeLongClickListener { }
        }
    }

    /**
     * Does nothing while temp is null. The 16 to 32 range is kept only by updateTempUi disabling
     * buttons at the ends: at 31, a press stores 32 and then disables the up button.
     */
    private fun increaseTemp() {
        irData.control.temp?.let { temp ->
            irData.control.temp = temp + 1
            updateTempUi(temp.toInt() + 1)
            viewModel.sendIrCommand(irData)
        }
    }

    /**
     * Mirrors increaseTemp. At 17, a press stores 16 and disables the down button.
     */
    private fun decreaseTemp() {
        irData.control.temp?.let { temp ->
            irData.control.temp = temp - 1
            updateTempUi(temp.toInt() - 1)
            viewModel.sendIrCommand(irData)
        }
    }

    /**
     * Looks up the successor of the current fan speed in RemoteConstant.fanSpeedCycle and stores
     * it as a string. Only the fan icon and label are redrawn.
     */
    private fun cycleFanSpeed() {
        irData.control.fanSpeed =
            RemoteConstant.fanSpeedCycle[irData.control.fanSpeed].toString()
        updateFanSpeedUi()
        viewModel.sendIrCommand(irData)
    }

    /**
     * Advances the mode through RemoteConstant.modeCycle in the same way and redraws only the mode
     * icon and label.
     */
    private fun cycleMode() {
        irData.control.mode =
            RemoteConstant.modeCycle[irData.control.mode].toString()
        updateModeUi()
        viewModel.sendIrCommand(irData)
    }

    /**
     * Does nothing while power is null. updatePowerUi redraws the whole display for the new state.
     */
    private fun togglePower() {
        irData.control.power?.let { power ->
            irData.control.power = !power
            updatePowerUi(!power)
            viewModel.sendIrCommand(irData)
        }
    }

    /**
     * A null power value is drawn as off.
     */
    fun refreshPowerUi() {
        val powerOn = irData.control.power ?: false
        updatePowerUi(powerOn)
    }

    /**
     * Redraws all of the display: mode and fan labels, temperature, and the on or off colours and
     * icons. Mode and fan buttons work only while the power is on. The temperature buttons are set
     * by updateTempUi, which disables both while the power is off.
     */
    private fun updatePowerUi(isPowerOn: Boolean) {
        with(binding.airConditionRemote) {
            txtDisplayMode.text = (this@AirConditionTryRemoteActivity).getModeLabel(irData.control.mode)
            txtDisplayWind.text = (this@AirConditionTryRemoteActivity).getFanSpeedLabel(irData.control.fanSpeed)
            txtCurrentTemperature.text = irData.control.temp?.toInt().toString()
            irData.control.temp?.let { updateTempUi(it.toInt()) }

            btnChangeWindLevel.isEnabled = isPowerOn
            btnChangeMode.isEnabled = isPowerOn

            if (isPowerOn) {
                txtDisplayMode.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_70))
                txtDisplayWind.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_70))
                txtCelsius.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.light_blue))
                txtCurrentTemperature.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.light_blue))
                bgTemperature.setImageResource(R.drawable.ic_air_temp_bkg_on)

                // If a map has no icon for the current value, the view keeps its previous
                // background.
                RemoteConstant.blueModeIcons[irData.control.mode]?.let { displayMode.setBackgroundResource(it) }
                RemoteConstant.blueFanIcons[irData.control.fanSpeed]?.let { displayWind.setBackgroundResource(it) }

                btnPower.setBackgroundResource(R.drawable.bg_air_condition_btn_power_red)
            } else {
                txtDisplayMode.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_50))
                txtDisplayWind.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_50))
                txtCelsius.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_50))
                txtCurrentTemperature.setTextColor((this@AirConditionTryRemoteActivity).getColorCompat(R.color.neutral_50))
                bgTemperature.setImageResource(R.drawable.ic_air_temp_bkg_off)

                RemoteConstant.grayModeIcons[irData.control.mode]?.let { displayMode.setBackgroundResource(it) }
                RemoteConstant.grayFanIcons[irData.control.fanSpeed]?.let { displayWind.setBackgroundResource(it) }

                btnPower.setBackgroundResource(R.drawable.bg_air_condition_btn_power_black)
            }
        }
    }

    /**
     * Always uses the blue icon set, because the fan and mode buttons can only be pressed while
     * the power is on.
     */
    private fun updateFanSpeedUi() {
        RemoteConstant.blueFanIcons[irData.control.fanSpeed]?.let {
            binding.airConditionRemote.displayWind.setBackgroundResource(it)
        }
        binding.airConditionRemote.txtDisplayWind.text = (this@AirConditionTryRemoteActivity).getFanSpeedLabel(irData.control.fanSpeed)
    }

    private fun updateModeUi() {
        RemoteConstant.blueModeIcons[irData.control.mode]?.let {
            binding.airConditionRemote.displayMode.setBackgroundResource(it)
        }
        binding.airConditionRemote.txtDisplayMode.text = (this@AirConditionTryRemoteActivity).getModeLabel(irData.control.mode)
    }

    /**
     * Off disables both buttons and returns early, leaving the text to updatePowerUi. At 16 only
     * the up button works; at 32 only the down button works; any other value enables both.
     */
    private fun updateTempUi(temp: Int) {
        with(binding.airConditionRemote) {
            if (irData.control.power == false) {
                btnVolumeDown.isEnabled = false
                btnVolumeUp.isEnabled = false
                return
            }
            when (temp) {
                16 -> {
                    btnVolumeDown.isEnabled = false
                    btnVolumeUp.isEnabled = true
                }
                32 -> {
                    btnVolumeUp.isEnabled = false
                    btnVolumeDown.isEnabled = true
                }
                else -> {
                    btnVolumeDown.isEnabled = true
                    btnVolumeUp.isEnabled = true
                }
            }
            txtCurrentTemperature.text = temp.toString()
        }
    }

    private fun onNextClick(view: View) {
        showNextRemote()
    }

    private fun onSaveClick(view: View) {
        saveCurrentRemote()
    }

    private fun handleBack() {
        onBackPressed()
    }

    /**
     * Cancel switches IRTempData to the common-remote mode, hands the device to the add-remote
     * screen and removes this screen from the back stack.
     */
    private fun openAddRemoteDevice() {
        IRTempData.remoteMode = TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
        openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
        finish()
    }

    /**
     * The cache is LiveData holding a mutable list. The entry is added in place without setting a
     * new value, so the cache's observers are not notified. Duplicates are skipped using equals,
     * and nothing happens while the cache is null.
     */
    fun addRecentPrivateLib(privateLib: PrivateLibResponse) {
        IRTempData.privateCache.value?.let { cache ->
            if (!cache.contains(privateLib)) {
                IRTempData.privateCache.value?.add(privateLib)
            }
        }
    }

    /**
     * Same rules as addRecentPrivateLib, for the official-library cache.
     */
    fun addRecentOfficialLib(officialLibrary: OfficalLibraryResponse) {
        IRTempData.officialCache.value?.let { cache ->
            if (!cache.contains(officialLibrary)) {
                IRTempData.officialCache.value?.add(officialLibrary)
            }
        }
    }

    /**
     * A null response shows an error toast and keeps the user on this screen so they can retry.
     */
    private fun onAddDeviceResult(response: AddRemoteDeviceResponse?) {
        if (response == null) {
            this.showDefaultToast(getString(R.string.error_add_device))
            return
        }
        val bundle = Bundle()

        // If the server left the protocol empty, the protocol and vendor of the tried remote are
        // used instead.
        if (response.protocol == null) {
            response.protocol = irData.protocol
            response.currentSetting?.vendor = irData.control.vendor
        }

        bundle.putParcelable("KEY_REMOTE_DEVICE", response)
        // The first non-null brand name wins, checked in the order common, official, private.
        if (response.brandName == null) {
            when {
                commonRemote?.brandName != null -> bundle.putString("KEY_BRAND_NAME", commonRemote?.brandName)
                officialLibrary?.brandName != null -> bundle.putString("KEY_BRAND_NAME", officialLibrary?.brandName)
                privateLibrary?.brandName != null -> bundle.putString("KEY_BRAND_NAME", privateLibrary?.brandName)
            }
        }
        // SINGLE_TOP reuses the success screen if it is already on top; this screen then finishes.
        val flags = intArrayOf(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        openActivity(SettingControlSuccessActivity::class.java, bundle, *flags)
        finish()
    }

    private fun onIndexChanged(index: Int) {
        selectedIndex = index
        selectByIndex(index)
    }

    /**
     * The tried count is the cache size; if the cache is null, the list size is used, which blocks
     * advancing. Example: 5 remotes, 3 tried and the flag unset shows the dialog and sets the
     * flag, so the next press advances instead. With 4 remotes at index 3 and 2 tried, the index
     * wraps to 0. Once every remote has been tried, the dialog shows on every press.
     */
    fun nextPrivateRemote() {
        IRTempData.privateLiveData.value?.let { list ->
            viewModel.getSelectedIndex().value?.let { index ->
                val size = IRTempData.privateCache.value?.size ?: list.size
                when {
                    // After three tried remotes the not-found dialog is shown once.
                    size >= 3 && !IRTempData.flag -> {
                        CannotFoundRemoteDialogFragment(3).show(supportFragmentManager, null)
                        IRTempData.flag = true
                        return
                    }
                    index < list.size - 1 && size < list.size -> {
                        viewModel.setSelectedIndex(index + 1)
                        return
                    }
                    index == list.size - 1 && size < list.size -> {
                        viewModel.setSelectedIndex(0)
                        return
                    }
                    else -> {
                        CannotFoundRemoteDialogFragment(3).show(supportFragmentManager, null)
                        return
                    }
                }
            }
        }
    }

    /**
     * Like nextPrivateRemote but without the three-try dialog. Wrapping from the last index to 0
     * needs more than one entry; a single remote goes straight to the dialog.
     */
    fun nextOfficialRemote() {
        IRTempData.officialLiveData.value?.let { list ->
            viewModel.getSelectedIndex().value?.let { index ->
                val size = IRTempData.officialCache.value?.size ?: list.size
                when {
                    index < list.size - 1 && size < list.size -> {
                        viewModel.setSelectedIndex(index + 1)
                        return
                    }
                    index == list.size - 1 && size < list.size && list.size > 1 -> {
                        viewModel.setSelectedIndex(0)
                        return
                    }
                    else -> {
                        CannotFoundRemoteDialogFragment(3).show(supportFragmentManager, null)
                        return
                    }
                }
            }
        }
    }

    /**
     * Index 2 is checked first. Example: with 5 remotes, index 2 and 3 tried, the index goes back
     * to 0 instead of 3. With 3 remotes, index 1 moves to 2.
     */
    fun nextCommonRemote() {
        IRTempData.remotesLiveData.value?.let { list ->
            viewModel.getSelectedIndex().value?.let { index ->
                val size = IRTempData.remotesCache.value?.size ?: list.size
                when {
                    index == 2 && size < list.size -> {
                        viewModel.setSelectedIndex(0)
                        return
                    }
                    index < list.size - 1 && size < list.size -> {
                        viewModel.setSelectedIndex(index + 1)
                        return
                    }
                    else -> {
                        CannotFoundRemoteDialogFragment(3).show(supportFragmentManager, null)
                        return
                    }
                }
            }
        }
    }

    /**
     * An index outside the list, or an empty or null list, leaves the current selection untouched.
     * The protocol and vendor come from the entry's protocol, or its brand name if that is null.
     */
    fun selectPrivateRemote(index: Int) {
        IRTempData.privateLiveData.value?.let { list ->
            if (list.isNotEmpty() && index in 0..list.size - 1) {
                privateLibrary = list[index]
                irData = newEmptyIrData()
                irData.protocol = privateLibrary?.protocol ?: privateLibrary?.brandName.toString()
                irData.control.vendor = privateLibrary?.protocol ?: privateLibrary?.brandName

                updateTitle()
                refreshPowerUi()

                privateLibrary?.let { addRecentPrivateLib(it) }
            }
        }
    }

    /**
     * Also marks the chosen library object with the official type before resetting irData.
     */
    fun selectOfficialRemote(index: Int) {
        IRTempData.officialLiveData.value?.let { list ->
            if (list.isNotEmpty() && index in 0..list.size - 1) {
                officialLibrary = list[index]
                officialLibrary?.type = LibType.OFFICIAL.type

                irData = newEmptyIrData()
                irData.protocol = officialLibrary?.protocol ?: officialLibrary?.brandName.toString()
                irData.control.vendor = officialLibrary?.protocol ?: officialLibrary?.brandName

                updateTitle()
                refreshPowerUi()

                officialLibrary?.let { addRecentOfficialLib(it) }
            }
        }
    }

    /**
     * Common remotes are marked with the official library type too. After that, the steps and
     * order are the same as in the other select methods.
     */
    fun selectCommonRemote(index: Int) {
        IRTempData.remotesLiveData.value?.let { list ->
            if (list.isNotEmpty() && index in 0..list.size - 1) {
                commonRemote = list[index]
                commonRemote?.type = LibType.OFFICIAL.type
                irData = newEmptyIrData()

                irData.protocol = commonRemote?.protocol ?: commonRemote?.brandName.toString()
                irData.control.vendor = commonRemote?.protocol ?: commonRemote?.brandName.toString()

                updateTitle()
                refreshPowerUi()

                commonRemote?.let { addRecentCommonRemote(it) }
            }
        }
    }

    /**
     * Does nothing until the view model holds an index. Modes not listed are ignored.
     */
    fun showNextRemote() {
        viewModel.getSelectedIndex().value?.let {
            when (IRTempData.remoteMode) {
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
                TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> nextCommonRemote()
                TryRemoteMode.PROVIDER_LIBRARY_MODE -> nextOfficialRemote()
                TryRemoteMode.PRIVATE_LIBRARY_MODE -> nextPrivateRemote()
                else -> {}
            }
        }
    }

    fun addRecentCommonRemote(commonRemote: CommonRemote) {
        IRTempData.remotesCache.value?.let { cache ->
            if (!cache.contains(commonRemote)) {
                IRTempData.remotesCache.value?.add(commonRemote)
            }
        }
    }

    /**
     * Builds a new object on every call, so a reset never shares state with the irData already
     * sent. The empty protocol is filled in by the select methods.
     */
    fun newEmptyIrData(): HavRemoteIrData = HavRemoteIrData(
        "", HavRemoteIrControl(
            "", -1, false, true, 25f,
            "Auto", "Off", "Off", false,
            false, false, false, false, false,
            false, "Auto", -1, -1, false
        )
    )

    /**
     * Picks the select method that matches the current mode. Modes not listed leave the screen
     * unchanged.
     */
    fun selectByIndex(index: Int) {
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> selectCommonRemote(index)
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> selectOfficialRemote(index)
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> selectPrivateRemote(index)
            else -> {}
        }
    }

    /**
     * Library modes show a counter: selectedIndex 1 with 5 remotes gives "(2/5)". Private mode
     * shows the brand name instead. A name longer than 20 characters is trimmed, cut to 20 and
     * given "...": a 25-character name becomes 20 characters plus "...".
     */
    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        var name: String
        val brandName: String
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> {
                name = commonRemote?.name.orEmpty()
                brandName = "(${selectedIndex + 1}/${IRTempData.remotesLiveData.value?.size})"
            }
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> {
                name = officialLibrary?.officialLibraryName.orEmpty()
                brandName = "(${selectedIndex + 1}/${IRTempData.officialLiveData.value?.size})"
            }
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                name = privateLibrary?.name.orEmpty()
                brandName = privateLibrary?.brandName.toString()
                if (name.length > 20) {
                    name = name.trim().take(20) + "..."
                }
            }
            else -> {
                name = ""
                brandName = ""
            }
        }

        binding.txtRemoteName.text = createRemoteTitle(this, name, brandName)
    }

    /**
     * Does nothing if no entry is selected for the current mode. The result reaches
     * onAddDeviceResult through the add-result observer.
     */
    fun saveCurrentRemote() {
        when (IRTempData.remoteMode) {
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE -> commonRemote?.let { viewModel.addCommonRemote(it) }
            TryRemoteMode.PROVIDER_LIBRARY_MODE -> officialLibrary?.let { viewModel.addOfficialRemote(it) }
            TryRemoteMode.PRIVATE_LIBRARY_MODE -> privateLibrary?.let { viewModel.addPrivateRemote(it) }
            else -> {}
        }
    }
}
