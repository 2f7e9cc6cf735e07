/*
 * Lets the user name a freshly paired device and pick its room, then saves both and opens the
 * device's screen. The debounced Finish button copies the chosen room and trimmed name into the
 * paired DeviceResponse and passes it to the shared activity view model's updateDeviceRoom.
 * Collecting updateDeviceState drives what follows: on true it waits two seconds, routes to a
 * camera screen or the scheme manager, then finishes the activity; on false it shows a toast. The
 * room flow ties the bottom sheet, the selectedRoom field and the room label together, and the
 * name watcher gates the Finish button.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.FragmentDeviceConfigurationBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@AndroidEntryPoint
class OHConfigureDeviceFragment : Hilt_OHConfigureDeviceFragment<FragmentDeviceConfigurationBinding, OHAddDeviceViewModel>() {
    override val viewModel: OHAddDeviceViewModel by activityViewModels()
    private lateinit var roomBottomSheet: BottomSheetSelectRoomOfIRFragment

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDeviceConfigurationBinding =
        FragmentDeviceConfigurationBinding.inflate(layoutInflater)

    /**
     * Each collector runs only while the view is at least STARTED, and restarts on every return to
     * that state. filterNotNull means a null value in either flow never reaches the handlers.
     */
    override fun addDataObserver() {
        super.addDataObserver()

        val loadingState = viewModel.updateDeviceState.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect {
                    // On true, the Flutter side is told at once that the device list changed,
                    // while navigation waits 2000 ms. The loading indicator is turned off inside
                    // navigateAfterPair.
                    if (it) {
                        runAfterDelay(2000L) {
                            navigateAfterPair(viewModel.pairViewModel?.getDeviceResponse())
                        }
                        OHAppUIBundleManager.instance.apply {
                            notifyFlutter(hashMapOf(OHFlutterNotifyChangeProperty.DEVICE_LIST_DID_UPDATE to true))
                        }
                    } else {
                        onLoading(false)
                        activity?.showDefaultToast(getString(R.string.trouble_shooting_failed))
                    }
                }
            }
        }

        val selectedRoomState = viewModel.selectedRoom.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // When a room is emitted, the room list is reloaded, the picker sheet is dismissed
                // and the room becomes the current selection shown in the label.
                selectedRoomState.collect {
                    viewModel.loadHomeRooms()
                    roomBottomSheet.dismiss()
                    displaySelectedRoom(it)
                }
            }
        }
    }

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun addViewListener() {
        // debounce lets a tap through only after 300 ms with no further taps, so a burst of taps
        // gives one call. RxJava runs debounce on another scheduler, so observeOn brings the
        // handler back to the main thread before it touches views.
        binding.btnFinish.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onClickBtnFinish()
            }
        binding.btnSelectRoom.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showRoomPicker()
            }

        addNameWatcher()
    }

    override val tagFragment get() = OHConfigureDeviceFragment::class.java.simpleName

    /**
     * Starts with id -1, which onClickBtnFinish reads as "no room". If displaySelectedRoom later
     * sets this to null, the id comparison fails, but selectedRoom?.id and ?.name still yield
     * null, so the device gets no room either way.
     */
    var selectedRoom : RoomResponse? = RoomResponse(id = -1)

    private fun onClickBtnFinish() {
        onLoading(true)

        viewModel.pairViewModel?.getDeviceResponse()?.let {
            // Room id -1 means no room was chosen
            if (selectedRoom?.id == -1L) {
                it.roomId = null
                it.roomName = null
            } else {
                it.roomId = selectedRoom?.id
                it.roomName = selectedRoom?.name
            }
            // Trimmed, so "  Fan  " is saved as "Fan".
            it.name = binding.edtNameIr.text.trim().toString()
            viewModel.pairViewModel?.getDeviceResponse()?.configs?.let{ configs ->
                configs["storage"]?.let { storage ->
                    it.configs?.put("storage", storage)
                }
            }
            // If pairViewModel or its device response is null, nothing is sent and the loading
            // indicator set above stays on.
            viewModel.updateDeviceRoom(it)
        }
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            edtNameIr.setText(viewModel.pairViewModel?.getDeviceResponse()?.name.orEmpty())
            // The pair device model's avatar is preferred over the device response's. The
            // placeholder drawable is chosen from the paired Wi-Fi SSID.
            ivDevice.loadImageWithPlaceholder(
                viewModel.pairDeviceModel?.avatar ?: viewModel.pairViewModel?.getDeviceResponse()?.avatar,
                getDeviceDrawableRes(viewModel.pairWifiSsid))
        }
    }

    private fun addNameWatcher() {
        binding.edtNameIr.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // isNameAccepted is evaluated twice, and each call sets or clears the field error.
                // An accepted name enables the button at full alpha; a rejected one disables it at
                // 0.6 alpha.
                binding.btnFinish.setEnabledWithAlpha(
                    enable = isNameAccepted(s.toString()),
                    alphaDisable = if (isNameAccepted(s.toString())) 1f else .6f
                )
                // The trimmed text is written into the device response on every keystroke, even
                // when the name is rejected.
                viewModel.pairViewModel?.getDeviceResponse()?.name = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun finishActivity() {
        // Result code 7000 is set before the 300 ms delayed finish, so the caller receives it when
        // the activity closes.
        activity?.setResult(7000)

        runAfterDelay(300L) {
            OneHomeLogger.log("[PAIR-BACK] Finish OHAddDeviceActivity")
            activity?.finish()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun navigateAfterPair(device: DeviceResponse?) {
        onLoading(false)
        val pairDevice = viewModel.pairDeviceModel?.deviceCategory?.code
        // Cameras and doorbells are detected by the pair device model's category code. They get a
        // bundle that carries the device and a first-view flag.
        if (pairDevice in listOf(Constant.DeviceCode.Camera.value, Constant.DeviceCode.DoorBell.value)) {
            val bundle = Bundle().apply {
                putParcelable("KEY_SEND_CAMERA", device)
                putBoolean("key_view_first_time_after_add_success", true)
            }
            // Within that branch, an SSID matching the KHJCamera model code opens
            // DetailCameraActivity; any other camera opens CameraDetailActivity.
            if (viewModel.pairWifiSsid.matchesModelCode(Constant.ModelCodeType.KHJCamera)) {
                openActivity(DetailCameraActivity::class.java, bundle)
            } else {
                OneHomeLogger.log("[PAIR-BACK] Open CameraDetailActivity")
                openActivity(CameraDetailActivity::class.java, bundle)
            }
        } else {
            // Only gateways get KEY_PAIR_MODE = true in the navigation extras. If device is null,
            // no screen is opened, but the activity is still finished below.
            val extra: Map<String, Any> = if (device?.modelCode == Constant.DeviceModel.Gateway.value) {
                mapOf("KEY_PAIR_MODE" to true)
            } else {
                emptyMap()
            }
            device?.let {
                OHSchemeManager.instance.navigateView(it, extra)
            }
        }
        finishActivity()
    }


    private fun showRoomPicker() {
        val dataSelectRoom = viewModel.rooms
        // All selection flags are cleared first; then only the room whose id equals the current
        // selection's id is marked. With the initial id -1, no room is marked unless one has that
        // id.
        dataSelectRoom.forEach {
            it.selected = false
        }
        val selectedRoom = dataSelectRoom.firstOrNull { it.id == this.selectedRoom?.id }?.also { item ->
            item.selected = true
        }
        roomBottomSheet = BottomSheetSelectRoomOfIRFragment.newInstance(
            viewModel.rooms,
            viewModel.pairWifiSsid
        )
        roomBottomSheet.show(
            childFragmentManager,
            BottomSheetSelectRoomOfIRFragment::class.java.simpleName
        )
        // When the flag is true, the returned room is shown directly. Otherwise, if the room has a
        // name, that name is passed to the view model's createRoom.
        roomBottomSheet.onClickSave = { room, createNewRoom ->
            if (createNewRoom) {
                displaySelectedRoom(room)
            } else {
                room?.name?.let {
                    viewModel.createRoom(it)
                }
            }
        }
    }

    private fun displaySelectedRoom(roomResponse: RoomResponse?) {
        selectedRoom = roomResponse
        // A null name or the literal "Other" shows the localized other_room string instead. For
        // example, a room named "Kitchen" is shown as "Kitchen".
        if (selectedRoom?.name != null && selectedRoom?.name != "Other") {
            binding.tvRoom.text = selectedRoom?.name
        } else {
            binding.tvRoom.text = getString(R.string.other_room)
        }
    }

    private fun isNameAccepted(name: String): Boolean {
        val tvNameError = binding.edtNameIr

        // Blankness is checked first, so "   " fails as empty rather than on length. The
        // 50-character limit applies to the trimmed name: 51 characters plus surrounding spaces
        // fails, while " abc " counts as 3.
        return when {
            name.isBlank() -> {
                tvNameError.setError(getString(R.string.this_field_cannot_be_empty))
                false
            }
            (name.trim().length) > 50 -> {
                tvNameError.setError(getString(R.string.the_fields_maximum_length_is_50_characters))
                false
            }
            else -> {
                tvNameError.clearError()
                true
            }
        }
    }

    companion object
}
