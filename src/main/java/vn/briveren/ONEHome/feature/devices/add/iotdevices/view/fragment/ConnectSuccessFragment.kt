/*
 * Final step of adding a smart device: the user renames the new device and picks or creates a
 * room, then submits it. All state lives in the activity-scoped AddSmartDeviceViewModel. The
 * addedDevice LiveData fills the name field and the image. Name edits update deviceName and
 * isFirstRun, and isFirstRun drives the Finish button. The room bottom sheet writes roomInfo and
 * may call createRoom, whose roomSavingLive result reloads the data and closes the sheet. Finish
 * copies the name and room into addedDevice and calls addDevicesToRoom; loadingLive then either
 * opens the IR remote screen or shows a toast.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentDeviceConfigurationBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog.BottomSheetSelectRoomOfIRFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes

@AndroidEntryPoint
class ConnectSuccessFragment : Hilt_ConnectSuccessFragment<FragmentDeviceConfigurationBinding, AddSmartDeviceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): ConnectSuccessFragment = ConnectSuccessFragment()
    }

    override val tagFragment get(): String = ConnectSuccessFragment::class.java.simpleName

    /**
     * Scoped to the host activity, so addedDevice, deviceName, roomInfo and isFirstRun are shared
     * with the other steps of the flow.
     */
    override val viewModel: AddSmartDeviceViewModel by activityViewModels()
    /**
     * Built anew on every Select Room click, so it exists only after the first click.
     */
    private lateinit var roomBottomSheet: BottomSheetSelectRoomOfIRFragment

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDeviceConfigurationBinding =
        FragmentDeviceConfigurationBinding.inflate(layoutInflater)

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    /**
     * The name field is filled before the button state is computed; the room label always starts
     * at the select prompt.
     */
    override fun onCommonViewLoaded() {
        setUIEdtDeviceName()
        setEnableBtnFinish()
        binding.tvRoom.text = getString(R.string.select_room_bottom_sheet)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        onListenerIsUploadDevice()
        updateAvatarDevice()
        updateListRoom()
    }

    private fun addNewDevicesToRoom() {
        viewModel.addDevicesToRoom(viewModel.roomInfo)
    }

    override fun addViewListener() {
        onListenerEdtDeviceNameChange()
        openBottomSheetDialog()
        onClickBtnFinish()
    }

    /**
     * Returns null when the chosen model is SmartVerticalCurtain and the device's hecModel matches
     * the SwitchCurtain code, so the local drawable is shown instead. Otherwise the avatar is read
     * from the view model's current addedDevice, not from the passed device.
     */
    private fun getAvatarUrl(device: DeviceResponse): String? {
        return if (viewModel.deviceModel.value == Constant.DeviceModel.SmartVerticalCurtain.value &&
            device.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)
        ) {
            null
        } else {
            viewModel.addedDevice.value?.avatar
        }
    }

    private fun initBottomSheetSelectRoom() {

        // A null room source gives an empty list, so the sheet opens with no rooms.
        val rooms = viewModel.roomsSource?.data ?: emptyList()

        roomBottomSheet = BottomSheetSelectRoomOfIRFragment.newInstance(
            roomList = ArrayList(rooms)
        )
    }

    private fun onClickBtnFinish() {
        binding.btnFinish.setOnClickListener {
            // Does nothing while addedDevice has no value. The device object is changed in place,
            // so addDevicesToRoom sees the new name and room.
            viewModel.addedDevice.value?.run {
                name = viewModel.deviceName.trim()
                // A room id of -1 means no room is assigned
                if (viewModel.roomInfo.first != -1L) {
                    roomId = viewModel.roomInfo.first
                    roomName = viewModel.roomInfo.second
                } else {
                    roomId = null
                    roomName = null
                }
                // The event always carries the IR model code, whatever device was added.
                OHFirebaseAnalytics.sendEvent(
                    "add_device_room_clicked",
                    hashMapOf(
                        "model_code" to Constant.DeviceModel.IR.value
                    )
                )
                addNewDevicesToRoom()
            }

        }
    }

    private fun onListenerEdtDeviceNameChange() {
        binding.edtNameIr.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The view model receives the trimmed text on every change. The Finish button is
            // enabled only for trimmed text of 1 to 50 characters that differs from
            // viewModel.deviceName. For example, "  Lamp  " trims to 4 characters and lands in the
            // third branch.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {

                    viewModel.updateDeviceName(it.toString().trim())
                    when {
                        // Blank is tested first, so text of only spaces reports the empty-field
                        // error rather than passing the length check.
                        it.isBlank() -> {
                            binding.edtNameIr.setError(getString(R.string.this_field_cannot_be_empty))
                            viewModel.isFirstRun = false
                        }
                        it.trim().length > 50 -> {
                            binding.edtNameIr.setError(getString(R.string.the_fields_maximum_length_is_50_characters))
                            viewModel.isFirstRun = false
                        }
                        it.trim().length in 1..50 -> {
                            if (it.trim() != viewModel.deviceName) {
                                binding.edtNameIr.clearError()
                                viewModel.isFirstRun = true
                            } else {
                                binding.edtNameIr.clearError()
                                viewModel.isFirstRun = false
                            }
                        }

                        else -> {
                            binding.edtNameIr.clearError()
                            viewModel.isFirstRun = false
                        }
                    }
                    // The button is re-evaluated after every keystroke.
                    setEnableBtnFinish()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun onListenerIsUploadDevice() {
        // The Boolean is read as the upload result: true leaves for the IR screen, and false shows
        // a failure toast.
        viewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            loading?.let {
                if (loading) {
                    startToDetailDeviceIR()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.trouble_shooting_failed),
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
    }

    private fun openBottomSheetDialog() {
        binding.btnSelectRoom.setOnSlowSafeClickListener {
            // Marks the current room as selected in the shared room list so the sheet shows it.
            // Rooms marked selected earlier are not cleared here.
            val item = viewModel.roomsSource?.data?.firstOrNull { it.id == viewModel.roomInfo.first }
            item?.selected = true
            initBottomSheetSelectRoom()
            // Not cancelable, so the sheet closes only through the back path of onClickSave or a
            // successful room save.
            roomBottomSheet.isCancelable = false
            roomBottomSheet.show(
                childFragmentManager, BottomSheetSelectRoomOfIRFragment::class.java.simpleName
            )
            // The pick is stored even when room is null; both parts are then null and the label
            // shows the other-room text. Otherwise the name is used to create a room, and the
            // sheet stays open until roomSavingLive reports the result.
            roomBottomSheet.onClickSave = { room, isClickBack ->
                viewModel.roomInfo = Pair(room?.id, room?.name)
                setUIRoomName()
                if (isClickBack) {
                    roomBottomSheet.dismiss()
                } else {
                    room?.name?.let {
                        viewModel.createRoom(
                            it,
                            null,
                            emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Enabled state and background both follow isFirstRun.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setEnableBtnFinish() {
        binding.btnFinish.run {
            this.isEnabled = viewModel.isFirstRun
            background = if (viewModel.isFirstRun) {
                context.getDrawable(R.drawable.bg_button_corner_30_blue)
            } else {
                context.getDrawable(R.drawable.bg_button_corner_30_blue_light_2)
            }
        }
    }

    private fun setUIEdtDeviceName() {
        binding.edtNameIr.let {
            // Seeds deviceName before setText; setText fires the text watcher, which then
            // revalidates the name.
            viewModel.updateDeviceName(viewModel.addedDevice.value?.name ?: "")
            val nameDevice = viewModel.addedDevice.value?.name ?: ""
            it.setText(nameDevice)
            it.setGravityTextError(Gravity.START)
        }
    }

    private fun setUIRoomName() {
        // A null name or the literal "Other" shows the localized other-room label.
        if (viewModel.roomInfo.second == null || viewModel.roomInfo.second == "Other") {
            binding.tvRoom.text = getString(R.string.other_room)
        } else {
            binding.tvRoom.text = viewModel.roomInfo.second
        }
    }

    private fun startToDetailDeviceIR() {
        val mapParams = Bundle()
        // The added device is passed as a Parcelable under KEY_SEND_IR. The current activity is
        // finished so Back does not return to this flow.
        mapParams.putParcelable("KEY_SEND_IR", viewModel.addedDevice.value)
        val flags = intArrayOf(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        openActivity(AddRemoteDeviceForIrActivity::class.java, mapParams, *flags)
        requireActivity().finish()
    }

    private fun updateAvatarDevice() {
        // Each emission overwrites the name field, which re-runs the text watcher. The image falls
        // back to a drawable chosen from the device's modelCode, or the view model's deviceModel
        // when that is null, plus hecModel.
        viewModel.addedDevice.observe(viewLifecycleOwner) { commonDeviceResponse ->
            binding.apply {
                edtNameIr.setText(commonDeviceResponse.name ?: "")
                ivDevice.loadImageWithPlaceholder(
                    getAvatarUrl(commonDeviceResponse),
                    getDeviceDrawableRes((commonDeviceResponse.modelCode ?: viewModel.deviceModel.value), commonDeviceResponse.hecModel))
            }
        }
    }

    private fun updateListRoom() {
        // On success the rooms are reloaded and the sheet is dismissed. This expects
        // roomBottomSheet to exist, which happens only after a Select Room click; failure shows a
        // toast.
        viewModel.roomSavingLive.observe(viewLifecycleOwner) { isSuccess ->
            isSuccess?.let {
                if (it) {
                    viewModel.loadInitialData()
                    roomBottomSheet.dismiss()
                } else
                    Toast.makeText(
                        requireContext(), getString(R.string.trouble_shooting_failed), Toast.LENGTH_LONG
                    ).show()
            }
        }
    }
}
