/*
 * Room entity that links a rule to a scene, storing one row per (ruleID, sceneId) pair along with
 * display fields. When the RuleLocal parent is deleted, its rows here are deleted too, and a
 * change to its id cascades into ruleID.
 */
package vn.briveren.ONEHome.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

// region ----------------------- table name -----------------------
// 13. Rule output
const val TABLE_OUTPUT_CONDITION_RULE_NAME = "out_put_condition_rule_table"
// endregion

// region ----------------------- rule local -----------------------
@Entity(
    primaryKeys = ["ruleID", "sceneId"],
    tableName = TABLE_OUTPUT_CONDITION_RULE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = RuleLocal::class,
            parentColumns = ["id"],
            childColumns = ["ruleID"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * Inserting a row needs a ruleID that already exists as a RuleLocal id, otherwise the foreign key
 * rejects it. ruleName, ruleID and sceneId are non-null, and deviceEuis is kept as a single
 * nullable String rather than a list.
 */
data class OutPutConditionRuleLocal(
    @ColumnInfo(name = "message") var message: String?,
    @ColumnInfo(name = "ruleName") var ruleName: String,
    @ColumnInfo(name = "ruleID") var ruleID: String,
    @ColumnInfo(name = "state") var state: String?,
    @ColumnInfo(name = "icon") var icon: String?,
    @ColumnInfo(name = "deviceEuis") var deviceEuis: String?,
    @ColumnInfo(name = "sceneId") var sceneId: String
)
// endregion
