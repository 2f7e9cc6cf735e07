/*
 * Stores camera snapshot entries per user and camera id. The lookup returns only the snapshot
 * value of one match and fails the Single if there is none. Saving replaces on a key conflict, and
 * the delete empties the table for all users.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.SnapshotCameraLocal

@Dao
interface SnapshotCameraDao {

    @Query("SELECT snapshot FROM SNAPSHOT_CAMERA_TABLE WHERE camId IN (:camId) AND userId IN (:userId) LIMIT 1")
    fun getSnapshotByCameraId(userId: Long, camId: Int): Single<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSnapshotCamera(snapshot: SnapshotCameraLocal): Single<Long>

    @Query("DELETE FROM SNAPSHOT_CAMERA_TABLE")
    fun deleteAllSnapshot(): Single<Int>
}
