/*
 * Serves the PIN settings feature by running each PIN operation on the IO dispatcher and returning
 * a Result instead of throwing. Reads of the current user go through the remote getCurrentUser
 * call. That Rx call is turned into a cancellable suspension, and its response is decrypted before
 * a mapper picks the wanted value. Local user data goes through the user DAO, keyed by the id held
 * in the data manager.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import android.annotation.SuppressLint

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.decryptUserResponse

/**
 * Dependencies are injected, and apiServices is internal rather than private, so other code in the
 * same module can reach it.
 */
class OHPINCodeRepositoryImpl @Inject constructor(
    internal val apiServices: ApplicationServices,
    private val dataManager: DataManager,
    private val appDatabase: AppDatabase,
    private val userNetworkMapper: UserNetworkMapper
) : OHPINCodeRepository {

    /**
     * Unlike the other public operations, this one does not override a repository interface
     * member; the actual work is delegated to verifyPinCodeWork.
     */
    suspend fun verifyPinCode(pinCode: String): Result<Boolean> = withContext(Dispatchers.IO) {
        verifyPinCodeWork(pinCode)
    }

    @SuppressLint("CheckResult")
    override suspend fun resetPinCode(pinCode: String, serialNumber: String): Result<Boolean> =
        withContext(Dispatchers.IO) {
            resetPinCodeWork(pinCode, serialNumber)
        }

    @SuppressLint("CheckResult")
    override suspend fun updatePinCode(
        statusPin: Int?,
        operationTypePin: Int?,
        pinCodeOld: String?,
        pinCodeNew: String?
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        changePinCodeWork(pinCodeOld, operationTypePin, statusPin, pinCodeNew)
    }

    /**
     * Not switched to the IO dispatcher here; yields null when the DAO finds no user for the
     * stored id.
     */
    override suspend fun getLocalUser(): UserResponse? = appDatabase.userDao()
        .findUser(dataManager.getUserId())?.let(userNetworkMapper::mapFromEntity)

    override suspend fun saveUser(user: UserResponse) {
        appDatabase.userDao().upsertUser(userNetworkMapper.mapToEntity(user))
    }

    override suspend fun getOperationTypePin(): Result<Int> = withContext(Dispatchers.IO) {
        // A missing operation type is reported as 0, so callers cannot tell it apart from an
        // explicit 0.
        getCurrentUserSuspend { it.operationTypePin ?: 0 }
    }

    override suspend fun fetchUser(): Result<UserResponse> = withContext(Dispatchers.IO) {
        getCurrentUserSuspend { it }
    }

    override suspend fun checkPinStatus(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Only a statusPin of exactly 1 counts as enabled; null or any other value yields false.
        getCurrentUserSuspend { it.statusPin == 1 }
    }

    override suspend fun updatePinStatus(pinCode: String, statusPin: Int): Result<Boolean> =
        withContext(Dispatchers.IO) {
            updatePinCodeWork(pinCode, statusPin)
        }

    // Loads the current user from the API and maps it; disposes the subscription on cancellation.
    private suspend fun <T> getCurrentUserSuspend(mapper: (UserResponse) -> T): Result<T> =
        suspendCancellableCoroutine { continuation ->
            val disposable = apiServices.getCurrentUser()
                .map { response -> response.decryptUserResponse() }
                .subscribe(
                    { user -> continuation.resume(Result.success(mapper(user))) },
                    { error -> continuation.resume(Result.failure(error)) }
                )
            continuation.invokeOnCancellation { disposable.dispose() }
        }

    // Stores the encrypted PIN and caches the user locally; save errors are ignored.
    internal fun cacheUserStatic(user: UserResponse?) {
        user?.let {
            // The stored value is what decryptWithPhone returns for pinCode with the user's phone;
            // if either field is null, nothing is stored and the earlier value stays.
            val encoded = it.pinCode?.let { code ->
                it.phone?.let { phone ->
                    CryptoAES.decryptWithPhone(code, phone)
                }
            }
            encoded?.let { pin -> dataManager.setEncodedPinCode(pin) }
            runCatching {
                // blockingGet holds the calling thread until the save finishes or fails.
                appDatabase.userDao().saveUser(userNetworkMapper.mapToEntity(it)).blockingGet()
            }
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun createPinCode(
        pinCode: String,
        operationTypePin: Int,
        statusPin: Int
    ): Result<Boolean> =
        withContext(Dispatchers.IO) {
            createPinCodeWork(pinCode, operationTypePin, statusPin)
        }
}
