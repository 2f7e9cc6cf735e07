/*
 * Runs one quick-matching step for an IR remote: tapping the on-screen button sends a learning
 * request through the activity-scoped view model, and a countdown dialog then waits for a reply.
 * When a key-button reply whose tid matches the tap arrives, it starts a key-mapping filter. A
 * non-empty filtered list sets a shared hasResult flag, is stored in the view model and picks the
 * next screen, while an empty list opens the not-found sheet. The device id chooses the key name,
 * title and icon, with 1 and 4 on one path and 2 on another. The dialog and its binding are
 * lateinit and are only assigned by the volume-up-state observer, so code that reads them needs
 * that observer to have fired first.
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
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.databinding.FragmentIncreaseVolumeBinding
import vn.briveren.ONEHome.databinding.ItemBottomSheetDialogQuickMatchingNotFoundBinding
import vn.briveren.ONEHome.databinding.ItemDialogQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.MatchingRemoteListActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.boldWords
import vn.briveren.ONEHome.utils.extension.buildMatchingPowerText
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

@AndroidEntryPoint
class IncreaseVolumeFragment : Hilt_IncreaseVolumeFragment<FragmentIncreaseVolumeBinding, AddRemoteDeviceQuickMatchingViewModel>() {

    /**
     * Scoped to the host activity, so this fragment shares its state with the activity's other
     * screens; the page index gates this fragment's observers so they only act while it is page 0.
     */
    override val viewModel: AddRemoteDeviceQuickMatchingViewModel by activityViewModels()
    /**
     * Replaced with a freshly inflated dialog and binding on every volume-up-state emission; timer
     * text, result text and close buttons all read this latest pair.
     */
    lateinit var dialog: Dialog
    lateinit var bindingDialog: ItemDialogQuickMatchingBinding
    /**
     * Set on each button tap from the current time, and compared against each key-button reply so
     * replies to earlier taps are ignored.
     */
    lateinit var tid :String

    /**
     * Rebuilt on every processDialog call; processDialogNoDevice wires its buttons, and does
     * nothing while it is still null.
     */
    private var notFoundBinding: ItemBottomSheetDialogQuickMatchingNotFoundBinding? = null
    private var noDeviceDialog: Dialog? = null

    /**
     * Held in a field so the close button can hand it to closeDialog, which can stop it before
     * onFinish runs.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun newInstance() = IncreaseVolumeFragment()
    }

    /**
     * Ids other than 1, 2 and 4 match no branch, so the list is stored in the view model but the
     * dialog shows neither success nor failure.
     */
    private fun handleListByMode(data: List<OfficalLibraryResponse>) {
        // Device type codes: 1 and 4 are TV / set-top box, 2 is a fan
        when (viewModel.deviceId.value?.toInt()) {

            1,
            4 -> {
                handleQuickMatchingWithTVAndSTBox(data)
            }

            2 -> {
                handleQuickMatchingWithFan(data)
            }
        }
    }

    /**
     * The fan path always shows the plain success screen, even with several matches, then waits 2
     * s. It puts the list into IRTempData and opens the fan try screen at index 0 for exactly one
     * match, or the matching list for more than one.
     */
    private fun handleQuickMatchingWithFan(data: List<OfficalLibraryResponse>) {
        showSuccessScreen3QuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult)
        lifecycleScope.launch {
            delay(2000)
            dialog.dismiss()
            noDeviceDialog?.dismiss()
            IRTempData.run {
                remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
                officialLiveData.value = ArrayList(data)
                if (data.size == 1) {
                    val bundle = Bundle().apply {
                        putInt("KEY_SELECTED_INDEX", 0)
                    }
                    openActivity(FanTryRemoteActivity::class.java,bundle)
                } else {
                    openActivity(MatchingRemoteListActivity::class.java)
                }
            }

        }
    }

    /**
     * With exactly one match the try screen opens by itself after 2 s. With more, the success
     * screen with the next arrow is shown and the user continues through ivNext or tvTimer in
     * processDialog.
     */
    private fun handleQuickMatchingWithTVAndSTBox(data: List<OfficalLibraryResponse>) {
        if (data.size == 1) {
            showSuccessScreen3QuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult)
            lifecycleScope.launch {
                delay(2000)
                dialog.dismiss()
                noDeviceDialog?.dismiss()
                openTryRemoteList()
            }
        } else {
            showSuccessQuickMatching(bindingDialog.ivNext, bindingDialog.tvTimer, bindingDialog.tvNotifiResult)
        }
    }

    /**
     * Reads the list stored in the view model rather than taking a parameter; if that value is
     * null, nothing is opened.
     */
    private fun openTryRemoteList() {
        viewModel.getLibraryList().value?.let { list ->
            IRTempData.run {
                remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
                officialLiveData.value = ArrayList(list)
                val bundle = Bundle().apply {
                    putInt("KEY_SELECTED_INDEX", 0)
                }
                openActivity(TryRemoteActivity::class.java,bundle)

            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentIncreaseVolumeBinding.inflate(layoutInflater)

    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        Timber.d("mqtt: ", " viewmodelsize = ${viewModel.getLibraryList().value?.size}")

        updateModeIconAndText()

        // Set again on every resume; setOnClickListener replaces the previous listener, so a tap
        // never sends twice. The page index is set to 0 so the observers in processDialog accept
        // the replies. The !! calls throw if device details have not loaded yet.
        binding.cvUpVolume.setOnClickListener {
            viewModel.getPageIndex().value = 0
            tid = "ic_remote_change_learning_status."+System.currentTimeMillis()
            val iotDeviceName = viewModel.getDeviceDetail().value?.iotDeviceName!!
            val clientId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
            val deviceEui = viewModel.getDeviceDetail().value?.deviceEui!!
            val timestamp = System.currentTimeMillis()
            val action = "change_learning_status"
            val sdk = "1.0"
            val learningKey = LearningKey(
                "${getModeName()}",
                true,
                20
            )
            viewModel.learnUpVolumeButton(iotDeviceName, LearningRequest(action, clientId, deviceEui, tid, timestamp, sdk, learningKey))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun processDialog(isError: Boolean) {
        super.processDialog(isError)

        // Resets the flag that makes the not-found sheet show at most once per run (see the
        // empty-list branch).
        viewModel.getSelectedIndex().value = 0

        notFoundBinding =
            ItemBottomSheetDialogQuickMatchingNotFoundBinding.inflate(layoutInflater).apply {
                tvDescription?.run {
                    text = requireContext().getString(R.string.noti_not_device_quick_matching)
                        .boldWords(
                            getString(R.string.learn_manual_in_text),
                            getString(R.string.send_feedback_in_text)
                        )
                }
            }

        noDeviceDialog = showDialogNoDevice(notFoundBinding!!) { setItemClickOutSide() }
        // Local to this call but captured by both observers, the timer and the click listeners, so
        // each run of processDialog has its own flag.
        var hasResult = false

        bindingDialog.tvSuggest.text = context?.let { it.buildMatchingPowerText(getModeTitle()) }

        // Removing first keeps repeated processDialog calls from stacking observers on the same
        // LiveData, which would handle one emission several times.
        viewModel.getVolumeKeyMappings().removeObservers(viewLifecycleOwner)
        viewModel.getVolumeKeyMappings().observe(viewLifecycleOwner) { dataFilterPowerVolumnLiveData ->
            Timber.d("mqtt", "dataFilterPowerVolumnLiveData = $dataFilterPowerVolumnLiveData")
            if (dataFilterPowerVolumnLiveData != null && viewModel.getPageIndex().value == 0) {
                if (dataFilterPowerVolumnLiveData.isNotEmpty()) {
                    hasResult = true
                    viewModel.setLibraryList(dataFilterPowerVolumnLiveData)
                    handleListByMode(dataFilterPowerVolumnLiveData)
                } else {
                    // An empty list closes the countdown dialog. Flipping the index from 0 to 1
                    // means later empty emissions in the same run do not show the sheet again.
                    dialog.dismiss()
                    if (viewModel.getSelectedIndex().value == 0){
                        viewModel.getSelectedIndex().value = 1
                        noDeviceDialog?.show()
                    }
                }
            }
        }

        viewModel.getKeyButtonResponse().removeObservers(viewLifecycleOwner)
        viewModel.getKeyButtonResponse().observe(viewLifecycleOwner) { response ->
            if (response != null && viewModel.getPageIndex().value == 0 && response.data != null && response.tid == tid){
                if (response.data?.code != null){
                    // The countdown keeps running: its ticks clear the selection after a match,
                    // and onFinish reports failure if no mapping arrives.
                    viewModel.filterKeyMappings("${getModeName()}", response.data!!.mappingCode!!)
                }
            }
        }

        // On success the wait is 21 s with a tick every second. For example, 9500 ms left gives 9,
        // which shows "00:09", and 15000 ms left shows "00:15".
        if (!isError) {
            countDownTimer = object :
                CountDownTimer(TimeUnit.SECONDS.toMillis(21), TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millisUntilFinished: Long) {
                    // Cancelling from onTick stops the timer before onFinish, so a found result
                    // never reaches the failure path below. The text shown for the result is kept.
                    if (hasResult) {
                        resetViewModelValues()
                        this.cancel()
                        return
                    }
                    when {
                        millisUntilFinished / 1000 < 10 -> {
                            bindingDialog.tvTimer.text = "00:0${millisUntilFinished / 1000}"
                        }
                        else -> {
                            bindingDialog.tvTimer.text = "00:${millisUntilFinished / 1000}"
                        }
                    }
                }

                // Only reached when no result arrived. Failure is shown, and after 2 s the reply
                // is cleared and the dialog closed. The mapping value is cleared in either case so
                // a stale list does not fire the observer again.
                override fun onFinish() {
                    if (!hasResult) {
                        showFailureQuickMatching(
                            bindingDialog.ivNoti,
                            bindingDialog.tvTimer,
                            bindingDialog.tvNotifiResult,
                            false
                        )

                        lifecycleScope.launch {
                            delay(2000)
                            viewModel.getKeyButtonResponse().value = null
                            dialog.dismiss()
                        }
                    }
                    viewModel.getVolumeKeyMappings().value = null
                    this.cancel()
                }
            }.start()
        } else {
            // The error path shows failure at once, then uses a 2 s timer with empty ticks to
            // close the dialog and clear both view-model values.
            showFailureQuickMatching(
                bindingDialog.ivNoti,
                bindingDialog.tvTimer,
                bindingDialog.tvNotifiResult,
                false
            )
            countDownTimer = object :
                CountDownTimer(TimeUnit.SECONDS.toMillis(2), TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(p0: Long) {
                }

                override fun onFinish() {
                    this.cancel()
                    dialog.dismiss()
                    resetViewModelValues()
                }
            }.start()
        }

        // Does nothing until hasResult is true. After that it behaves like the next arrow: it
        // passes the stored list to checkListLiveData with openTryRemoteList as the callback, then
        // closes both dialogs.
        bindingDialog.tvTimer.setOnClickListener {
            if (hasResult) {
                resetCommonValue(viewModel)
                checkListLiveData(viewModel.getLibraryList().value?.toMutableList(), 2, viewModel) {
                    openTryRemoteList()
                }
                dialog.dismiss()
                noDeviceDialog?.dismiss()
            }
        }

        // Same handling as the timer text, so either control continues after a multi-match result.
        bindingDialog.ivNext.setOnClickListener {
            if (hasResult) {
                resetCommonValue(viewModel)
                checkListLiveData(viewModel.getLibraryList().value?.toMutableList(), 2, viewModel) {
                    openTryRemoteList()
                }
                dialog.dismiss()
                noDeviceDialog?.dismiss()
            }
        }

        // closeDialog receives the timer, both dialogs and the view model; clearing the values
        // afterwards stops the next run from replaying old replies.
        bindingDialog.ivCloseDialog.setOnClickListener {
            closeDialog(countDownTimer, dialog, noDeviceDialog, viewModel)
            resetViewModelValues()
        }
    }

    /**
     * An error, missing data or a status other than "0" shows the dialog with the extra true
     * argument. Only status "0" uses the default form. Each branch inflates a new binding.
     */
    override fun addViewListener() {
        viewModel.getVolumeUpState().observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.error != null || it.data == null) {
                    bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = showDialog(bindingDialog, true)
                    dialog.show()
                } else {
                    if (it.data?.status != null && it.data?.status == "0") {
                        bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                        dialog = showDialog(bindingDialog)
                        dialog.show()
                    } else {
                        bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                        dialog = showDialog(bindingDialog, true)
                        dialog.show()
                    }
                }
            }
        }
    }

    override fun processDialogNoDevice() {
        super.processDialogNoDevice()
        notFoundBinding?.btnFeedback?.setOnClickListener {
            noDeviceDialog?.dismiss()
            OHSchemeManager.instance.openFeedback()
        }

        notFoundBinding?.btnHomePage?.setOnClickListener {
            // Removes this fragment without state-loss checks, then finishes the whole activity.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            requireActivity().finish()
        }

        notFoundBinding?.btnLearnManual?.setOnClickListener {
            // Both IRTempData modes are written before the activity starts, so the manual learning
            // screen can read them when it opens.
            IRTempData.tryMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE
            noDeviceDialog?.dismiss()
            openActivity(ManualLearningRemoteActivity::class.java, 3)
        }
    }

    /**
     * Clearing both values keeps a leftover reply or mapping list from re-triggering the observers
     * the next time they are attached.
     */
    private fun resetViewModelValues() {
        viewModel.getKeyButtonResponse().value = null
        viewModel.getVolumeKeyMappings().value = null
    }

    private fun setItemClickOutSide() {
        noDeviceDialog?.dismiss()
    }

    /**
     * This name is sent in LearningKey and reused as the filter key. Any id other than 2,
     * including a null id, falls back to "VOLUME_UP", the same as a TV.
     */
    private fun getModeName(): String {
        return when (viewModel.deviceId.value?.toInt()) {
            1,
            4 -> {
                "VOLUME_UP"
            }

            2 -> {
                "SPIN"
            }

            else -> {
                "VOLUME_UP"
            }
        }
    }

    /**
     * Fills the dialog's suggestion text; unknown ids fall back to the volume title, matching
     * getModeName.
     */
    private fun getModeTitle(): String {
        return when (viewModel.deviceId.value?.toInt()) {
            1,
            4 -> {
                getString(R.string.volume_increase)
            }

            2 -> {
                getString(R.string.rotation_2)
            }

            else -> getString(R.string.volume_increase)
        }
    }

    /**
     * There is no else branch, so for other ids the icon and label keep whatever the layout sets.
     */
    private fun updateModeIconAndText() {
        when (viewModel.deviceId.value?.toInt()) {
            1,
            4 -> {
                binding.ivButtonControl.setImageResource(R.drawable.ic_add_volume)
                binding.tvPower.text = getString(R.string.quick_matching_fragment_increase_volume_up_vol)
            }
            2 -> {
                binding.ivButtonControl.setImageResource(R.drawable.ic_fan_spin)
                binding.tvPower.text = getString(R.string.rotation)
            }
        }
    }

    override val tagFragment get() = "javaClass"

    override fun onCommonViewLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }
}
