/*
 * Lets the user either pick an existing room or type a new room name for a light being added, and
 * stores the choice in a view model scoped to the host activity. Setup wires the injected adapter
 * and asks the view model for the current home's rooms. Those rooms come back through observed
 * LiveData and are submitted to the adapter. Picking a room empties the name field, and focusing
 * the field clears the picked room and its checks. Names over 50 characters disable the toolbar's
 * right action on the host activity.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.databinding.FragmentAddCameraToRoomBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.RoomForNewDevicesAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.setMarginsDp

@AndroidEntryPoint
@Keep
class AddLightingToRoomFragment : BaseFragment<FragmentAddCameraToRoomBinding, CompleteAddLightingViewModel>() {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var roomForNewDevicesAdapter: RoomForNewDevicesAdapter
    /**
     * Activity scope gives this fragment the same instance as the host activity, so the chosen
     * room and name stay readable after this fragment is gone.
     */
    override val viewModel by activityViewModels<CompleteAddLightingViewModel>()
    override val tagFragment: String
        get() = AddLightsFragment::class.java.simpleName
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddCameraToRoomBinding {
        return FragmentAddCameraToRoomBinding.inflate(layoutInflater)
    }

    /**
     * @see [BaseFragment.onViewPortraitLoaded]
     * */
    override fun onViewPortraitLoaded() {

    }

    /**
     * @see [BaseFragment.onViewLandscapeLoaded]
     * */
    override fun onViewLandscapeLoaded() {

    }

    /**
     * @see [BaseFragment.onCommonViewLoaded]
     * */
    override fun onCommonViewLoaded() {
        binding.rcvRoom.layoutManager = linearLayoutManager
        binding.rcvRoom.adapter = roomForNewDevicesAdapter
        roomForNewDevicesAdapter.onClickItemRoom = {
            onClickItemRoom(it)
        }
        viewModel.getListRoomInCurrentHome()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.singleListRoomInCurrentHome.observe(this)
        {
            roomForNewDevicesAdapter.submitList(it)
        }
    }

    /**
     * @see [BaseFragment.addViewListener]
     * */
    override fun addViewListener() {
        binding.edtNameRoom.setGravityTextError(Gravity.START)
        // Lifting the field's own cap lets over-long text reach the watcher, which enforces the
        // 50-character limit with an error instead of cutting input.
        binding.edtNameRoom.setMaxLength(Int.MAX_VALUE)
        binding.edtNameRoom.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The name is stored before it is checked, so the view model can hold an over-long
                // name; the toolbar action state is what gates it. At 51 characters the action is
                // disabled and an error is shown; at 50 the error clears and the action is
                // enabled.
                viewModel.setNameRoom(editable.toString())
                editable?.let {
                    if (it.length > 50){
                        enableNextStepButton(false)
                        // Without a context the action is still disabled, but no error text
                        // appears.
                        this@AddLightingToRoomFragment.context?.getString(R.string.the_fields_maximum_length_characters, 50)?.let { error ->
                            binding.edtNameRoom.setError(error)
                            binding.edtNameRoom.setGravityTextError(Gravity.START)
                        }
                    }
                    else {
                        binding.edtNameRoom.clearError()
                        enableNextStepButton(true)
                    }
                }
            }

        })
        binding.edtNameRoom.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.setValueRoom(null)
                roomForNewDevicesAdapter.clearChecked()
                // Focus adds a bottom margin of a fifth of the screen height and scrolls down half
                // a screen; losing focus undoes both, so the two branches must stay mirrored.
                binding.clTop.setMarginsDp(0, 0, 0, getScreenHeight() / 5)
                binding.scrollView.smoothScrollBy(0, getScreenHeight() / 2)
            } else {
                binding.scrollView.smoothScrollBy(0, -getScreenHeight() / 2)
                binding.clTop.setMarginsDp(0, 0, 0, 0)
            }
        }
    }

    /**
     * The safe cast makes this a no-op under any other host activity; the cast below throws if
     * that activity's binding is of another type.
     */
    private fun enableNextStepButton(isEnable: Boolean) {
        (activity as? CompleteAddLightingActivity)?.binding
            ?.let {
                it as ActivityCompleteAddLightingBinding
            }?.toolbar?.setStateRightActionText(isEnable)
    }

    private fun onClickItemRoom(roomResponse: RoomResponse) {
        viewModel.setValueRoom(roomResponse)
        // Clearing the text fires the watcher, which stores an empty name, removes any error and
        // re-enables the action.
        binding.edtNameRoom.setText("")
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddLightingToRoomFragment()
    }
}
