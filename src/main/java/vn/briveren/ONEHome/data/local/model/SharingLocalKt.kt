/*
 * Holds the table name that the SharingLocal entity uses.
 */
package vn.briveren.ONEHome.data.local.model

const val TABLE_SHARING_NAME = "sharing_table"
