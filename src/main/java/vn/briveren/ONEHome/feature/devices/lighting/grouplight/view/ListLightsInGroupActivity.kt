/*
 * Activity that lists the lights in one lighting group and lets the user add lights, move selected
 * lights to another group, delete selected lights, or delete the whole group. The launch bundle
 * seeds the view model with the group and its lights. The view model's live data then drives the
 * adapter list, the success notices, the error toasts and the delete-result popups. The toolbar
 * switches between a normal mode and a move mode, in which the adapter's moveMode flag is set and
 * the bottom bar offers select-all and delete. The current selection is held in
 * viewModel.selectedLights, and while the group is shared, delete and move actions stop with a
 * denial toast.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityListLightsInGroupBinding
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.adapter.ListLightInGroupAdapter
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.GroupLightingState
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.notifySuccess
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom

@AndroidEntryPoint
class ListLightsInGroupActivity : BaseActivity<ActivityListLightsInGroupBinding, ListLightsInGroupViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var listLightInGroupAdapter: ListLightInGroupAdapter

    override val viewModel: ListLightsInGroupViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityListLightsInGroupBinding.inflate(layoutInflater)

    override fun addViewListener() {
        binding.tbListLightsInGroup.apply {
            // Back goes through the onBackPressed override, so in move mode the toolbar's back
            // arrow leaves move mode instead of closing the screen.
            setOnClickBackPress { onBackPressed() }
            setOnClickFirstPress { addLightsToGroup() }
            // The second icon enters move mode. displayToolbar(true) rebuilds the toolbar and
            // clears any earlier selection.
            setOnClickSecondPress { displayToolbar(true) }
            setOnClickTextRight {
                // The right-hand text is set only by moveLightsOutOfGroup, so this handler is
                // reachable only in move mode.
                moveLight()
            }
        }

        binding.toolbarBottomSelected.apply {
            onClickSelectAllNotification = { selectedAllLight() }
            onclickDeleteNotification = { deleteLight() }
        }

        binding.btnDeleteGroup.setOnClickListener { deleteGroup() }

        // Each checked item is toggled in the view model, and the select-all indicator is then
        // recomputed.
        listLightInGroupAdapter.onItemChecked = ::onSelectLight
    }


    private fun addLightsToGroup() {
        addFragment(AddLightToGroupAvailableFragment.newInstance(), false)
    }

    private fun changeGroupLighting() {
        // Returning to normal mode does not clear viewModel.selectedLights, so the chosen lights
        // are still there when the picker fragment opens.
        hideToolbarBottomSelected()
        addFragment(ChooseNewGroupLightFragment.newInstance(), false)
    }

    private fun deleteGroup() {
        // The sharing check runs before the dialog, so a shared group never shows the delete
        // confirmation.
        if (dataManager.isSharing()) {
            val message = getString(R.string.error_common_action_denied)
            this.showDefaultToast(message)
            return
        }

        val title = getString(R.string.notification)
        val message = getString(R.string.activity_list_lights_in_group_confirm_delete_group)
        val positive = getString(R.string.delete_item_dialog_positive)
        val negative = getString(R.string.button_cancel)

        DialogView.showConfirmDialog(
            this, title, message, negative, positive,
            onPositive = { viewModel.deleteGroup() }
        )
    }

    private fun deleteLight() {
        // The empty-selection check comes before the sharing check, so with nothing selected the
        // empty message wins even while sharing.
        if (viewModel.selectedLights.size == 0) {
            val message = getString(R.string.activity_add_timer_empty_schedule_device_error)
            this.showDefaultToast(message)
            return
        }

        if (dataManager.isSharing()) {
            val message = getString(R.string.error_common_action_denied)
            this.showDefaultToast(message)
            return
        }

        val message = getString(R.string.activity_smart_plug_details_dialog_confirm_delete)
        // The cancel callback is empty, so Cancel only dismisses the dialog.
        DialogView.showAcceptCancelDialog(
            this, message,
            { viewModel.deleteSelectedLights() },
            { }
        )
    }

    private fun displayToolbar(moveMode: Boolean) {
        if (moveMode) {
            moveLightsOutOfGroup()
            // Clearing after the UI switch means move mode always starts with no lights selected
            // in the view model.
            viewModel.clearSelectedLights()
        } else {
            binding.tbListLightsInGroup.apply {
                // Passing null removes the "move next" text, and the add and edit icons are then
                // restored in its place.
                setTextRight(null)
                setRightIcons(R.drawable.ic_add, R.drawable.ic_edit)
                setUpTitle(getString(R.string.gateway_details_activity_list_devices))
            }

            binding.toolbarBottomSelected.hide()
            binding.btnDeleteGroup.show()

            listLightInGroupAdapter.moveMode = false
        }
    }

    private fun hideToolbarBottomSelected() {
        // displayToolbar(false) already hides the bar and resets moveMode. This method also
        // unselects the select-all icon and resets its label, so the next move mode starts from a
        // clean state.
        displayToolbar(false)
        listLightInGroupAdapter.moveMode = false
        binding.toolbarBottomSelected.apply {
            hide()
            bottomBinding.imgAddAllNotification.isSelected = false
            setTextSelectedAllNotification(false)
        }
    }

    private fun moveLight() {
        if (viewModel.selectedLights.isEmpty()) {
            val message = getString(R.string.main_activity_please_select_item_to_move)
            this.showDefaultToast(message)
            return
        }

        if (dataManager.isSharing()) {
            val message = getString(R.string.error_common_action_denied)
            this.showDefaultToast(message)
            return
        }

        // When every light in the group is selected, the user must confirm before the picker
        // opens. A partial selection goes straight to the picker.
        if (viewModel.isAllLightsSelected()) {
            val title = getString(R.string.confirm)
            val message = getString(R.string.activity_list_lights_in_group_confirm_move_lighting)
            val positive = getString(R.string.agree)
            val negative = getString(R.string.button_cancel)
            DialogView.showConfirmDialog(
                this, title, message, negative, positive,
                onPositive = { changeGroupLighting() }
            )
            return
        }

        changeGroupLighting()
    }

    private fun moveLightsOutOfGroup() {
        binding.tbListLightsInGroup.apply {
            setColorTintToolbar(R.color.dark_blue)
            setUpTitleGravity(Gravity.CENTER)
            setUpTitle(getString(R.string.activity_list_lights_in_group_move_lights_out_of_group))
            setTextRight(resources.getString(R.string.move_next))
            // Passes 0 for both icon ids, in contrast to ic_add and ic_edit in normal mode, so the
            // right side carries only the text action.
            setRightIcons(0, 0)
        }

        binding.toolbarBottomSelected.apply {
            show()
            applyBottomType(EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION)
        }
        binding.btnDeleteGroup.hide()

        listLightInGroupAdapter.moveMode = true
    }

    override fun onCommonViewLoaded() {
        // The bundle under "KEY_BUNDLE" may carry the light list under "key_group_device" and the
        // group under "key_device_entity". Each entry is applied only if present.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelableArrayList<DeviceResponse>("key_group_device")?.let { lightEntities ->
                viewModel.setListLight(lightEntities)
            }

            bundle.getParcelable<DeviceResponse>("key_device_entity")?.let { deviceEntity ->
                viewModel.setLightGroup(deviceEntity)
            }
        }

        binding.run {
            tbListLightsInGroup.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.CENTER)
                setUpTitle(getString(R.string.gateway_details_activity_list_devices))
            }

            rcvListLightsInGroup.run {
                layoutManager = linearLayoutManager
                adapter = listLightInGroupAdapter
            }

            // The screen always opens in normal mode.
            listLightInGroupAdapter.moveMode = false

        }
    }


    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.apply {
            // Every list emission first drops back to normal mode. An empty or null list means the
            // group has no lights left, so the screen closes.
            listLightLiveData.observe(this@ListLightsInGroupActivity) { lights ->
                hideToolbarBottomSelected()

                if (lights.isNullOrEmpty()) {
                    // The type is checked before the cast. Only a Success result is forwarded and
                    // announced before closing.
                    if (viewModel.getDeleteResultLiveData().value is Constant.DeleteLightResult.Success) {
                        viewModel.getDeleteResultLiveData().value?.let { resultDeleteLightInGroup ->
                            val successDeletion =
                                resultDeleteLightInGroup as Constant.DeleteLightResult.Success
                            viewModel.showDeleteResult(successDeletion)
                            notifySuccess(this@ListLightsInGroupActivity)
                        }
                    }
                    // The screen closes on an empty list whether or not a delete result exists.
                    finishAfterTransition()
                } else {
                    listLightInGroupAdapter.submitList(lights)
                }
            }

            // A true result shows the success notice. A false result shows a generic error toast.
            resultLiveData.observe(this@ListLightsInGroupActivity) { result ->
                if (result) {
                    notifySuccess(this@ListLightsInGroupActivity)
                    return@observe
                }

                val message = getString(R.string.error_undefined)
                this@ListLightsInGroupActivity.showShortToast(message)
            }

            getDeleteResultLiveData().observe(this@ListLightsInGroupActivity) { resultDeleteLightInGroup ->
                when (resultDeleteLightInGroup) {
                    is Constant.DeleteLightResult.Success -> {

                        // While the group picker is open, the result goes to the view model instead of a popup
                        val check =
                            supportFragmentManager.findFragmentByTag(ChooseNewGroupLightFragment::class.java.simpleName) != null
                        // During whole-group deletion, the result always goes to the view model
                        // and no popup is shown.
                        if (viewModel.state == GroupLightingState.StateDeleteGroup) {
                            viewModel.showDeleteResult(resultDeleteLightInGroup)
                        } else {
                            if (!check) {
                                // The popup reports both counts, for example 3 deleted and 1
                                // failed.
                                showPopUpDelete(
                                    resultDeleteLightInGroup.successCount,
                                    resultDeleteLightInGroup.failCount
                                )
                            } else {
                                viewModel.showDeleteResult(resultDeleteLightInGroup)
                            }

                        }
                    }

                    is Constant.DeleteLightResult.Error -> {
                        // Any Error result gets the same generic message, with no counts.
                        val message = getString(R.string.error_undefined)
                        this@ListLightsInGroupActivity.showDefaultToast(message)
                    }
                }
            }
        }
    }

    /**
     * This method is internal rather than private because it is handed to the adapter as a
     * function reference.
     */
    internal fun onSelectLight(lightEntity: DeviceResponse) {
        viewModel.toggleSelectedLight(lightEntity)
        setViewSelectAll()
    }

    private fun selectedAllLight() {
        // The icon's current selected state is taken as the target. True selects every row in the
        // adapter and syncs the view model, and false clears both.
        val status =
            binding.toolbarBottomSelected.bottomBinding.imgAddAllNotification.isSelected

        listLightInGroupAdapter.selectAll(status)
        if (status) {
            viewModel.syncSelectedLights()
        } else {
            viewModel.clearSelectedLights()
        }
    }

    private fun setViewSelectAll() {
        binding.toolbarBottomSelected.apply {
            // The indicator follows the selection. With 4 of 4 lights checked it shows selected,
            // and unchecking one turns it off.
            val checkAllSelected = viewModel.isAllLightsSelected()
            bottomBinding.imgAddAllNotification.isSelected = checkAllSelected
            setTextSelectedAllNotification(checkAllSelected)
        }
    }

    /**
     * Both counts are converted to strings before being inserted into the delete_light_content
     * template.
     */
    private fun showPopUpDelete(successfulDeletes: Int, failedDeletes: Int) {
        val message = getString(
            R.string.delete_light_content,
            successfulDeletes.toString(),
            failedDeletes.toString()
        )
        val title = getString(R.string.notification)
        DialogView.showNotificationDialog(
            this@ListLightsInGroupActivity,
            title,
            message,
            getString(R.string.navigation_drawer_close),
        )
    }

    override fun onBackPressed() {
        // In move mode, back only leaves move mode and the activity stays open.
        if (listLightInGroupAdapter.moveMode) {
            hideToolbarBottomSelected()
        } else {
            // Result code 161 is set for the caller on every normal back exit, before the activity
            // finishes.
            setResult(161)
            super.onBackPressed()
        }

    }

    /**
     * No portrait-specific setup is needed, and landscape below is likewise empty.
     */
    override fun onViewPortraitLoaded() {
        // empty
    }

    override fun onViewLandscapeLoaded() {
        // empty
    }
}
