/*
 * Room access to CATEGORY_CONTROL_TABLE: a bulk save that replaces clashing rows and a full-table
 * read, both as RxJava Singles.
 */
package vn.briveren.ONEHome.data.local.db.ir

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.ir.CategoryIrControlLocal

@Dao
interface CategoryIrControlDao {
    /**
     * The Single emits one row id per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCategoryIrControl(categoryIrControl :List<CategoryIrControlLocal>): Single<List<Long>>

    @Query("SELECT * FROM CATEGORY_CONTROL_TABLE")
    abstract fun getListCategoryIrControlLocal(): Single<List<CategoryIrControlLocal>>
}
