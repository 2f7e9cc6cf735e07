/*
 * Records which tutorials the user has seen.
 */
package vn.briveren.ONEHome.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import vn.briveren.ONEHome.data.local.model.TutorialLocal

@Dao
interface TutorialDao {

    /**
     * Builds the entity from the id and flag and runs the REPLACE insert inside a transaction.
     */
    @Transaction
    fun saveTutorialShown(tutorialId: String, isShown: Boolean) {
        saveTutorialShown(TutorialLocal(tutorialId, isShown))
    }

    /**
     * Returns true only if a row exists for the id with isShown 1, so a missing row gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM tutorials WHERE tutorialId = :tutorialId AND isShown = 1)")
    fun isTutorialShown(tutorialId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTutorialShown(tutorial: TutorialLocal)

}
