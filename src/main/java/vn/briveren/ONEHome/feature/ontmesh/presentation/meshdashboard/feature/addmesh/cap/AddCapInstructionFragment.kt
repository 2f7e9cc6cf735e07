/*
 * Shows the first instruction page of the add-cap flow, with a connect button that starts the
 * connection step. It shares the hosting activity's AddChildMeshViewModel, so setting progress
 * here makes the activity switch the pager page and update the toolbar.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentAddCapInstructionBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.Constant

@AndroidEntryPoint
class AddCapInstructionFragment : BaseFragment<FragmentAddCapInstructionBinding, AddChildMeshViewModel>() {
    private val mSharedViewModel: AddChildMeshViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): AddCapInstructionFragment {
            val addCapInstructionFragment = AddCapInstructionFragment()
            // newInstance turns shouldClearDisposable off, which creating the fragment through its
            // constructor alone would not do.
            addCapInstructionFragment.shouldClearDisposable = false
            return addCapInstructionFragment
        }
    }

    override val tagFragment get(): String {
        return AddCapInstructionFragment::class.java.simpleName
    }

    override fun addViewListener() {
        // debounce emits only after 300 ms without another tap, so a burst of taps produces a
        // single connect. It emits off the main thread, which is why observeOn is needed before
        // touching the view model.
        binding.btnConnect.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val viewModel = viewModel
            // The mesh is reset before progress moves to ConnectingAddCap, so the connecting step
            // starts from a reset state.
            viewModel.resetMesh()
            viewModel.setCapProgress(Constant.AddCapProgress.ConnectingAddCap.value)
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddCapInstructionBinding {
        return FragmentAddCapInstructionBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the activity-scoped instance rather than one owned by the fragment.
     */
    override val viewModel: AddChildMeshViewModel
        get() = mSharedViewModel


}
