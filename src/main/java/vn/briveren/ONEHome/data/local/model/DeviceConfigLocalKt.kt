/*
 * Holds the table name that the DeviceConfigLocal Room entity annotation uses.
 */
@file:JvmName("DeviceConfigLocalKt")

package vn.briveren.ONEHome.data.local.model

const val TABLE_DEVICE_CONFIG_NAME = "device_config_table"
