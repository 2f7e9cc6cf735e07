/*
 * Backs DeviceTypesRepository with Retrofit services and the local database. Every method except
 * saveUser returns the ApplicationServices stream unchanged, so threading, errors and retries are
 * left to the subscriber.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.RegisterTuyaAccountRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

/**
 * Default implementation of the network and database flow for
 * the ONEHome Add Device Flow.
 */
class DeviceTypesRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val userNetworkMapper: UserNetworkMapper
) : DeviceTypesRepository {

    override fun getDevicesCategory(): Single<ArrayList<DevicesTypeModelResponse>> {
        return applicationServices.getDevicesCategory()
    }

    override fun searchDevices(
        query: String,
        page: Int,
        size: Int
    ): Flowable<List<DeviceResponse>> {
        // query, page and size go to getListDevices in the same order, and no paging check is made
        // here.
        return applicationServices.getListDevices(query, page, size)
    }

    override fun registerTuyaAccount(
        request: RegisterTuyaAccountRequest
    ): Flowable<UserResponse> {
        return applicationServices.registerTuyaAccount(request)
    }

    override fun saveUser(userResponse: UserResponse): Single<Long> {
        // The network user is mapped to its database entity first because the DAO stores entities,
        // and the resulting Single emits the Long that the DAO returns.
        val user = userNetworkMapper.mapToEntity(userResponse)
        return appDatabase.userDao().saveUser(user)
    }

    override fun checkGatewayAlive(iotDeviceName: String, messageId: String): Flowable<Unit> {
        return applicationServices.checkGatewayAlive(iotDeviceName, messageId)
    }
}
