/*
 * Shows lighting modes in a vertical list and lets the user pick some, using the activity-scoped
 * DetailLightingViewModel shared with the hosting screen. The toolbar's right action sends the
 * adapter's selection to the view model, or shows a toast instead when dataManager reports
 * sharing. A save-success LiveData closes the screen through back press once the view model
 * reports success. The mode list comes only from newInstance, and the back arrow hands that list
 * back to the view model.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.databinding.FragmentSelectModeLightingBinding
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class SelectModeLightingFragment :
    BaseFragment<FragmentSelectModeLightingBinding, DetailLightingViewModel>() {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private var arrayBrightMode: ArrayList<ModeLightingResponse> = ArrayList()

    /**
     * Becomes true only through newInstance. The back arrow returns the list to the view model
     * only when this is true.
     */
    private var hasGivenModeList = false

    private val viewModelDelegate: DetailLightingViewModel by activityViewModels()

    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter
    override val tagFragment get(): String {
        return SelectModeLightingFragment::class.java.simpleName
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getSaveSuccessLiveData().observe(this) {
            if (it) {
                // Resets the flag before leaving, so the same true value is not acted on again if
                // it is delivered to an observer later.
                viewModel.getSaveSuccessLiveData().value = false
                activity?.onBackPressed()
            }
        }
    }

    companion object {

        fun newInstance(arrayBrightMode: ArrayList<ModeLightingResponse>): SelectModeLightingFragment {
            val fragment = SelectModeLightingFragment()
            // Sets the list and flag straight on the new instance. A fragment built any other way
            // keeps an empty list and false.
            fragment.arrayBrightMode = arrayBrightMode
            fragment.hasGivenModeList = true
            return fragment
        }
    }

    override fun addViewListener() {

        binding.toolbarSelectedModeLightning.setOnClickTextRight {
            // Sharing users may not save. They get the denied-action toast, and the view model is
            // not called.
            if (dataManager.isSharing()) {
                activity?.apply {
                    showLongToast(
                        this@SelectModeLightingFragment.getString(R.string.error_common_action_denied)
                    )
                }
            } else viewModel.updateListSelected(
                listIdSelected = modeBrightLightAdapter.getListSelected(),
                listSceneSelected = modeBrightLightAdapter.itemList as ArrayList<ModeLightingResponse>
            )
        }

    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        modeBrightLightAdapter.itemOrientation = "KEY_ITEM_STYLE_VERTICAL"

        modeBrightLightAdapter.submitList(arrayBrightMode)

        // Starts at 4 so the callback reacts only when the reported value changes. Values of 4 or
        // more enable the right action: 3 disables it, 5 enables it.
        var recentSelected: Int? = 4
        modeBrightLightAdapter.onSelectedItemChanged = {
            if (recentSelected != it) {
                recentSelected = it
                binding.toolbarSelectedModeLightning.setStateRightActionText(it >= 4)
            }
        }

        modeBrightLightAdapter.setCheckPosition()
        binding.toolbarSelectedModeLightning.apply {
            // Runs after setCheckPosition, so the action starts disabled even if that call already
            // fired the selection callback.
            setStateRightActionText(false)
            setOnClickBackPress {
                if (hasGivenModeList) viewModel.listLightMode(arrayBrightMode)
                activity?.onBackPressed()
            }
        }

        binding.recycleViewAllBright.apply {
            layoutManager = linearLayoutManager
            adapter = modeBrightLightAdapter
        }

    }

    /**
     * Resolves to the activity-scoped instance, so state set here is seen by other users of the
     * same activity's view model.
     */
    override val viewModel: DetailLightingViewModel
        get() = viewModelDelegate

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSelectModeLightingBinding {
        return FragmentSelectModeLightingBinding.inflate(layoutInflater)
    }

}
