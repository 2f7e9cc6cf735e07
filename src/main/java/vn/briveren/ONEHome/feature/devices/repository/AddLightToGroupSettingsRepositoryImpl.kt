/*
 * Implements the lighting-group repository by forwarding each call to ApplicationServices and
 * adding the values the interface does not ask for. Each of the three write calls sends the
 * current epoch time in milliseconds, as a string, alongside its payload. controlDevicesLighting
 * also sends the user id from DataManager and reads the gateway name from the device itself, while
 * the other calls take it as a parameter.
 */
package vn.briveren.ONEHome.feature.devices.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

class AddLightToGroupSettingsRepositoryImpl @Inject constructor(private val applicationServices: ApplicationServices,
                                                                val dataManager: DataManager,
                                                                @ApplicationContext val context: Context
) : AddLightToGroupSettingsRepository {
    /**
     * Overrides cannot declare their own defaults, so the interface defaults of size 200 and sort
     * "created,desc" apply when callers leave these arguments out.
     */
    override fun getSingleLightList(query: String, page: Int?, size: Int, sort: String): Single<List<DeviceResponse>> {
        return applicationServices.getDevicesNonPackage(query, page, size, sort)
    }

    override fun addLightsToGroup(
        idGroup: Long,
        iotGatewayName: String,
        listIdDevices: ArrayList<Long>
    ): Single<DataResponse<DeviceResponse>> {
        // The group id goes out as its decimal string, so 42L becomes "42", and the device id list
        // is passed as given.
        return applicationServices.addLightingToAvailableGroup(
            idGroup.toString(),
            iotGatewayName,
            System.currentTimeMillis().toString(),
            listIdDevices
        )
    }

    override fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable {
        // The gateway name comes from the device response rather than from a parameter, and the
        // user id is turned into a string before it is sent.
        return applicationServices.controlChildDevice(
            devicesResponse.iotGatewayName,
            dataManager.getUserId().toString(),
            System.currentTimeMillis().toString(),
            controlChildDeviceRequest
        )
    }

    override fun createGroupLighting(
        iotGatewayName: String,
        createGroupLightingRequest: CreateGroupLightingRequest
    ): Single<DataResponse<DeviceResponse>> {
        // The gateway name and request body are passed through unchanged, with only the timestamp
        // string added.
        return applicationServices.createGroupLighting(
            iotGatewayName,
            System.currentTimeMillis().toString(),
            createGroupLightingRequest
        )
    }

    override fun getListLighting(idGateway: Int): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>> {
        // Builds a filter expression on the gateway id, so idGateway 7 gives "gatewayId==7", which
        // is the only argument the group listing call receives.
        val query = "gatewayId==$idGateway"
        return applicationServices.getListGroupLighting(query)
    }
}
