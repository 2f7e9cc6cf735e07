/*
 * Backs the secure camera PIN code screen by passing PIN work to OHPINCodeManager and camera
 * serial lookups to SettingAppRepository. Results reach the UI through the pinCodeType and
 * pinCodeState LiveData and the serialNumber state flow. Each operation runs as a coroutine in
 * viewModelScope, so it ends when the view model is cleared. A successful type change reloads the
 * type, so pinCodeType shows the manager's stored value.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class SecureCameraPINCodeViewModel @Inject constructor(val ohPINCodeManager: OHPINCodeManager, private val settingAppRepository: SettingAppRepository) :
    BaseViewModel() {

    private val _pinCodeType: MutableLiveData<Int> = MutableLiveData()
    val pinCodeType: LiveData<Int> get() = _pinCodeType

    /**
     * The flow is created on first access and holds null until setSerialNumber runs.
     */
    private val _serialNumber: Lazy<MutableStateFlow<String?>> = lazy { MutableStateFlow(null) }
    val serialNumber: MutableStateFlow<String?> get() = _serialNumber.value

    private val _pinCodeState: MutableLiveData<Boolean> = MutableLiveData()
    val pinCodeState: LiveData<Boolean> get() = _pinCodeState

    @SuppressLint("DefaultLocale")
    fun authenticateSerialNumber(serialNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                    // The query is built from the serial and the current user id. A thrown
                    // exception is only logged, and serialNumber keeps its old value.
                    settingAppRepository.getListDevice(query = Constant.Query.cameraSerialQuery(serialNumber, dataManager.getUserId())
                    )
                }
                .onSuccess { items ->
                    OneHomeLogger.log("Authenticate serial number success: $items")
                    // Only the first matching device is used. No match stores an empty string, not
                    // null, so null still means no lookup has finished.
                    setSerialNumber(
                        serialNumber = if (!items.isNullOrEmpty()) {
                            items.first().serialNumber.toString()
                        } else {
                            ""
                        }
                    )
                }
                .onFailure { error ->
                    OneHomeLogger.log("Authenticate serial number failed: ${error.message}")
                }
        }
    }

    fun getCurrentPINCodeOperationTitle(context: Context): String {
        // The value is null until loadOperationTypePIN posts a type, so the title is empty until
        // then.
        return when (pinCodeType.value) {
            Constant.PINCodeType.ONCE.type -> context.getString(R.string.type_once_pin)
            Constant.PINCodeType.ALWAYS.type -> context.getString(R.string.type_always_pin)
            else -> ""
        }
    }

    fun getStatusOfPINCode() {
        viewModelScope.launch {
            ohPINCodeManager.refreshPinStatus()
        }
    }

    fun handlePINCodeTypeSelection(selectedType: Int, activity: FragmentActivity?) {
        viewModelScope.launch {
            val isSuccess = ohPINCodeManager.changeTypePinCode(selectedType)

            if (isSuccess) {
                // The type is read back from the manager rather than taken from selectedType.
                loadOperationTypePIN()
                activity?.showToast(activity.getString(R.string.change_pin_typ_success), Constant.ToastStatus.SUCCESS)
            } else {
                activity?.showToast(activity.getString(R.string.change_pin_typ_failed), Constant.ToastStatus.FAILURE)
            }
        }
    }

    fun loadOperationTypePIN() {
        viewModelScope.launch {
            val result = ohPINCodeManager.fetchOperationTypePin()
            // A null result leaves the previous type in place.
            result?.let { _pinCodeType.postValue(it) }
        }
    }

    fun setSerialNumber(serialNumber: String?) {
        // A StateFlow does not re-emit a value equal to its current one, so setting the same
        // serial twice does not notify collectors again.
        this.serialNumber.update { serialNumber }
    }

    fun showPINCodeView(pinCodeView: View, modeTypePINCode: Constant.PINCode.TypePINCode?, serialNumber: String?) {
        // The manager receives viewModelScope, which is cancelled when this view model is cleared.
        ohPINCodeManager.bindPinCodeView(pinCodeView, modeTypePINCode, viewModelScope, serialNumber)
    }

    fun togglePINCode(state: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val pinCodeState = ohPINCodeManager.toggleOffPinCode(state)
            // postValue is needed because this coroutine runs on an IO thread, not the main
            // thread.
            _pinCodeState.postValue(pinCodeState)
        }
    }
}
