/*
 * Shows the first page of the add-node flow: a button that starts connecting and a link that opens
 * a bottom sheet about LED states. It shares the activity's view model, so starting a connection
 * changes the step that the host activity observes. Click streams are kept in their own disposable
 * set, filled in addViewListener and cleared when the view is destroyed.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.databinding.FragmentAddMreInstructionBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet.BottomSheetGuideMeshLedStateFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel

@AndroidEntryPoint
class AddMreInstructionFragment :
    Hilt_AddMreInstructionFragment<FragmentAddMreInstructionBinding, AddChildMeshViewModel>() {

    private val childMeshViewModel by activityViewModels<AddChildMeshViewModel>()

    private val viewDisposables = CompositeDisposable()

    override val viewModel: AddChildMeshViewModel
        get() = childMeshViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddMreInstructionBinding {
        return FragmentAddMreInstructionBinding.inflate(layoutInflater)
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    override fun addViewListener() {
        // debounce waits for 300 ms with no further tap, so a burst of taps triggers one action
        // after the last tap. It emits on a background scheduler, hence the switch back to the
        // main thread.
        viewDisposables.add(binding.btnConnect.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startConnection() })
        viewDisposables.add(binding.tvLedState.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLedStateGuide() })
    }

    fun startConnection() {
        viewModel.startConnecting()
    }

    fun showLedStateGuide() {
        // The sheet gets the state list that the view model builds at tap time. It is shown on the
        // child fragment manager, tagged with this class's simple name.
        BottomSheetGuideMeshLedStateFragment.newInstance(viewModel.createDeviceStates())
            .show(childFragmentManager, AddMreInstructionFragment::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddMreInstructionFragment().apply {
            shouldClearDisposable = false
        }
    }

    override val tagFragment: String
        get() = AddMreInstructionFragment::class.java.simpleName

    override fun onDestroyView() {
        // Unlike dispose, clear leaves the set usable, so the subscriptions added again when the
        // view is re-created still take effect.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
