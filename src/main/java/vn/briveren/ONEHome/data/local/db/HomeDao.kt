package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.HomeLocal

/**
 * Manages the HOME_TABLE rows. It supports listing all homes, fetching one home or its name by id,
 * saving one or many homes, and deleting one or all.
 */
@Dao
interface HomeDao {
    @Query("SELECT * FROM HOME_TABLE")
    fun getAllHome(): Single<MutableList<HomeLocal>>

    /**
     * Takes an Int id, while the other lookups here take a Long.
     */
    @Query("SELECT * FROM HOME_TABLE WHERE id IN (:homeId) LIMIT 1")
    fun getHome(homeId: Int): Single<HomeLocal?>

    /**
     * REPLACE overwrites an existing home with the same key. The list's element type admits nulls.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHomeList(homeEntityList: ArrayList<HomeLocal?>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHome(homeEntity: HomeLocal): Single<Long>

    @Query("SELECT name FROM HOME_TABLE WHERE id IN (:currentHomeId) LIMIT 1")
    fun getHomeNameById(currentHomeId: Long): Single<String>

    @Query("DELETE FROM HOME_TABLE")
    fun deleteAllHome(): Single<Int>

    /**
     * Emits 1 when the home existed and 0 otherwise.
     */
    @Query("DELETE FROM HOME_TABLE WHERE id IN (:homeId)")
    fun deleteHomeLocal(homeId: Long): Single<Int>
}
