/*
 * Reads and writes the cached user profile. Upsert inserts a new row or updates the existing one
 * in place rather than deleting it. findUser yields null when the id is absent, and getUser takes
 * whichever single row comes first.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.UserLocal

@Dao
interface UserProfileDao {

    @Upsert
    fun saveUser(userProfileLocalEntity: UserLocal): Single<Long>

    @Upsert
    suspend fun upsertUser(user: UserLocal)

    @Query("SELECT * FROM USER_TABLE WHERE id = :userId LIMIT 1")
    suspend fun findUser(userId : Long): UserLocal?

    @Query("SELECT * FROM USER_TABLE LIMIT 1")
    fun getUser(): Single<UserLocal>

    @Query("DELETE FROM USER_TABLE")
    fun deleteAllUser(): Single<Int>
}
