/*
 * Room data access for AVAIL_IR_CONTROL_TABLE: a bulk upsert plus lookups by deviceId, each
 * returning an RxJava Single that runs its statement only when subscribed.
 */
package vn.briveren.ONEHome.data.local.db.ir

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal

@Dao
interface AvailableIRControlLocalDao {
    /**
     * REPLACE deletes any row clashing on its key and inserts the new one; the Single emits the
     * new row ids in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAllAvailableIrControl(availableRemote: ArrayList<AvailableIRControlLocal>): Single<List<Long>>

    @Query("SELECT * FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (:irID)")
    abstract fun getListAvailableIrControlLocalById(irID: Int?): Single<List<AvailableIRControlLocal>>

    @Query("SELECT parentUid FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (:deviceId) LIMIT 1")
    abstract fun getParentUidForRemote(deviceId: Long): Single<String>

    @Query("SELECT * FROM AVAIL_IR_CONTROL_TABLE WHERE deviceId IN (:deviceId) LIMIT 1")
    abstract fun getAvailableIrControlLocalById(deviceId: Long):Single<AvailableIRControlLocal>
}
