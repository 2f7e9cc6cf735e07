/*
 * Lets the user teach an IR fan remote its power, speed and spin buttons by manual learning, then
 * save the result as a new remote or as changes to an existing one. inflateLayout merges the
 * preloaded keys into the learned key list and gives the fixed buttons any codes already known. A
 * long press sends a change_learning_status request tagged with a fresh tid. The learning-state
 * observer then builds a dialog, and processDialog waits up to 21 seconds for a key response
 * carrying that tid before saveLearnedCode stores the code. The success button then creates or
 * updates the remote, and the add and update observers open the next screen. The tid and
 * selectedButton fields, set by a long press, must already be set when processDialog and
 * saveLearnedCode run.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCommandLearningFanRemoteBinding
import vn.briveren.ONEHome.databinding.ItemDialogQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetFanMoreManual
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetListenerCallback
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.LibraryProviderActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SettingControlSuccessActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.ManualLearningTVRemoteViewModel
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.resetIrLibraries
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.vibrateShort
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Also implements BottomSheetListenerCallback, so the "more" bottom sheet can call back into
 * onButtonLongClicked, onButtonBound and onCommandsSelected.
 */
@AndroidEntryPoint
class CommandLearningFanRemoteFragment :
    Hilt_CommandLearningFanRemoteFragment<FragmentCommandLearningFanRemoteBinding, ManualLearningTVRemoteViewModel>(),
    BottomSheetListenerCallback {

    @Inject
    lateinit var remoteAdapter: ManualLearningRemoteAdapter

    /**
     * Shares its span count with the portrait setup, which forces a single column.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Both dialog fields are replaced on every learning-state update, and processDialog,
     * showLearningResult and the close button always act on the latest pair.
     */
    lateinit var dialogBinding: ItemDialogQuickMatchingBinding
    lateinit var dialog: Dialog
    /**
     * Assigned only at the end of sendChangeLearningStatus; reading it in processDialog or
     * saveLearnedCode before any long press throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedButton: OHIRRemoteButton
    private var bottomSheet: BottomSheetFanMoreManual? = null
    /**
     * Correlation id of the latest learning request; key responses whose tid differs are ignored
     * in processDialog.
     */
    lateinit var tid: String
    private var countDownTimer: CountDownTimer? = null

    /**
     * Scoped to the hosting activity, so the learned and pending key lists survive this fragment
     * and are seen by other screens using the same activity.
     */
    override val viewModel: ManualLearningTVRemoteViewModel by activityViewModels()
    private var buttons: ArrayList<OHIRRemoteButton> = arrayListOf()
    /**
     * saveLearnedCode keeps at most one entry per key it adds, but onCommandsSelected appends
     * whatever the bottom sheet returns without that check.
     */
    private var learnedButtons: ArrayList<OHIRRemoteButton> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance() = CommandLearningFanRemoteFragment()
    }

    override fun onCommonViewLoaded() {
        // Only the selected index decides this: for example index 0 or 4 shows the option link,
        // while indexes 1, 2, 3 and 6 hide it.
        binding.tvOption.visibility =
            if (viewModel.getSelectedIndex() != 1
                && viewModel.getSelectedIndex() != 2
                && viewModel.getSelectedIndex() != 3
                && viewModel.getSelectedIndex() != 6
            ) View.VISIBLE else
                View.GONE

        binding.btnMore.setCommand(true)

        // Index 2: editing an existing remote
        binding.tvManualTitle.visibility =
            if (viewModel.getSelectedIndex() == 2) View.GONE else View.VISIBLE
        // The modify title and note follow the opposite rule to the manual title, so exactly one
        // of the two titles is visible.
        binding.tvModifyTitle.visibility =
            if (viewModel.getSelectedIndex() == 2) View.VISIBLE else View.GONE

        binding.tvModifyNote.visibility =
            if (viewModel.getSelectedIndex() == 2) View.VISIBLE else View.GONE
    }

    override fun onViewPortraitLoaded() {
        gridLayoutManager.spanCount = 1
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCommandLearningFanRemoteBinding {
        binding = FragmentCommandLearningFanRemoteBinding.inflate(layoutInflater)
        // These three fixed buttons are the only ones wired in setupLongClickListeners; other keys
        // reach the user through the bottom sheet.
        buttons = arrayListOf<OHIRRemoteButton>(
            binding.btnFanPower,
            binding.btnFanSpeed,
            binding.btnFanSpin
        )
        // learnedKeyRequests gets every preloaded key it does not already hold before the loop
        // below removes the matched ones. It keeps the full set for saving, while keyAddRequests
        // ends up holding only keys without a fixed button.
        val learnedKeyRequests = viewModel.getLearnedKeyRequests()
        // Example: learned holds key A and keyAdd holds A and B, so learned becomes A then B, and
        // the learned copy of A is kept rather than the pending one.
        learnedKeyRequests.addAll(viewModel.getKeyAddRequests().filter { request ->
            learnedKeyRequests.none { learned -> learned.key == request.key }
        })

        buttons.forEach {
            // Only the first learned request with the button's key is used.
            val buttonKey =
                viewModel.getLearnedKeyRequests().find { keyRequest -> keyRequest.key == it.getKey() }
            if (buttonKey != null) {
                // Null name, key or code become empty strings, so the button always gets non-null
                // values.
                it.setCommandKey(
                    buttonKey.name ?: "",
                    buttonKey.key ?: "",
                    buttonKey.code ?: ""
                )
                viewModel.getKeyAddRequests().remove(buttonKey)
            }
        }
        return binding
    }

    override val tagFragment get(): String {
        return CommandLearningFanRemoteFragment::class.java.simpleName
    }

    override fun addViewListener() {
        // The sheet gets two callbacks, one leaving for the library provider and one opening quick
        // matching.
        binding.tvOption.setOnClickListener {
            DialogView.showAddRemoteMethodSheet(
                requireContext(),
                ::openLibraryProvider,
                ::openQuickMatching
            )
        }

        binding.btnMore.setOnClickListener {
            // A new sheet is built on every click, and the field keeps only the latest one so
            // saveLearnedCode can refresh it.
            bottomSheet = BottomSheetFanMoreManual.newInstance()
            bottomSheet?.show(childFragmentManager, BottomSheetFanMoreManual::class.java.simpleName)
            bottomSheet?.setListener(this)
            bottomSheet?.addRemoteData(learnedButtons, viewModel.getKeyAddRequests())
            // The remaining pending keys reach the sheet once; the list is emptied right after, so
            // a later click passes an empty list.
            viewModel.setKeyAddRequests(arrayListOf())
        }

        binding.btnSuccess.setOnClickListener {
            // In mode 2 both dialog actions call updateRemote, and the Boolean the dialog passes
            // becomes isUpdatePrivateLib.
            if (viewModel.getSelectedIndex() == 2) {
                DialogView.showModifyRemoteConfirmDialog(
                    requireContext(),
                    ::updateRemote,
                    ::updateRemote,
                )
                return@setOnClickListener
            }

            // A brand id of 0 is sent as null, and the protocol is null when the brand name equals
            // the localized other_item text.
            viewModel.addRemoteDevice(
                AddRemoteDeviceRequest(
                    remoteName = IRTempData.category.categoryName,
                    type = 1,
                    categoryId = IRTempData.category.id,
                    brandId = if (IRTempData.brand.id != 0L) IRTempData.brand.id else null,
                    parentId = viewModel.getDeviceLiveData().value?.id,
                    userId = dataManager.getUserId(),
                    isUpdatePrivateLib = true,
                    parentUid = IRTempData.deviceLiveData.value?.uid,
                    keys = viewModel.getLearnedKeyRequests(),
                    protocol = if (
                        IRTempData.brand.brandName != getString(R.string.other_item)
                    ) IRTempData.brand.brandName else
                        null
                )
            )
        }
        setupLongClickListeners()
    }


    private fun setupLongClickListeners() {
        buttons.forEach {
            bindButtonClick(it)

            // Returning true consumes the long press, so it does not also fire the slow-safe
            // click.
            it.setOnLongClickListener { view ->
                sendChangeLearningStatus(it)
                true
            }
        }
    }

    private fun bindButtonClick(button: OHIRRemoteButton) {
        button.setOnSlowSafeClickListener {
            // Buttons without a learned command ignore taps.
            if (!button.isCommand) return@setOnSlowSafeClickListener

            (activity as ManualLearningRemoteActivity).createVibratorService()
                .vibrateShort()

            // Sends the code of the first learned request whose key matches the button, or an
            // empty string when none matches.
            viewModel.sendTemplate(
                "",
                viewModel.getLearnedKeyRequests().filter { keyAddRequest -> keyAddRequest.key == button.getKey() }
                    .getOrNull(0)?.code
                    ?: "",
                button.getKey(),
                requireContext()
            )
        }
    }

    override fun onButtonLongClicked(button: OHIRRemoteButton) {
        // Long presses on buttons inside the bottom sheet start the same learning request as the
        // fixed buttons.
        sendChangeLearningStatus(button)
    }

    private fun sendChangeLearningStatus(button: OHIRRemoteButton) {
        // The millisecond suffix gives each request its own tid, so a late response to an earlier
        // press is not taken for this one.
        tid = "ir_change_learning_status.${System.currentTimeMillis()}"
        // A null device makes the template produce the text "null" as the device name.
        viewModel.startLearning(
            "${viewModel.getDeviceLiveData().value?.iotDeviceName}", LearningRequest(
                msg_id = "change_learning_status",
                src_id = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                dst_id = viewModel.getDeviceLiveData().value?.deviceEui,
                tid = tid,
                timeStamp = System.currentTimeMillis(),
                data = LearningKey(button.getKey(), true, 20)
            ),
        )
        // Set after the request so processDialog highlights this button's name and saveLearnedCode
        // stores the code on it.
        selectedButton = button
    }


    @SuppressLint("ResourceAsColor")
    @RequiresApi(Build.VERSION_CODES.P)
    override fun processDialog(isError: Boolean) {
        super.processDialog(isError)
        // The field is cleared here and only refilled when no error is reported.
        countDownTimer = null
        val matchingString =
            String.format(
                getString(R.string.dialog_matching_power_manual),
                selectedButton.getName()
            )
        // Both indexes use the first place the name appears; for example, with a name of length 5
        // found at index 6, the span covers 6 to 11.
        val fromIndex =
            matchingString.indexOf(selectedButton.getName())
        val toIndex =
            matchingString.indexOf(selectedButton.getName()) + selectedButton.getName().length
        val builder = SpannableString(matchingString)
        builder.setSpan(
            context?.let {
                ForegroundColorSpan(
                    it.getColorCompat(R.color.dark_blue_normal)
                )
            }, fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            fromIndex,
            toIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogBinding.tvSuggest.text = builder

        // Removing old observers first keeps repeated dialogs from stacking handlers that would
        // each save the code.
        viewModel.getKeyButtonLiveData().removeObservers(viewLifecycleOwner)
        viewModel.getKeyButtonLiveData().observe(viewLifecycleOwner) {
            // A response counts only when its code is neither null nor the text "null" and its tid
            // equals the latest request's tid.
            if (it != null && it.data?.code != null && "null" != it.data?.code) {
                if (tid == it.tid) {
                    saveLearnedCode("${it.data?.code}")
                    countDownTimer?.cancel()
                    countDownTimer = null
                    showLearningResult(true)
                }
            }
        }

        if (!isError) {
            // Runs for 21 seconds with one tick per second, then reports failure if no matching
            // code has arrived.
            countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(21),
                TimeUnit.SECONDS.toMillis(1)
            ) {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the remaining time: 20999 ms shows "00:20" and 9000
                    // ms shows "00:09", with the zero padding added below ten.
                    val seconds = millisUntilFinished / 1000
                    if (seconds < 10) {
                        dialogBinding.tvTimer.text = "00:0$seconds"
                        return
                    }
                    dialogBinding.tvTimer.text = "00:$seconds"
                }

                override fun onFinish() {
                    showLearningResult(false)
                    cancel()
                }
            }
            countDownTimer?.start()
        } else {
            // On error no timer starts and the failure state shows at once.
            showLearningResult(false)
        }

        // Closing stops the timer and clears the key value, so a code that arrives later is not
        // saved against this dialog.
        dialogBinding.ivCloseDialog.setOnClickListener { view: View ->
            countDownTimer?.cancel()
            countDownTimer = null
            dialog.dismiss()
            viewModel.getKeyButtonLiveData().value = null
        }
    }

    override fun onButtonBound(button: OHIRRemoteButton) {
        // Buttons bound inside the bottom sheet get the same tap-to-send handler as the fixed
        // buttons.
        bindButtonClick(button)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showLearningResult(isSuccess: Boolean) {
        if (isSuccess) {
            showSuccessScreen3QuickMatching(
                dialogBinding.ivNoti,
                dialogBinding.tvTimer,
                dialogBinding.tvNotifiResult,
                true
            )
        } else {
            showFailureQuickMatching(
                dialogBinding.ivNoti,
                dialogBinding.tvTimer,
                dialogBinding.tvNotifiResult,
                true
            )
        }

        // Clearing the value stops a redelivered response from triggering the result again, and
        // the dialog closes itself after two seconds.
        viewModel.getKeyButtonLiveData().value = null
        lifecycleScope.launch {
            delay(2000L)
            dialog.dismiss()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Each non-null state gets a fresh binding and dialog; a status of "0" passes false to
        // showDialog, and any other status, null included, passes true.
        viewModel.getLearningStateLiveData().observe(viewLifecycleOwner) { learningState ->
            if (learningState != null) {
                viewModel.getKeyButtonLiveData().value = null
                dialogBinding = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                dialog =
                    showDialog(dialogBinding, learningState.data?.status != "0")
                dialog.show()
            }
        }

        // After a remote is added, the next activity receives the remote and the brand list, and
        // this activity finishes.
        viewModel.getAddRemoteLiveData().observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putParcelable("KEY_REMOTE_DEVICE", it)
            bundle.putParcelableArrayList("KEY_SEND_BRAND", viewModel.getBrands())
            openActivity(SettingControlSuccessActivity::class.java, bundle, *intArrayOf(1))
            activity?.finish()
        }

        viewModel.getUpdateRemoteLiveData().observe(viewLifecycleOwner) {
            // Keys are rebuilt without ids from the update response.
            val keys = arrayListOf<KeyRoom>()
            it.keys?.forEach { data ->
                keys.add(
                    KeyRoom(
                        null,
                        data.key,
                        data.name,
                        data.code
                    )
                )
            }

            // Without both an id and a device id the observer stops here and no screen opens.
            if (it.id == null || it.deviceId == null) return@observe
            val remote = AvailableRemoteResponse(
                it.id!!,
                it.remoteName,
                it.deviceId!!,
                it.categoryId,
                it.brandId,
                it.parentId.toString(),
                it.userId,
                it.type,
                it.model,
                keys,
                null,
                it.parentUid,
                null,
                null
            )

            val bundle = Bundle()
            bundle.putParcelable(
                "KEY_SEND_DEVICE_RESPONSE",
                viewModel.getDeviceLiveData().value
            )
            bundle.putParcelable("KEY_SEND_IR", remote)
            // The toast appears only when the confirm dialog asked for the private library to be
            // updated.
            if (viewModel.getPendingFlag() == true) {
                activity?.showLongToast(getString(R.string.save_library_successfully))
            }
            // Opening the settings screen waits 1.2 seconds, which leaves time for the toast to be
            // seen.
            runAfterDelay(1200L) {
                openActivity(SettingRemoteIRActivity::class.java, bundle, *intArrayOf(2))
            }
        }
    }

    override fun onCommandsSelected(listCommand: ArrayList<OHIRRemoteButton>) {
        // Selected commands are appended as is, so selecting a key twice gives duplicate entries.
        if (listCommand.isNotEmpty())
            learnedButtons.addAll(listCommand)
    }

    private fun updateRemote(isUpdatePrivateLib: Boolean) {
        viewModel.setPendingFlag(isUpdatePrivateLib)
        // With no available remote loaded nothing is sent, though the pending flag is still set.
        val updateData = viewModel.getAvailableRemoteLiveData().value?.copy()

        if (updateData != null) {
            val updateRemote = UpdateRemoteRequest(
                id = updateData.id,
                remoteName = updateData.remoteName,
                type = updateData.type,
                deviceId = updateData.deviceId,
                categoryId = updateData.categoryId,
                brandId = updateData.brandId,
                parentId = updateData.parentId?.toLongOrNull(),
                userId = updateData.userId,
                privateLibId = updateData.privateLibId,
                isUpdatePrivateLib = isUpdatePrivateLib,
                parentUid = updateData.parentUid,
                model = updateData.model,
                keys = viewModel.getLearnedKeyRequests().map { KeyAddRemoteDeviceResponse(it.key, it.name, it.code) },
                currentSetting = updateData.currentSetting
            )

            viewModel.updateRemoteDevice(updateData.id, updateRemote)
        }

    }

    private fun openLibraryProvider() {
        // Library state is reset before the provider screen opens, and this activity finishes so
        // the user does not return to it.
        resetIrLibraries()
        val intent = Intent(requireContext(), LibraryProviderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity?.startActivity(intent)
        activity?.finish()
    }

    private fun openQuickMatching() {
        val bundle = Bundle()
        // The device is sent under KEY_SEND_IR, and the brand id comes from IRTempData.
        bundle.putParcelable("KEY_SEND_IR", viewModel.getDeviceLiveData().value)
        bundle.putLong("KEY_BRAND_ID", IRTempData.brand.id)
        bundle.putLong("KEY_CATEGORY_ID", viewModel.getRemoteId())
        openActivity(QuickMatchingActivity::class.java, bundle)
    }

    private fun saveLearnedCode(code: String) {
        selectedButton.setCommand(true)
        // The keyRoom key is what the duplicate check below compares.
        selectedButton.keyRoom = KeyRoom(
            id = null,
            key = selectedButton.getKey(),
            name = selectedButton.getName(),
            code = code
        )

        val keyExistedButton =
            learnedButtons.find { it.keyRoom?.key == selectedButton.keyRoom?.key }

        // Any earlier button with the same key is dropped, so learning a key twice replaces it
        // instead of adding a second entry.
        keyExistedButton?.let {
            learnedButtons.remove(it)
        }

        learnedButtons.add(selectedButton)

        // The success button appears once any code has been learned in this session.
        binding.btnSuccess.visibility = View.VISIBLE
        // The view model's learned request for this key takes the new code, and that list is what
        // add and update send.
        viewModel.replaceKeyRequest(
            code,
            selectedButton.getName(),
            selectedButton.getKey()
        )
        // Does nothing if the bottom sheet was never opened; otherwise the open sheet shows the
        // new learned state.
        bottomSheet?.bindButtons(learnedButtons)
    }

    override fun onViewLandscapeLoaded() {

    }

}
