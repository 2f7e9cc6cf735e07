/*
 * Shows a dialog where the user edits an IP address for an ONVIF camera, prefilled from the
 * "KEY_BUNDLE" argument. Confirm hands the trimmed text back as a navigation result under
 * "KEY_FRAGMENT_ONVIF_IP_ADDRESS" and navigates up, while Cancel only navigates up. Both buttons
 * are Rx click streams held in one CompositeDisposable, which is cleared on either navigation and
 * in onDestroyView. A length watcher on the text field switches the Confirm button on or off
 * through the companion helpers.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.text.trim
import vn.briveren.ONEHome.databinding.DialogIpStaticOnvifBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.addLengthWatcher
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setNavigationResult

@AndroidEntryPoint
class StaticIPOnvifDialog : Hilt_StaticIPOnvifDialog() {

    @Inject
    lateinit var dataManager: DataManager

    private var _binding: DialogIpStaticOnvifBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogIpStaticOnvifBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewListener()
        // A missing arguments bundle or missing key yields an empty string, so the field starts
        // blank.
        val ipAddress = arguments?.getString("KEY_BUNDLE").orEmpty()
        binding.edtIp.setText(ipAddress)
    }

    override fun onDestroyView() {
        // Disposes the click subscriptions so no pending emission reaches a destroyed view, and
        // the composite stays reusable for a recreated view.
        disposables.clear()
        super.onDestroyView()
    }

    private fun addViewListener() = binding.run {
        // Debounce emits only after 300 ms without another click, so rapid taps give one event.
        // That event arrives off the main thread, hence the observeOn before touching views and
        // navigation.
        disposables.add(btnConfirm.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                setNavigationResult("KEY_FRAGMENT_ONVIF_IP_ADDRESS", "${edtIp.text.trim()}")
                // Clearing disposes the Cancel stream too, so a click still inside its debounce
                // window cannot navigate a second time.
                disposables.clear()
                findNavController().navigateUp()
            })
        disposables.add(btnCancel.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                disposables.clear()
                findNavController().navigateUp()
            })
        // The first two callbacks both disable Confirm and the third enables it. Which text length
        // triggers each one is decided by addLengthWatcher.
        edtIp.addLengthWatcher({
            disableConfirmButton(binding)
        }, {
            disableConfirmButtonAlt(binding)
        }) {
            enableConfirmButton(binding)
        }
    }


    companion object {
        private fun enableConfirmButton(binding: DialogIpStaticOnvifBinding) {
            binding.btnConfirm.setEnabledAlpha(true)
        }

        private fun disableConfirmButton(binding: DialogIpStaticOnvifBinding) {
            binding.btnConfirm.setEnabledAlpha(false)
        }

        private fun disableConfirmButtonAlt(binding: DialogIpStaticOnvifBinding) {
            binding.btnConfirm.setEnabledAlpha(false)
        }
    }
}
