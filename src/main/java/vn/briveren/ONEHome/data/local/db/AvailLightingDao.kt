package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.AvailLightingLocal

/**
 * Reads, fills and clears the avail_lighting_table cache, all through RxJava Single.
 */
@Dao
interface AvailLightingDao {
    @Query("SELECT * FROM avail_lighting_table")
    fun getAllModeAvailLocal(): Single<List<AvailLightingLocal>>

    /**
     * Because of IGNORE, a row whose key already exists keeps its old values despite the method
     * name. Its slot in the returned id list is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrUpdateAvailLightingTable(listAvailLighting: ArrayList<AvailLightingLocal>): Single<List<Long>>

    /**
     * Emits the number of rows removed, which is 0 when the table is already empty.
     */
    @Query("DELETE FROM AVAIL_LIGHTING_TABLE")
    fun deleteAllAvailLightings(): Single<Int>
}
