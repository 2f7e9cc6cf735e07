/*
 * Reads and writes the cached notification types. The list comes back sorted by name with the
 * device's localized collation and re-emits on table changes, while saving replaces rows with
 * matching keys and returns their row ids synchronously.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import vn.briveren.ONEHome.data.local.model.TypeNotificationLocal

@Dao
interface NotificationDao {

    @Query("SELECT * FROM TYPE_NOTIFICATION_TABLE ORDER BY name COLLATE LOCALIZED ASC")
    fun getTypeNotificationLocalList() : Flow<List<TypeNotificationLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTypeNotificationLocalList(
        typeNotificationList: List<TypeNotificationLocal>
    ): List<Long>
}
