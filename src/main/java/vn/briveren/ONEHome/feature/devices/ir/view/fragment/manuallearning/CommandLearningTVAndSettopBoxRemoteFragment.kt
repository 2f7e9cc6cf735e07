/*
 * Runs manual infrared learning for a TV or set-top box remote: long-pressing one of the on-screen
 * keys asks the device to learn that key, and a tap replays the learned code. Learning is tracked
 * through view model LiveData: a learning-state reply opens a progress dialog with a 21-second
 * countdown, and a key-button reply carrying the same transaction id stores the code on the
 * selected button. Learned codes are kept in the view model's learned-key list, shared with the
 * number-pad bottom sheet. That list is saved either as a new remote or, when the selected index
 * is 2, as an update to the existing remote, after which another screen is opened.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.KeyButtonMqttResponse
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.AddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.LearningKey
import vn.briveren.ONEHome.data.network.model.request.LearningRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.KeyAddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.StateLearningResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.databinding.FragmentCommandLearningTvRemoteBinding
import vn.briveren.ONEHome.databinding.ItemDialogQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.ManualLearningRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetListenerCallback
import vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet.BottomSheetTvNumberRemoteManual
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
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.vibrateShort
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Also acts as the listener for the number-pad bottom sheet, so keys on that sheet get the same
 * tap and long-press learning behaviour as the main keys.
 */
