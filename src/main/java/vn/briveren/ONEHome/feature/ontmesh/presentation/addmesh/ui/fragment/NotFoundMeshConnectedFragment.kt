/*
 * Turns clicks on the next button and on the other-Wi-Fi text into debounced Rx streams, all held
 * in viewDisposables and cleared when the view is destroyed. The next button cancels requests and
 * passes 1 to the shared view model's setNumberPager. The text opens a system settings screen. The
 * current home loads when the view loads, and the SSID is checked on each resume.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment

import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.databinding.FragmentNotFoundMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.utils.extension.isLocationEnabled

@AndroidEntryPoint
class NotFoundMeshConnectedFragment :
    Hilt_NotFoundMeshConnectedFragment<FragmentNotFoundMeshBinding, AddMeshWifiViewModel>() {

    override val viewModel: AddMeshWifiViewModel by activityViewModels<AddMeshWifiViewModel>()

    private val viewDisposables = CompositeDisposable()


    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNotFoundMeshBinding =
        FragmentNotFoundMeshBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance(): NotFoundMeshConnectedFragment =
            NotFoundMeshConnectedFragment().apply {
                shouldClearDisposable = false
            }
    }

    override fun addViewListener() {
        // debounce emits only after 300 ms pass with no new click, so a burst of taps triggers one
        // action, 300 ms after the last tap.
        viewDisposables.add(binding.btnNext.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.apply {
                    cancelRequests()
                    setNumberPager(1)
                }
            })

        viewDisposables.add(binding.otherWifiText.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (requireActivity().isLocationEnabled()) {
                    openActivityWithAction(Settings.ACTION_WIFI_SETTINGS)
                } else {
                    openActivityWithAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                }
            })
    }

    override val tagFragment get(): String = NotFoundMeshConnectedFragment::class.java.simpleName
    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        viewModel.loadCurrentHome()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including when the user comes back from a settings screen opened
        // above.
        viewModel.checkSsidChanged()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, ends the current subscriptions but leaves the container usable
        // for later add calls.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
