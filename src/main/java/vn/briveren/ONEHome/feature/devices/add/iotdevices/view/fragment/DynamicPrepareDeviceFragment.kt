/*
 * Shows the preparation step of adding a device and picks one of two layouts from the shared view
 * model's gatewayReady flag: reset instructions built from the device model, or a gateway-change
 * view with the device picture. Both confirm buttons run the same handler, which moves the pager
 * to the connect-device screen and opens the gateway network. The FAQ link checks connectivity
 * first, then either adds an FAQ fragment to the host activity or shows a no-internet toast.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentDynamicPrepareDeviceBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.loadRoundedImageUrl
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.trackClick

@AndroidEntryPoint
class DynamicPrepareDeviceFragment :
    BaseFragment<FragmentDynamicPrepareDeviceBinding, AddSmartDeviceViewModel>() {
    /**
     * Scoped to the activity, so this page reads the device model and flags that other pages of
     * the same pairing flow wrote.
     */
    override val viewModel: AddSmartDeviceViewModel by activityViewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var resetDeviceInstructionAdapter: ResetDeviceInstructionAdapter

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDynamicPrepareDeviceBinding =
        FragmentDynamicPrepareDeviceBinding.inflate(layoutInflater)

    override fun addViewListener() {
        setOnClickButtonConfirm(binding.btnConfirmReset)
        setOnClickButtonConfirm(binding.btnConfirmConfig)
        // The FAQ URL is read once here, when the listeners are attached, not when the link is
        // clicked.
        setOnClickLinkTextView(binding.linkTextView, viewModel.deviceModelLive.value?.faqUrl)
    }

    /**
     * The recycler gets its injected layout manager and adapter before setUpViewInstruction
     * submits the steps list.
     */
    override fun onCommonViewLoaded() {
        binding.rvResetInstruction.apply {
            layoutManager = linearLayoutManager
            adapter = resetDeviceInstructionAdapter
        }
        setUpViewInstruction()
    }

    override fun onViewLandscapeLoaded() = Unit

    override fun onViewPortraitLoaded() = Unit

    override val tagFragment: String get() = this::class.java.simpleName

    /**
     * The fragment is built before the connectivity check, but it is added only when online. If
     * the host is not a BaseActivity, neither the fragment nor the toast appears.
     */
    private fun addQuestionAnswerFragment(faqUrl: String? = null, isInternetConnected: Boolean) {
        val fragment = OHFAQFragment.newInstance(
            viewModel.deviceModel.value, faqUrl = faqUrl
        )
        if (isInternetConnected) {
            (activity as? BaseActivity<*, *>)?.addFragment(fragment, true)
        } else {
            (activity as? BaseActivity<*, *>)?.let {
                val errorMessage = getString(R.string.error_have_no_internet)
                it.showDefaultToast(errorMessage)
            }
        }
    }

    /**
     * This only hides views and never shows them again. It runs after the texts are set. With no
     * device model at all, the FAQ link, the reset label and the reset image are all hidden.
     */
    private fun checkDataAndHideView() {
        viewModel.deviceModelLive.value?.let { deviceModelResponse ->
            if (deviceModelResponse.faqTitle.isNullOrEmpty()) {
                binding.linkTextView.hide()
            }
            if (deviceModelResponse.resetDesc.isNullOrEmpty()) {
                binding.tvResetLabel.hide()
            }
            if (deviceModelResponse.resetImage.isNullOrEmpty()) {
                binding.ivResetInstruction.hide()
            }
        } ?: run {
            binding.linkTextView.hide()
            binding.tvResetLabel.hide()
            binding.ivResetInstruction.hide()
        }
    }

    private fun setOnClickButtonConfirm(view: View) {
        view.setOnClickListener {
            viewModel.setNumberPager(Constant.PairFlow.AddDevice.CONNECT_DEVICE_SCREEN.index)
            viewModel.openGatewayNetwork()
        }
    }

    private fun setOnClickLinkTextView(view: View, faqUrl: String? = null) {
        // The click is tracked with the current deviceModel value under "model_code". The chained
        // call sets the listener on the view that trackClick returns.
        view.trackClick("add_device_faq_clicked", hashMapOf("model_code" to viewModel.deviceModel.value))
            .setOnClickListener {
                viewModel.checkInternetConnection { isConnect ->
                    addQuestionAnswerFragment(faqUrl, isConnect)
                }
            }
    }

    private fun setUpAvatarDevice(
        view: ImageView, avatar: String? = null
    ) {
        // Only null hides the view here. An empty resetImage string still reaches
        // loadRoundedImageUrl, and checkDataAndHideView hides it afterwards.
        avatar?.let {
            view.loadRoundedImageUrl(avatar)
        } ?: view.hide()
    }

    private fun setUpViewInstruction() {
        if (viewModel.gatewayReady) {
            setupViewChangeGatewayInstruction()
        } else {
            setUpViewResetInstruction()
        }
    }

    private fun setUpViewResetInstruction() {
        // The first line of the reset description is the label, the remaining lines are the steps.
        val resetDescLines = viewModel.deviceModelLive.value?.resetDesc?.split("\n")
        // For example, "Hold power\nWait 5s\nRelease" gives the label "Hold power" and the steps
        // ["Wait 5s", "Release"]. A single line gives the label and an empty list. A null
        // resetDesc gives a null label and no steps.
        val setupData = resetDescLines
            ?.takeIf { it.isNotEmpty() }?.drop(1) ?: emptyList()
        binding.linkTextView.text = viewModel.deviceModelLive.value?.faqTitle
        binding.tvResetLabel.text = resetDescLines?.first()
        resetDeviceInstructionAdapter.submitList(setupData)
        setUpAvatarDevice(binding.ivResetInstruction, viewModel.deviceModelLive.value?.resetImage)
        binding.svResetInstruction.show()
        binding.btnConfirmReset.show()
        checkDataAndHideView()
    }

    /**
     * This gateway path never fills the reset texts or the recycler. ctlConfirm is nullable
     * because it exists only in some layout variants of this binding.
     */
    private fun setupViewChangeGatewayInstruction() {
        binding.svResetInstruction.hide()
        binding.ctlConfirm?.hide()
        binding.frameLayout2.show()
        binding.clDeviceImage.show()
        // The URL is empty, so the image shown comes from the drawable resource chosen for the
        // current deviceModel.
        binding.ivDevice.loadImageWithPlaceholder(
            "", getDeviceDrawableRes(viewModel.deviceModel.value)
        )
        binding.ctlBottom.show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DynamicPrepareDeviceFragment()
    }
}
