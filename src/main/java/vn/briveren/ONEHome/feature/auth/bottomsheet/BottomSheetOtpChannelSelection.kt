/*
 * Shows a bottom sheet listing the ZALO and SMS OTP channels and passes the chosen one to the
 * activity-scoped AuthViewModel. When the view loads, initView sets up the RecyclerView with a
 * divider and fills the adapter. If the view model already holds a channel name, nextChannel picks
 * the following enum constant and the list is rotated so that channel comes first. Pressing Next
 * writes the adapter's selected item back through setOtpChannel and closes the sheet, so the
 * adapter must be created before any click.
 */
package vn.briveren.ONEHome.feature.auth.bottomsheet

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.model.OtpChannelUiModel
import vn.briveren.ONEHome.databinding.LayoutOtpChannelSelectionBinding
import vn.briveren.ONEHome.feature.auth.adapter.OtpChannelSelectionAdapter
import vn.briveren.ONEHome.feature.auth.extension.rotateToFirstMatch
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.utils.Constant.OtpChannel
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.view.DividerExceptLastItemDecoration

@AndroidEntryPoint
class BottomSheetOtpChannelSelection :
    BaseBottomSheetDialogFragment<LayoutOtpChannelSelectionBinding, AuthViewModel>() {
    /**
     * Scoped to the host activity, so the channel set here is seen by the activity and any other
     * fragment sharing the same AuthViewModel.
     */
    override val viewModel: AuthViewModel by activityViewModels()
    lateinit var otpChannelSelectionAdapter:OtpChannelSelectionAdapter

    override fun inflateLayout(layoutInflater: LayoutInflater): LayoutOtpChannelSelectionBinding {
        return LayoutOtpChannelSelectionBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Back presses and outside taps do not close the sheet; only the close button or Next
        // does.
        isCancelable = false
        initView()
    }

    override fun addViewListener() {
        binding.btnClose.setOnSafeClickListener {
            dismiss()
        }

        binding.tvNext.setOnSafeClickListener {
            viewModel.setOtpChannel(otpChannelSelectionAdapter.getSelectedItem())
            dismiss()
        }
    }

    private fun initView(){
        val itemDecoration =
            DividerExceptLastItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        val dividerDrawable = requireContext().getDrawableCompat(R.drawable.divider_popup)
        // If the drawable can't be resolved, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable)
        }

        otpChannelSelectionAdapter = OtpChannelSelectionAdapter()
        binding.rvChannel.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.rvChannel.adapter = otpChannelSelectionAdapter
        binding.rvChannel.addItemDecoration(itemDecoration)
        var items = listOf(
            OtpChannelUiModel(
                channel = OtpChannel.ZALO,
                nameRes = R.string.otp_channel_zalo,
                descriptionRes = R.string.otp_channel_zalo_description
            ),
            OtpChannelUiModel(
                channel = OtpChannel.SMS,
                nameRes = R.string.otp_channel_sms,
                descriptionRes = R.string.otp_channel_sms_description
            )
        )

        // Put the channel following the current one at the top of the list
        if (viewModel.otpChannelName != null) {
            // valueOf needs the stored name to equal a constant name exactly, or it throws
            // IllegalArgumentException.
            val currentChannel = OtpChannel.valueOf(viewModel.otpChannelName ?: "SMS")
            val targetChannel = nextChannel(currentChannel)
            items = items.rotateToFirstMatch { it.channel == targetChannel }
        }
        otpChannelSelectionAdapter.submitItemsCopy(items)

    }
    fun nextChannel(current: OtpChannel): OtpChannel {
        val allChannels = OtpChannel.values()
        val currentIndex = allChannels.indexOf(current)
        // Modulo wraps the last constant back to the first: with three constants, index 2 gives (2
        // + 1) % 3 = 0.
        val nextIndex = (currentIndex + 1) % allChannels.size
        return allChannels[nextIndex]
    }

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetOtpChannelSelection {
            return BottomSheetOtpChannelSelection()
        }
    }

}