@AndroidEntryPoint
class CommandLearningTVAndSettopBoxRemoteFragment :
    Hilt_CommandLearningTVAndSettopBoxRemoteFragment<
        FragmentCommandLearningTvRemoteBinding,
        ManualLearningTVRemoteViewModel
        >(), BottomSheetListenerCallback {
    @Inject
    lateinit var adapter: ManualLearningRemoteAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    // Both dialog fields are replaced each time a learning-state reply arrives. Later callbacks
    // such as the timer, the dismiss handler and the matching result always use the most recent
    // dialog.
    lateinit var bindingDialog: ItemDialogQuickMatchingBinding
    lateinit var dialog: Dialog
    // Set by the last long-pressed key. processDialog and applyLearnedCode read it, so it must be
    // set before a learning-state or key-button reply is handled.
    lateinit var selectedButton: OHIRRemoteButton
    var bottomSheetManual: BottomSheetTvNumberRemoteManual? = null
    // Transaction id of the latest learning request; key-button replies with any other tid are
    // ignored.
    lateinit var tid : String
    // Non-null only while a countdown is running; every path that ends a learning attempt cancels
    // it and sets it to null.
    var timer: CountDownTimer? = null
    override val viewModel: ManualLearningTVRemoteViewModel by activityViewModels()

    var remoteButtons: ArrayList<OHIRRemoteButton> = ArrayList()

    // Buttons that define a learned command
    var learnedButtons: ArrayList<OHIRRemoteButton> = ArrayList()
    // Besides inflating, restores keys learned earlier from the view model into this screen before
    // any listener is attached.
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCommandLearningTvRemoteBinding {
        binding = FragmentCommandLearningTvRemoteBinding.inflate(layoutInflater)
        // The 13 fixed keys of the main pad; these are the only buttons given listeners by
        // setupLongClickListeners.
        remoteButtons =
            arrayListOf(
                binding.btnPower,
                binding.btnMenu,
                binding.btnVolumeDown,
                binding.btnVolumeUp,
                binding.btnChannelDown,
                binding.btnChannelUp,
                binding.btnBack,
                binding.btnNaviCenter,
                binding.btnNaviDown,
                binding.btnNaviLeft,
                binding.btnNaviRight,
                binding.btnNaviUp,
                binding.btnHome,
            )

        // Appends key-add requests whose key is not yet in the learned list. For example, key-add
        // [A, B] with learned [B] gives learned [B, A]; a key already learned is never duplicated.
        viewModel.getLearnedKeyRequests().addAll(
            viewModel.getKeyAddRequests().filter { request ->
                viewModel.getLearnedKeyRequests().none { it.key == request.key }
            },
        )
        // Những button có trong lệnh đã học thì set lệnh cho button
        remoteButtons.forEach { button ->
            viewModel.getLearnedKeyRequests().firstOrNull { it.key == button.getKey() }?.let { data ->
                button.setCommandKey(
                    name = data.name ?: "",
                    key = data.key ?: "",
                    code = data.code ?: "",
                )
                // Removes the matched entry from the key-add list. Entries whose key fits none of
                // the 13 main keys stay there until onManualNumberClick hands them to the number
                // bottom sheet.
                viewModel.getKeyAddRequests().remove(data)
            }
        }

        return binding
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getLearningStateLiveData().observe(viewLifecycleOwner) { learningState ->
            onLearningStateChanged(learningState)
        }
        viewModel.getAddRemoteLiveData().observe(viewLifecycleOwner) { response ->
            onAddRemoteSuccess(response)
        }
        viewModel.getUpdateRemoteLiveData().observe(viewLifecycleOwner) { response ->
            onUpdateRemoteSuccess(response)
        }
    }

    override fun addViewListener() {
        binding.tvOption.setOnClickListener { onAddRemoteClick(it) }
        binding.btnNumber.setOnClickListener { onManualNumberClick(it) }
        binding.btnSuccess.setOnClickListener { onSaveClick(it) }
        setupLongClickListeners()
    }

    override val tagFragment get(): String =
        CommandLearningTVAndSettopBoxRemoteFragment::class.java.simpleName

    override fun onViewPortraitLoaded() {
        gridLayoutManager.spanCount = 1
    }

    override fun onViewLandscapeLoaded() {
    }

    // Indices 1, 2, 3 and 6 hide the add-method option. Index 2 also swaps the manual title for
    // the modify title and note, matching the update branch in onSaveClick.
    override fun onCommonViewLoaded() {
        binding.tvOption.isVisible =
            viewModel.getSelectedIndex() != 1 &&
            viewModel.getSelectedIndex() != 2 &&
            viewModel.getSelectedIndex() != 3 &&
            viewModel.getSelectedIndex() != 6
        binding.btnNumber.setCommand(true)
        binding.tvManualTitle.isVisible = viewModel.getSelectedIndex() != 2
        binding.tvModifyTitle.isVisible = viewModel.getSelectedIndex() == 2
        binding.tvModifyNote.isVisible = viewModel.getSelectedIndex() == 2
    }

    // Index 2 updates the current remote through a confirm dialog, and both dialog choices call
    // updateRemote with their own flag. Every other index creates a new remote from IRTempData and
    // the learned keys.
    private fun onSaveClick(view: View) {
        when (viewModel.getSelectedIndex()) {
            2 -> {
                DialogView.showModifyRemoteConfirmDialog(
                    context = requireContext(),
                    onConfirmWithLibrary = { updateRemote(it) },
                    onConfirmNoLibrary = { updateRemote(it) },
                )
            }
            else -> {
                viewModel.addRemoteDevice(
                    AddRemoteDeviceRequest(
                        remoteName = IRTempData.category.categoryName,
                        type = 1,
                        categoryId = IRTempData.category.id,
                        brandId = IRTempData.brand.id.takeIf { it != 0L },
                        parentId = viewModel.getDeviceLiveData().value?.id,
                        userId = dataManager.getUserId(),
                        isUpdatePrivateLib = true,
                        parentUid = IRTempData.deviceLiveData.value?.uid,
                        keys = viewModel.getLearnedKeyRequests(),
                        protocol = if (IRTempData.brand.brandName != getString(R.string.other_item)) IRTempData.brand.brandName else null
                    ),
                )
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun processDialog(isError: Boolean) {
        super.processDialog(isError)
        timer = null
        val quickMatchingString = getString(R.string.dialog_matching_power_manual)

        // Format chuỗi với selectedButton.getName()
        val formattedString = String.format(quickMatchingString, selectedButton.getName())
        // Tìm vị trí của selectedButton.getName() trong chuỗi
        val startIndex = formattedString.indexOf(selectedButton.getName())
        // Span range covers the first occurrence of the name in the formatted text. For example, a
        // name of length 5 found at index 12 gives the range [12, 17).
        val endIndex = startIndex + selectedButton.getName().length

        // Tạo SpannableString từ chuỗi đã format
        val spannableString = SpannableString(formattedString)

        // Áp dụng ForegroundColorSpan cho selectedButton.getName()
        val colorSpan = context?.let { ForegroundColorSpan(it.getColorCompat(R.color.dark_blue_normal)) }
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set chuỗi với các span vào TextView
        bindingDialog.tvSuggest.text = spannableString

        // The previous observer is dropped and a fresh one attached, bound to the view lifecycle.
        viewModel.getKeyButtonLiveData().removeObservers(viewLifecycleOwner)
        // Removing first means only one observer is ever attached, so each key-button reply is
        // handled once.
        viewModel.getKeyButtonLiveData().observe(viewLifecycleOwner) { onKeyButtonResponse(it) }

        if (!isError) {
            // A non-error state starts a 21-second countdown with 1-second ticks; an error state
            // shows the failure result at once.
            timer =
                    object : CountDownTimer(TimeUnit.SECONDS.toMillis(21), TimeUnit.SECONDS.toMillis(1)) {
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            // Whole seconds left. At 20500 ms the label reads "00:20"; at 9500 ms,
                            // 9 is zero-padded to "00:09".
                            val second = millisUntilFinished / 1000
                            // Cập nhật TextView
                            if(second < 10) bindingDialog.tvTimer.text = "00:0$second"
                            else bindingDialog.tvTimer.text = "00:$second"
                        }

                        // No matching code arrived in time, so the attempt is reported as failed
                        // and the dialog closes.
                        override fun onFinish() {
                            showMatchingResult(false)
                            cancel()
                        }
                    }
            timer?.start()
        }
        else{
            showMatchingResult(false)
        }

        bindingDialog.ivCloseDialog.setOnClickListener { onDismissClick(it) }
    }

    // Adds keys learned on the number sheet to learnedButtons without checking for duplicates; an
    // empty list changes nothing.
    override fun onCommandsSelected(commands: ArrayList<OHIRRemoteButton>) {
        // Là những lệnh đã học khi nhấn vào bottomsheet number
        if (commands.isNotEmpty()) {
            learnedButtons.addAll(commands)
        }
    }

    override fun onButtonBound(button: OHIRRemoteButton) {
        setupButtonClick(button)
    }

    override fun onButtonLongClicked(button: OHIRRemoteButton) { // bắt sự kiện click cho buttons trong bottomsheet number
        sendLearningStatusChange(button)
    }

    // Taps are wired only when the host is ManualLearningRemoteActivity; sendKeyCommand casts to
    // that type.
    private fun setupButtonClick(button: OHIRRemoteButton) {
        if (activity is ManualLearningRemoteActivity)
            button.setOnSlowSafeClickListener {
                sendKeyCommand(button)
            }
    }

    // Keys without a learned command ignore taps. Otherwise the phone vibrates and the first
    // learned code for this key is sent with an empty protocol, or an empty code if none is found.
    private fun sendKeyCommand(button: OHIRRemoteButton) {
        if (!button.isCommand) return
        (activity as ManualLearningRemoteActivity).createVibratorService().vibrateShort()

        val commands = arrayListOf<KeyAddRemoteDeviceRequest>().apply {
            viewModel.getLearnedKeyRequests().forEach { keyAddRequest ->
                if (keyAddRequest.key == button.getKey()) {
                    add(keyAddRequest)
                }
            }
        }
        viewModel.sendTemplate(
            protocol = "",
            code = commands.getOrNull(0)?.code ?: "",
            button.getKey(),
            requireContext(),
        )
    }

    private fun setupLongClickListeners() {
        // Set up click and long click listeners for all remote buttons
        remoteButtons.forEach { button ->
            setupButtonClick(button)
            button.setOnLongClickListener { view -> onButtonLongClick(button, view) }
        }
    }

    // Returning true consumes the long press, so the normal tap handler does not also fire.
    private fun onButtonLongClick(button: OHIRRemoteButton, view: View): Boolean {
        sendLearningStatusChange(button)
        return true
    }

    private fun sendLearningStatusChange(button: OHIRRemoteButton) {
        // The timestamp makes each learning request's tid distinct; onKeyButtonResponse matches
        // replies against it.
        tid = "ir_change_learning_status.${System.currentTimeMillis()}"

        // Asks the device to enter learning mode for this key with a 20-second timeout. The source
        // id is the Android ID, and the destination is the device's EUI.
        viewModel.startLearning(
            viewModel.getDeviceLiveData().value?.iotDeviceName.toString(),
            LearningRequest(
            msg_id = "change_learning_status",
            src_id =
                Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID,
                ),
            dst_id = viewModel.getDeviceLiveData().value?.let { it -> (it).deviceEui },
            tid = tid,
            timeStamp = System.currentTimeMillis(),
            data =
                LearningKey(
                    key = button.getKey(),
                    state = true,
                    timeout = 20,
                ),
            ),
        )
        selectedButton = button
    }

    // Clears any earlier key-button value first, so a stale code cannot complete this attempt.
    // Status "0" opens the normal learning dialog; any other status, or a missing status, opens it
    // in error mode. A null response does nothing.
    private fun onLearningStateChanged(response: StateLearningResponse?) {
        response?.let {
            viewModel.getKeyButtonLiveData().value = null
            if (response.data?.status != null) {
                if (response.data?.status == "0") {
                    // Thong bao dang hoc lenh
                    bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = showDialog(bindingDialog, false)
                    dialog.show()
                } else {
                    // Bao loi hoc lenh
                    bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                    dialog = showDialog(bindingDialog, true)
                    dialog.show()
                }
            } else {
                // Bao loi hoc lenh
                bindingDialog = ItemDialogQuickMatchingBinding.inflate(layoutInflater)
                dialog = showDialog(bindingDialog, true)
                dialog.show()
            }
        }
    }

    // Cancelling the timer stops onFinish from reporting failure on a dialog the user already
    // closed.
    private fun onDismissClick(view: View) {
        timer?.cancel()
        timer = null
        dialog.dismiss()
        viewModel.getKeyButtonLiveData().value = null
    }

    private fun onKeyButtonResponse(response: KeyButtonMqttResponse?) {
        // Đảm bảo response không phải là null và có mã lệnh
        if (response?.data != null && response.data?.code != null && "null" != response.data?.code) {
            // Kiểm tra trùng tid
            if(tid == response.tid) {
                // Order matters: the code is stored first, then the timer is cancelled so it
                // cannot report failure after a success.
                applyLearnedCode(response.data?.code.toString())
                timer?.cancel()
                timer = null
                showMatchingResult(true)
            }
        }
    }

    // Shows the success or failure icon and text, clears the pending key-button value, then closes
    // the dialog after 2 seconds.
    private fun showMatchingResult(isSuccess: Boolean) {
        // Xử lý khi học lệnh thành công
        if (isSuccess) {
            showSuccessScreen3QuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult, true)
        } else { // Xử lý khi học lệnh thất bại
            showFailureQuickMatching(bindingDialog.ivNoti, bindingDialog.tvTimer, bindingDialog.tvNotifiResult, true)
        }

        viewModel.getKeyButtonLiveData().value = null
        lifecycleScope.launch {
            delay(2000)
            dialog.dismiss()
        }
    }

    // Gives the selected key its learned code and keeps learnedButtons at one entry per key by
    // replacing any earlier entry. It also shows the save button and updates the view model's
    // request list. The bottom sheet is refreshed only if one was created.
    private fun applyLearnedCode(code: String) {
        selectedButton.setCommand(true)
        val key = selectedButton.getKey()
        val name = selectedButton.getName()
        selectedButton.keyRoom = KeyRoom(null, key, name, code)
        learnedButtons.find {
            it.keyRoom?.key == selectedButton.keyRoom?.key
        }?.let {
            learnedButtons.remove(it)
        }
        learnedButtons.add(selectedButton)
        binding.btnSuccess.visibility = View.VISIBLE

        viewModel.replaceKeyRequest(code, selectedButton.getName(), selectedButton.getKey())
        bottomSheetManual?.bindButtons(learnedButtons)
    }

    private fun onAddRemoteClick(view: View) {
        DialogView.showAddRemoteMethodSheet(
            context = requireContext(),
            onLibraryProviderClick = { openLibraryProvider() },
            onQuickMatchingClick = { openQuickMatching() },
        )
    }

    // Clears the saved IR library selection, then switches to the library provider and closes this
    // screen.
    private fun openLibraryProvider() {
        resetIrLibraries()
        val intent = Intent(requireContext(), LibraryProviderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity?.startActivity(intent)
        activity?.finish()
    }

    private fun openQuickMatching() {
        val bundle = Bundle()
        // Passes the current device, the brand id, and the view model's remote id under the
        // category-id key.
        bundle.putParcelable("KEY_SEND_IR", viewModel.getDeviceLiveData().value)
        bundle.putLong("KEY_BRAND_ID", IRTempData.brand.id)
        bundle.putLong("KEY_CATEGORY_ID", viewModel.getRemoteId())

        openActivity(QuickMatchingActivity::class.java, data = bundle)
    }

    // Builds a new sheet on each tap. It receives the learned buttons and the leftover key-add
    // requests; the key-add list is then emptied, so those requests are handed over only once.
    private fun onManualNumberClick(view: View) {
        bottomSheetManual = BottomSheetTvNumberRemoteManual.newInstance()
        bottomSheetManual?.show(
            childFragmentManager,
            BottomSheetTvNumberRemoteManual::class.java.simpleName,
        )
        bottomSheetManual?.setListener(this)
        bottomSheetManual?.addRemoteData(
            listButton = learnedButtons,
            listKey = viewModel.getKeyAddRequests(),
        )
        viewModel.setKeyAddRequests(arrayListOf())
    }

    // Opens the success screen with the created remote and brand list, passing 1 as the third
    // argument, then closes this screen.
    private fun onAddRemoteSuccess(response: AddRemoteDeviceResponse?) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_REMOTE_DEVICE", response)
        bundle.putParcelableArrayList("KEY_SEND_BRAND", viewModel.getBrands())
        openActivity(SettingControlSuccessActivity::class.java, data = bundle, 1)
        activity?.finish()
    }

    private fun updateRemote(isUpdateLibrary: Boolean) {
        // Stores the user's library choice, which onUpdateRemoteSuccess reads to decide whether to
        // show the saved-library toast.
        viewModel.setPendingFlag(isUpdateLibrary)
        // Without a loaded remote nothing is sent. A parentId that is not numeric is sent as null.
        val oldRemote = viewModel.getAvailableRemoteLiveData().value?.copy()
        oldRemote?.let { remote ->
            val updateRemoteRequest =
                UpdateRemoteRequest(
                    id = remote.id,
                    remoteName = remote.remoteName,
                    type = remote.type,
                    deviceId = remote.deviceId,
                    categoryId = remote.categoryId,
                    brandId = remote.brandId,
                        parentId = remote.parentId?.toLongOrNull(),
                    userId = remote.userId,
                    privateLibId = remote.privateLibId,
                    isUpdatePrivateLib = isUpdateLibrary,
                    parentUid = remote.parentUid,
                    model = remote.model,
                    keys = viewModel.getLearnedKeyRequests().map { KeyAddRemoteDeviceResponse(it.key, it.name, it.code) },
                    currentSetting = remote.currentSetting,
                )
            viewModel.updateRemoteDevice(remote.id, updateRemoteRequest)
        }
    }

    // Converts the update reply into an AvailableRemoteResponse for the settings screen. Keys
    // become KeyRoom entries with a null first field, and protocol, brand name and current setting
    // are left null.
    private fun onUpdateRemoteSuccess(response: UpdateRemoteResponse) {

        val newKeys = mutableListOf<KeyRoom>()

        response.keys?.forEach { keys ->
            newKeys.add(
                KeyRoom(
                    null,
                    keys.key,
                    keys.name,
                    keys.code,
                ),
            )
        }

        // Without both an id and a device id, the screen stays where it is.
        if (response.id != null && response.deviceId != null){
            val availableRemote =  AvailableRemoteResponse(
                id = response.id!!,
                remoteName = response.remoteName,
                deviceId = response.deviceId!!,
                categoryId = response.categoryId,
                brandId = response.brandId,
                parentId = response.parentId.toString(),
                userId = response.userId,
                type = response.type,
                model = response.model,
                keys = ArrayList(newKeys),
                protocol = null,
                parentUid = response.parentUid,
                brandName = null,
                currentSetting = null,
                privateLibId = response.privateLibId,
            )

            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_DEVICE_RESPONSE", viewModel.getDeviceLiveData().value)
            bundle.putParcelable("KEY_SEND_IR", availableRemote)
            if (viewModel.getPendingFlag() == true) {
                activity?.showLongToast(getString(R.string.save_library_successfully))
            }
            // Opens remote settings 1200 ms later, using 2 as the third argument to openActivity.
            runAfterDelay(1200) { openRemoteSettings(bundle) }
        }

    }

    private fun openRemoteSettings(bundle: Bundle) {
        openActivity(
            SettingRemoteIRActivity::class.java,
            data = bundle,
            2,
        )
    }

    companion object {
        @JvmStatic fun newInstance() = CommandLearningTVAndSettopBoxRemoteFragment()
    }
}
