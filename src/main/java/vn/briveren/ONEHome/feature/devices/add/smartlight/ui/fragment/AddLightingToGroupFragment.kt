/*
 * Lets the user either pick an existing group for a new light from a list or type a new room name,
 * and shares that choice with the host activity through an activity-scoped view model. Picking a
 * list item stores its id and clears the typed name, and focusing the name field clears the pick.
 * Each text change is sent to the view model and turns the host toolbar's right action on or off
 * based on a 50-character limit. When the view model emits an add-group event, the typed name is
 * stored and the group is added.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.databinding.FragmentAddLightingToGroupBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetGroupLightingAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel

@Keep
@AndroidEntryPoint
class AddLightingToGroupFragment :
        BaseFragment<FragmentAddLightingToGroupBinding, CompleteAddLightingViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var setGroupLightingAdapter: SetGroupLightingAdapter

    override val tagFragment: String
        get() = AddLightingToGroupFragment::class.java.simpleName

    /**
     * activityViewModels gives this fragment the same instance as its host activity, so the ids
     * and names set here are visible there.
     */
    override val viewModel: CompleteAddLightingViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddLightingToGroupBinding {
        return FragmentAddLightingToGroupBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddLightingToGroupFragment()
    }

    override fun addViewListener() {
    }

    override fun onCommonViewLoaded() {
        setGroupLightingAdapter.onClickItemGroup = ::onClickItemGroup
        binding.apply {
            this.recycleViewGroup.adapter = setGroupLightingAdapter
            this.recycleViewGroup.layoutManager = linearLayoutManager

            this.edtRoomGroup.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // Focusing the field drops any picked list group, so a typed name and
                            // a picked group are not both shown as chosen.
                            setGroupLightingAdapter.clearPickGroup()
                        }
                    }

            // The field's own length limit is lifted so longer text can be entered, and the
            // 50-character rule below shows an error instead of cutting the input.
            binding.edtRoomGroup.setMaxLength(Int.MAX_VALUE)
            binding.edtRoomGroup.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                        ) {}

                        override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                        ) {}

                        override fun afterTextChanged(s: Editable?) {
                            // The name is forwarded before the length check, so the view model
                            // also receives names longer than 50 characters.
                            viewModel.setNameRoom(s.toString())
                            if (s != null) {
                                // For example, 51 characters disables the toolbar action and shows
                                // the error, while 50 or fewer clears the error and enables it. A
                                // null Editable changes neither.
                                if (s.length > 50) {
                                    enableNextStepButton(false)
                                    context
                                            ?.getString(
                                                    R.string.the_fields_maximum_length_characters,
                                                    50
                                            )
                                            ?.let {
                                                binding.edtRoomGroup.setError(it)
                                                binding.edtRoomGroup.setGravityTextError(Gravity.START)
                                            }
                                } else {
                                    binding.edtRoomGroup.clearError()
                                    enableNextStepButton(true)
                                }
                            }
                        }
                    }
            )
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.singleListGroupLighting.observe(this) {
            // An empty list goes to setEmpty instead of submitList.
            if (it.isEmpty()) {
                setGroupLightingAdapter.setEmpty()
            } else {
                setGroupLightingAdapter.submitList(it)
            }
        }

        viewModel.singleAddGroupDevices.observe(
                this,
                {
                    // addGroupToDevice runs only when the event content read here is true.
                    if (it.getContentIfNotHandled() == true) {
                        addGroupToDevice()
                    }
                }
        )
    }

    private fun addGroupToDevice() {
        // The name is read from the field when the event arrives. If a list group was picked,
        // onClickItemGroup has already cleared the field, so this is "".
        viewModel.setNameGroup(binding.edtRoomGroup.text.toString())
        viewModel.addGroup()
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    private fun enableNextStepButton(isEnable: Boolean) {
        // If the host is not CompleteAddLightingActivity, or its binding is another type, the
        // toolbar is left unchanged.
        val activity = (activity as? CompleteAddLightingActivity)
        val activityBinding = activity?.binding as? ActivityCompleteAddLightingBinding
        activityBinding?.toolbar?.setStateRightActionText(isEnable)
    }

    /**
     * A checkId of -1 stores -1 as the group id and keeps the typed name. Any other value stores
     * the item's id, or 0 when that id is null, and clears the name. Clearing the field also
     * triggers afterTextChanged, which sends "" to setNameRoom and enables the toolbar action.
     */
    fun onClickItemGroup(deviceResponse: DeviceResponse, checkId: Long) {
        if (checkId == -1L) {
            viewModel.setIdGroup(checkId)
        } else {
            viewModel.setIdGroup(deviceResponse.id ?: 0L)
            viewModel.setNameGroup("")
            binding.edtRoomGroup.setText("")
        }
    }
}
