/*
 * Holds the table name that the device rule entity annotation uses.
 */
@file:JvmName("DeviceRuleLocalKt")

package vn.briveren.ONEHome.data.local.model

const val TABLE_DEVICE_RULE_NAME = "device_rule_table"
