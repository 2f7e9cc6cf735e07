/*
 * Room access to one table, since SQLite ignores case and hav_control_table and HAV_CONTROL_TABLE
 * name the same one: a bulk replacing save, a full read and a lookup by deviceId.
 */
package vn.briveren.ONEHome.data.local.db.ir

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal

@Dao
interface HavIrControlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHavIrControl(havIrControl: ArrayList<HavIrControlLocal>): Single<List<Long>>

    @Query("SELECT * FROM hav_control_table")
    abstract fun getListHavIrControlLocal(): Single<List<HavIrControlLocal>>

    /**
     * If several rows share a deviceId, which one is returned is unspecified; no match makes the
     * Single fail.
     */
    @Query("SELECT * FROM HAV_CONTROL_TABLE WHERE deviceId IN (:deviceId) LIMIT 1")
    abstract fun getHavIrControlLocalById(deviceId: Long):Single<HavIrControlLocal>
}
