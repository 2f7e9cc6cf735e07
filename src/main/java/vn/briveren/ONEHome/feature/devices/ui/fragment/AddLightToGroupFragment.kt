/*
 * Lets the user either pick an existing light group from a list or type a name for a new room
 * group, and stores the choice in a view model shared with the host activity. Light lists from the
 * view model fill the adapter. Picking an item stores its id and blanks the typed name, while
 * focusing the name field clears the pick. Each text change stores the room name and turns the
 * toolbar's next action and a field error on or off. The group name is copied from the field when
 * the activity's done callback fires or when the pager value becomes 1.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.databinding.FragmentAddLightingToGroupBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter
import vn.briveren.ONEHome.feature.devices.ui.activity.AddLightToGroupSettingsActivity
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel

@AndroidEntryPoint
class AddLightToGroupFragment
    : Hilt_AddLightToGroupFragment<FragmentAddLightingToGroupBinding, AddLightToGroupSettingsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): AddLightToGroupFragment {
            return AddLightToGroupFragment()
        }
    }

    @Inject
    lateinit var setGroupLightingAdapter: SetGroupLightingAdapter

    @Inject
    lateinit var linearLayoutManager:LinearLayoutManager

    // Scoped to the activity, so this fragment and its host activity share one instance and its
    // state.
    override val viewModel: AddLightToGroupSettingsViewModel by activityViewModels()
    override val tagFragment get(): String {
        return AddLightToGroupFragment::class.java.simpleName
    }
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddLightingToGroupBinding {
        return FragmentAddLightingToGroupBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
        // Xử lý khi được tải ở chế độ dọc (không cần xử lý cho layout này)
    }

    override fun onViewLandscapeLoaded() {
        // Xử lý khi được tải ở chế độ ngang (không cần xử lý cho layout này)
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            recycleViewGroup.apply {
                setAdapter(setGroupLightingAdapter)
                layoutManager = linearLayoutManager
            }
            // When the name field gains focus, the adapter's picked group is cleared.
            edtRoomGroup.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setGroupLightingAdapter.clearPickGroup()
                }
            }
        }
    }

    override fun addViewListener() {
        with(setGroupLightingAdapter){
            // Sends item clicks to onClickItemGroup, which treats a checkId of -1 as no group
            // picked.
            onClickItemGroup = { deviceResponse, checkId ->
                onClickItemGroup(deviceResponse, checkId)
            }
        }
        binding.edtRoomGroup.apply {
            // Caps the typed name at 50 characters.
            setMaxLength(50)
            setGravityTextError(Gravity.START)
            // Lắng nghe sự kiện khi text thay đổi
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                @SuppressLint("StringFormatMatches")
                override fun afterTextChanged(s: Editable?) {
                    // Runs before the empty check, so an empty name is stored as well.
                    viewModel.setNameRoom(s.toString())

                    // Kiểm tra nếu editText rỗng
                    if (s != null) {
                        // Empty text disables the toolbar's next action and shows the
                        // required-field error. Any non-empty text clears the error and enables
                        // the action.
                        if (s.isEmpty()) {
                            enableNextStepButton(false)
                            val errorText=getString(R.string.this_field_cannot_be_empty)
                            this@AddLightToGroupFragment.binding.edtRoomGroup.setError(errorText)
                        } else{
                            this@AddLightToGroupFragment.binding.edtRoomGroup.clearError()
                            enableNextStepButton(true)
                        }
                    }
                }
            })

            // Thêm listener cho sự thay đổi focus
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setGroupLightingAdapter.clearPickGroup()
                }
            }
        }

        // Đặt listener cho sự kiện bấm nút "Done"
        (activity as? AddLightToGroupSettingsActivity)?.onClickDone = {
            viewModel.setNameGroup(binding.edtRoomGroup.text.toString())
        }
    }

    // Keeps the base class's observers and adds the light list and pager observers.
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            observeLightList().observe(this@AddLightToGroupFragment){
                // A null or empty list puts the adapter into its empty state instead of submitting
                // a list.
                if(it.isNullOrEmpty()){
                    setGroupLightingAdapter.setEmpty()
                }else {
                    setGroupLightingAdapter.submitList(it)
                }
            }
            numberPager.observe(this@AddLightToGroupFragment) {
                // When the pager reports 1, the current field text is copied as the group name,
                // the same as the done callback.
                if(it == 1){
                    viewModel.setNameGroup(binding.edtRoomGroup.text.toString())
                }
            }
        }
    }

    fun enableNextStepButton(isEnable: Boolean) {
        // Bật/tắt nút tiếp tục trên thanh công cụ
        (activity as? AddLightToGroupSettingsActivity)?.let {
            // Casts the activity's binding to the complete-add layout binding. If that binding is
            // null, the toolbar call is skipped.
            val completeBinding = it.binding as ActivityCompleteAddLightingBinding?
            completeBinding?.toolbar?.setStateRightActionText(isEnable)
        }
    }


    fun onClickItemGroup(deviceResponse: DeviceResponse, checkId: Long) {
        // -1 means the pick was cleared, so -1 is stored as the group id and the right action is
        // disabled.
        if (checkId == -1L) {
            viewModel.setIdGroup(checkId)
            (activity as? AddLightToGroupSettingsActivity)?.updateRightActionState(false)
        } else {
            // An item without an id is stored as group id 0.
            viewModel.setIdGroup(deviceResponse.id ?: 0)
            viewModel.setNameGroup("")
            // Clearing the field fires the text watcher, which stores an empty room name, disables
            // the next action and shows the empty error. The updateRightActionState(true) call
            // runs after that.
            binding.edtRoomGroup.setText("")
            (activity as? AddLightToGroupSettingsActivity)?.updateRightActionState(true)
        }
    }
}
