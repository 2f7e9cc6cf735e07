/*
 * Shows a non-cancelable dialog that asks for the web GUI password of the device at an IP address
 * passed through `newInstance`. Confirm and cancel clicks are debounced, and then the dialog acts
 * on whichever host activity it is attached to. Under `AddONTMeshActivity` it shows loading and
 * calls `submitPassword`. Under `IGateWifiDashBoardActivity` it shows loading and calls
 * `connectByUser`. Whether confirm is enabled depends on `OHValidateManager`'s check of the field
 * on every edit. `showPasswordError` marks the field with a failure message.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogEnterPasswordWebGuiBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.activity.AddONTMeshActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@AndroidEntryPoint
class DialogConfirmWebGUI : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(ipAddr: String?): DialogConfirmWebGUI {
            val fragment = DialogConfirmWebGUI()
            val args = Bundle().apply {
                // A null `ipAddr` is stored as-is and later formats as the text "null" in the
                // description.
                putString("wifi_address", ipAddr)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: DialogEnterPasswordWebGuiBinding
    var remainingAttempts: Int = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEnterPasswordWebGuiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        addViewListener()
    }

    private fun setupViews() {
        val ipAddr = arguments?.getString("wifi_address")
        val description = getString(R.string.description_enter_web_gui, ipAddr)

        // The field starts empty, so confirm starts disabled at 30% alpha until the watcher
        // re-evaluates it.
        binding.btnConfirm.setEnabledWithAlpha(
            0.3f, false
        )

        binding.etSerialNumber.apply {
            setMaxLength(32)
            addTextChangedListener(passwordTextWatcher)
            requestFocus()
        }
        // `HtmlCompat` chooses the right call for each API level, so no NewApi suppression is
        // needed here.
        binding.tvDescription.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

        dialog?.setCancelable(false)
    }

    fun showPasswordError() {
        // `activity!!` requires the fragment to still be attached when this is called.
        val error = activity!!.getString(R.string.error_enter_password_fail)
        binding.etSerialNumber.error = error
    }

    fun addViewListener() {
        // `debounce` emits only after 300 ms without another tap, so a burst of taps sends one
        // request, delayed by 300 ms. `debounce` delivers on RxJava's computation scheduler, so
        // `observeOn(mainThread)` is needed before views and activities are touched.
        binding.btnConfirm.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as? AddONTMeshActivity)?.let {
                    it.showLoading(true)
                    it.viewModel.submitPassword(binding.etSerialNumber.text.toString())
                } ?: (activity as? IGateWifiDashBoardActivity)?.let {
                    it.onLoading(true)
                    it.viewModel.connectByUser(binding.etSerialNumber.text.toString())
                }
            }

        // Under the dashboard host, cancel also finishes that activity; under any other host,
        // cancel only closes the dialog.
        binding.btnCancel.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as? IGateWifiDashBoardActivity)?.let {
                    it.finish()
                }
                dialog?.dismiss()
            }
    }

    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Chỉ bật nút xác nhận khi người dùng điền vào ô nhập
            binding.btnConfirm.setEnabledAlpha(
                OHValidateManager.getInstance().validateInput(binding.etSerialNumber)
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
