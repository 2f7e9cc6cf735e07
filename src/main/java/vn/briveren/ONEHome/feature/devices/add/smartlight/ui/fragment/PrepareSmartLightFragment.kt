/*
 * Fills the preparation step for adding a smart light, using the reset description, reset image,
 * FAQ title and pair mode from the activity-scoped AddSmartLightViewModel. onCommonViewLoaded
 * attaches the injected layout manager and adapter to the RecyclerView, then calls
 * setUpViewResetInstruction, which submits the steps and ends by hiding views whose data is
 * missing. The confirm button sets the shared pager to 1. The FAQ link opens OHFAQFragment only
 * when the view model reports a connection.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentDynamicPrepareDeviceBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter.ResetDeviceInstructionAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.AddSmartLightActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadRoundedImageUrl
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.trackClick

@Keep
@AndroidEntryPoint
class PrepareSmartLightFragment :
    BaseFragment<FragmentDynamicPrepareDeviceBinding, AddSmartLightViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var resetDeviceInstructionAdapter: ResetDeviceInstructionAdapter

    /**
     * activityViewModels shares this instance with the hosting activity, so modelAdding,
     * deviceModel and setNumberPager act on state the activity also holds.
     */
    override val viewModel: AddSmartLightViewModel by activityViewModels()


    companion object {
        @JvmStatic
        fun newInstance(): PrepareSmartLightFragment {
            return PrepareSmartLightFragment()
        }
    }

    /**
     * This only hides views and never shows them again. With no modelAdding, all three views are
     * hidden. It runs after the texts are set, so empty values end up hidden rather than blank.
     */
    private fun checkDataAndHideView() {
        with(binding) {
            val modelAdding = viewModel.modelAdding
            if (modelAdding != null) {
                if (modelAdding.faqTitle.isNullOrEmpty()) {
                    linkTextView.hide()
                }

                if (modelAdding.resetDesc.isNullOrEmpty()) {
                    tvResetLabel.hide()
                }

                if (modelAdding.resetImage.isNullOrEmpty()) {
                    ivResetInstruction.hide()
                }
            } else {
                linkTextView.hide()
                tvResetLabel.hide()
                ivResetInstruction.hide()
            }
        }
    }

    private fun setOnClickLinkTextView(view: View) {
        // The model_code sent to trackClick is read once, when the listener is set up. The
        // listener reads deviceModel again on each click.
        view.trackClick(
            "add_device_faq_clicked",
            hashMapOf("model_code" to viewModel.deviceModel.value)
        ).setOnClickListener {
            viewModel.checkInternetConnection { isConnectedInternet ->
                if (isConnectedInternet) {
                    val deviceModel = viewModel.deviceModel.value
                    val faqUrl = viewModel.modelAdding?.faqUrl

                    val faqFragment = OHFAQFragment.newInstance(deviceModel, faqUrl = faqUrl)
                    (activity as AddSmartLightActivity).addFragment(faqFragment, true)
                } else {
                    (activity as AddSmartLightActivity).showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }
        }
    }

    private fun setUpAvatarDevice(imageView: ImageView, resetImage: String? = null) {
        // An empty string is not null, so it is still loaded here. checkDataAndHideView hides the
        // image afterwards because it tests isNullOrEmpty.
        if (resetImage != null) {
            imageView.loadRoundedImageUrl(resetImage)
        } else {
            imageView.hide()
        }
    }

    private fun setUpViewResetInstruction() {
        // Example: "Reset\nStep 1\nStep 2" gives the title "Reset" and the steps ["Step 1", "Step
        // 2"]. A description with no newline gives a title and an empty step list.
        val resetDescLines = viewModel.modelAdding
            ?.resetDesc
            ?.split("\n")

        // The first line is the title, the remaining lines are the instruction steps
        val resetInstruction = if (!resetDescLines.isNullOrEmpty()) resetDescLines.drop(1) else emptyList()

        // split always returns at least one element, so first() runs only on a non-empty list. It
        // is skipped through ?. when there is no description.
        val resetTitle = resetDescLines?.first()

        val faqTitle = viewModel.modelAdding?.faqTitle
        with(binding) {
            linkTextView.text = faqTitle
            tvResetLabel.text = resetTitle

            resetDeviceInstructionAdapter.submitList(resetInstruction)

            setUpAvatarDevice(imageView = ivResetInstruction, resetImage = viewModel.modelAdding?.resetImage)
            // tvPairMode is nullable in the binding, so this line is skipped in layouts without
            // it. If no pair mode exists, a null name is passed into the format string.
            tvPairMode?.text = getString(R.string.warning_pair_mode, viewModel.modelAdding?.deviceModelPairMode?.firstOrNull()?.pairMode?.name)
            svResetInstruction.show()
            btnConfirmReset.show()

            checkDataAndHideView()
        }

    }
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDynamicPrepareDeviceBinding {
        return FragmentDynamicPrepareDeviceBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return PrepareSmartLightFragment::class.java.simpleName
    }

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun onCommonViewLoaded() {
        with(binding) {
            rvResetInstruction.apply {
                layoutManager = linearLayoutManager
                adapter = resetDeviceInstructionAdapter
            }
            setUpViewResetInstruction()
        }
    }

    override fun addDataObserver() {

    }

    override fun addViewListener() {
        binding.btnConfirmReset.text = resources.getString(R.string.common_confirm)
        binding.btnConfirmReset.setOnClickListener {
            // This moves the activity's pager to page 1 through the shared view model. It does not
            // go through this fragment's own navigation.
            viewModel.setNumberPager(1)
        }
        setOnClickLinkTextView(binding.linkTextView)
    }
}
