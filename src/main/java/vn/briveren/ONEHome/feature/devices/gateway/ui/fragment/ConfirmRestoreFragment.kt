/*
 * Confirms a gateway restore, using the GatewayViewModel scoped to the host activity so other
 * screens in that activity share its state. A tap on the understand button calls restoreGateway
 * after a 300 ms debounce. The result comes back through backupRestoreState. On success,
 * WaitRestoreFileFragment is added to the host activity. A gateway-offline failure shows a
 * one-button dialog. The click subscription is kept in a field so it can be disposed when the view
 * is destroyed.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConfirmRestoreBinding
import vn.briveren.ONEHome.feature.devices.gateway.ui.activity.SmartDevicesSettingActivity
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.view.DialogView

/**Màn hình xác nhận khôi phục */
class ConfirmRestoreFragment : BaseFragment<FragmentConfirmRestoreBinding, GatewayViewModel>() {

    private val viewModelLazy by activityViewModels<GatewayViewModel>()

    /**
     * Holds the button-click subscription. It is disposed before resubscribing and in
     * onDestroyView, so repeated setup never stacks two restore triggers.
     */
    private var understandClickDisposable: Disposable? = null

    override fun onDestroyView() {
        // Dispose before the view goes away so a late debounced click cannot call the view model
        // for a destroyed view.
        understandClickDisposable?.dispose()
        understandClickDisposable = null
        super.onDestroyView()
    }


    override fun onCommonViewLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override val tagFragment get(): String {
        return ConfirmRestoreFragment::class.java.simpleName
    }

    override val viewModel: GatewayViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConfirmRestoreBinding {
        return FragmentConfirmRestoreBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Tied to viewLifecycleOwner, so the observer stops when this fragment's view is
        // destroyed.
        viewModel.backupRestoreState.observe(viewLifecycleOwner) {
            when (it) {
                is Constant.BackupAndRestoreState.BackupOrRestoreSuccess -> {
                    (activity as? SmartDevicesSettingActivity)?.addFragment(
                        WaitRestoreFileFragment.newInstance(),
                        false
                    )
                }
                is Constant.BackupAndRestoreState.BackupOrRestoreFailed -> {
                    // Only this exact error key shows the dialog. Any other failure message gets
                    // no visible response here.
                    if (it.messageError == "error.rule.gatewayOffline") {
                        DialogView.showOneButtonDialog(
                            context = requireActivity(),
                            title = getString(R.string.notification),
                            message = getString(R.string.restore_failed),
                            buttonText = getString(R.string.navigation_drawer_close),
                            onClick = {
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun addViewListener() {
        binding.toolBar.setOnClickTextLeft {
            activity?.onBackPressed()
        }

        understandClickDisposable?.dispose()
        // Debounce waits until taps stop for 300 ms, so a burst of taps sends one restore.
        // Debounce emits on a background scheduler, so observeOn moves the call back to the main
        // thread.
        understandClickDisposable = binding.btnUnderstand.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.restoreGateway()
            }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmRestoreFragment()
    }
}
