/*
 * Room table that records, for each tutorialId, whether that tutorial has been shown.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tutorials")
data class TutorialLocal(
    @PrimaryKey val tutorialId: String,
    val isShown: Boolean,
)
