/*
 * Shows a RecyclerView of mesh devices and two buttons, using an AddChildMeshViewModel shared with
 * the host activity. The list is filled by observing observeMeshList into the injected adapter,
 * which onCommonViewLoaded attaches to the RecyclerView. Continue filters new nodes and pushes the
 * completion fragment. Add mesh opens AddMreActivity for a result, passing the view model's
 * device. Both navigations run only when the host is AddCapActivity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.databinding.FragmentAddCapSuccessBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre.AddMreActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel

@SuppressLint("CheckResult")
@AndroidEntryPoint
class AddCapSuccessFragment : Hilt_AddCapSuccessFragment<FragmentAddCapSuccessBinding, AddChildMeshViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): AddCapSuccessFragment {
            val addCapSuccessFragment = AddCapSuccessFragment()
            // Build through newInstance rather than the constructor so this base-class flag is set
            // to false.
            addCapSuccessFragment.shouldClearDisposable = false
            return addCapSuccessFragment
        }
    }

    @Inject
    lateinit var listDevicesAdapter: AddMeshDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val tagFragment: String
        get() = AddCapSuccessFragment::class.java.simpleName

    /**
     * activityViewModels scopes the instance to the host activity, so device and the mesh list are
     * the ones other fragments of that activity use.
     */
    override val viewModel: AddChildMeshViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddCapSuccessBinding {
        return FragmentAddCapSuccessBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        // debounce emits a click only after 300 ms with no further click, and by default it emits
        // on RxJava's computation scheduler, so observeOn moves back to the main thread before
        // fragments are touched.
        binding.btnContinue.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs before the fragment is added, so the completion screen reads the view model
                // after filtering; with any other host only this filtering happens.
                viewModel.filterNewNodes()
                if (activity is AddCapActivity) {
                    (activity as AddCapActivity).addFragment(CompleteAddChildMeshFragment.newInstance(), true)
                }
            }

        binding.btnAddMesh.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val args: Bundle = Bundle().apply {
                    // The key is a string literal, so whatever reads the extras must use the same
                    // text.
                    putParcelable("KEY_SEND_DEVICE", viewModel.device)
                }
                if (activity is AddCapActivity) {
                    (activity as AddCapActivity).openActivityForResult(AddMreActivity::class.java, args)
                }
            }
    }

    /**
     * No orientation-specific setup; all view setup is in onCommonViewLoaded.
     */
    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun onCommonViewLoaded() {
        with(binding.rvDevices) {
            layoutManager = linearLayoutManager
            adapter = listDevicesAdapter
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observeMeshList().observe(this) {
            // Each emission replaces the adapter's whole list; the observer follows this
            // fragment's lifecycle, not its view's.
            listDevicesAdapter.submitList(it)
        }
    }
}
