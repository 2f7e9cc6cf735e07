/*
 * Room access to KEY_ROOM_IR_CONTROL_TABLE: a bulk save that replaces clashing rows, plus reads of
 * the whole table or of every row for one deviceId, all as RxJava Singles.
 */
package vn.briveren.ONEHome.data.local.db.ir

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal

@Dao
interface KeyRoomIRControlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveKeyRoomIrControl(keyRoomIrControlLocal: ArrayList<KeyRoomIrControlLocal>): Single<List<Long>>

    @Query("SELECT * FROM KEY_ROOM_IR_CONTROL_TABLE")
    abstract fun getListKeyRoomIrControlLocal(): Single<List<KeyRoomIrControlLocal>>

    /**
     * Returns all matches, so an unknown deviceId gives an empty list rather than an error.
     */
    @Query("SELECT * FROM KEY_ROOM_IR_CONTROL_TABLE WHERE deviceId IN (:deviceId)")
    abstract fun getListKeyRoomIrControlLocalById(deviceId: Long): Single<List<KeyRoomIrControlLocal>>
}
