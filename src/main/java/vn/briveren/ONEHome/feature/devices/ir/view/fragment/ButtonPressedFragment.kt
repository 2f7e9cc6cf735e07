/*
 * Runs the quick-matching step in which the user presses the channel button on a physical remote
 * so the device can learn it and suggest matching remote libraries. A tap on the channel card
 * sends a learning request tagged with a time-based tid. The channel-up state then opens a
 * countdown dialog, and processDialog wires observers for the learned key and the resulting key
 * mappings. A matching key response cancels the countdown and asks the view model to filter
 * mappings. Non-empty mappings lead to the try or list screen after two seconds, and empty ones
 * lead to a not-found sheet. State is shared through an activity-scoped view model and IRTempData.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.databinding.FragmentButtonPressedBinding
import vn.briveren.ONEHome.databinding.ItemBottomSheetDialogQuickMatchingNotFoundBinding
import vn.briveren.ONEHome.databinding.ItemDialogQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel
import vn.briveren.ONEHome.utils.Constant.IRConstant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.boldWords
import vn.briveren.ONEHome.utils.extension.buildMatchingPowerText
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

@AndroidEntryPoint
class ButtonPressedFragment : BaseFragment<FragmentButtonPressedBinding, AddRemoteDeviceQuickMatchingViewModel>() {

    /**
     * Assigned in the channel-up observer before each dialog is shown, then used by processDialog,
     * the timers and the close button, so it must be set before any of those run.
     */
    lateinit var dialog: Dialog
    lateinit var bindingDialog: ItemDialogQuickMatchingBinding
    /**
     * Holds whichever countdown is running, either the 21-second matching window or the 2-second
     * error display, so the key observer and the close button can cancel it.
     */
    private var timer: CountDownTimer? = null
    private var notFoundBinding: ItemBottomSheetDialogQuickMatchingNotFoundBinding?=null
    private var noDeviceDialog: Dialog? = null
    /**
     * Activity-scoped, so learning state and library lists are shared with the host activity and
     * any other fragment of it.
     */
    override val viewModel: AddRemoteDeviceQuickMatchingViewModel by activityViewModels()
    /**
     * Identifies the pending learning request; only key responses carrying this exact tid are
     * accepted.
     */
    lateinit var tid: String

    /**
     * LiveData hands its last value to every new observer. Clearing both to null stops a stale key
     * or mapping list from re-triggering the next dialog session; both observers ignore null.
     */
    private fun resetLearningData() {
        viewModel.getKeyButtonResponse().value = null
        viewModel.getNumberKeyMappings().value = null
    }

    /**
     * Passed to showDialogNoDevice as the outside-click callback and reused by the manual-learning
     * button.
     */
    private fun setItemClickOutSide() {
        noDeviceDialog?.dismiss()
    }

    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        val listviewmodel = viewModel.getLibraryList().value
        Timber.d("mqtt: ", "listviewmodel = ${listviewmodel?.size}")
        // The listener is re-bound on every resume. Each tap builds a fresh tid from a fixed
        // prefix and the current milliseconds, so responses to earlier taps no longer match.
        binding.cvChannel2.setOnClickListener {
            // Page index 0 is the condition both observers in processDialog check before reacting.
            viewModel.getPageIndex().value = 0
            tid = "ic_remote_change_learning_status" + "." + System.currentTimeMillis()
            // Requires the device detail to be loaded, since the device name and EUI are
            // force-unwrapped. The request carries the ANDROID_ID as sender, the tid, the
            // timestamp and a LearningKey for key "2".
            viewModel.learnUpChannelButton(viewModel.getDeviceDetail().value?.iotDeviceName!!, LearningRequest("change_learning_status", Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID), viewModel.getDeviceDetail().value?.deviceEui!!, tid, System.currentTimeMillis(),"1.0", LearningKey("2", true, 20)))
        }
    }

    override fun addViewListener() {
        viewModel.getChannelUpState().observe(viewLifecycleOwner) { response ->
            response?.let {
                // Only a status of "0" opens the normal countdown dialog. Any other status, a
                // missing status or an error opens the dialog in its error form via the true
                // argument.
                if (it.error == null && it.data?.status != null) {
                    if (it.data?.status == "0") {
                        bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                        dialog = showDialog(bindingDialog)
                        dialog.show()
                    } else {
                        bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                        dialog = showDialog(bindingDialog, true)
                        dialog.show()
                    }
                } else {
                    bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = showDialog(bindingDialog, true)
                    dialog.show()
                }
            }
        }
    }

    override fun processDialog(isError: Boolean) {
        super.processDialog(isError)

        // Biến điều khiển khi nào dừng timer
        var keyDetected = false
        // Selected index works as a once-only flag: 0 allows the not-found sheet to open, and the
        // first empty result sets it to 1.
        viewModel.getSelectedIndex().value = 0
        bindingDialog.tvSuggest.text = context?.buildMatchingPowerText(getString(R.string.control_remote_channel_2))
        notFoundBinding = ItemBottomSheetDialogQuickMatchingNotFoundBinding.inflate(layoutInflater)
        notFoundBinding?.tvDescription?.text = getString(R.string.noti_not_device_quick_matching).boldWords(getString(R.string.learn_manual_in_text), getString(R.string.send_feedback_in_text))
        // The not-found sheet is built up front but stays hidden until the mapping observer
        // receives an empty list.
        noDeviceDialog = showDialogNoDevice(notFoundBinding!!, ::setItemClickOutSide)

        // Quan sát sự thay đổi của numberoffkeymapping
        viewModel.getNumberKeyMappings().observe(viewLifecycleOwner) { data ->
            Timber.d("mqtt:", " dataFilterPowerVolumnChannelLiveData = $data")
            if (data != null) {
                // Mappings are ignored unless this fragment's page is active, so results meant for
                // another page do not open screens here.
                if (viewModel.getPageIndex().value == 0) {
                    if (data.isNotEmpty()) {
                        keyDetected = true  // Đánh dấu đã phát hiện key
                        showSuccessScreen3QuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult)
                        viewModel.setLibraryList(data)
                        // The two-second delay lets the success state stay visible before both
                        // dialogs close and navigation starts.
                        lifecycleScope.launch {
                            delay(2000)
                            dialog.dismiss()
                            noDeviceDialog?.dismiss()
                            IRTempData.remoteMode = IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
                            // The list is copied into IRTempData so the next activity reads the
                            // matches without depending on the view model instance.
                            IRTempData.officialLiveData.value = ArrayList(data)
                            // A single match goes straight to the try screen with index 0; two or
                            // more open the list for the user to choose.
                            if (data.size == 1) {
                                val bundle = Bundle()
                                bundle.putInt("KEY_SELECTED_INDEX", 0)
                                openActivity(TryRemoteActivity::class.java, bundle)
                            } else {
                                openActivity(MatchingRemoteListActivity::class.java)
                            }
                        }
                    } else {
                        dialog.dismiss()
                        // Keeps repeated empty results from reopening the sheet within the same
                        // session.
                        if (viewModel.getSelectedIndex().value == 0) {
                            viewModel.getSelectedIndex().value = 1
                            noDeviceDialog?.show()
                        }
                    }
                }
            }
        }

        viewModel.getKeyButtonResponse().observe(viewLifecycleOwner) { data ->
            data?.let {
                if (viewModel.getPageIndex().value == 0 && it.data != null) {
                    // A non-matching tid or a null code is dropped, and the countdown keeps
                    // running.
                    if (it.tid == tid && it.data?.code != null) {
                        timer?.cancel()  // Hủy timer khi nhận được key
                        timer = null
                        // Filters for key "2" using the learned mapping code; the mapping observer
                        // above reacts to what this produces.
                        viewModel.filterKeyMappings("2", it.data?.mappingCode!!)
                    }
                }
            }
        }

        // Kiểm tra lỗi khi giao diện ban đầu
        if (!isError) {
            // The timer runs for 21 seconds with one-second ticks.
            val totalTime = TimeUnit.SECONDS.toMillis(21)
            val interval = TimeUnit.SECONDS.toMillis(1)
            timer = object : CountDownTimer(totalTime, interval) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 9500 ms shows 9 as "00:09" and 15200 ms shows
                    // "00:15".
                    val secondsLeft = millisUntilFinished / 1000
                    bindingDialog.tvTimer.text = if (secondsLeft < 10) {
                        "00:0$secondsLeft"
                    } else {
                        "00:$secondsLeft"
                    }
                    // keyDetected is captured by the timer, so a success from the mapping observer
                    // stops the countdown on the next tick and clears the learning data.
                    if (keyDetected) {
                        resetLearningData()
                        cancel()  // Hủy timer khi key được phát hiện
                    }
                }

                override fun onFinish() {
                    // Only a run with no detected key shows failure. The mapping list is cleared
                    // at once, while the key response is cleared after the two-second failure
                    // display.
                    if (!keyDetected) {  // Chỉ xử lý khi chưa có key nào được phát hiện
                        showFailureQuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult, false)
                        lifecycleScope.launch {
                            delay(2000)
                            dialog.dismiss()
                            viewModel.getKeyButtonResponse().value = null
                        }
                        viewModel.getNumberKeyMappings().value = null
                    }
                    cancel()  // Hủy timer khi kết thúc
                }
            }.start()
        } else {
            // In the error case the failure state is shown immediately, and a short two-second
            // timer only closes the dialog and clears learning data.
            showFailureQuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult, false)

            val totalTime = TimeUnit.SECONDS.toMillis(2)
            val interval = TimeUnit.SECONDS.toMillis(1)
            timer = object : CountDownTimer(totalTime, interval) {
                override fun onTick(millisUntilFinished: Long) {

                }
                override fun onFinish() {
                    cancel()
                    dialog.dismiss()
                    resetLearningData()
                }
            }.start()
        }

        // Closing passes the current timer and both dialogs to closeDialog, then clears the
        // learning data so that no stale values reach the next attempt.
        bindingDialog.ivCloseDialog.setOnClickListener {
            closeDialog(timer, dialog, noDeviceDialog, viewModel)
            resetLearningData()
        }
    }

    override fun processDialogNoDevice() {
        super.processDialogNoDevice()

        notFoundBinding?.btnFeedback?.setOnClickListener {
            noDeviceDialog?.dismiss()
            // The sheet is dismissed before feedback opens, so it is not left showing behind.
            OHSchemeManager.instance.openFeedback()
        }

        notFoundBinding?.btnHomePage?.setOnClickListener {
            // Clears the activity stack and opens the main screen, then also finishes the host
            // activity.
            activity?.clearAllActivityAndOpenMain()
            requireActivity().finish()
        }

        notFoundBinding?.btnLearnManual?.setOnClickListener {
            // Both modes are recorded so the manual-learning flow can tell it was entered from
            // quick matching.
            IRTempData.tryMode = IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            IRTempData.remoteMode = IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE
            setItemClickOutSide()
            openActivity(ManualLearningRemoteActivity::class.java, 3)
        }
    }

    override val tagFragment get(): String {
        return "javaClass"
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentButtonPressedBinding {
        return FragmentButtonPressedBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): ButtonPressedFragment {
            return ButtonPressedFragment()
        }
    }
}
