/*
 * Tracks PIN state in three StateFlows: whether the PIN is on, the PIN entered or verified, and
 * the result of the create, change and reset calls. A CustomPinCodeView bound through
 * bindPinCodeView sends each entered PIN, by mode, to companion handlers. For every mode except
 * verify, these handlers check connectivity first and then launch repository calls on the caller's
 * scope. verifyPinCodeWithType loads the user and then either runs the follow-up action or opens a
 * verification bottom sheet, with only one sheet open at a time. Local checks compare the PIN
 * against a bcrypt hash that saveEncodedPinCode stores through dataManagerImpl.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import at.favre.lib.crypto.bcrypt.BCrypt
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.SecureCameraServiceFragment
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository.OHPINCodeRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHTutorialManager
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pincode.VerifyPINCodeBottomSheet
import vn.briveren.ONEHome.utils.view.pincode.ui.CustomPinCodeView

/** Quản lý nghiệp vụ liên quan đến mã PIN. */
class OHPINCodeManager @Inject constructor(
    private val repository: OHPINCodeRepository,
    private val dataManagerImpl: DataManagerImpl,
    private val networkExtensions: NetworkExtensions,
    private val applicationContext: Context,
    private val ohTutorialManager: OHTutorialManager,
) {

    /**
     * True only after checkPinStatus gets a successful true result, or after setPinStatusFromUser
     * reads a local user whose statusPin is 1.
     */
    private val pinStatusFlow = MutableStateFlow(CameraFeatureState<Boolean>())
    val pinStatusState = pinStatusFlow.asStateFlow()

    // trạng thái nhập pin luồng tạo, đổi, bật, tắt hay quên pin 
    private val pinCodeFlow = MutableStateFlow(CameraFeatureState<String>())
    val pinCodeState = pinCodeFlow.asStateFlow()

    // trạng thái API sau khi nhập pin luồng tạo, đổi hay quên pin 
    private val pinOperationFlow = MutableStateFlow(CameraFeatureState<Boolean>())
    val pinOperationState = pinOperationFlow.asStateFlow()

    /**
     * Returns null when the repository result is a failure, so callers cannot tell a failed call
     * from a missing value.
     */
    suspend fun fetchOperationTypePin(): Int? =
        withContext(Dispatchers.IO) {
            repository.getOperationTypePin().getOrNull()
        }

    /** Kiểm tra lại trạng thái mã PIN. */
    suspend fun refreshPinStatus() {
        // Calls the API and pushes the result into pinStatusFlow; the returned Boolean is dropped.
        checkPinStatus()
    }

    /**
     * Held weakly so the manager does not keep the view alive; once it is collected, pinCodeView
     * turns null and every view call below is skipped by the safe calls.
     */
    private var pinCodeViewRef: WeakReference<CustomPinCodeView>? = null

    /**
     * Set before the verify sheet is shown and cleared only by the sheet's dismiss callback, so it
     * blocks repeated sheets while one is open.
     */
    private var verifyDialogShowing = false

    val pinCodeView: CustomPinCodeView?
        get() = pinCodeViewRef?.get()

    /** Ẩn bàn phím của PIN view. */
    fun hideKeyboard() {
        pinCodeView?.hideKeyboard()
    }


    /**
     * Job for OHCameraPopupQueue: it suspends until the suggestion dialog is dismissed, or returns
     * at once if none was shown, and then always lets the queue move to the next popup.
     */
    internal fun popupQueueJob(activity: Activity): suspend () -> OHCameraPopupQueue.Resume = {
        showSuggestPinOrSkip(activity)
        OHCameraPopupQueue.Resume.continueNext
    }

    /** Cập nhật trạng thái bật/tắt PIN từ thông tin người dùng. */
    private fun setPinStatusFromUser(user: UserResponse?) {
        // A null user, a null statusPin or any value other than 1 all count as disabled.
        val enabled = user?.statusPin == 1
        pinStatusFlow.update { CameraFeatureState(enabled) }
    }

    /** Đổi mã PIN quên pass với serial number, trả về kết quả boolean */
    private suspend fun resetPinCode(newPinCode: String, serialNumber: String): Boolean =
        withContext(Dispatchers.IO) {
            val result = repository.resetPinCode(newPinCode, serialNumber)
            // Success needs both a successful Result and a value of true; a failure, null or false
            // all give false, and that value is what pinOperationState observers receive.
            val success = result.isSuccess && result.getOrNull() == true
            pinOperationFlow.update { CameraFeatureState(success) }
            success
        }

    private fun saveEncodedPinCode(user: UserResponse) {
        // Runs only when both pinCode and phone are present; otherwise the stored hash is left as
        // it was. The decrypted value is what verifyPinCode later uses as the bcrypt hash.
        user.takeIf { it.pinCode != null && it.phone != null }
            ?.let { CryptoAES.decryptWithPhone(it.pinCode!!, it.phone!!) }
            ?.let { dataManagerImpl.setEncodedPinCode(it) }
    }

    /**
     * The hash is stored before the user is persisted, so a local PIN check can use it even if
     * repository.saveUser throws.
     */
    suspend fun saveUser(user: UserResponse) {
        saveEncodedPinCode(user)
        repository.saveUser(user)
    }

    /** Xóa trạng thái trước đó của thao tác đổi mã PIN. */
    fun clearOperationState() {
        // Resets to the default state so observers do not act again on the previous create, change
        // or reset result.
        pinOperationFlow.update { CameraFeatureState() }
    }
    /** Xóa trạng thái nhập mã PIN trước đó. */
    fun clearPinCodeFlow() {
        pinCodeFlow.update { CameraFeatureState() }
    }
    /** Gán CustomPinCodeView cho manager để xử lý các bước mã PIN. */
    fun bindPinCodeView(
        pinCodeView: View,
        modeTypePINCode: Constant.PINCode.TypePINCode?,
        viewModelScope: CoroutineScope,
        serialNumber: String?
        ) {
        // Any other view type leaves the reference null; the apply block is then skipped, so no
        // entry handler is installed.
        pinCodeViewRef = (pinCodeView as? CustomPinCodeView)?.let { WeakReference(it) }
        pinCodeViewRef?.get()?.apply {
            // The handler captures the mode, scope and serial number given at bind time; calling
            // bindPinCodeView again replaces them.
            pinCodeEntered = { pinCode, oldPinCode ->
                handlePinCodeEntered(
                    modeTypePINCode,
                    this@OHPINCodeManager,
                    viewModelScope,
                    this,
                    serialNumber,
                    pinCode,
                    oldPinCode
                )
            }
            setModePINCodeView(modeTypePINCode)
            updateStepUi()
        }
    }

    companion object {
        /** Xử lý khi người dùng nhập mã PIN theo từng loại (tạo, xác thực, đổi, quên). */
        private fun handlePinCodeEntered(
            code: Constant.PINCode.TypePINCode?,
            manager: OHPINCodeManager,
            scope: CoroutineScope,
            view: CustomPinCodeView,
            serialNumber: String?,
            pinCode: String,
            oldPinCode: String?
        ) {
            // A null mode, or any mode not listed here, ignores the entered PIN.
            when (code) {

                // Each connectivity value passed to the callback is handled, so the API is only
                // called when the device is online.
                Constant.PINCode.TypePINCode.CREATE_PIN_CODE ->
                    manager.networkExtensions.observeInternetConnectivity { isConnected ->
                        onCreatePinResult(scope, view, manager, pinCode, isConnected)
                    }

                // Verification is local against the stored hash and needs no network; its only
                // output is the update to pinCodeFlow.
                Constant.PINCode.TypePINCode.VERIFY_PIN_CODE ->
                    manager.verifyPinCode(pinCode)

                Constant.PINCode.TypePINCode.CHANGE_PIN_CODE ->
                    manager.networkExtensions.observeInternetConnectivity { isConnected ->
                        onChangePinResult(scope, view, manager, oldPinCode, pinCode, isConnected)
                    }

                Constant.PINCode.TypePINCode.FORGOT_PIN_CODE ->
                    manager.networkExtensions.observeInternetConnectivity { isConnected ->
                        onForgotPinResult(scope, view, manager, serialNumber, pinCode, isConnected)
                    }

                else -> Unit
            }
        }


        // ---------------- CREATE PIN ----------------
        private fun onCreatePinResult(
            scope: CoroutineScope,
            view: CustomPinCodeView,
            manager: OHPINCodeManager,
            pinCode: String,
            connected: Boolean
        ) {
            if (connected) {
                scope.launch { manager.createPinCode(pinCode) }
            } else {
                // When offline, the view goes back one step and its input is cleared before the
                // toast, so the user enters the PIN again.
                view.goToPreviousStep()
                view.clearInput()
                showNoInternet(manager.applicationContext)
            }
        }

        // ---------------- CHANGE PIN ----------------
        private fun onChangePinResult(
            scope: CoroutineScope,
            view: CustomPinCodeView,
            manager: OHPINCodeManager,
            oldPinCode: String?,
            newPinCode: String,
            connected: Boolean
        ) {
            if (connected) {
                scope.launch {
                    // The step is read from the view that is bound now, not from the view
                    // parameter captured when the handler was created.
                    val step = manager.pinCodeView?.stepEnterPINCode

                    // At STEP_FIVE the entered PIN is the new one and is sent together with the
                    // old PIN; at any other step it is checked locally as the current PIN.
                    if (step == Constant.PINCode.StepEnterPINCode.STEP_FIVE) {
                        //bước thay đổi
                        oldPinCode?.let { manager.changePinCode(it, newPinCode) }
                    } else {
                        // bước xác thực
                        if (manager.verifyPinCode(newPinCode)) {
                            // On a correct PIN the stored entry is cleared before the view keeps
                            // the first PIN and moves on.
                            manager.clearPinCodeFlow()
                            manager.pinCodeView?.keepFirstPin()
                        } else {
                            manager.pinCodeView?.resetPinView()
                            manager.pinCodeView?.showError(
                                true,
                                view.resources.getString(R.string.error_incorrect_pin_code)
                            )
                        }
                    }
                }
            } else {
                // Unlike the create and forgot flows, the view does not go back a step here; only
                // the input is cleared.
                view.clearInput()
                showNoInternet(manager.applicationContext)
            }
        }

        // ---------------- FORGET PIN ----------------
        private fun onForgotPinResult(
            scope: CoroutineScope,
            view: CustomPinCodeView,
            manager: OHPINCodeManager,
            serialNumber: String?,
            pinCode: String,
            connected: Boolean
        ) {
            if (connected) {
                scope.launch {
                    // A null serial number skips the reset call, so pinOperationFlow is not
                    // updated.
                    serialNumber?.let { manager.resetPinCode(pinCode, it) }
                }
            } else {
                view.goToPreviousStep()
                view.clearInput()
                showNoInternet(manager.applicationContext)
            }
        }

        private fun showNoInternet(context: Context) {
            context.showShortToast(
                context.getString(R.string.error_have_no_internet),
                Constant.ToastStatus.FAILURE
            )
        }

        // ---------------- HELPER ----------------
        private fun completeDeferred(deferred: CompletableDeferred<Unit>) {
            // Only the first call completes the deferred; later dismiss callbacks have no effect.
            if (deferred.isActive) deferred.complete(Unit)
        }
    }

    fun showKeyboard() {
        pinCodeView?.showKeyboard()
    }
    /** Suspend & chờ người dùng tác động */
    suspend fun showSuggestPinOrSkip(activity: Activity) {
        // No dialog is shown over an activity that is finishing, and the caller continues at once.
        if (activity.isFinishing) return

        val deferred = CompletableDeferred<Unit>()

        val isDialogShowing = checkAndShowDialogSuggestPin(activity) {
            completeDeferred(deferred)
        }

        // If no dialog was shown, onDismiss is never called, so awaiting here would suspend
        // forever.
        if (!isDialogShowing) return

        // Suspends until the dialog's onDismiss completes the deferred.
        deferred.await()
    }

    /** Xóa dữ liệu pincode tại manager. */
    fun clearPinCodeState() {
        pinCodeFlow.update {
            CameraFeatureState()
        }
        // Also clears the bound view, if it still exists, so both the flow and the screen lose the
        // entered PIN.
        pinCodeView?.resetPinView()
    }

    /** Tắt mã PIN yêu cầu trả về boolean trạng thái */
    suspend fun toggleOffPinCode(pinCode: String):Boolean =
        withContext(Dispatchers.IO) {
            val result = repository.updatePinStatus(pinCode, 0)
            val success = result.isSuccess && result.getOrNull() == true

            if (success) {
                // The operation-type flag is cleared only when the call succeeds.
                dataManagerImpl.setOperationTypePin(false)
            }
            // The status comes from the local user even when the call failed, so pinStatusFlow
            // shows whatever the repository holds locally.
            val user = repository.getLocalUser()

            setPinStatusFromUser(user)

            success
        }

    private fun verifyPinCode(pinCode: String): Boolean {
        // The hash is the value that saveEncodedPinCode stored.
        val hash = dataManagerImpl.getEncodedPinCode()
        val result = BCrypt.verifyer().verify(pinCode.toCharArray(), hash)
        pinCodeFlow.update {
            // On success the entered PIN is published; on failure a different value is published,
            // not the default state.
            if (result.verified) CameraFeatureState(pinCode) else CameraFeatureState("")
        }
        return  result.verified
    }

    suspend fun verifyPinCodeWithType(
        verifyPinCodeThenDoSomeThing: Constant.PINCode.TypePINCode,
        doAfterVerify: (() -> Unit)?
    ) {
        // A local user is used only when its statusPin is known; its hash is saved, and a remote
        // refresh runs in the background without being awaited, with its errors swallowed.
        // Otherwise the user is fetched and saved, and save errors are swallowed.
        val userResponse = repository.getLocalUser()?.takeIf { it.statusPin != null }
            ?.also { rs ->
                saveEncodedPinCode(rs)
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching {
                        repository.fetchUser().getOrNull()?.let { saveUser(it) }
                    }
                }
            }
            ?: repository.fetchUser().getOrNull()?.also { u ->
                runCatching { saveUser(u) }
            }

        val user = userResponse ?: return
        // With no user or no top activity, the method returns and doAfterVerify never runs.
        val activity = OHNavigateManager.instance.getTopActivity() ?: return
        // When the PIN is not enabled, the action runs without asking for a PIN.
        if (user.statusPin != 1) {
            doAfterVerify?.invoke()
            return
        }
        // The sheet is skipped only when the operation type is ONCE, the stored flag says the user
        // already verified, and the code is neither turn-off nor change-mode. For example, ONCE
        // with the flag true and VERIFY_PIN_CODE runs the action directly; the same with
        // VERIFY_PIN_CODE_THEN_OFF still shows the sheet.
        if (user.operationTypePin != Constant.PINCodeType.ONCE.type ||
            !dataManagerImpl.isOperationTypePin() ||
            verifyPinCodeThenDoSomeThing == Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OFF ||
            verifyPinCodeThenDoSomeThing == Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_CHANGE_MODE
        ) {
            showVerifyIfNotShowing(verifyPinCodeThenDoSomeThing, activity, doAfterVerify)
        } else {
            doAfterVerify?.invoke()
        }
    }
    private fun showVerifyIfNotShowing(
        code: Constant.PINCode.TypePINCode,
        activity: FragmentActivity,
        onSuccess: (() -> Unit)?
    ) {
        // A second request while the sheet is open is dropped, and its onSuccess never runs.
        if (verifyDialogShowing) return
        verifyDialogShowing = true
        showVerifySheet(code, activity, onSuccess)
    }

    private fun showVerifySheet(
        code: Constant.PINCode.TypePINCode,
        activity: FragmentActivity,
        onSuccess: (() -> Unit)?
    ) {
        // The success callback runs onVerifySuccess; the dismiss callback resets the guard so a
        // later request can open the sheet again.
        VerifyPINCodeBottomSheet
            .newInstance(code, { onVerifySuccess(onSuccess) }) { verifyDialogShowing = false }
            .show(activity.supportFragmentManager, VerifyPINCodeBottomSheet::class.java.simpleName)
    }

    private fun onVerifySuccess(onSuccess: (() -> Unit)?) {
        // Setting this flag lets later ONCE-type requests skip the sheet until toggleOffPinCode or
        // createPinCode clears it.
        dataManagerImpl.setOperationTypePin(true)
        onSuccess?.invoke()
    }

    /** Thực hiện đổi mã PIN trả về trạng thái */
    private suspend fun changePinCode(oldPinCode: String, newPinCode: String): Boolean =
        withContext(Dispatchers.IO) {
            // Only the old and new PINs are sent; the other two arguments are null.
            val result = repository.updatePinCode(null, null, oldPinCode, newPinCode)
            val success = result.isSuccess && result.getOrNull() == true
            pinOperationFlow.update { CameraFeatureState(success) }
            success
        }
    /** Thực hiện đổi kiểu mã PIN trả về trạng thái */
   suspend fun changeTypePinCode(operationTypePIN:Int): Boolean {
       // Only the operation type is sent; the PIN arguments are null, and the result is not
       // published to any flow.
       val result = withContext(Dispatchers.IO) {
           repository.updatePinCode(null, operationTypePIN, null, null)
       }
       return  result.isSuccess && result.getOrNull() == true
    }

    /**
     * Hiển thị dialog gợi ý tạo mã PIN nếu chưa có. Trả về true nếu dialog được hiển thị.
     */
    suspend fun checkAndShowDialogSuggestPin(
        activity: Activity,
        onDismiss: (() -> Unit)?
    ): Boolean =
        withContext(Dispatchers.IO) {
            // The dialog shows only when the user has no PIN and the guide is not marked as shown;
            // checkPinStatus also refreshes pinStatusFlow.
            val guideShown = dataManagerImpl.isGuidePinCodeShown()
            val userHasPin = checkPinStatus()
            val shouldShow = !userHasPin && !guideShown
            if (shouldShow) {
                // The dialog must be built on the main thread. Because this is a child of
                // withContext, the function returns only after this block has run.
                launch(Dispatchers.Main) {
                    // Only onSkip saves the guide flag, so choosing to create a PIN or dismissing
                    // the dialog leaves it able to appear again.
                    DialogView.showDialogSuggestPIN(
                        activity,
                        {
                            // The navigation path depends on the host: inside the PIN activity it
                            // uses the nav graph, and in a BaseActivity it adds the service
                            // fragment after closing any tutorial.
                            if (activity is SecureCameraPINCodeActivity) {
                                val bundle = Bundle().apply {
                                    putSerializable(
                                        "KEY_BUNDLE_TYPE_PIN",
                                        Constant.PINCode.TypePINCode.CREATE_PIN_CODE
                                    )
                                }
                                activity.findNavController(R.id.nav_host_fragment_pin_code)
                                    .navigateWithAnim(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment, bundle)
                            } else if (activity is BaseActivity<*, *>) {
                                ohTutorialManager.dismissTutorial()
                                activity.addFragment(
                                    SecureCameraServiceFragment.newInstance(
                                        Constant.PINCode.TypePINCode.CREATE_PIN_CODE, null
                                    ), true
                                )
                            }
                        },
                        onSkip = {
                            dataManagerImpl.setGuidePinCodeShown(true)
                        },
                        onDismiss = { onDismiss?.invoke() }
                    )
                }
                true
            } else {
                false
            }
        }

    /** Lấy trạng thái mã PIN, cập nhật flow và trả về trạng thái */
    private suspend fun checkPinStatus(): Boolean =
        withContext(Dispatchers.IO) {
            val result = repository.checkPinStatus()
            // A failure, null or false all count as having no PIN, and with the guide not yet
            // shown that alone makes the suggestion dialog appear.
            val status = result.isSuccess && result.getOrNull() == true
            pinStatusFlow.update { CameraFeatureState(status) }
            status
        }


    /** Xóa input hiện trên CustomPinCodeView. */
    fun clearPinInput() {
        pinCodeView?.clearInput()
    }
    /** Tạo mã PIN mới, trả về kết quả gọi API */
    private suspend fun createPinCode(pinCode: String):Boolean =
        withContext(Dispatchers.IO) {
            val result = repository.createPinCode(pinCode, 0, 1)
            val success = result.isSuccess && result.getOrNull() == true
            // On success the operation-type flag is cleared and the status is refreshed from the
            // local user before the result is published.
            if (success) {
                dataManagerImpl.setOperationTypePin(false)
                val user = repository.getLocalUser()
                setPinStatusFromUser(user)
            }
            pinOperationFlow.update { CameraFeatureState(success) }
            result.isSuccess
        }

}
