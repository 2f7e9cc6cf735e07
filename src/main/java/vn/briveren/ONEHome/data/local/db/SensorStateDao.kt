/*
 * Caches sensor states. One query returns every stored row without a filter, and a REPLACE insert
 * writes a batch, overwriting rows whose keys already exist and emitting the new row ids.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.SensorStateLocal

@Dao
interface SensorStateDao {

    @Query("SELECT * FROM SENSOR_STATE_TABLE")
    fun getListSensorStateLocal(): Single<List<SensorStateLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSensorStateLocalList(doorStateList: List<SensorStateLocal>): Single<List<Long>>

}
