/*
 * Implements the repository by forwarding each call to the Retrofit ApplicationServices, adding
 * only the request values the service expects. Some calls stamp the request with the current time
 * in epoch milliseconds as a string. controlDevicesLighting also takes the user id from
 * DataManager. moveLightToGroup and deleteLightFromGroup pass the caller's userId and currentTime
 * through unchanged, so those callers must supply them.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

@StabilityInferred(parameters = 1)
class ListLightsInGroupRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val dataManager: DataManager
) : ListLightsInGroupRepository {
    override fun getListLightInGroup(
        groupId: Long,
        idGateway: Int
    ): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>> {
        // Builds the filter expression from both ids. For example, groupId 7 and idGateway 3 give
        // "id!=7;gatewayId==3", which selects entries whose id differs from groupId and whose
        // gatewayId equals idGateway.
        return applicationServices.getListGroupLighting("id!=$groupId;gatewayId==$idGateway")
    }

    override fun addLightingToGroup(idGroup: Long, iotGatewayName: String, listIdDevices: ArrayList<Long>): Completable {
        // The group id is sent as a string together with a fresh millisecond timestamp, and the
        // device id list is passed as given.
        return applicationServices.addLightingToGroup(
            idGroup.toString(),
            iotGatewayName,
            System.currentTimeMillis().toString(),
            listIdDevices
        )
    }

    override fun deleteDevices(listId: ArrayList<Long>): Single<Unit> {
       return applicationServices.deleteBatchDevices(listId)
    }

    override fun getListLightAvailable(
        query: String,
        page: Int?,
        size: Int,
        sort: String
    ): Single<List<DeviceResponse>> {
        return applicationServices.getDevicesNonPackage(query, page, size, sort)
    }

    override fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse,
    ): Completable {
        // The gateway name comes from the device being controlled rather than from the request,
        // and the user id is read from DataManager at call time.
        return applicationServices.controlChildDevice(
            devicesResponse.iotGatewayName,
            dataManager.getUserId().toString(),
            System.currentTimeMillis().toString(),
            controlChildDeviceRequest,
        )
    }

    override fun createGroupLighting(
        iotGatewayName: String,
        createGroupLightingRequest: CreateGroupLightingRequest
    ): Single<DataResponse<DeviceResponse>> {
        return applicationServices.createGroupLighting(
            iotGatewayName,
            System.currentTimeMillis().toString(),
            createGroupLightingRequest
        )
    }

    override fun moveLightToGroup(
        idGroup: String?,
        iotGatewayName: String?,
        userId: String?,
        currentTime: String?,
        listIdDevice: ArrayList<Long>
    ): Completable {
        // Unlike controlDevicesLighting, nothing is filled in here, and any nullable string the
        // caller passes as null is forwarded as null.
        return applicationServices.moveLightToGroup(
            idGroup,
            iotGatewayName,
            userId,
            currentTime,
            listIdDevice
        )
    }

    override fun deleteDevice(idDevice: Long): Single<Unit> {
        return applicationServices.deleteDevice(idDevice)
    }

    override fun deleteLightFromGroup(
        idGroup: String?,
        iotGatewayName: String?,
        userId: String?,
        currentTime: String?,
        listIdDevice: ArrayList<Long>
    ): Completable {
        return applicationServices.deleteLightFromGroup(
            idGroup,
            iotGatewayName,
            userId,
            currentTime,
            listIdDevice
        )
    }
}
