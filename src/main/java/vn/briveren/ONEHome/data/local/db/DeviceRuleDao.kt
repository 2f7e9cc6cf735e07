package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceRuleLocal

/**
 * Stores and loads device rows belonging to a scene, looked up by scene id.
 */
@Dao
interface DeviceRuleDao {
    /**
     * A null sceneId matches no row and yields an empty list.
     */
    @Query("SELECT * FROM DEVICE_RULE_TABLE WHERE sceneId IN (:sceneId)")
    fun getListDevicesSceneLocalBySceneId(sceneId: Long?): Single<List<DeviceRuleLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSceneLocalList(sceneEntityList: List<DeviceRuleLocal>): Single<List<Long>>
}
