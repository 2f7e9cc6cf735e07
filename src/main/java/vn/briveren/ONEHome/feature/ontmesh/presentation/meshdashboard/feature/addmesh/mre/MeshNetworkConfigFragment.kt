/*
 * Shows the name and password of the mesh network being added and a list of mesh devices, all
 * taken from an AddChildMeshViewModel shared with the host activity. LiveData observers push the
 * credentials into the text views and the device list into the injected adapter. A password icon
 * switches the password between masked and plain text, and the continue button filters new nodes
 * before opening the completion screen.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentMeshNetworkConfigBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMeshDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon.CompleteAddChildMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class MeshNetworkConfigFragment :
    BaseFragment<FragmentMeshNetworkConfigBinding, AddChildMeshViewModel>() {

    @Inject
    lateinit var listDevicesAdapter: AddMeshDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val tagFragment: String get() = this::class.java.simpleName
    /**
     * Scoped to the host activity, so the same instance is returned to every fragment of that
     * activity that asks this way, and it outlives this fragment.
     */
    override val viewModel: AddChildMeshViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MeshNetworkConfigFragment {
            val fragment = MeshNetworkConfigFragment()
            // Only this factory sets the flag; constructing the fragment directly keeps the base
            // default.
            fragment.shouldClearDisposable = false
            return fragment
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentMeshNetworkConfigBinding {
        return FragmentMeshNetworkConfigBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observeCredentials().observe(this@MeshNetworkConfigFragment) {
            showNetworkInfo(it.first, it.second)
        }

        viewModel.observeMeshList().observe(this@MeshNetworkConfigFragment) {
            // The card is only ever shown here, never hidden, so a later empty list leaves it
            // visible while the adapter still receives that empty list.
            if (it.isNotEmpty()) {
                binding.cvListMesh.show()
            }
            listDevicesAdapter.submitList(it)
        }
    }

    override fun addViewListener() {
        // Debounce emits only after 300 ms without another click, so a burst of taps gives one
        // call; it emits off the main thread, hence observeOn before touching views.
        binding.btnContinue.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openCompleteScreen()
            }

        binding.ivPassword.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                togglePasswordVisibility()
            }
    }

    override fun onCommonViewLoaded() {
        binding.rvDevices.apply {
            layoutManager = linearLayoutManager
            adapter = listDevicesAdapter
        }

        // The password starts masked, which matches the icon's initial unselected state.
        binding.tvPasswordValue.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    fun openCompleteScreen() {
        // The filter always runs; the completion screen is added only when the host activity is a
        // BaseActivity.
        viewModel.filterNewNodes()
        (activity as? BaseActivity<*, *>)?.addFragment(
            CompleteAddChildMeshFragment.newInstance(),
            true
        )
    }

    fun togglePasswordVisibility() {
        // The icon flips even when no password is available. Example: unselected goes to selected,
        // and a non-empty password then gets HideReturnsTransformationMethod and shows as plain
        // text.
        binding.ivPassword.isSelected = !binding.ivPassword.isSelected
        val password = viewModel.observeCredentials().value?.second

        if(!password.isNullOrEmpty()) {
            binding.tvPasswordValue.text = password
            binding.tvPasswordValue.transformationMethod =
                if (!binding.ivPassword.isSelected)
                    PasswordTransformationMethod.getInstance()
                else HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * The credentials observer passes the pair's first value as the network name and its second as
     * the password; the current transformation is kept.
     */
    fun showNetworkInfo(ssidName: String, pass: String) {
        binding.tvMeshNameValue.text = ssidName
        binding.tvPasswordValue.text = pass
    }
}
