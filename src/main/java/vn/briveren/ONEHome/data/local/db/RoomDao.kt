/*
 * Room access to the rooms of a home. Reads come either as Singles or as Flows that order rows by
 * itemIndex and emit again after each change. Writes replace rows with matching keys, so re-saving
 * a room updates it.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.local.model.RoomLocal

@Dao
interface RoomDao {

    /**
     * Returns the number of rows deleted, which is zero when the id is unknown.
     */
    @Query("DELETE FROM ROOM_TABLE WHERE id IN (:roomId)")
    suspend fun deleteRoomLocal(roomId:Long):Int?

    @Query("SELECT * FROM ROOM_TABLE WHERE homeId IN (:homeId)")
    fun getRoomLocalList(homeId: Int): Single<List<RoomLocal>>

    @Query("SELECT * FROM ROOM_TABLE WHERE homeId IN (:homeId) ORDER BY itemIndex")
    fun getRoomLocalListDB(homeId: Int): Flow<List<RoomLocal>>

    @Query("SELECT name FROM ROOM_TABLE WHERE homeId IN (:homeId) ORDER BY itemIndex")
    fun getRoomNameList(homeId: Int): Flow<List<String>>

    @Query("SELECT COUNT(*) FROM ROOM_TABLE WHERE homeId IN (:homeId)")
    fun getRoomCount(homeId: Long): Single<Int>

    @Query("SELECT id FROM ROOM_TABLE WHERE homeId IN (:homeId)")
    fun getRoomIdListByHomeId(homeId: Long): Single<List<Int>>

    /**
     * Deletes every room of the given home and returns how many rows went.
     */
    @Query("DELETE FROM ROOM_TABLE WHERE homeId IN (:homeId)")
    suspend fun deleteRoomLocalByHomeId(homeId: Int):Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateRoomsTable(roomLocalList: List<RoomLocal>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateRoomsTableDB(roomLocalList: List<RoomLocal>)


}
