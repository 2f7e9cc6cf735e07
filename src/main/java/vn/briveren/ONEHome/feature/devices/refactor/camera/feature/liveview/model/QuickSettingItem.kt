package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model

import androidx.annotation.StringRes

/** Model cho từng item quick setting */
data class QuickSettingItem(
    val quickSetting: QuickSetting,
    @StringRes val titleResId: Int,
    var isEnable: Boolean,  // có hay không sử dụng
    var status: Boolean     // bật hoặc là tắt
)
