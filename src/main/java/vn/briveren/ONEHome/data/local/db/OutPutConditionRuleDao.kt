/*
 * Stores rule output conditions and reads back all conditions belonging to one ruleId. Saving uses
 * REPLACE, so an entry with an existing key overwrites the old row, and the Single emits the
 * written row ids.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.OutPutConditionRuleLocal

@Dao
interface OutPutConditionRuleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveOutPutConditionLocalList(sceneEntityList: List<OutPutConditionRuleLocal>): Single<List<Long>>

    @Query("SELECT * FROM OUT_PUT_CONDITION_RULE_TABLE WHERE ruleId IN (:ruleId)")
    fun getListOutPutConditionLocalByRuleId(ruleId: Long?): Single<List<OutPutConditionRuleLocal>>

}
