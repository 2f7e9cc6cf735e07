package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.DeviceInputRuleLocal

/**
 * Stores and loads a rule's input-device rows, looked up by rule id.
 */
@Dao
interface DeviceInputRuleDao {
    /**
     * A null ruleId binds NULL, and IN (NULL) matches no row, so the Single emits an empty list.
     */
    @Query("SELECT * FROM DEVICE_IN_PUT_RULE_TABLE WHERE ruleId IN (:ruleId)")
    fun getListDevicesInputLocalByRuleId(ruleId: Long?): Single<List<DeviceInputRuleLocal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDeviceInputRuleLocalList(sceneEntityList: List<DeviceInputRuleLocal>): Single<List<Long>>
}
