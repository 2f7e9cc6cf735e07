/*
 * Stores scenes and automations in one rule table, told apart by the type column: the scene
 * queries read type 1 and the automation queries read type 2. Both save methods are the same
 * REPLACE insert, so each row's own type decides which list it later appears in. Reads page
 * through rows newest id first.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.local.model.RuleLocal

@Dao
interface RuleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSceneLocalList(sceneEntityList: List<RuleLocal>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAutomationLocalList(sceneEntityList: List<RuleLocal>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRuleLocal(rule: RuleLocal): Single<Long>

    /**
     * pageNumber counts from zero: with pageSize 10, page 0 returns the 10 highest ids and page 2
     * skips the first 20.
     */
    @Query("SELECT * FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 1 ORDER BY id DESC LIMIT :pageSize OFFSET :pageNumber * :pageSize")
    fun getSceneLocalList(pageNumber: Int?, homeId: Long, pageSize: Int): Single<List<RuleLocal>>

    @Query("SELECT * FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 2 ORDER BY id DESC LIMIT :pageSize OFFSET :pageNumber * :pageSize")
    fun getAutomationLocalList(pageNumber: Int, homeId: Long, pageSize: Int): Single<List<RuleLocal>>

    @Query("DELETE FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 1")
    fun deleteScenesByHomeId(homeId: Long): Single<Int>

    @Query("DELETE FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 2")
    fun deleteAutomationsByHomeId(homeId: Long): Single<Int>

    /**
     * Clears scenes and automations of every home.
     */
    @Query("DELETE FROM RULE_TABLE")
    fun deleteAllRule(): Single<Int>

    @Query("SELECT COUNT(*) FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 1")
    fun getSceneTotalNumberByHomeId(homeId: Long): Single<Int>

    @Query("SELECT COUNT(*) FROM RULE_TABLE WHERE homeId IN (:homeId) AND type = 2")
    fun getAutomationTotalNumberByHomeId(homeId: Long): Single<Int>

    /**
     * Reads from HOME_TABLE, not the rule table, and a missing home makes the Single fail.
     */
    @Query("SELECT * FROM HOME_TABLE WHERE id IN (:homeId) LIMIT 1")
    fun getHome(homeId: Int): Single<HomeLocal>

}
