/*
 * A bottom sheet shows a list of rooms to pick from and, optionally, a field for adding a new room
 * by name. `newInstance` puts the room list into the arguments, and `onViewCreated` reads it back.
 * `onViewCreated` then fills the adapter, remembers which room was selected at open time and wires
 * up the listeners. Picking a room calls `onClickSave` with `true`, and saving a typed name calls
 * it with `false`. `showAddRoomSection` must be called before the view is created. `setRoomList`
 * needs the view to exist already.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.BottomSheetSelectRoomBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter.SelectRoomForIRDeviceAdapter
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.show

class BottomSheetSelectRoomFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSelectRoomBinding
    /**
     * Set by the caller. Every call site checks `isInitialized` first, so if it is left unset,
     * room clicks and saves do nothing.
     */
    lateinit var onClickSave: (RoomResponse, Boolean) -> Unit
    /**
     * A snapshot of the room whose `selected` flag was true when the list arrived. The back action
     * uses it to undo selection changes.
     */
    private var selectedRoom: RoomResponse? = null
    /**
     * Read only in `onViewCreated`, so setting it after the view exists does not show the section.
     */
    private var addRoomVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectRoomBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is sized to 0.92 of the available height.
        setBottomSheetHeight(view, 0.92)
        val buzzerState = arguments?.getParcelableArrayList<RoomResponse>("key_buzzer_state")

        val roomAdapter = SelectRoomForIRDeviceAdapter()
        if (!buzzerState.isNullOrEmpty()) {
            roomAdapter.submitList(buzzerState)
        }

        binding.apply {
            tvSave.hide()
            rcvListRoom.adapter = roomAdapter
            rcvListRoom.layoutManager = LinearLayoutManager(rcvListRoom.context)
            addViewListener(roomAdapter)
            // Outside taps and the system back gesture cannot close the sheet. The shown way to
            // close it is the `llBack` handler, which restores the selection first.
            this@BottomSheetSelectRoomFragment.isCancelable = false
            edtAddRoom.setupBtnSave(false)
            edtAddRoom.initState()
            if (addRoomVisible) {
                llAddRoom.show()
                tvAvailableRoom.show()
            }
        }
        findSelectedRoom(buzzerState)
        submitRoomList(buzzerState, roomAdapter)
    }

    private fun findSelectedRoom(listRoom: ArrayList<RoomResponse>?) {
        // Takes the first room flagged as selected, or null when none is.
        selectedRoom = listRoom?.firstOrNull {
            it.selected == true
        }
    }

    fun addViewListener(roomAdapter: SelectRoomForIRDeviceAdapter) {
        binding.apply {
            // `debounce` fires only after 300 ms without another tap, so a burst of taps dismisses
            // once. It emits on RxJava's computation scheduler, which is why `observeOn` moves the
            // work back to the main thread before `dismiss`.
            llBack.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Restore the selection that was active when the sheet opened
                    roomAdapter.itemList.forEach {
                        // For example, with `selectedRoom` id 3, room 3 is flagged selected and
                        // every other room is cleared.
                        it.selected = it.id == selectedRoom?.id
                    }
                    dismiss()
                }
        }

        binding.edtAddRoom.run {
            addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke revalidates the name and enables or disables the right-hand
                    // action text to match the result.
                    this@run.setStateRightActionText(validateRoomName(s.toString()))
                }


                override fun afterTextChanged(s: Editable?) {
                }
            })
            setOnClickTextRight {
                if (::onClickSave.isInitialized) {
                    // The typed name is trimmed. The new room is marked selected, and `false`
                    // tells the callback that it is not an existing room.
                    val newRoom = RoomResponse(
                        name = this@BottomSheetSelectRoomFragment.binding.edtAddRoom.text.toString().trim(),
                        selected = true,
                    )
                    onClickSave(newRoom, false)
                }
            }
        }

        roomAdapter.onItemClick = {
            with(KeyboardExtension) { requireContext().hideKeyboard(binding.edtAddRoom.editText) }
            if (::onClickSave.isInitialized) {
                onClickSave(it, true)
            }
        }
    }

    /**
     * Returns true only for a non-blank name of at most 50 characters after trimming. For example,
     * "  Kitchen  " trims to 7 characters and passes. A 51-character name keeps the save button
     * enabled but shows the length error and returns false.
     */
    private fun validateRoomName(roomName: String): Boolean {
        binding.edtAddRoom.setGravityTextError(Gravity.START)
        val maxLength = 50
        return when {
            roomName.isBlank() -> {
                binding.edtAddRoom.setupBtnSave(false)
                false
            }

            roomName.trim().length > maxLength -> {
                binding.edtAddRoom.setupBtnSave(true)
                val errorMessage = getString(R.string.the_fields_maximum_length_characters, maxLength)
                binding.edtAddRoom.setError(errorMessage)
                false
            }

            else -> {
                binding.edtAddRoom.setupBtnSave(true)
                binding.edtAddRoom.hideError()
                true
            }
        }
    }

    fun showAddRoomSection() {
        addRoomVisible = true
    }

    fun setRoomList(newRoomList: ArrayList<RoomResponse>) {
        // Before `onCreateView` runs, the `lateinit` binding throws when accessed. After that, the
        // method returns without changes if the adapter is not a `SelectRoomForIRDeviceAdapter`.
        val adapter = binding.rcvListRoom.adapter as? SelectRoomForIRDeviceAdapter ?: return
        // The selection snapshot is refreshed first, so the back action restores the new list's
        // selection rather than the old one.
        findSelectedRoom(newRoomList)
        submitRoomList(newRoomList, adapter)
    }

    fun submitRoomList(
        roomList: ArrayList<RoomResponse>?,
        roomAdapter: SelectRoomForIRDeviceAdapter
    ) {
        // A null or empty list shows the adapter's empty state instead of submitting nothing.
        if (roomList.isNullOrEmpty()) {
            roomAdapter.setEmpty()
        } else {
            roomAdapter.submitList(roomList)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            roomList: ArrayList<RoomResponse>,
            modelCode: String? = null,
        ): BottomSheetSelectRoomFragment {
            val fragment = BottomSheetSelectRoomFragment()
            val args = Bundle()
            // This key must match the one read in `onViewCreated`.
            args.putParcelableArrayList("key_buzzer_state", roomList)
            args.putString("KEY_DEVICE_MODEL_CODE", modelCode)
            fragment.arguments = args
            return fragment
        }
    }
}
