/*
 * Holds the table name that the SensorStateLocal entity uses.
 */
package vn.briveren.ONEHome.data.local.model

const val SENSOR_STATE = "sensor_state_table"
