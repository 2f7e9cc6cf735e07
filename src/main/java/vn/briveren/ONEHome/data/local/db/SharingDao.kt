/*
 * Keeps each user's sharing records per home. getSharingMode returns only the shareType of the
 * first match for a user and home and fails the Single when there is none. Both save methods
 * replace rows whose keys already exist.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.SharingLocal

@Dao
interface SharingDao {

    @Query("SELECT shareType FROM SHARING_TABLE WHERE userId IN (:userId) AND homeId IN (:currentHomeId) LIMIT 1")
    fun getSharingMode(userId: Long, currentHomeId: Long): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateSharingTable(sharingLocal: SharingLocal): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSharingList(sharingLocalList: ArrayList<SharingLocal>): Single<List<Long>>
}
