package vn.briveren.ONEHome.data.local.model

// region ----------------------- table name -----------------------
// 5.1 Device
const val TABLE_IOT_DEVICE_NAME = "iot_device_table"
// endregion
