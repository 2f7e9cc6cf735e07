/*
 * Validates a new password, sends a change-password request, then stores the user locally and
 * reports the final outcome through a lazily created Boolean LiveData. changePassword checks
 * connectivity, validates, and subscribes the repository call on the io scheduler with results
 * observed on ui. On success it saves the user given through setUser; if none was given, it first
 * fetches the current user from the server. saveUser posts true when the local save succeeds and
 * false when it fails, so observers of observeLoading receive the end result there.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

@HiltViewModel
class ActiveAccountViewModel @Inject constructor(
    private val userRepository: UserInfoRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {
    private var user: UserResponse? = null

    /**
     * Created on first access; getLoadingMutable and observeLoading both hand out this single
     * instance, so observers see the values posted by saveUser and reloadCurrentUser.
     */
    private val loadingLazy = lazy {
        MutableLiveData<Boolean>()
    }
    private val loadingLiveData get() = loadingLazy.value

    fun getLoadingMutable(): MutableLiveData<Boolean> = loadingLiveData

    /**
     * Checks run in order and the first failure sets its error string and returns false.
     * "abc"/"abd" reports the mismatch before length is checked; "abc"/"abc" fails length because
     * 3 is outside the inclusive 8..32; "pass word1"/"pass word1" is 10 characters long, so it
     * passes length and fails the space check.
     */
    fun validateNewPassword(newPass: String, confirmPass: String): Boolean {
        when {
            newPass != confirmPass -> {
                setErrorStringId(R.string.fragment_change_pass_confirm_pass_invalid)
                return false
            }

            newPass.length !in 8..32 -> {
                setErrorStringId(R.string.fragment_change_pass_invalid_password_view_length)
                return false
            }

            newPass.contains(" ") -> {
                setErrorStringId(R.string.fragment_change_pass_error_changePassword)
                return false
            }

            else -> return true
        }
    }

    fun observeLoading(): LiveData<Boolean> = getLoadingMutable()

    fun setUser(user: UserResponse) {
        this.user = user
    }

    fun changePassword(oldPass: String, newPass: String, confirmPass: String) {
        // Validation and the request run only inside the connectivity callback; when offline, only
        // the no-internet error is set.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                if (validateNewPassword(newPass, confirmPass)) {
                    // Only the old password goes through CryptoAES; the new and confirm values are
                    // sent as entered.
                    val changeRequest = ChangePassRequest(
                        dataManager.getUserId().toString(),
                        CryptoAES.encryptAes(oldPass),
                        newPass,
                        confirmPass
                    )
                    // Added to compositeDisposable together with the other subscriptions; the
                    // wrapper receives this view model's setLoading and setError as callbacks.
                    compositeDisposable.add(
                        userRepository.changePassword(changeRequest)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(
                                object : SingleObserverWrapper<Unit>(
                                    ::setLoading,
                                    ::setError
                                ) {
                                    override fun onSuccessData(data: Unit) {
                                        // A user set earlier with setUser is saved directly; with
                                        // none set, the user is fetched from the server before
                                        // saving.
                                        user?.let { saveUser(it) } ?: run { reloadCurrentUser() }
                                    }
                                }
                            )
                    )
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    private fun reloadCurrentUser() {
        Timber.d(
            "Get current user from server"
        )
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // On failure, an error ErrorUtils can convert is passed to setError; otherwise
                // false is posted as the loading value.
                compositeDisposable.add(
                    userRepository.getCurrentUser()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(::saveUser) { e ->
                            ErrorUtils.toErrorResponse(e)?.let { responseError ->
                                setError(responseError)
                            } ?: getLoadingMutable().postValue(false)
                        }
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    /**
     * Both subscribe and observe use the io scheduler, so the callbacks run off the main thread
     * and update the LiveData with postValue.
     */
    private fun saveUser(user: UserResponse) {
        compositeDisposable.add(
            userRepository.saveUser(user)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d(
                        "Save current user to local database success}"
                    )
                    // Records the account status as created by user before reporting success.
                    dataManager.setFirstCreate(Constant.AccountStatus.CreateByUser.value)
                    // A null username is sent as an empty string; a non-null one is encrypted
                    // first.
                    OHFirebaseAnalytics.sendEvent(
                        "auth_login_success",
                        hashMapOf(
                            "username" to user.username?.let(CryptoAES::encryptAes).orEmpty()
                        )
                    )
                    // Posting true marks the whole password change as finished.
                    getLoadingMutable().postValue(true)
                }, {
                    Timber.d(
                        "Save current user to local database failed: ${it.message}"
                    )
                    OHFirebaseAnalytics.sendEvent(
                        "auth_login_failed",
                        hashMapOf(
                            "username" to user.username?.let(CryptoAES::encryptAes).orEmpty()
                        )
                    )
                    // Posting false reports the failed local save to the same observers.
                    getLoadingMutable().postValue(false)
                })
        )
    }
}
