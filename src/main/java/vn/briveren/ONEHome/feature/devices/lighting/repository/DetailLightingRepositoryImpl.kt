/*
 * Implements DetailLightingRepository by forwarding each call either to a DAO taken from
 * AppDatabase or to the ApplicationServices client, and keeps no state or cache of its own.
 * Network calls take extra values from DataManager (the user id) or from the DeviceResponse passed
 * in (gateway name, id). Only two methods do more than forward: getRuleDevicesList builds a filter
 * string, and saveAvailLighting maps response modes into local rows before writing them.
 */
package vn.briveren.ONEHome.feature.devices.lighting.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.AvailLightingLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

class DetailLightingRepositoryImpl @Inject constructor(
    val services: ApplicationServices,
    val dataManager: DataManager,
    val database: AppDatabase
) : DetailLightingRepository {
    override fun getDeviceChildInfo(deviceUid: String): Single<List<DeviceChildInfoLocal>> {
        return database.deviceChildInfoDao().getDeviceChildInfoByDeviceId(deviceUid)
    }

    override fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable {
        // Addresses the command by the device's gateway name and sends the user id and the current
        // time in milliseconds as strings, so each call carries a fresh time value.
        return services.controlChildDevice(
            devicesResponse.iotGatewayName, dataManager.getUserId().toString(),
            System.currentTimeMillis().toString(), controlChildDeviceRequest
        )
    }

    override fun getRuleDevicesList(
        homeId: Long?,
        deviceEui: String?,
        type: Int?,
        state: Int?,
        page: Int?,
        size: Int?,
        sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // Joins four field==value clauses with ';' and wraps deviceEui in '*'. For example, homeId
        // 5, deviceEui "AB", type 1 and state 0 give homeId==5;deviceEui=='*AB*';type==1;state==0.
        // A null argument is written as the text null, such as state==null. Page, size and sort
        // pass through unchanged.
        val query = "homeId==$homeId;deviceEui=='*$deviceEui*';type==$type;state==$state"
        return services.getListCountDownTimer(
            query,
            page,
            size,
            sort
        )
    }

    override fun updateDevices(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse> {
        // Takes the path id from devicesResponse itself, so a null id throws NullPointerException
        // at call time, before any request is built.
        return services.updateDevices(devicesResponse.id!!, devicesResponse)
    }

    override fun saveAvailLighting(
        device: DeviceResponse,
        listModeAvailable: ArrayList<ModeLightingResponse>
    ): Single<List<Long>> {
        val listAvailLighting = arrayListOf<AvailLightingLocal>()
        // Each mode becomes one AvailLightingLocal, and its Long id is narrowed with toInt. A null
        // id or name throws NullPointerException, so one such entry fails the whole save before
        // the DAO is reached.
        listModeAvailable.forEach {
            listAvailLighting.add(
                AvailLightingLocal(
                    it.id!!.toInt(),
                    it.name!!,
                    it.avatar,
                    it.brightness,
                    it.tempColor,
                    it.color
                )
            )
        }
        return database.availLightingDao().insertOrUpdateAvailLightingTable(listAvailLighting)
    }

    override fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse> {
        return services.getDeviceDetails(deviceId)
    }

    override fun getAllAvailLighting(): Single<List<AvailLightingLocal>> {
        return database.availLightingDao().getAllModeAvailLocal()
    }

    override fun insertOrUpdateOrderAvailLightingTable(listOrderAvailLighting: ArrayList<OrderAvailLightingLocal>): Single<List<Long>> {
        return database.orderAvailLightingDao()
            .insertOrUpdateOrderAvailLightingTable(listOrderAvailLighting)
    }

    override fun getOrderAvailLighting(deviceUid: String): Single<List<OrderAvailLightingLocal>> {
        return database.orderAvailLightingDao().getOrderAvailLightingByDeviceId(deviceUid)
    }


}
