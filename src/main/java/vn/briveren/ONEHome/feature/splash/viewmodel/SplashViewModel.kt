/*
 * Prepares app start: it decides whether the user goes straight in, saves notification launch
 * extras, and fetches a certificate in the background. When the view model is bound it watches
 * connectivity, and an online report starts an IO request. The body of that response is decrypted
 * with CryptoAES, its JSON "data" field is read, and the result is saved to dataManager. An
 * offline report sets an error string instead. checkLoginStatus publishes its result through
 * loggedInState, which the activity observes.
 */
package vn.briveren.ONEHome.feature.splash.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class SplashViewModel @Inject constructor(
    val tuyaManager: TuyaManager,
    val authRepository: AuthRepository,
    val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    /**
     * Written only by checkLoginStatus with setValue, so that call must happen on the main thread.
     * It is exposed read-only by getLoggedInState.
     */
    private val loggedInState = MutableLiveData<Boolean>()


    private fun fetchCertificateData() {
        val environment = Constant.CertificateEnvironment.resolveEnvironment("prod")
        // Every value the connectivity callback delivers is handled, and each online value starts
        // a fresh certificate request.
        networkExtensions.observeInternetConnectivity { isOnline ->
            requestCertificateIfOnline(environment, isOnline)
        }
    }

    //if internet available then call api get certificate data else have no internet
    private fun requestCertificateIfOnline(environment: String, isOnline: Boolean) {
        if (isOnline) {
            viewModelScope.launch(Dispatchers.IO) {
                // runCatching only covers building the Call; network errors reach onFailure
                // instead.
                runCatching {
                    authRepository.getDataCertificate(environment)
                }.onSuccess { call ->
                    call.enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            val body = response.body()
                            // A null body (as for an error response) or an empty one stops here,
                            // leaving any stored certificate unchanged.
                            if (body.isNullOrEmpty()) {
                                OneHomeLogger.log("getCertificateData: response body is null or empty")
                                return
                            }

                            val decryptedResponse =
                                CryptoAES.decryptAes(body).toString()
                            if (decryptedResponse.isEmpty()) {
                                OneHomeLogger.log("getCertificateData: decrypted data is empty")
                                return
                            }

                            // Invalid JSON or a missing "data" key throws JSONException and
                            // nothing is saved. For example, {"data":"abc"} stores "abc".
                            val data = try {
                                JSONObject(decryptedResponse).getString("data")
                            } catch (e: JSONException) {
                                OneHomeLogger.log("getCertificateData: cannot read data: ${e.message}")
                                return
                            }
                            dataManager.setCertificate(data)
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            OneHomeLogger.log("Get certificate data failed: ${t.message}")
                        }
                    })
                }.onFailure { throwable ->
                    OneHomeLogger.log("Get certificate data failed: ${throwable.message}")
                }
            }
        } else {
            // While offline no request is made; the user-facing error is set through the base view
            // model.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun checkLoginStatus() {
        // A null or empty token counts as not logged in.
        val isLoggedIn = dataManager.getToken()?.isNotEmpty() == true
        val firstCreate = dataManager.getFirstCreate() == Constant.AccountStatus.CreateByUser.value
        // Both parts must hold. A non-empty token with any other first-create value yields false
        // and the login screen.
        loggedInState.value = isLoggedIn && firstCreate
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        fetchCertificateData()
    }

    fun getLoggedInState(): LiveData<Boolean> = loggedInState

    fun loginTuya() {
        viewModelScope.launch(Dispatchers.IO) {
            tuyaManager.loginTuya()
        }
    }

    /**
     * Accepts two extras layouts; a null bundle, or one matching neither, stores nothing and
     * leaves earlier values in place.
     */
    fun handleNotificationIntent(data: Bundle?) {
        data?.let {
            // First layout: click_action already equals the action string, and the fields are
            // copied under matching keys.
            if ("action.start.notification.activity" == it.getString("click_action")) {
                dataManager.setNotificationAction(it.getString("click_action"))
                dataManager.setNotificationType(it.getString("notificationType"))
                dataManager.setNotificationId(it.getString("notificationId"))
                dataManager.setNotificationItemId(it.getString("itemId"))
                dataManager.setNotificationModelCode(it.getString("modelCode"))
                dataManager.setNotificationData(it.getString("data"))
            } else if (!it.getString("notification_id").isNullOrBlank()) {
                dataManager.setNotificationAction("action.start.notification.activity")
                dataManager.setNotificationType(it.getString("notificationType"))
                dataManager.setNotificationId(it.getString("notification_id"))
                dataManager.setNotificationItemId(it.getString("Notification"))
                dataManager.setNotificationModelCode(it.getString("KEY_NOTIFICATION_MODEL_CODE"))
                dataManager.setNotificationData(it.getString("KET_BODY_DATA_NOTIFICATION"))
            }
        }
    }
}
