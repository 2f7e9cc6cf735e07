/*
 * Shows a non-cancelable dialog where the user types a device serial number. `newInstance` stores
 * the Wi-Fi name, MAC address and model name as fragment arguments, and `initViews` reads them
 * back to fill the description and device labels. `onViewCreated` runs `initViews` before
 * `addViewListener`, so the text watcher and the initial disabled state are set before any click
 * can happen. Confirm passes the typed text to `createMeshWifi` on the view model shared with the
 * host activity. `showAttemptsError` puts a remaining-attempts message on the input field.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.DialogEnterSerialNumberBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha

@AndroidEntryPoint
class DialogConfirmSerialFragment : DialogFragment() {
    companion object {
        /**
         * The argument keys written here must match the keys that `initViews` reads back.
         */
        @JvmStatic
        fun newInstance(
            nameWifi: String, macAddr: String, modelName: String
        ): DialogConfirmSerialFragment {
            val fragment = DialogConfirmSerialFragment()
            val args = Bundle().apply {
                putString("wifi_ssid", nameWifi)
                putString("wifi_address", macAddr)
                putString("wifi_model_name", modelName)
            }
            fragment.arguments = args
            return fragment
        }

        private fun onConfirmClick(
            fragment: DialogConfirmSerialFragment,
            binding: DialogEnterSerialNumberBinding,
            view: View
        ) {
            // Sends the field text exactly as typed, without trimming; the text watcher only keeps
            // blank input from enabling the button.
            fragment.viewModel.createMeshWifi(binding.etSerialNumber.text.toString())
        }

        private fun onCancelClick(fragment: DialogConfirmSerialFragment, view: View) {
            // `setCancelable(false)` blocks closing by back press or outside touch, so this button
            // is the user's way out.
            fragment.dialog?.dismiss()
        }
    }

    lateinit var binding: DialogEnterSerialNumberBinding

    /**
     * `activityViewModels` hands back the host activity's instance, so the result of
     * `createMeshWifi` is observable outside this dialog.
     */
    val viewModel: AddMeshWifiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEnterSerialNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show, and the dialog spans
        // the full width while wrapping its height.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        addViewListener()
    }

    @SuppressLint("NewApi")
    fun initViews() {
        val nameWifi = arguments?.getString("wifi_ssid")
        val macAddr = arguments?.getString("wifi_address")
        val modelName = arguments?.getString("wifi_model_name")

        // If the arguments are missing, `nameWifi` is null and string formatting inserts the text
        // "null".
        val description = getString(R.string.notification_description_enter_serial, nameWifi)

        // The field starts empty, so confirm starts disabled and dimmed to 30% alpha.
        binding.btnConfirm.setEnabledWithAlpha(
            0.3f, false
        )

        binding.etSerialNumber.addTextChangedListener(serialTextWatcher)
        binding.etSerialNumber.requestFocus()

        // The two-argument `Html.fromHtml` exists only from API 24, and that call is why the
        // NewApi lint check is suppressed.
        binding.tvDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        binding.tvDeviceMain.text = getString(R.string.igate_wifi_main, macAddr)

        binding.ivIgatewifiType.setImageResource(R.drawable.img_igate_wifi)

        dialog?.setCancelable(false)
    }

    fun addViewListener() {
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(this, binding, it)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClick(this, it)
        }
    }

    fun showAttemptsError(attempt: Int?) {
        // The remaining count is 5 minus the attempts used; for example, attempt 2 shows 3. A null
        // attempt throws here, and the fragment must still be attached for `activity!!`.
        val count = (5 - attempt!!)
        val error = activity!!.getString(R.string.error_serial_number, count)
        binding.etSerialNumber.error = error
    }

    private val serialTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Chỉ bật nút xác nhận khi người dùng điền vào ô nhập
            if (s.toString().isBlank()) {
                // `isBlank` also treats whitespace-only input such as "   " as empty, so confirm
                // stays disabled.
                binding.btnConfirm.setEnabledWithAlpha(
                    0.3f, false
                )
            } else {
                binding.btnConfirm.setEnabledWithAlpha(1.0f, true)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
