/*
 * Shows the scan step of the add-mesh flow by inflating FragmentScanOntMeshBinding and reading the
 * activity-scoped AddMeshWifiViewModel. While the fragment is resumed it keeps the host activity's
 * screen on, and it clears that flag on pause.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment

import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentScanOntMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.keepScreenOn

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ScanMeshFragment: Hilt_ScanMeshFragment<FragmentScanOntMeshBinding, AddMeshWifiViewModel>() {
    // Shared with the hosting activity so the add-mesh flow keeps one view model
    private val viewModelLazy: Lazy<AddMeshWifiViewModel> = activityViewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentScanOntMeshBinding =
        FragmentScanOntMeshBinding.inflate(layoutInflater)

    /**
     * Reading this before the fragment is attached fails, because the activity-scoped delegate
     * needs the host activity.
     */
    override val viewModel: AddMeshWifiViewModel
        get() = viewModelLazy.value

    override val tagFragment get(): String {
        // The tag comes from the runtime class, so a subclass would report its own simple name.
        return this::class.java.simpleName
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    override fun addViewListener() {

    }
    override fun onPause() {
        super.onPause()
        // The activity is null once the fragment is detached, so the call is skipped then.
        activity?.clearKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        activity?.keepScreenOn()

    }

    companion object {
        @JvmStatic
        fun newInstance() = ScanMeshFragment().apply {
            // Only instances built through this factory get the flag set to false; the plain
            // constructor leaves the base class's value.
            shouldClearDisposable = false
        }
    }
}
