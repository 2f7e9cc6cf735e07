/*
 * Shows a waiting screen for a gateway restore-file step, where the only action is a homepage link
 * that opens FlutterMainActivity. Its GatewayViewModel is shared with the host activity. The click
 * subscription is created in addViewListener, and the same field is disposed in onDestroyView, so
 * only one subscription is live per view.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentWaitRestoreFileBinding
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity

class WaitRestoreFileFragment : BaseFragment<FragmentWaitRestoreFileBinding, GatewayViewModel>() {
    private val viewModelLazy by activityViewModels<GatewayViewModel>()
    private var homepageClicksDisposable: Disposable? = null
    override fun addViewListener() {
        // Dispose any earlier subscription before creating a new one, so repeated calls never
        // stack click handlers.
        homepageClicksDisposable?.dispose()
        // debounce turns a burst of taps into one navigation emitted 300 ms after the last tap; it
        // emits off the main thread, so observeOn brings the call back to it.
        homepageClicksDisposable = binding.homepageText.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // FLAG_ACTIVITY_SINGLE_TOP reuses FlutterMainActivity when it is already on top of
                // the task instead of stacking another instance.
                openActivity(FlutterMainActivity::class.java, Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
    }

    override fun onDestroyView() {
        // Disposed before the view is torn down so the click listener cannot fire against a
        // destroyed binding.
        homepageClicksDisposable?.dispose()
        homepageClicksDisposable = null
        super.onDestroyView()
    }

    override fun onCommonViewLoaded() {}
    override fun onViewLandscapeLoaded() {}
    override fun onViewPortraitLoaded() {}
    override val viewModel: GatewayViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWaitRestoreFileBinding {
        return FragmentWaitRestoreFileBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return WaitRestoreFileFragment::class.java.simpleName
    }

    companion object {
        @JvmStatic
        fun newInstance(): WaitRestoreFileFragment {
            return WaitRestoreFileFragment()
        }
    }
}
