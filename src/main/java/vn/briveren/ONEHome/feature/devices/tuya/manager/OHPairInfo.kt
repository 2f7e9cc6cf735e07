package vn.briveren.ONEHome.feature.devices.tuya.manager

import org.json.JSONObject

data class OHPairInfo(
    val name: String? = null,         // Tên thiết bị
    val type: Int? = null,            // Loại thiết bị
    val modelCode: String? = null,    // Mã model
    val avatar: String? = null,       // Đường dẫn icon avt
    val productId: String? = null,    // Product ID
    var wifiSsid: String? = null,     // SSID WiFi được chọn
) {
    companion object {
        /**
         * Null JSON gives null. optString yields an empty string for absent keys, so empty values
         * become null. Any Number is accepted for type and cut to Int (2.9 gives 2). wifiSsid is
         * never read from JSON and is set later.
         */
        fun fromJson(json: JSONObject?) = json?.run {
            OHPairInfo(
                name = optString("name").takeIf { it.isNotEmpty() },
                type = (opt("type") as? Number)?.toInt(),
                modelCode = optString("modelCode").takeIf { it.isNotEmpty() },
                avatar = optString("avatar").takeIf { it.isNotEmpty() },
                productId = optString("productId").takeIf { it.isNotEmpty() }
            )
        }
    }
}
