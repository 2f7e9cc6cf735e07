package vn.briveren.ONEHome.data.local.model

// region ----------------------- table name -----------------------
// 3. gateway
const val TABLE_IOT_GATEWAY_NAME = "iot_gateway_table"
// endregion
