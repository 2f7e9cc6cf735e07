/*
 * Shows a bottom sheet dialog where the user picks a room from a list passed in its arguments, or
 * types the name of a new room. `newInstance` stores the list and the current room id, and
 * `onViewCreated` reads them back, marks the matching room and hands the list to the injected
 * adapter. Save reports the adapter's selected room through `onClickSave` with `true`. The text
 * field's right action reports a new room built from the typed name with `false`. Back and every
 * dismissal reset the adapter's selection flags to the room chosen when the sheet opened.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet

import android.content.DialogInterface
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
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.BottomSheetSelectRoomBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SelectRoomONTDeviceAdapter
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class BottomSheetSelectRoomONTFragment : Hilt_BottomSheetSelectRoomONTFragment() {

    private lateinit var binding: BottomSheetSelectRoomBinding
    /**
     * Assigned by the host. Both callers check `isInitialized` first, so if it is never assigned,
     * Save only dismisses and the add action does nothing.
     */
    lateinit var onClickSave: (RoomResponse, Boolean) -> Unit
    /**
     * Holds the room that was selected when the sheet opened. It is the reference used to undo
     * taps that were never saved.
     */
    private var selectedRoom: RoomResponse? = null
    /**
     * Read only in `onViewCreated`. When true, the add-room row and the available-room label are
     * shown.
     */
    private var addRoomVisible: Boolean = false

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var selectRoomONTDeviceAdapter: SelectRoomONTDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance(roomList: ArrayList<RoomResponse>, roomId: Long) =
            BottomSheetSelectRoomONTFragment().apply {
                arguments = Bundle().apply {
                    // The list goes under "key_buzzer_state", and `onViewCreated` reads that same
                    // key, so both places must change together.
                    putParcelableArrayList("key_buzzer_state", roomList)
                    putLong("key_room_id", roomId)
                }
            }
    }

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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reverts any tapped but unsaved choice. Example: the sheet opens on room 5, the user taps
        // room 7, then the sheet closes; room 7 ends false and room 5 true. If `selectedRoom` is
        // null, every item ends false.
        selectRoomONTDeviceAdapter.itemList.forEach {
            it.selected = it.id == selectedRoom?.id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.92)
        addViewListener()
        with(binding) {
            binding.rcvListRoom.apply {
                adapter = selectRoomONTDeviceAdapter
                layoutManager = linearLayoutManager
            }

            if (addRoomVisible) {
                llAddRoom.show()
                tvAvailableRoom.show()
            }
        }
        val roomList = arguments?.getParcelableArrayList<RoomResponse>("key_buzzer_state")
        // Selection flags are set before the list reaches the adapter, so the first bind already
        // shows the right room.
        selectInitialRoom(roomList)
        submitRoomList(roomList)
        // Outside taps and the system back button no longer dismiss the sheet, so only Save, Back
        // or the host close it.
        isCancelable = false
    }

    private fun addViewListener() {
        with(binding) {
            // `debounce` emits only after 300 ms with no further clicks, so a burst of taps saves
            // once. It emits on RxJava's computation scheduler, so `observeOn` moves the work back
            // to the main thread before `dismiss`.
            tvSave.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@BottomSheetSelectRoomONTFragment::onClickSave.isInitialized) {
                        // Requires the adapter to report a selected room; a null here throws.
                        onClickSave.invoke(selectRoomONTDeviceAdapter.getSelectedRoom()!!, true)
                    }
                    dismiss()
                }

            llBack.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Restores the opening selection, as `onDismiss` does, before dismissing.
                    selectRoomONTDeviceAdapter.itemList.forEach {
                        it.selected = it.id == selectedRoom?.id
                    }
                    dismiss()
                }

            edtAddRoom.addTextWatcher(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs validation on every keystroke and passes the result to the field's
                    // right-action state.
                    edtAddRoom.setStateRightActionText(validateRoomName(s.toString()))
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            onSaveNewRoom()

            selectRoomONTDeviceAdapter.onRoomSelected = onRoomItemSelected
        }
    }

    private fun submitRoomList(roomList: ArrayList<RoomResponse>?) {
        with(selectRoomONTDeviceAdapter) {
            if (!roomList.isNullOrEmpty()) {

                submitList(roomList)

            } else {
                setEmpty()
            }
        }
    }

    private fun selectInitialRoom(listRoom: ArrayList<RoomResponse>?) {
        // Takes the first room in list order whose id equals the stored id, or whose id is null.
        // Example: with [A(id=null), B(id=3)] and room id 3, A is chosen because it comes first.
        selectedRoom = listRoom?.find { it.id == arguments?.getLong("key_room_id") || it.id == null }
        // Clears every flag so that at most `selectedRoom` stays selected.
        listRoom?.forEach {
            if (it.selected) {
                it.selected = false
            }
        }
        selectedRoom?.selected = true
    }

    /**
     * Returns true only for a non-blank name whose trimmed length is at most 50. Example: "
     * Kitchen  " trims to 7 and passes, while 51 characters sets the error. A blank name clears
     * the right text and shows Save; any non-blank name hides Save.
     */
    private fun validateRoomName(roomName: String): Boolean {
        //validate room name
        return with(binding.edtAddRoom) {
            setGravityTextError(Gravity.START)

            when {
                (roomName.isBlank()) -> {
                    setTextRight("")
                    this@BottomSheetSelectRoomONTFragment.binding.tvSave.show()
                    false
                }

                (roomName.trim().length > 50) -> {
                    setTextRight(getString(R.string.text_btn_save))
                    this@BottomSheetSelectRoomONTFragment.binding.tvSave.hide()
                    val errorMessage = getString(
                        R.string.the_fields_maximum_length_characters,
                        50
                    )
                    setError(errorMessage)
                    false
                }

                else -> {
                    setTextRight(getString(R.string.text_btn_save))
                    this@BottomSheetSelectRoomONTFragment.binding.tvSave.hide()
                    clearError()
                    true
                }
            }
        }
    }

    /**
     * Every room tap hides the keyboard from the add-room field. Both arguments are ignored.
     */
    private var onRoomItemSelected: (Boolean, RoomResponse) -> Unit = { _, _ ->
        with(KeyboardExtension) { requireContext().hideKeyboard(binding.edtAddRoom.editText) }
    }

    private fun onSaveNewRoom() {
        // Sends a room with only the trimmed name and `selected = true`, with `false` marking it
        // as new. The sheet stays open.
        binding.edtAddRoom.setOnClickTextRight {
            if (this::onClickSave.isInitialized) {
                onClickSave.invoke(
                    RoomResponse(
                        name = binding.edtAddRoom.text.trim().toString(),
                        selected = true
                    ), false
                )
            }
        }
    }
}
