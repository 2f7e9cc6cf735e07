package vn.briveren.ONEHome.data.local.model

// region ----------------------- table name -----------------------
// 5.3 Ir device
const val TABLE_IOT_IR_NAME = "iot_ir_table"
// endregion
