/*
 * Gateway repository that forwards each operation to the injected ApplicationServices and keeps no
 * state of its own. The backup, restore and prepareBackup calls suspend and run the service call
 * on Dispatchers.IO. The backup-file delete and search calls are wrapped in getResult, so they
 * return a ResultSource. The remaining calls return the service's Flowable or Single as is,
 * without choosing a scheduler, so subscribers decide the threading.
 */
package vn.briveren.ONEHome.feature.devices.gateway.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GatewayNotificationStateResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult

class GatewayRepositoryImpl @Inject constructor(
    private val services: ApplicationServices
) : GatewayRepository {

    override suspend fun backupGateway(
        recordId: String,
        backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and then hands the service's response back to the caller's
        // coroutine context.
        services.backupGateway(recordId, backupRestoreResponse)
    }

    override suspend fun restoreGateway(
        recordId: String,
        backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String> = withContext(Dispatchers.IO) {
        services.restoreGateway(recordId, backupRestoreResponse)
    }

    override fun changeGatewayBuzzerState(
        iotDeviceName: String?,
        buzzerState: Int?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse> =
        services.changeGatewayBuzzerState(iotDeviceName, buzzerState, messageId)

    /**
     * Passes the requested state to the service's change-notification-state call and returns that
     * call's response stream.
     */
    override fun getNotificationState(
        iotDeviceName: String?,
        stateNotification: Int?
    ): Flowable<GatewayNotificationStateResponse> =
        services.changeGatewayNotificationState(iotDeviceName, stateNotification)

    override fun changeVolumeSiren(
        iotDeviceName: String?,
        value: Int?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse> =
        services.changeVolumeSiren(iotDeviceName, value, messageId)

    override fun onOffSiren(
        iotDeviceName: String?,
        state: String?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse> =
        services.onOffSiren(iotDeviceName, state, messageId)

    override fun getChildDevices(
        gatewayId: Long?,
        page: Int?,
        size: Int
    ): Flowable<List<DeviceResponse>> {
            // With gatewayId 12, this builds "gatewayId==12;groupId==null". A null gatewayId is
            // interpolated as the text null.
            val query = "gatewayId==$gatewayId;groupId==null"
            // Results are sorted by creation time, newest first.
            return services.getListDevicesChildGateway(query, page, size, "created,desc")
    }

    override fun observeDevice(id: Long?): Flowable<DeviceResponse> =
        services.getDeviceDetails(id)

    override fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse> =
        services.updateDevices(devicesResponse.id!!, devicesResponse)

    override fun deleteDevice(idDevice: Long): Single<Unit> =
        services.deleteDevice(idDevice)

    override fun deleteDevices(listId: ArrayList<Long>): Single<Unit> =
        services.deleteBatchDevices(listId)

    override suspend fun deleteBackupFiles(listId: List<Long>): ResultSource<List<Int>> = getResult {
        services.deleteDeviceBackupFiles(listId)
    }

    override suspend fun searchBackups(query: String): ResultSource<List<BackupRestoreResponse>> =
        getResult {
            // Requests only page 0 with up to 200 entries, newest first, so matches beyond that
            // page are not returned.
            services.getListDeviceBackupRestore(
                0,
                query,
                200, "created,desc"
            )
        }

    override suspend fun prepareBackup(backupRestoreResponse: BackupRestoreResponse): BackupRestoreResponse = withContext(
        Dispatchers.IO) {
        // The id is force-unwrapped here too, so a null id throws before the update call.
        services.updateBackup(backupRestoreResponse.id!!, backupRestoreResponse)
    }

}
