package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal

/**
 * Manages trait name/value rows for child devices, keyed by deviceUid and child. They can be read
 * for one device, for all devices or for one home, and deleted in bulk or by device.
 */
@Dao
interface DeviceChildInfoDao {
    @Query("SELECT * FROM device_child_info_table WHERE deviceUid = (:deviceUid)")
    fun getDeviceChildInfoByDeviceId(deviceUid: String): Single<List<DeviceChildInfoLocal>>

    /**
     * A trait row is returned only when both joins succeed. Its (deviceUid, child) pair must exist
     * in device_child_table, and its device must appear in iot_device_table with the given homeId.
     * For example, homeId 5 with list ["a"] returns traits of children of device "a" only if "a"
     * is stored under home 5. LIKE with no wildcard acts as an equality test, and an empty uid
     * list matches nothing.
     */
    @Query("SELECT device_child_info_table.deviceUid, device_child_info_table.child, device_child_info_table.traitName, device_child_info_table.traitValue FROM device_child_info_table INNER JOIN device_child_table ON device_child_table.deviceUid =  device_child_info_table.deviceUid AND device_child_table.child =  device_child_info_table.child INNER JOIN iot_device_table ON iot_device_table.uid = device_child_table.deviceUid WHERE iot_device_table.homeId LIKE (:currentHomeId) AND  iot_device_table.uid IN (:listDeviceEuiToQueryDB)")
    fun getDeviceChildInfoByHomeId(currentHomeId: Long, listDeviceEuiToQueryDB: ArrayList<String>): Single<List<DeviceChildInfoLocal>>

    @Query("SELECT * FROM device_child_info_table")
    fun getListDeviceChildInfo(): Single<List<DeviceChildInfoLocal>>

    /**
     * This blocking variant returns the rows directly and must run off the main thread.
     */
    @Query("SELECT * FROM device_child_info_table")
    fun getListDeviceChildInfoDataBase(): List<DeviceChildInfoLocal>

    /**
     * REPLACE overwrites a stored row whose key matches an incoming row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateDevicesChildInfoTable(devicesChildInfoLocalList: ArrayList<DeviceChildInfoLocal>): Single<List<Long>>

    @Query("DELETE FROM device_child_info_table")
    fun deleteChileInfoLocal(): Single<Int>

    /**
     * Deletes every trait row of the listed devices and emits how many rows went.
     */
    @Query("DELETE FROM device_child_info_table WHERE deviceUid in (:listUid)")
    fun deleteDeviceChildInfoLocal(listUid: List<String>): Single<Int>
}
