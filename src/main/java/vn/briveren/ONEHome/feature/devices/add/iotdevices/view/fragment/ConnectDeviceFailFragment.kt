/*
 * Shows the pairing-failure page and reacts to the user's choice. It shares
 * AddSmartDeviceViewModel with the host activity, so it reads the model being added and can move
 * the host's pager. On load, the toolbar and the texts and image are set to fit the model code.
 * Try again restarts the gateway flow inside AddGatewayActivity; in any other host it finishes the
 * activity with result 156, as cancel does. The FAQ link first checks connectivity, then either
 * opens OHFAQFragment or shows a no-internet toast.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConnectCurtainFailBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.activity.AddGatewayActivity
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.trackClick

@AndroidEntryPoint
class ConnectDeviceFailFragment :
    BaseFragment<FragmentConnectCurtainFailBinding, AddSmartDeviceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ConnectDeviceFailFragment()
    }

    /**
     * Scoped to the activity, so this state is the same instance the other pages of the flow use.
     */
    private val viewModelInstance: AddSmartDeviceViewModel by activityViewModels()

    override val viewModel get() = viewModelInstance
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectCurtainFailBinding {
        return FragmentConnectCurtainFailBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        setUIToolbar()
        setupUI()
    }

    override fun addViewListener() {
        with(binding) {
            btnTryAgain.setOnSafeClickListener(300L) {
                setOnclickBtnTryAgain()
            }

            toolbar.setOnClickTextLeft {
                activity?.let {
                    // This result code matches the one try-again sends outside AddGatewayActivity,
                    // so the caller sees both exits alike.
                    it.setResult(156)
                    it.finish()
                }
            }

            // faqUrl is read once, when the listeners are attached. A value set later in
            // deviceModelLive is not picked up.
            setOnClickLinkTextView(tvResetLabel, viewModel.deviceModelLive.value?.faqUrl)
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * When isConnect is true, the FAQ fragment is added with true as the second argument to
     * addFragment; otherwise a toast is shown. If the host is not a BaseActivity, neither happens.
     */
    private fun addQuestionAnswerFragment(faqURl: String? = null, isConnect: Boolean) {
        val fragment =
            OHFAQFragment.newInstance(modelCode = viewModel.deviceModel.value, faqUrl = faqURl)
        if (isConnect) {
            (activity as? BaseActivity<*, *>)?.addFragment(fragment, true)
        } else {
            (activity as? BaseActivity<*, *>)?.showDefaultToast(getString(R.string.error_have_no_internet))
        }
    }

    private fun setOnClickLinkTextView(view: View, faqURl: String? = null) {
        // The tracked event carries the current model code. The click listener is set on whatever
        // trackClick returns.
        view.trackClick("add_device_faq_clicked",
            hashMapOf(
                "model_code" to viewModel.deviceModel.value
            )
        ).setOnClickListener {
            // The connectivity result arrives through the callback, and the FAQ-or-toast decision
            // is made there.
            viewModel.checkInternetConnection { isConnect ->
                addQuestionAnswerFragment(faqURl = faqURl, isConnect = isConnect)
            }
        }
    }

    override val tagFragment get(): String {
        // canonicalName is null for local or anonymous classes, so simpleName serves as the
        // fallback tag.
        return ConnectDeviceFailFragment::class.java.canonicalName ?: ConnectDeviceFailFragment::class.java.simpleName
    }

    private fun setOnclickBtnTryAgain() {

        // The type of the host decides the action. Inside the gateway flow the shared view model
        // moves the pager back to the reset screen instead of closing.
        if (activity is AddGatewayActivity) {
            viewModel.setNumberPager(Constant.PairFlow.AddGateway.RESET_GATE_WAY_SCREEN.index)
        } else {
            activity?.let {
                it.setResult(156)
                it.finish()
            }
        }
    }

    private fun setUIToolbar() {
        binding.toolbar.setTextLeft(getString(R.string.common_cancel))
    }

    private fun setupUI() {
        // The code is kept only when it matches the IotDevice model type; in every other case,
        // including a missing model, it is null.
        val modeCode = viewModel.modelAdding?.code?.takeIf { modelCode -> modelCode.matchesModelCode(Constant.ModelCodeType.IotDevice) }
        if (modeCode != null) {
            binding.tvResetLabel.setText(R.string.fragment_connect_ir_fail_answer_question)
            when (modeCode) {
                // The gateway gets IR-specific messages, a 200 dp error image and all three
                // confirmation texts.
                Constant.DeviceModel.Gateway.value -> {
                    binding.tvErrorMsg.setText(R.string.fragment_connect_ir_fail_msg)
                    binding.ivDeviceImage.apply {
                        setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ir_error))
                        setLayoutHeight(dpToPx(200f))
                    }
                    binding.tvConfirm1st.setText(R.string.fragment_connect_ir_fail_confirm1)
                    binding.tvConfirm2st.setText(R.string.fragment_connect_ir_fail_confirm2)
                    binding.tvConfirm3st.setText(R.string.fragment_connect_ir_fail_confirm3)
                }
                else -> {
                    // Other IoT models hide the first confirmation and replace only the third one.
                    // The second keeps its layout text.
                    binding.tvConfirm1st.hide()
                    binding.tvConfirm3st.setText(R.string.connect_scene_switch_fail_confirm3)
                }
            }
        } else {
            // A non-IoT or missing model also hides the first confirmation. The reset label and
            // the other texts keep their layout defaults.
            binding.tvConfirm1st.hide()
        }
    }
}
