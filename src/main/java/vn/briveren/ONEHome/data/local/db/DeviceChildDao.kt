package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal

/**
 * Reads and writes the device_child_table. It offers RxJava, blocking and coroutine versions of
 * the same operations.
 */
@Dao
interface DeviceChildDao {
    @Query("SELECT * FROM device_child_table")
    fun getListChildDevice(): Single<List<DeviceChildLocal>>

    /**
     * This blocking variant returns the rows directly. Room rejects it on the main thread unless
     * main-thread queries are allowed.
     */
    @Query("SELECT * FROM device_child_table")
    fun getListChildDeviceDataBase(): List<DeviceChildLocal>

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one, so a repeated child
     * overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateDevicesChildTable(deviceChildLocalList: ArrayList<DeviceChildLocal>): Single<List<Long>>

    /**
     * This coroutine variant writes like the method above but returns no row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateDevicesChildTableDB(deviceChildLocalList: ArrayList<DeviceChildLocal>)
}
