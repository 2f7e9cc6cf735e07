/*
 * Implements AuthRepository with no state beyond its injected collaborators: each method makes one
 * call and returns the resulting stream or Call. Scheduling, subscription and error handling are
 * therefore left entirely to the caller. The delete methods each reach a different DAO, and this
 * class opens no transaction around them, so wiping all local data means calling them one by one.
 */
package vn.briveren.ONEHome.feature.auth.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AuthOtpRequest
import vn.briveren.ONEHome.data.network.model.request.ForgetPassRequest
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterRequest
import vn.briveren.ONEHome.data.network.model.request.ResetPassRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.LoginResponse
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.data.network.retrofit.CertificateServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.decryptUserResponse

/**
 * Thin delegation layer. Remote calls go straight to ApplicationServices or CertificateServices,
 * and local work goes to the AppDatabase DAOs. No result is altered except in getCurrentUser and
 * saveUser.
 */
class AuthRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val certificateServices: CertificateServices,
    private val appDatabase: AppDatabase,
    private val dataManager: DataManager,
    private val userNetworkMapper: UserNetworkMapper,
) : AuthRepository  {
    /**
     * The DataResponse wrapper is passed up unopened; unwrapping the LoginResponse is the caller's
     * job.
     */
    override fun login(loginRequest: LoginRequest): Flowable<DataResponse<LoginResponse>> {
        return applicationServices.login(loginRequest)
    }

    override fun postOtp(authOtpRequest: AuthOtpRequest): Single<String> {
        return applicationServices.postOtp(authOtpRequest)
    }

    override fun deleteAllIotDevices(): Single<Int> {
        return appDatabase.iotDeviceDao().deleteAllDevices()
    }

    /**
     * The mapping runs immediately when saveUser is called, not on subscription, so a mapper
     * exception is thrown here rather than delivered as a stream error.
     */
    override fun saveUser(userResponse: UserResponse): Single<Long> {
        val user = userNetworkMapper.mapToEntity(userResponse)
        return appDatabase.userDao().saveUser(user)
    }



    override fun deleteAllUsers(): Single<Int> {
        return appDatabase.userDao().deleteAllUser()
    }

    override fun deleteAllAvailLightings(): Single<Int> {
        return appDatabase.availLightingDao().deleteAllAvailLightings()
    }

    override fun deleteChileInfoLocal(): Single<Int> {
        return appDatabase.deviceChildInfoDao().deleteChileInfoLocal()
    }

    override fun deleteAllRules(): Single<Int> {
        return appDatabase.ruleDao().deleteAllRule()
    }

    override fun forgetPass(forgetPassRequest: ForgetPassRequest): Flowable<RegisterResponse> {
        return applicationServices.forgetPass(forgetPassRequest)
    }

    override fun deleteAllHomes(): Single<Int> {
        return appDatabase.homeDao().deleteAllHome()
    }

    /**
     * decryptUserResponse runs on each emitted user. If it throws, RxJava's map turns that into an
     * onError on the returned Flowable.
     */
    override fun getCurrentUser(): Flowable<UserResponse> {
        return applicationServices.getCurrentUser()
            .map { it.decryptUserResponse() }
    }

    /**
     * envName is forwarded unchanged, and the returned Call has not been executed.
     */
    override fun getDataCertificate(envName: String): Call<String> {
        return certificateServices.getDataCertificate(envName)
    }

    /**
     * Takes a ForgetPassRequest, the same as forgetPass, and its Single<Unit> only signals
     * completion or error.
     */
    override fun resendOtp(forgetPassRequest: ForgetPassRequest): Single<Unit> {
        return applicationServices.resendOtp(forgetPassRequest)
    }

    override fun register(registerRequest: RegisterRequest): Flowable<RegisterResponse> {
        return applicationServices.register(registerRequest)
    }

    override fun resetPass(resetPassRequest: ResetPassRequest): Single<Unit> {
        return applicationServices.resetPass(resetPassRequest)
    }
}
