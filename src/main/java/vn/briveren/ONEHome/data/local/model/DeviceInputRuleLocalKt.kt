/*
 * Holds the table name that the input-rule entity's annotation refers to.
 */
@file:JvmName("DeviceInputRuleLocalKt")

package vn.briveren.ONEHome.data.local.model

const val TABLE_DEVICE_INPUT_RULE = "device_in_put_rule_table"
