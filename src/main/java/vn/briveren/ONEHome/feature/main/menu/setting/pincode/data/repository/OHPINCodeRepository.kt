/*
 * Declares suspending operations for PIN codes and the user record, all to be called from a
 * coroutine. Seven of the nine wrap their outcome in Result, while saveUser and getLocalUser
 * return plain values.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.repository

import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface OHPINCodeRepository {
    suspend fun getOperationTypePin(): Result<Int>
    suspend fun checkPinStatus(): Result<Boolean>
    suspend fun createPinCode(pinCode: String, operationTypePin: Int, statusPin: Int): Result<Boolean>
    suspend fun resetPinCode(pinCode: String, serialNumber: String): Result<Boolean>
    suspend fun updatePinStatus(pinCode: String, statusPin: Int): Result<Boolean>
    /**
     * All four parameters are nullable, unlike those of the other PIN methods.
     */
    suspend fun updatePinCode(statusPin: Int?, operationTypePin: Int?, pinCodeOld: String?, pinCodeNew: String?): Result<Boolean>
    suspend fun fetchUser(): Result<UserResponse>
    suspend fun saveUser(user: UserResponse)
    /**
     * Returns a nullable user instead of a Result.
     */
    suspend fun getLocalUser(): UserResponse?
}
