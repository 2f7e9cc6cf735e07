/*
 * Builds a DeviceModelResponse whose fields come from the nested deviceCategory object, then
 * overlays the top-level id, code, childDevice, resetImage and resetDesc from the outer payload. A
 * missing category or any thrown error yields null.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.navigate

import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse

/**
 * Parses a device model JSON into [DeviceModelResponse] from its `deviceCategory` object
 * and sets a `deviceCategory` built from the top-level `id` / `code`.
 */
object OHPairDeviceModelParser {

    private val gson = Gson()

    fun parseDeviceModel(payload: JSONObject): DeviceModelResponse? {
        return try {
            val categoryJson = payload.optJSONObject("deviceCategory") ?: run {
                Timber.d("OHPairDeviceModelParser: missing deviceCategory")
                return null
            }
            val model = gson.fromJson(categoryJson.toString(), DeviceModelResponse::class.java)
                ?: return null
            // A present but non-numeric id becomes 0 through optInt, while an absent or null id
            // stays null. For example, {"id":5,"code":"","deviceCategory":{}} gives id 5 and code
            // null, because empty codes are dropped.
            val topId = if (payload.has("id") && !payload.isNull("id")) payload.optInt("id") else null
            val topCode = payload.optString("code").takeIf { it.isNotEmpty() }
            model.deviceCategory = DeviceCategory(null, topId, null, topCode, null, null, null, null, false)
            // These three fields override the nested values only when the key exists and is not
            // JSON null.
            if (payload.has("childDevice") && !payload.isNull("childDevice")) {
                model.childDevice = payload.optBoolean("childDevice")
            }
            if (payload.has("resetImage") && !payload.isNull("resetImage")) {
                model.resetImage = payload.optString("resetImage")
            }
            if (payload.has("resetDesc") && !payload.isNull("resetDesc")) {
                model.resetDesc = payload.optString("resetDesc")
            }
            model
        } catch (t: Throwable) {
            Timber.d(t, "OHPairDeviceModelParser: parse failed")
            null
        }
    }
}
