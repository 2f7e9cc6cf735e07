/*
 * Holds the user table name that the entity annotation references.
 */
@file:JvmName("UserLocalKt")

package vn.briveren.ONEHome.data.local.model

const val TABLE_USER_NAME = "user_table"
