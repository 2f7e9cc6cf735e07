/*
 * Drives the mesh setup step where the user sets a network name and a room for each listed device,
 * then submits. onCommonViewLoaded binds the device list from the shared view model and pre-fills
 * the name field from the first item. Name edits and row callbacks decide whether the done button
 * and the host activity's right action are enabled. Room picks go through a bottom sheet, with
 * selectedPosition recording the row. Tapping done sends the name to the view model, and a
 * deviceUpdate emission hands the result back through the host activity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.FragmentSettingOntDeviceBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.view.CustomEditText

@AndroidEntryPoint
class SettingONTDeviceFragment
    : Hilt_SettingONTDeviceFragment<FragmentSettingOntDeviceBinding, AddMeshWifiViewModel>() {


    // Row index set by onClickSelectRoom and read by applySelectedRoom when the sheet saves, so
    // only the most recently opened row receives the picked room.
    private var selectedPosition = 0

    @Inject
    lateinit var settingONTDeviceAdapter: SettingONTDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance(): SettingONTDeviceFragment {
            return SettingONTDeviceFragment()
        }
    }

    override val viewModel: AddMeshWifiViewModel by activityViewModels()

    lateinit var bottomSheetSelectRoomONT: BottomSheetSelectRoomONTFragment

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Acts only when the host is AddONTMeshActivity. The emitted value goes into the bundle
        // under "key_device_entity", and result code 1996 is set before finish. The dashboard is
        // then opened from that same activity instance.
        viewModel.deviceUpdate.observe(this) {
            if (activity is AddONTMeshActivity) {
                val bundle = Bundle()
                bundle.putParcelable("key_device_entity", it)
                (activity as AddONTMeshActivity).setResult(1996)
                (activity as AddONTMeshActivity)?.finish()
                (activity as AddONTMeshActivity)?.let { addMeshActivity ->
                    addMeshActivity.openActivity(IGateWifiDashBoardActivity::class.java, bundle)
                }
            }
        }
    }

    override fun addViewListener() {
        with(binding) {

            // Taps are debounced, so a burst sends only the last tap, 300 ms after it. RxJava's
            // debounce emits on its computation scheduler, so observeOn moves the work back to the
            // main thread before the field text is read.
            btnDone.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {

                    viewModel.updateMeshName(etNetworkName.text.toString())

                }

            etNetworkName.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // A null text gives null here, not 0, so it falls to the valid branch. Only a
                    // real empty string shows the error.
                    if (text?.length == 0) {
                        validateNetworkName(
                                etNetworkName,
                                false,
                                R.string.cannot_be_empty
                        )
                    } else {
                        validateNetworkName(etNetworkName, true)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            // The adapter passes the row position and that row's current room id, which may be
            // null.
            settingONTDeviceAdapter.onClickSelectRoom = { position, roomID ->
                onClickSelectRoom(position, roomID)
            }

            // The adapter's boolean goes straight to the done button and the activity action. This
            // path skips validateNetworkName's check of the name field and the items.
            settingONTDeviceAdapter.onMeshNameChange = {
                // Update done button state
                binding.btnDone.setEnabledAlpha(it)
                if (activity is AddONTMeshActivity) {
                    (activity as AddONTMeshActivity).setRightActionEnabled(it)
                }
            }

        }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingOntDeviceBinding {
        return FragmentSettingOntDeviceBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return SettingONTDeviceFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            rcvListDevice.layoutManager = linearLayoutManager
            rcvListDevice.adapter = settingONTDeviceAdapter

            // Caps the name at 20 characters.
            etNetworkName.setMaxLength(20)

            settingONTDeviceAdapter.submitList(viewModel.baseDevices)

            // Needs baseDevices to be non-empty. When the first item is MeshData, its ssidName
            // must be non-null because of the !!, or this line throws.
            if (viewModel.baseDevices[0] is MeshData)
                etNetworkName.setText((viewModel.baseDevices[0] as MeshData).ssidName!!)
        }
        viewModel.loadCurrentHome()

    }

    private fun onClickSelectRoom(position: Int, roomId: Long?) {
        selectedPosition = position
        // A null room id is sent to the sheet as -1L.
        bottomSheetSelectRoomONT = BottomSheetSelectRoomONTFragment.newInstance(viewModel.rooms, roomId ?: -1L)
        bottomSheetSelectRoomONT.show(
                childFragmentManager,
                BottomSheetSelectRoomONTFragment::class.java.simpleName
        )

        // The isChange flag is ignored, so every save applies the room. The handler is attached
        // after show() but on the same main-thread pass, before any user tap.
        bottomSheetSelectRoomONT.onClickSave = { roomSelected, isChange ->
            applySelectedRoom(roomSelected)
        }
    }

    private fun applySelectedRoom(roomSelected: RoomResponse) {
        // Dismisses the sheet, then writes the room into the row remembered in selectedPosition.
        bottomSheetSelectRoomONT.dismiss()
        settingONTDeviceAdapter.updateItemRoom(roomSelected, selectedPosition)
    }

    private fun validateNetworkName(
            edittext: CustomEditText,
            isValid: Boolean,
            errorMessage: Int? = null
    ) {
        var checkValid = isValid
        if (errorMessage != null) {
            edittext.setError(getString(errorMessage))
        } else {
            edittext.clearError()
        }
        // The adapter flag is set from the name field's validity alone, before the item loop below
        // runs.
        settingONTDeviceAdapter.enableButtonDone = !checkValid

        // Any MeshData or MeshChild with textEmpty forces invalid. For example, a name of "Home"
        // is valid, but one empty child still disables done.
        settingONTDeviceAdapter.itemList.forEach {
            if (it is MeshData && it.textEmpty) {
                checkValid = false
            } else if (it is MeshChild && it.textEmpty) {
                checkValid = false
            }
        }

        // While the adapter reports its done button disabled, the button and activity action keep
        // their current state.
        if (settingONTDeviceAdapter.isButtonDoneDisabled) return

        // Update done button state
        binding.btnDone.setEnabledAlpha(checkValid)

        if (activity is AddONTMeshActivity) {
            (activity as AddONTMeshActivity).setRightActionEnabled(checkValid)
        }
    }


}
