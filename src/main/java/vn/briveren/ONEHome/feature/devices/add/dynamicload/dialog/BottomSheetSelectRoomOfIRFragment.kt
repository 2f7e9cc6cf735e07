/*
 * Shows a bottom sheet where the user picks a room for an IR device or types a name for a new one.
 * The room list arrives in the fragment arguments, goes to the injected adapter, and the room
 * marked selected at open time is kept as a snapshot. Save passes the adapter's current choice to
 * onClickSave with true and closes the sheet. The text field's right action passes a new room with
 * false and leaves the sheet open. Back resets every row's selected flag to match the snapshot
 * before closing.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.BottomSheetSelectRoomBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class BottomSheetSelectRoomOfIRFragment : Hilt_BottomSheetSelectRoomOfIRFragment() {

    private lateinit var binding: BottomSheetSelectRoomBinding
    /**
     * Set by the caller after construction. The Boolean is true for a room picked from the list
     * and false for a typed new room. Each use checks isInitialized, so if it is never set,
     * nothing is reported.
     */
    lateinit var onClickSave: (RoomResponse?, Boolean) -> Unit
    /**
     * Snapshot of the room that was selected on open. The back handler uses it to undo taps the
     * user made in the list.
     */
    private var selectedRoom: RoomResponse? = null

    @Inject
    lateinit var selectRoomForIRDeviceAdapter: SelectRoomForIRDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectRoomBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.92)
        addViewListener()
        // With this off, a touch outside the sheet or the system back key does not close it; only
        // Save and llBack do.
        isCancelable = false

        binding.llAddRoom.show()
        binding.tvAvailableRoom.show()

        binding.rcvListRoom.apply {
            adapter = selectRoomForIRDeviceAdapter
            layoutManager = linearLayoutManager
        }

        // The key must match the one newInstance writes, or the list reads as null and the adapter
        // shows its empty state.
        val listRoom =
            arguments?.getParcelableArrayList<RoomResponse>("key_buzzer_state")

        // Takes the snapshot from the same list the adapter then shows, so back can restore
        // exactly what was first displayed.
        updateSelectedRoom(listRoom)
        showRooms(listRoom)
    }

    fun updateSelectedRoom(listRoom: ArrayList<RoomResponse>?) {
        // Null when the list is null or no room has selected set; if several are flagged, the
        // first one wins.
        selectedRoom = listRoom?.firstOrNull { it.selected }
    }

    fun showRooms(roomList: ArrayList<RoomResponse>?) {
        // Null and empty lists both go to setEmpty, so submitList is never called with nothing.
        if (roomList.isNullOrEmpty()) {
            selectRoomForIRDeviceAdapter.setEmpty()
            return
        }
        selectRoomForIRDeviceAdapter.submitList(roomList)
    }

    companion object {
        @JvmStatic
        fun newInstance(roomList: ArrayList<RoomResponse>, modelCode: String? = null) = BottomSheetSelectRoomOfIRFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("key_buzzer_state", roomList)
                putString("KEY_DEVICE_MODEL_CODE", modelCode)
            }
        }
    }

    private fun addViewListener() {
        // debounce emits only after a 300 ms pause, so a burst of taps saves once. observeOn
        // brings the handler back to the main thread, because RxJava's time-based debounce emits
        // on another scheduler by default.
        this@BottomSheetSelectRoomOfIRFragment.binding.tvSave.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onClickSave.isInitialized) onClickSave.invoke(
                    selectRoomForIRDeviceAdapter.getSelectedRoom(),
                    true
                )
                dismiss()
            }

        // Going back restores the selection the sheet was opened with
        binding.llBack.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Example: the sheet opened with room 3 selected and the user tapped room 5; after
                // back, room 3 is true and room 5 is false. If the snapshot is null, a room is
                // true only when its own id is also null.
                selectRoomForIRDeviceAdapter.itemList.map { room ->
                    room.selected = (room.id == selectedRoom?.id)
                }
                dismiss()
            }

        binding.edtAddRoom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // The field is revalidated on every keystroke, so the right action and Save button
                // switch as soon as the text changes.
                binding.edtAddRoom.setStateRightActionText(validateRoomName(text))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.edtAddRoom.setOnClickTextRight {
            if (::onClickSave.isInitialized) {
                // The name is trimmed, matching the trimmed length that validateRoomName checks.
                binding.edtAddRoom.text.toString().trim().let { inputResult ->
                    onClickSave.invoke(RoomResponse(name = inputResult, selected = true), false)
                }
            }
        }

        // Row taps only close the keyboard; the adapter keeps track of which room is chosen.
        selectRoomForIRDeviceAdapter.onItemClick = { room ->
            with(KeyboardExtension) { requireContext().hideKeyboard(binding.edtAddRoom.editText) }
        }
    }

    /**
     * Returns true only for a non-blank name of at most 50 characters after trimming. A blank name
     * clears the right action and shows Save. A non-blank name shows the right action and hides
     * Save, so list selection and typing are not offered at the same time. Example: "  Kitchen  "
     * trims to 7 characters and returns true; a 51-character name also shows the max-length error
     * and returns false.
     */
    private fun validateRoomName(roomName: String): Boolean {
        binding.edtAddRoom.apply {
            setGravityTextError(Gravity.START)
            when {
                roomName.isBlank() -> {
                    setTextRight("")
                    this@BottomSheetSelectRoomOfIRFragment.binding.tvSave.show()
                }
                roomName.trim().length > 50 -> {
                    setTextRight(getString(R.string.text_btn_save))
                    this@BottomSheetSelectRoomOfIRFragment.binding.tvSave.hide()
                    setError(
                        getString(
                            R.string.the_fields_maximum_length_characters, 50
                        )
                    )
                }
                else -> {
                    setTextRight(getString(R.string.text_btn_save))
                    this@BottomSheetSelectRoomOfIRFragment.binding.tvSave.hide()
                    clearError()
                }
            }
            return roomName.isNotBlank() && roomName.trim().length <= 50
        }
    }
}
