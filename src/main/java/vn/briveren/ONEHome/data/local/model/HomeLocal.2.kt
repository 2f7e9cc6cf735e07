package vn.briveren.ONEHome.data.local.model

// region ----------------------- table name -----------------------
// 2. Home
const val TABLE_HOME_NAME = "home_table"
// endregion
