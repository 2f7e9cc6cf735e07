/*
 * Runs quick matching of an IR remote by learning its POWER button. A tap on the power card sends
 * a learning request tagged with a fresh transaction id. The observed power-button state then
 * opens a progress dialog, marked as an error unless the reply status is "0". processDialog wires
 * two observers on the shared view model: a key response with the same tid starts a library lookup
 * for the POWER mapping code, and the returned list either opens the try-remote screen, offers a
 * continue button or shows the not-found sheet. A 21-second countdown bounds the wait, and the
 * local isSelected flag tells the timer and buttons that a match exists.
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
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.KeyRequest
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.databinding.FragmentQuickMatchingBinding
import vn.briveren.ONEHome.databinding.ItemBottomSheetDialogQuickMatchingNotFoundBinding
import vn.briveren.ONEHome.databinding.ItemDialogQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.boldWords
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

/**
 * Overrides the base class's hooks (addViewListener, processDialog, processDialogNoDevice) for all
 * of the matching logic; the orientation hooks stay empty.
 */
@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class QuickMatchingPowerFragment : Hilt_QuickMatchingPowerFragment<FragmentQuickMatchingBinding, AddRemoteDeviceQuickMatchingViewModel>() {


    /**
     * Inflated again for each power-button state update and passed to showDialog; processDialog
     * and its timers read its timer, icon and result views.
     */
    lateinit var bindingDialog: ItemDialogQuickMatchingBinding
    /**
     * Holds the dialog returned by showDialog, so observers, timers and the close button dismiss
     * the current one.
     */
    lateinit var dialog: Dialog
    /**
     * Replaced on every processDialog run and handed to closeDialog so the close button can reach
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var bindingNotFound: ItemBottomSheetDialogQuickMatchingNotFoundBinding? = null
    private var dialogNoDevice: Dialog? = null
    /**
     * Transaction id of the latest learning request; key responses with any other tid are ignored,
     * so a late reply to an older tap cannot start a lookup.
     */
    lateinit var tid: String

    /**
     * Does nothing while the library list is null. Otherwise the try screen gets a copy of the
     * list and starts at index 0.
     */
    private fun openTryRemote() {
        this.viewModel.getLibraryList().value?.let { list ->
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            IRTempData.officialLiveData.value = ArrayList(list)
            val bundle = Bundle()
            bundle.putInt("KEY_SELECTED_INDEX", 0)
            // A device id that converts to 2 picks FanTryRemoteActivity; any other value,
            // including null, opens TryRemoteActivity.
            if (this.viewModel.deviceId.value?.toInt() == 2) {
                this.openActivity(FanTryRemoteActivity::class.java, bundle)
            } else {
                this.openActivity(TryRemoteActivity::class.java, bundle)
            }
        }
    }

    /**
     * LiveData replays its last value to new observers, so clearing both values stops a stale key
     * response or library list from firing when processDialog observes them again.
     */
    private fun clearSelectedData() {
        viewModel.getKeyButtonResponse().value = null
        viewModel.getOfficialLibraries().value = null
    }

    /**
     * Callback passed to showDialogNoDevice; it only dismisses the not-found sheet.
     */
    private fun setItemClickOutSide() {
        dialogNoDevice?.dismiss()
    }

    override fun addViewListener() {
        viewModel.getPowerButtonState().observe(viewLifecycleOwner) { response ->
            response?.let {
                // Only a response with no error, non-null data and status "0" opens the dialog in
                // normal mode; any other response opens it as an error.
                if (response.error == null && response.data != null && response.data?.status != null && response.data?.status.equals(
                        "0"
                    )
                ) {
                    // The binding is assigned before showDialog is called, so the dialog and this
                    // fragment share the same views.
                    this.bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = this.showDialog(bindingDialog, false)
                    dialog.show()
                } else {
                    this.bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = this.showDialog(bindingDialog, true)
                    dialog.show()
                }
            }
        }
    }

    override val tagFragment: String
        get() = "javaClass"

    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume; setting it replaces the previous one, so taps
        // never stack.
        this.binding.cvSwPower.setOnClickListener {
            this.viewModel.getPageIndex().value = 0
            // The current time makes each tap's tid unique, for example
            // "ic_remote_change_learning_status.1000" for a tap at 1000 ms.
            this.tid = "ic_remote_change_learning_status.${System.currentTimeMillis()}"
            // Without a device name no request is sent, but the page index and tid are still
            // reset.
            this.viewModel.getDeviceDetail().value?.iotDeviceName?.let {
                this.viewModel.learnPowerButton(
                    it, LearningRequest(
                        msg_id = "change_learning_status",
                        src_id = Settings.Secure.getString(
                            requireContext().contentResolver, Settings.Secure.ANDROID_ID
                        ),
                        dst_id = this.viewModel.getDeviceDetail().value?.deviceEui,
                        tid = this.tid,
                        timeStamp = System.currentTimeMillis(),
                        data = LearningKey(
                            key = "POWER",
                            state = true,
                            timeout = 20
                        )
                    )
                )
            }
        }
    }

    override fun processDialog(isError: Boolean) {
        super.processDialog(isError)
        // Selected index 0 lets the empty-list branch below show the not-found sheet once per run.
        this.viewModel.getSelectedIndex().value = 0

        Timber.d("processDialog: ", "VAO DIALOG")
        // Captured by the observers, timer and click listeners below. Only a non-empty library
        // list sets it, and nothing in this file sets it back to false.
        var isSelected = false
        this.bindingNotFound = ItemBottomSheetDialogQuickMatchingNotFoundBinding.inflate(
            layoutInflater
        )
        this.bindingNotFound!!.tvDescription.text = this.getString(R.string.noti_not_device_quick_matching).boldWords(
            this.getString(R.string.learn_manual_in_text),
            this.getString(R.string.send_feedback_in_text),
        )
        this.dialogNoDevice = showDialogNoDevice(this.bindingNotFound!!, this::setItemClickOutSide)
        // Old observers are removed before adding new ones, so repeated dialogs don't stack
        // handlers on the same LiveData.
        viewModel.getOfficialLibraries().removeObservers(viewLifecycleOwner)
        viewModel.getOfficialLibraries().observe(viewLifecycleOwner) { list ->
            list?.let {
                // Updates are handled only while page index 0 is set, which the power-card tap
                // does.
                if (viewModel.getPageIndex().value == 0) {
                    if (list.isNotEmpty()) {
                        viewModel.setLibraryList(list)
                        isSelected = true
                        // A single library skips the choice: after the success screen, both
                        // dialogs close and the try screen opens 2 seconds later.
                        if (list.size == 1) {
                            this.showSuccessScreen3QuickMatching(
                                this.bindingDialog.ivNoti,
                                this.bindingDialog.tvTimer,
                                this.bindingDialog.tvNotifiResult
                            )
                            lifecycleScope.launch {
                                delay(2000L)
                                dialog.dismiss()
                                dialogNoDevice?.dismiss()
                                openTryRemote()
                            }
                        } else {
                            this.showSuccessQuickMatching(
                                this.bindingDialog.ivNext,
                                this.bindingDialog.tvTimer,
                                this.bindingDialog.tvNotifiResult,
                            )
                        }
                    } else {
                        this.dialog.dismiss()
                        // Setting the index to 1 keeps further empty lists from showing the sheet
                        // again until the next processDialog run.
                        if (this.viewModel.getSelectedIndex().value == 0) {
                            this.viewModel.getSelectedIndex().value = 1
                            this.dialogNoDevice?.show()
                            this.dialog.dismiss()
                        }
                    }
                }
            }
        }

        viewModel.getKeyButtonResponse().removeObservers(viewLifecycleOwner)
        viewModel.getKeyButtonResponse().observe(viewLifecycleOwner) { response ->
            response?.let {
                if (viewModel.getPageIndex().value == 0) {
                    response.data?.let { responseData ->
                        if (response.tid == tid) {
                            responseData.code?.let {
                                // Once a code arrives, the countdown keeps running: its ticks
                                // clear the selection after a match, and onFinish reports failure
                                // if no library arrives.
                                viewModel.loadOfficialLibraries(
                                    OfficalLibraryRequest(
                                        categoryId = viewModel.deviceId.value!!,
                                        brandId = viewModel.selectedId.value!!,
                                        type = 1,
                                        listKeys = arrayListOf(
                                            KeyRequest(
                                                "POWER",
                                                name = "POWER",
                                                response.data?.mappingCode
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        if (!isError) {
            // Counts down 21 seconds with one-second ticks. While waiting for a match, each tick
            // shows whole seconds left.
            countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(21), TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // A match was found, so the selection is cleared and the timer stops here, and
                    // onFinish never runs. The "continue" text shown for the match is kept.
                    if (isSelected) {
                        clearSelectedData()
                        cancel()
                        return
                    }
                    val seconds = millisUntilFinished / 1000
                    // Pads single digits: 7 seconds left shows "00:07", and 15 shows "00:15".
                    if (seconds < 10) {
                        bindingDialog.tvTimer.text = "00:0$seconds"
                    } else {
                        bindingDialog.tvTimer.text = "00:$seconds"
                    }
                }

                override fun onFinish() {
                    // With no match, the failure screen shows for 2 seconds. Then the key response
                    // is cleared, page 0 is restored and the dialog closes.
                    if (!isSelected) {
                        this@QuickMatchingPowerFragment.showFailureQuickMatching(
                            this@QuickMatchingPowerFragment.bindingDialog.ivNoti, this@QuickMatchingPowerFragment.bindingDialog.tvTimer, this@QuickMatchingPowerFragment.bindingDialog.tvNotifiResult, false
                        )
                        lifecycleScope.launch {
                            delay(2000L)
                            viewModel.getKeyButtonResponse().value = null
                            viewModel.setCurrentPage(0)
                            dialog.dismiss()
                        }
                    }
                    // The library list is cleared whether or not a match was found, so it is not
                    // replayed to the next observer.
                    viewModel.getOfficialLibraries().value = null
                    cancel()
                }
            }
            countDownTimer?.start()
        } else {
            // On an error the failure screen shows at once, and a 2-second timer then closes the
            // dialog and clears the selection.
            this.showFailureQuickMatching(
                this.bindingDialog.ivNoti, this.bindingDialog.tvTimer, this.bindingDialog.tvNotifiResult, false
            )
            countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(2), TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onTick(p0: Long) {
                    // Nothing
                }

                override fun onFinish() {
                    this@QuickMatchingPowerFragment.dialog.dismiss()
                    clearSelectedData()
                }
            }
            countDownTimer?.start()
        }

        // The timer text and the next arrow act the same way: before a match they do nothing, and
        // after one they reset shared values, check the library list and close both dialogs.
        this.bindingDialog.tvTimer.setOnClickListener {
            if (isSelected) {
                this.resetCommonValue(this.viewModel)
                this.checkListLiveData(
                    viewModel.getLibraryList().value?.toMutableList(),
                    1,
                    this.viewModel
                ) { openTryRemote() }
                dialog.dismiss()
                dialogNoDevice?.dismiss()
            }
        }

        this.bindingDialog.ivNext.setOnClickListener {
            if (isSelected) {
                this.resetCommonValue(this.viewModel)
                this.checkListLiveData(
                    viewModel.getLibraryList().value?.toMutableList(),
                    1,
                    this.viewModel
                ) { openTryRemote() }
                dialog.dismiss()
                dialogNoDevice?.dismiss()
            }
        }

        // Passes the timer and both dialogs to closeDialog, then clears the key response and
        // library list so they are not replayed.
        this.bindingDialog.ivCloseDialog.setOnClickListener {
            this.closeDialog(
                timer20Seconds = this.countDownTimer,
                dialog = this.dialog,
                dialogNoDevice = dialogNoDevice,
                viewModel = this.viewModel
            )
            clearSelectedData()
        }
    }

    override fun processDialogNoDevice() {
        super.processDialogNoDevice()
        // Feedback closes the sheet before opening the feedback screen.
        this.bindingNotFound?.btnFeedback?.setOnClickListener {
            dialogNoDevice?.dismiss()
            OHSchemeManager
                .instance
                .openFeedback()
        }
        // Clears the activity stack, opens the main screen and finishes the host activity.
        this.bindingNotFound?.btnHomePage?.setOnClickListener {
            this@QuickMatchingPowerFragment.activity?.clearAllActivityAndOpenMain()
            requireActivity().finish()
        }
        this.bindingNotFound?.btnLearnManual?.setOnClickListener {
            // Try mode records that manual learning started from quick matching, and remote mode
            // switches to manual learning before that screen opens.
            IRTempData.tryMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE
            dialogNoDevice?.dismiss()
            this.openActivity(
                ManualLearningRemoteActivity::class.java,
                3
            )
        }
    }

    /**
     * Scoped to the host activity, so page index, library list and selections are shared with the
     * activity's other screens.
     */
    override val viewModel: AddRemoteDeviceQuickMatchingViewModel by activityViewModels()

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentQuickMatchingBinding =
        FragmentQuickMatchingBinding.inflate(layoutInflater)

    /**
     * Takes no arguments. All state comes from the activity-scoped view model and IRTempData.
     */
    companion object {
        @JvmStatic
        fun newInstance(): QuickMatchingPowerFragment {
            return QuickMatchingPowerFragment()
        }
    }
}
