/*
 * Lets the user tick any number of predefined rooms and optionally one custom room name, then
 * returns the choices to the calling screen. onCommonViewLoaded fills the list from a string array
 * and restores any earlier selection from the launching intent into both the view model and the
 * adapter. Adapter clicks, option toggles and text edits keep the view model's room list and the
 * toolbar's right action (Done) in step. clickDone packs the view model's rooms and the typed name
 * into a result intent, while back press returns RESULT_CANCELED.
 */
package vn.briveren.ONEHome.feature.home.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ActivityAddMultiRoomBinding
import vn.briveren.ONEHome.feature.home.adapter.AddMultiRoomAdapter
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class AddMultiRoomActivity : BaseActivity<ActivityAddMultiRoomBinding, HomeViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var multiRoomAdapter: AddMultiRoomAdapter


    /**
     * True while the custom-room option is ticked; it always changes together with ivCheck's
     * selection, and the name field is shown only while it is true.
     */
    private var isSelectedOptionRoom = false

    override val viewModel: HomeViewModel by viewModels()


    override fun addViewListener() {
        multiRoomAdapter.onClickItemRoom = {
            clickItemRoom(it)
        }
        binding.edtOtherRoomName.addTextWatcher(textWatcher)

        binding.tbAddNewRoom.setOnClickBackPress {
            onBackPressed()
        }

        binding.llOptionalRoom.setOnClickListener {
            clickItemOptionRoom()
        }

        binding.tbAddNewRoom.setOnClickTextRight {
            clickDone()
        }

        // Lift the content above the keyboard while the room name field has focus
        binding.edtOtherRoomName.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                // The margin and scroll both scale with screen height; for a 2000-pixel screen the
                // margin argument is 400 and the scroll is 500. Losing focus scrolls back by the
                // same 500 so the two cases cancel out.
                binding.clContainer.setMarginsDp(0, 0, 0, getScreenHeight()/5)
                binding.scrollView.smoothScrollBy(0, getScreenHeight() / 4)
            } else {
                binding.clContainer.setMarginsDp(0, 0, 0, 0)
                binding.scrollView.smoothScrollBy(0, -getScreenHeight() / 4)
            }
        }
    }

    private fun clickDone() {
        val roomOption = binding.edtOtherRoomName.text.toString().trim()

        // Blocks only when the option is ticked, its name is blank and at least one listed room is
        // chosen; with no listed rooms chosen it carries on even with a blank name.
        if (isSelectedOptionRoom && roomOption.isEmpty() && viewModel.getRoomNames().isNotEmpty()) {
            showLongToast(
                getString(R.string.add_multi_room_activity_toast_please_enter_room_name)
            )
            return
        }

        val result = Intent(this, AddNewHomeActivity::class.java)
        result.putStringArrayListExtra("key_list_room_name", ArrayList(viewModel.getRoomNames()))
        // A typed name wins. Otherwise, if an option came in from the caller, an empty string is
        // sent so the caller can see it was removed. If neither holds, the extra is left out.
        when {
            roomOption.isNotEmpty() -> {
                result.putExtra("option_room_name", roomOption)
            }

            viewModel.getCurrentOption().isNotEmpty() -> result.putExtra("option_room_name", "")
        }
        // Returns custom result code 121 rather than RESULT_OK, so the caller must check for this
        // value.
        setResult(121, result)
        finish()
    }

    private fun clickItemOptionRoom() {
        if (!isSelectedOptionRoom) {
            binding.edtOtherRoomName.show()
        } else {
            binding.edtOtherRoomName.apply {
                setText("")
                hide()
            }
            // After unticking, Done is re-enabled only if listed rooms remain chosen; otherwise
            // its state is left as it was.
            if (viewModel.getRoomNames().isNotEmpty()) {
                binding.tbAddNewRoom.setStateRightActionText(true)
            }
        }
        // Both lines use the old flag value, so the check mark and the flag end up equal.
        binding.ivCheck.isSelected = !isSelectedOptionRoom
        isSelectedOptionRoom = !isSelectedOptionRoom
    }


    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            when {
                // Blank text is tested first, so whitespace-only input disables Done. The
                // 50-character limit is checked on the raw, untrimmed length, so 51 characters
                // including spaces still show the error.
                s.toString().trim().isEmpty() -> binding.tbAddNewRoom.setStateRightActionText(
                    false
                )

                s!!.length > 50 -> {
                    binding.edtOtherRoomName.setError(
                        String.format(
                            getString(R.string.limitation_is_characters),
                            50
                        )
                    )
                    binding.tbAddNewRoom.setStateRightActionText(false)
                }

                else -> {
                    binding.edtOtherRoomName.clearError()
                    binding.tbAddNewRoom.setStateRightActionText(true)
                }
            }
        }

        override fun afterTextChanged(p0: Editable?) {}

    }


    /**
     * Receives the adapter's full checked list after each click. Done is enabled if any room is
     * checked, or if none are checked but the option is ticked with a name. A copy of the list is
     * then stored in the view model.
     */
    fun clickItemRoom(listRoomChecked: List<String>) {
        val roomOption = binding.edtOtherRoomName.text.toString().trim()

        when {
            listRoomChecked.isEmpty() -> {

                when {
                    isSelectedOptionRoom && roomOption.isNotEmpty() -> {
                        binding.tbAddNewRoom.setStateRightActionText(true)
                    }

                    else -> {
                        binding.tbAddNewRoom.setStateRightActionText(false)
                    }
                }
            }

            else -> {
                binding.tbAddNewRoom.setStateRightActionText(true)
            }
        }

        viewModel.setRoomNameList(ArrayList(listRoomChecked))
    }


    /**
     * Sets RESULT_CANCELED before finishing so the caller ignores this exit.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
        binding.tbAddNewRoom.setUpTitleGravity(Gravity.CENTER)

        binding.rvRooms.apply {
            adapter = multiRoomAdapter
            layoutManager = linearLayoutManager
        }
        multiRoomAdapter.displayType = 222

        multiRoomAdapter.submitList(
            resources.getStringArray(R.array.listRoomAvailable)
                .toMutableList()
        )

        // Restores an earlier selection: the same list ticks rows in the adapter and seeds the
        // view model, and Done starts enabled only when the list is non-empty.
        intent?.let { intent ->
            intent.getStringArrayListExtra("key_list_room_name")?.let {
                viewModel.setRoomNameList(it.toMutableList())
                multiRoomAdapter.setRoomList(it)
                binding.tbAddNewRoom.setStateRightActionText(it.isNotEmpty())
            }
            intent.getStringExtra("option_room_name")?.let {
                // The option is stored even when empty, which lets clickDone later tell that an
                // option was passed in.
                viewModel.setCurrentOption(it)
                setViewOptionRoom(it)
            }
        }
    }

    /**
     * Only a non-empty name ticks the option and fills the field; an empty one leaves the option
     * unticked and the field as laid out.
     */
    private fun setViewOptionRoom(optionRoom: String) {
            if (optionRoom.isNotEmpty()) {
                binding.ivCheck.isSelected = true
                isSelectedOptionRoom = true
                binding.edtOtherRoomName.apply {
                    setText(optionRoom)
                    show()
                }
            }

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddMultiRoomBinding {
        return ActivityAddMultiRoomBinding.inflate(layoutInflater)
    }
}
