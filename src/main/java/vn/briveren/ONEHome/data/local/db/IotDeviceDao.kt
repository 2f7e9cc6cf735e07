/*
 * Room data-access interface for the local device cache, plus the gateway and IR tables read
 * alongside it. Most calls are RxJava Singles that run when subscribed, the room listing is a
 * Flow, and the coroutine methods suspend instead. Every insert uses REPLACE, so saving a row
 * whose key already exists deletes the old row and writes the new one. Per-home methods scope
 * reads and deletes by homeId, while the uid-based calls span all homes.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal

@Dao
interface IotDeviceDao {

    /* Devices */

    @Query("SELECT * FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId)")
    fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>>

    /**
     * IN with one bound value acts as equality, so both roomId and homeId must match.
     */
    @Query("SELECT * FROM IOT_DEVICE_TABLE WHERE roomId IN (:roomId) AND homeId IN (:homeId)")
    fun getDeviceLocalList(roomId: Int, homeId: Long): Single<List<IotDeviceLocal>>

    /**
     * Emits the row ids written, one per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDeviceList(deviceEntityList: ArrayList<IotDeviceLocal>): Single<List<Long>>

    /**
     * Same REPLACE insert as saveDeviceList, but it suspends and returns no ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateDevicesTableDB(devicesLocal: ArrayList<IotDeviceLocal>)

    @Query("DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId)")
    fun deleteDevicesByHomeId(homeId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId)")
    fun getDeviceCount(homeId: Long): Single<Int>

    /**
     * A uid with no row makes the Single fail with Room's empty-result error instead of emitting a
     * value.
     */
    @Query("SELECT id FROM IOT_DEVICE_TABLE WHERE uid IN (:uid)")
    fun getIdByUid(uid: String?): Single<Int>

    /**
     * Takes a device id, whatever the parameter name, and returns that row's uid.
     */
    @Query("SELECT uid FROM IOT_DEVICE_TABLE WHERE id IN (:parentId)")
    fun getUidById(parentId: Long?): Single<String>

    /**
     * Returns the ids of devices whose parentId equals the given id, or an empty list when none
     * match.
     */
    @Query("SELECT id FROM IOT_DEVICE_TABLE WHERE parentId IN (:parentId)")
    fun getListCategoryIrControlLocalByParentId(parentId: Long?): Single<List<Long>>

    @Query("DELETE FROM IOT_DEVICE_TABLE")
    fun deleteAllDevices(): Single<Int>

    @Query("SELECT COUNT(*) FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId) AND roomId IN (:roomId)")
    fun getDeviceNumberOfRoom(roomId: Long, homeId: Long): Single<Int>

    @Query("SELECT * FROM IOT_DEVICE_TABLE WHERE uid IN (:uid)")
    fun getDevicesByUID(uid: String): Single<List<IotDeviceLocal>>

    @Query("SELECT * FROM IOT_DEVICE_TABLE WHERE modelCode IN (:modelCode) AND homeId IN (:homeId)")
    fun getListGatewaysLocal(modelCode: String, homeId: Long): Single<List<IotDeviceLocal>>

    /**
     * Ordered by itemIndex so rows come back in their saved display order, and the Flow emits
     * again after any write to the table.
     */
    @Query("SELECT * FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId) AND roomId IN (:roomId) ORDER BY itemIndex")
    fun getListDevicesInRoom(roomId:Long,homeId:Int): Flow<List<IotDeviceLocal>>

    @Query("DELETE FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId) AND roomId IN (:roomId)")
    suspend fun deleteListDeviceInRoom(roomId:Long,homeId:Int):Int?

    @Query("SELECT snapshot FROM IOT_DEVICE_TABLE WHERE homeId IN (:homeId) AND uid IN (:camUid) LIMIT 1")
    fun getSnapshotByCameraId(homeId: Long, camUid: String): Single<String>

    /**
     * Matches on uid alone, so every row with that uid in any home gets the path; emits the count
     * of rows changed.
     */
    @Query("UPDATE IOT_DEVICE_TABLE SET snapshot = (:screenshotFolderPath) WHERE uid IN (:cameraUid)")
    fun saveSnapshotCamera(cameraUid: String, screenshotFolderPath: String): Single<Int>

    /* Gateways */

    @Query("SELECT * FROM IOT_GATEWAY_TABLE WHERE iotGatewayName IN (:iotGatewayNames) AND modelCode IN ('gateway')")
    fun getGateways(iotGatewayNames: List<String?>): Single<List<IotGatewayLocal>>

    /**
     * Only rows whose modelCode is the literal 'gateway' qualify, and LIMIT 1 picks one when
     * several share the name.
     */
    @Query("SELECT * FROM IOT_GATEWAY_TABLE WHERE iotDeviceName IN (:iotDeviceName) AND modelCode IN ('gateway') LIMIT 1")
    fun getGateway(iotDeviceName: String): Single<IotGatewayLocal>

    @Query("SELECT * FROM IOT_GATEWAY_TABLE WHERE id IN (:id) LIMIT 1")
    fun getGatewayByID(id: Int): Single<IotGatewayLocal>

    /**
     * Reads the parentId stored on a row of the device table, not the gateway table.
     */
    @Query("SELECT parentId FROM IOT_DEVICE_TABLE WHERE id IN (:deviceId)")
    fun getParentIdForRemote(deviceId: Int): Single<Long>

    @Query("SELECT * FROM IOT_GATEWAY_TABLE WHERE homeId IN (:homeId)")
    fun getListGatewayLocal(homeId: Long): Single<List<IotGatewayLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGatewayList(deviceEntityList: ArrayList<IotGatewayLocal>): Single<List<Long>>

    /* IR */

    @Query("SELECT * FROM IOT_IR_TABLE WHERE homeId IN (:homeId)")
    fun getListIRLocal(homeId: Long): Single<List<IotIRLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveIRList(deviceEntityList: ArrayList<IotIRLocal>): Single<List<Long>>

    @Query("SELECT * FROM IOT_IR_TABLE WHERE id IN (:parentId) LIMIT 1")
    fun getParentIRLocalById(parentId: String?): Single<IotIRLocal>

    @Query("UPDATE IOT_DEVICE_TABLE SET statusUpdateFw = (:status) WHERE uid IN (:uid)")
    fun saveStatusUpdateFirmwareDeviceLocal(status: Int,uid:String): Single<Unit>

}
