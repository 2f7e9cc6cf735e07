package vn.briveren.ONEHome.feature.devices.gateway.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.BackupRestoreResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GatewayNotificationStateResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * Device and control calls return RxJava Flowable or Single, while backup, restore and backup
 * file calls are suspend functions that must be called from a coroutine.
 */
interface GatewayRepository {

    fun observeDevice(id: Long?): Flowable<DeviceResponse>

    fun updateDevice(devicesResponse: DeviceResponse): Single<DeviceResponse>

    /**
     * page may be null while size is always required.
     */
    fun getChildDevices(
        gatewayId: Long?,
        page: Int?,
        size: Int
    ): Flowable<List<DeviceResponse>>

    /**
     * This deletes a batch of ids; deleteDevice below takes a single id.
     */
    fun deleteDevices(listId: ArrayList<Long>): Single<Unit>

    fun onOffSiren(
        iotDeviceName: String?,
        state: String?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    fun changeGatewayBuzzerState(
        iotDeviceName: String?,
        buzzerState: Int?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    fun changeVolumeSiren(
        iotDeviceName: String?,
        value: Int?,
        messageId: String?
    ): Flowable<SmartDeviceStateResponse>

    fun getNotificationState(
        iotDeviceName: String?,
        stateNotification: Int?
    ): Flowable<GatewayNotificationStateResponse>

    fun deleteDevice(idDevice: Long): Single<Unit>

    suspend fun searchBackups(
        query: String
    ): ResultSource<List<BackupRestoreResponse>>

    suspend fun backupGateway(
        recordId: String,
        backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String>

    suspend fun restoreGateway(
        recordId: String,
        backupRestoreResponse: BackupRestoreResponse
    ): DataResponse<String>

    /**
     * Deletes the backup files with the given ids on the server; the result carries one Int per
     * requested id.
     */
    suspend fun deleteBackupFiles(
        listId: List<Long>
    ): ResultSource<List<Int>>

    suspend fun prepareBackup(
        backupRestoreResponse: BackupRestoreResponse
    ): BackupRestoreResponse
}
