package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal

/**
 * Reads and writes per-device key/value settings in DEVICE_CONFIG_TABLE. Lookups pick a single
 * value by key ('ip', 'mac_wifi', 'wifi_ssid') and device, or map a MAC back to its device. A
 * single-value lookup that finds no row makes its Single fail with an error rather than emit a
 * value.
 */
@Dao
interface DeviceConfigDao {
    @Query("SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('ip') AND deviceUid IN (:deviceUid) LIMIT 1")
    fun getIP(deviceUid: String): Single<String>

    /**
     * Has no LIMIT, so if several devices store the same MAC the Single takes only the first row
     * returned.
     */
    @Query("SELECT deviceUid FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('mac_wifi') AND value IN (:mac) ")
    fun getUidByMac(mac: String): Single<String>

    @Query("SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('mac_wifi') AND deviceUid IN (:uid) LIMIT 1")
    fun getMacByUid(uid: String): Single<String>

    @Query("SELECT * FROM device_config_table")
    fun getListDeviceConfig(): Single<List<DeviceConfigLocal>>

    @Query("SELECT * FROM device_config_table WHERE deviceUid IN (:parentUid)")
    fun getListDeviceConfigById(parentUid: String): Single<List<DeviceConfigLocal>>

    /**
     * This blocking variant returns every config row and must run off the main thread.
     */
    @Query("SELECT * FROM device_config_table")
    fun getListDeviceConfigDataBase(): List<DeviceConfigLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateDeviceConfigTable(deviceConfigLocalList: ArrayList<DeviceConfigLocal>): Single<List<Long>>

    /**
     * Single-row overload of the list insert, returning the one row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateDeviceConfigTable(deviceConfig: DeviceConfigLocal): Single<Long>

    /**
     * Matches on the deviceEui column, while the query below matches the same key on deviceUid.
     */
    @Query("SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('wifi_ssid') AND deviceEui IN (:euiDevice) LIMIT 1")
    fun getWifiSSIDByDeviceEui(euiDevice: String): Single<String>

    @Query("SELECT value FROM DEVICE_CONFIG_TABLE WHERE `key` IN ('wifi_ssid') AND deviceUid IN (:uid) LIMIT 1")
    fun getWifiSSIDByDeviceUid(uid: String): Single<String>
}
