/*
 * Keeps speed test results grouped by serialNumber. Results are saved one at a time or in batches
 * with REPLACE, read back as one row or as a list newest id first, and removed by id, by serial
 * number or all at once.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal

@Dao
interface SpeedTestDao {

    /**
     * There is no LIMIT, so when several rows share the serial number the Single gets the first
     * row returned, and no match makes it fail.
     */
    @Query("SELECT * FROM SPEED_TEST_TABLE WHERE serialNumber IN (:serialNumber)")
    fun getSpeedTest(serialNumber: String?): Single<SpeedTestLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSpeedTestLocal(speedTestLocalEntity: SpeedTestLocal): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSpeedTestListLocal(deviceEntityList: ArrayList<SpeedTestLocal>): Single<List<Long>>

    @Query("SELECT * FROM SPEED_TEST_TABLE WHERE serialNumber = (:serialNumber) ORDER BY id DESC")
    fun getSpeedTestListLocal(serialNumber: String?): Single<List<SpeedTestLocal>>

    @Query("DELETE FROM SPEED_TEST_TABLE")
    fun deleteAllSpeedTest(): Single<Int>

    /**
     * Completes without reporting a count, whether or not a row matched.
     */
    @Query("DELETE FROM SPEED_TEST_TABLE WHERE id = :id")
    fun deleteSpeedTestById(id: Int): Completable

    @Query("DELETE FROM SPEED_TEST_TABLE WHERE serialNumber = :serialNumber")
    fun deleteSpeedTestBySerialNumber(serialNumber: String): Single<Int>
}
