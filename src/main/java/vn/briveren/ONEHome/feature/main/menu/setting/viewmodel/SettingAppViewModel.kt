package vn.briveren.ONEHome.feature.main.menu.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.SmartOtpPinResponse
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.menu.setting.repository.SettingAppRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogDay
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

/**
 * View model of the settings screens: push on/off, language, smart OTP, the support FAQ and the
 * hidden log sharing of the about screen (a few taps on the copyright line).
 */
@HiltViewModel
class SettingAppViewModel @Inject constructor(
    private val settingAppRepository: SettingAppRepository,
    private val networkExtensions: NetworkExtensions,
    private val rxFileManager: RxFileManager,
    private val tuyaManager: TuyaManager
) : BaseViewModel() {

    // ---------------- push notifications ----------------
    private val _pushEnabledState = MutableLiveData<Boolean>()
    val pushEnabledState: LiveData<Boolean> get() = _pushEnabledState

    private val _pushStateLiveData = MutableLiveData<Boolean>()
    val pushStateLiveData: LiveData<Boolean> get() = _pushStateLiveData

    override fun onDidBindViewModel() {
        _pushEnabledState.value = dataManager.isNotificationEnabled()
    }

    /** Asks the server to turn push on or off for this device's token, the opposite of now. */
    fun onOffPushNotification() {
        val enable = !dataManager.isNotificationEnabled()
        compositeDisposable.add(
            settingAppRepository.changeNotificationStatus(dataManager.getFcmToken(), if (enable) 1 else 0)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The result is reported while the stored state is still the old one.
                    _pushStateLiveData.value = true
                    dataManager.setNotificationStatus(enable)
                    _pushEnabledState.value = enable
                }, { error ->
                    _pushStateLiveData.value = false
                    ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                })
        )
    }

    fun checkInternetForPushToggle() {
        networkExtensions.observeInternetConnectivity { connected ->
            if (connected) {
                onOffPushNotification()
            } else {
                _pushStateLiveData.postValue(false)
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun checkInternetConnection(hasInternet: (Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity(hasInternet)
    }

    // ---------------- language ----------------
    private var selectedLanguage: String? = null

    fun setChangeLanguageFlag(isChanged: Boolean) {
        dataManager.setChangeLanguage(isChanged)
    }

    fun setSelectedLanguage(languageKey: String) {
        selectedLanguage = languageKey
    }

    /** The language picked on the language screen, or the current one when none was picked. */
    fun getSelectedLanguage(): String? = selectedLanguage ?: dataManager.getLanguage()

    /** Applies the picked language to the Calverex SDK as well. */
    fun setTuyaLanguage() {
        tuyaManager.setLanguage(getSelectedLanguage())
    }

    // ---------------- smart OTP ----------------
    private val _userState = MutableStateFlow(SmartOtpPinResponse())
    val userState: StateFlow<SmartOtpPinResponse> get() = _userState

    private val _progressState = MutableStateFlow(100)
    val progressState: StateFlow<Int> get() = _progressState

    private val _smartOtpUsedState = MutableStateFlow(false)
    val smartOtpUsedState: StateFlow<Boolean> get() = _smartOtpUsedState

    private var otpCountdownJob: Job? = null

    /** True while a smart OTP code is held and has not expired. */
    fun isSmartOtpEnabled(): Boolean = !_userState.value.descryptOtpCode.isNullOrEmpty() && _progressState.value > 0

    /**
     * Creates a smart OTP code and counts its validity down as a percentage (100 to 0) until
     * expireOtpCode.
     */
    fun fetchSmartOtp() {
        viewModelScope.launch {
            setLoading(true)
            val response = runCatching { settingAppRepository.createSmartOtpCode() }
                .onFailure { error -> ErrorUtils.toErrorResponse(error)?.let { setError(it) } }
                .getOrNull()
            setLoading(false)
            val otp: SmartOtpPinResponse = response?.data ?: return@launch
            _userState.value = otp
            startOtpCountdown(otp.expireOtpCode)
        }
    }

    private fun startOtpCountdown(expireAt: Long?) {
        otpCountdownJob?.cancel()
        val start = System.currentTimeMillis()
        val total = (expireAt ?: start) - start
        if (total <= 0) {
            _progressState.value = 0
            return
        }
        otpCountdownJob = viewModelScope.launch {
            while (isActive) {
                val left = (expireAt ?: 0L) - System.currentTimeMillis()
                _progressState.value = if (left <= 0) 0 else ((left * 100 + total - 1) / total).toInt()
                if (left <= 0) break
                delay(1000)
            }
        }
    }

    /** The server tells over MQTT when the code shown here has been used to sign in. */
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        if (message?.optString("messageType") == Constant.MessageType.SmartOTPUsed.type) {
            otpCountdownJob?.cancel()
            _smartOtpUsedState.value = true
        }
    }

    // ---------------- support FAQ ----------------
    private val _faqListLiveData = MutableLiveData<List<FAQResponse>>()
    val faqListLiveData: LiveData<List<FAQResponse>> get() = _faqListLiveData

    fun checkInternetForFaq() {
        networkExtensions.observeInternetConnectivity { connected ->
            if (connected) {
                compositeDisposable.add(
                    settingAppRepository.getListFAQ()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ _faqListLiveData.value = it.data ?: emptyList() }, { error ->
                            ErrorUtils.toErrorResponse(error)?.let { setError(it) }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    // ---------------- log sharing (about screen) ----------------
    private var remainingAttempts = SHARE_LOG_TAPS

    private val countdownLiveData = MutableLiveData<Int>()
    fun getCountdownLiveData(): LiveData<Int> = countdownLiveData

    private val logDaysLiveData = MutableLiveData<Event<List<LogDay>>>()
    fun getLogDaysLiveData(): LiveData<Event<List<LogDay>>> = logDaysLiveData

    private val logFileLiveData = MutableLiveData<DataState<File>>()
    fun getLogFileLiveData(): LiveData<DataState<File>> = logFileLiveData

    /** Same taps on the about fragment: there the logs of every day are shared at once. */
    val filePath: LiveData<DataState<File>> get() = logFileLiveData
    val shareLogFile: LiveData<Int> get() = countdownLiveData

    /** One tap closer to sharing the logs; the last tap lists the days that have logs. */
    fun handleOtpRefresh() {
        if (countDownTap()) {
            viewModelScope.launch {
                logDaysLiveData.value = Event(withContext(Dispatchers.IO) { listLogDays() })
            }
        }
    }

    fun shareFileLog() {
        if (countDownTap()) {
            viewModelScope.launch {
                exportLogs(withContext(Dispatchers.IO) { listLogDays() })
            }
        }
    }

    /** Returns true on the tap that reaches zero. */
    private fun countDownTap(): Boolean {
        if (remainingAttempts == 0) {
            countdownLiveData.value = 0
            return false
        }
        remainingAttempts--
        if (remainingAttempts > 0) {
            countdownLiveData.value = remainingAttempts
        }
        return remainingAttempts == 0
    }

    fun resetRemainingAttempts() {
        remainingAttempts = SHARE_LOG_TAPS
    }

    fun turnOffDeveloperMode() = resetRemainingAttempts()

    /** Zips the given days' log files into one file for sharing. */
    fun exportLogs(days: List<LogDay>) {
        logFileLiveData.value = DataState.Loading
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val files = days.flatMap { it.files }.filter { it.exists() }
                    if (files.isEmpty()) error("no log file")
                    val zip = File(shareFolder().apply { mkdirs() }, "onehome_logs.zip")
                    ZipOutputStream(zip.outputStream()).use { out ->
                        files.forEach { file ->
                            out.putNextEntry(ZipEntry(file.name))
                            file.inputStream().use { it.copyTo(out) }
                            out.closeEntry()
                        }
                    }
                    zip
                }
            }
            logFileLiveData.value = result.fold(
                { DataState.Success(it) },
                { DataState.Error(Exception(it)) }
            )
        }
    }

    /** Drops the zip made for the last share. */
    fun clearLogCache() {
        compositeDisposable.add(
            rxFileManager.deleteFilesIn(shareFolder().path)
                .subscribeOn(schedulerProvider.io())
                .subscribe({}, { OneHomeLogger.logError("clearLogCache failed", it.message) })
        )
    }

    private fun logFolder() = File(OneHomeApplication.getInstance().filesDir, LOG_FOLDER)

    private fun shareFolder() = File(OneHomeApplication.getInstance().cacheDir, SHARE_FOLDER)

    /**
     * The log files grouped by day, newest first: the day in the name (yyyy-MM-dd.txt), or for the
     * crash log the day it was last written.
     */
    private fun listLogDays(): List<LogDay> =
        (logFolder().listFiles()?.filter { it.isFile } ?: emptyList())
            .groupBy { file ->
                file.name.take(10).takeIf { DAY_NAME.matches(it) }
                    ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(file.lastModified()))
            }
            .map { (date, files) -> LogDay(date, files, files.sumOf { it.length() }) }
            .sortedByDescending { it.date }

    companion object {
        private const val SHARE_LOG_TAPS = 5
        private const val LOG_FOLDER = "logs"
        private const val SHARE_FOLDER = "share_logs"
        private val DAY_NAME = Regex("\\d{4}-\\d{2}-\\d{2}")
    }
}
