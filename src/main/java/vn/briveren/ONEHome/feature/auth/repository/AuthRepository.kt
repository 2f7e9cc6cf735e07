/*
 * Declares the data contract for the auth flow: remote calls for login, OTP, registration,
 * password recovery, the current user and a certificate, plus local calls that clear cached tables
 * or store the user. Results come back as RxJava Single or Flowable streams, so callers choose
 * when, and on which scheduler, to subscribe.
 */
package vn.briveren.ONEHome.feature.auth.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.AuthOtpRequest
import vn.briveren.ONEHome.data.network.model.request.ForgetPassRequest
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterRequest
import vn.briveren.ONEHome.data.network.model.request.ResetPassRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.LoginResponse
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface AuthRepository {
    fun deleteAllIotDevices(): Single<Int>
    fun saveUser(userResponse: UserResponse): Single<Long>
    fun deleteAllUsers(): Single<Int>
    fun deleteAllAvailLightings(): Single<Int>
    fun deleteChileInfoLocal(): Single<Int>
    fun deleteAllRules(): Single<Int>
    fun forgetPass(forgetPassRequest: ForgetPassRequest): Flowable<RegisterResponse>
    fun deleteAllHomes(): Single<Int>
    fun getCurrentUser(): Flowable<UserResponse>
    /**
     * Unlike the rest, this hands back a Retrofit Call, which sends nothing until the caller runs
     * execute or enqueue.
     */
    fun getDataCertificate(envName: String): retrofit2.Call<String>
    /**
     * Resending an OTP takes the same request type as forgetPass.
     */
    fun resendOtp(forgetPassRequest: ForgetPassRequest): Single<Unit>
    fun login(loginRequest: LoginRequest): Flowable<DataResponse<LoginResponse>>
    fun postOtp(authOtpRequest: AuthOtpRequest): Single<String>
    fun register(registerRequest: RegisterRequest): Flowable<RegisterResponse>
    fun resetPass(resetPassRequest: ResetPassRequest): Single<Unit>
}
