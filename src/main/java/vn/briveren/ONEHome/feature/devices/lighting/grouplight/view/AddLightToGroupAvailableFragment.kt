/*
 * Lets the user pick lights from an available list and add them to a group, sharing the
 * activity-scoped ListLightsInGroupViewModel with its host activity. onCommonViewLoaded attaches
 * the recycler and requests the list, addDataObserver renders the list, completion events, results
 * and errors, and addViewListener routes toolbar, select-all and per-item taps into the view
 * model's selection state. The Done action calls addLightsToGroup unless sharing mode blocks it,
 * and a successful event leaves through the activity's back press.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.view

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityListLightsInGroupBinding
import vn.briveren.ONEHome.databinding.FragmentAddLightToGroupAvailableBinding
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel.ListLightsInGroupViewModel
import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter
import vn.briveren.ONEHome.utils.extension.setClickableAndFocusable
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class AddLightToGroupAvailableFragment : BaseFragment<FragmentAddLightToGroupAvailableBinding, ListLightsInGroupViewModel>() {

  @Inject
  lateinit var lightsPickerAdapter: LightsPickerAdapter

  @Inject
  lateinit var linearLayoutManager: LinearLayoutManager

  /**
   * Scoped to the activity, so the selection survives this fragment being popped; that is why the
   * back action clears it.
   */
  override val viewModel by activityViewModels<ListLightsInGroupViewModel>()

  override val tagFragment: String
    get() = AddLightToGroupAvailableFragment::class.java.simpleName

  override fun inflateLayout(layoutInflater: LayoutInflater) =
    FragmentAddLightToGroupAvailableBinding.inflate(layoutInflater)

  override fun onCommonViewLoaded() {
    with(binding) {
      // Done starts disabled because nothing is selected yet.
      tbAddLightToGroup.setStateRightActionText(false)
      rvDevices.adapter = lightsPickerAdapter
      rvDevices.layoutManager = linearLayoutManager
      // Called after the adapter is attached; the list arrives through the observer in
      // addDataObserver.
      viewModel.loadAvailableLights()
    }
  }

  override fun addDataObserver() {
    super.addDataObserver()
    viewModel.getAvailableLightsLiveData().observe(this) {
      // An empty list goes through setEmpty instead of submitList.
      if (it.isEmpty()) {
        lightsPickerAdapter.setEmpty()
      } else {
        lightsPickerAdapter.submitList(it)
      }

      with(binding) {
        // With no lights the select-all row is disabled and dimmed to 0.3 alpha; with any lights
        // it is enabled at full alpha.
        clSelectAll.setEnabledWithAlpha(if (it.isEmpty()) 0.3f else 1f, it.isNotEmpty())
        cbSelectAll.setClickableAndFocusable(it.isNotEmpty())
      }
    }
    viewModel.eventLiveData.observe(this) {
      // Handling runs only when getContentIfNotHandled returns content; a null result skips it.
      it.getContentIfNotHandled()?.let { success ->
        if (success) {
          (activity as? ListLightsInGroupActivity)?.onBackPressed()
        } else {
          context?.showDefaultToast(getString(R.string.error_undefined))
        }
      }
    }
    viewModel.resultLiveData.observe(this) {
      // True only ends the loading state; false shows the move-failure toast.
      if (it) onLoading(false)
      else context?.showDefaultToast(getString(R.string.activity_list_lights_in_group_move_lights_failure))
    }

    viewModel.errorStringLiveData.observe(this) {
      activity?.showLongToast(getString(it))
    }
  }

  override fun addViewListener() {
    with(binding) {
      tbAddLightToGroup.setOnClickBackPress {
        // Clears the shared selection before popping so it does not carry over to the activity.
        viewModel.clearSelectedGroupLights()
        activity?.supportFragmentManager?.popBackStack()
      }
      tbAddLightToGroup.setOnClickTextRight {
        clickDone()
      }
      cbSelectAll.setOnClickListener {
        selectAllLight()
      }
      lightsPickerAdapter.onItemChecked = {
        lightSelected(it)
      }
      (activity as? ListLightsInGroupActivity)?.let { activity ->
        (activity.binding as? ActivityListLightsInGroupBinding)?.let { rootBinding ->
          rootBinding.tbListLightsInGroup?.updateRightActionState(!viewModel.isGroupLightsEmpty())
        }
      }
    }
  }

  private fun clickDone() {
    // In sharing mode the add is refused with a toast and the view model is not called.
    if (dataManager.isSharing()) {
      activity?.showLongToast(getString(R.string.error_common_action_denied))
      return
    }
    viewModel.addLightsToGroup()
  }

  private fun lightSelected(device: DeviceResponse) {
    // After the toggle, Done is enabled only if some light is selected, and select-all is checked
    // only if every light is selected.
    viewModel.toggleSelectedGroupLight(device)
    binding.apply {
      tbAddLightToGroup.setStateRightActionText(viewModel.isGroupLightsEmpty().not())
      cbSelectAll.isChecked = viewModel.isAllGroupLightsSelected()
    }
  }

  private fun selectAllLight() {
    with(binding) {
      // The CheckBox has already toggled when its click listener runs, so this is the new state.
      val isChecked = cbSelectAll.isChecked
      lightsPickerAdapter.setAllSelected(isChecked)
      tbAddLightToGroup.setStateRightActionText(isChecked)
      if (isChecked) {
        // Checked selects every light in the view model, unchecked empties the selection.
        viewModel.syncSelectedGroupLights()
      } else {
        viewModel.clearSelectedGroupLights()
      }
    }
  }

  override fun onViewPortraitLoaded() {
  }

  override fun onViewLandscapeLoaded() {
  }

  companion object {
    fun newInstance() = AddLightToGroupAvailableFragment()
  }
}
