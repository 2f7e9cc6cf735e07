/*
 * Sends analytics events to Firebase Analytics through one shared instance that is created when
 * this object is first used. Each public logger checks that the given LogEvents value is the
 * expected subtype for the event name, and if it is not, nothing is sent. The logger then builds a
 * string-to-string parameter map and hands it to sendEvent, which converts the map into the Bundle
 * that the Firebase API takes.
 */
package vn.briveren.ONEHome.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import vn.briveren.ONEHome.OneHomeApplication

object OHFirebaseAnalytics {
    /**
     * Resolved once, when the object is first accessed, from the application instance, so this
     * object must not be touched before that instance exists.
     */
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(OneHomeApplication.getNonNullInstance())

    fun logControlIOTEvent(logValue: LogEvents) {
        // Any other LogEvents subtype is dropped without logging anything.
        if (logValue is LogEvents.ControlIOTEvents)
            sendEvent(
                "device_iot_control_clicked",
                hashMapOf<String, String>()
                    .apply {
                        // The id and model are converted with toString because, unlike the other
                        // fields, they are not put in as strings directly.
                        put("device_id", logValue.device.id.toString())
                        put("device_model", logValue.device.modelCode.toString())
                        put("trait", logValue.trait)
                        put("trait_value", logValue.traitValue)
                    })
    }

    fun logDeviceEvent(event: String, logValue: LogEvents) {
        // An event name that matches no branch, or a matching name with the wrong LogEvents
        // subtype, sends nothing.
        when (event) {
            "device_detail_view" -> {
                if (logValue is LogEvents.DeviceDetail) {
                    // The remote id is reported under the "categoryId" key, and that key is left
                    // out entirely when the remote id is null rather than being sent empty.
                    if (logValue.remoteId != null)
                        sendEvent(event, hashMapOf<String, String>().apply {
                            put("device_id", logValue.id)
                            put("device_model", logValue.modelCode)
                            put("categoryId", logValue.remoteId)
                        })
                    else
                        sendEvent(event, hashMapOf<String, String>().apply {
                            put("device_id", logValue.id)
                            put("device_model", logValue.modelCode)
                        })
                }
            }
            "device_iot_control_clicked" -> {
                if (logValue is LogEvents.DeviceIOTControlClick)
                    sendEvent(event, hashMapOf<String, String>().apply {
                        put("device_id", logValue.id)
                        put("device_model", logValue.modelCode)
                        put("trait", logValue.trait)
                        put("trait_value", logValue.traitValue)
                    })
            }
            "device_setting_clicked", "device_setting_delete_success", "device_setting_rename_success" -> {

                // All three settings events share the DeviceDetail payload but send only the id
                // and model, never the remote id.
                if (logValue is LogEvents.DeviceDetail)
                    sendEvent(event, hashMapOf<String, String>().apply {
                        put("device_id", logValue.id)
                        put("device_model", logValue.modelCode)
                    })
            }

        }

    }

    fun logWifiEvent(event: String, logValue: LogEvents) {
        when (event) {
            "wifi_add_device", "wifi_speed_test_clicked", "wifi_list_device_clicked", "wifi_list_client_clicked", "wifi_list_ssid_clicked" -> {

                // All five list and test events use the same model_code and model pair, so only
                // the event name tells them apart in the reports.
                if (logValue is LogEvents.IGateWifiEvents)
                    sendEvent(event, hashMapOf<String, String>().apply {
                        put("model_code", logValue.modelCode)
                        put("model", logValue.model)
                    })

            }
            "wifi_connect_type" -> {
                if (logValue is LogEvents.IGateWifiTypeEvents)
                    sendEvent(event, hashMapOf<String, String>().apply {
                        put("model_code", logValue.modelCode)
                        put("connect_type", logValue.connectType)
                    })
            }
        }

    }

    /**
     * Firebase accepts a null bundle, so a null or empty map is logged as a bare event with no
     * parameters.
     */
    fun sendEvent(event: String, paramsId: HashMap<String, String>?) {
        if (paramsId.isNullOrEmpty()) {
            firebaseAnalytics.logEvent(event, null)
        } else {
            val bundle = Bundle()
            // Every entry becomes a string parameter under the same key, so the parameter types
            // seen in Firebase are always strings.
            for (kv in paramsId) {
                bundle.putString(kv.key, kv.value)
            }
            firebaseAnalytics.logEvent(event, bundle)
        }
    }

    /**
     * Always returns a single-entry map, and a null model code is stored as an empty string rather
     * than being left out.
     */
    fun buildModelParams(modelCode: String?): HashMap<String, String>? {
        return hashMapOf("model_code" to (modelCode ?: ""))
    }

    /**
     * A failure adds error_key next to model_code, and it is sent even when no message is given,
     * using the empty default.
     */
    fun logAddDevice(isSuccess: Boolean, modelCode: String, errorMessage: String = "") {
        if (isSuccess) {
            sendEvent("add_device_success", hashMapOf("model_code" to modelCode))
        } else {
            sendEvent(
                "add_device_failed", hashMapOf<String, String>().apply {
                    put("model_code", modelCode)
                    put("error_key", errorMessage)
                }
            )
        }
    }

    /**
     * The same event name is used for success and failure, and only the parameter set differs:
     * success sends just model_code, while failure also sends uid and error_key, each defaulting
     * to empty.
     */
    fun logEventResult(
        isSuccess: Boolean,
        event: String,
        uid: String = "",
        modelCode: String,
        errorMessage: String = ""
    ) {
        if (isSuccess) {
            sendEvent(event, hashMapOf("model_code" to modelCode))
        } else {
            val params = hashMapOf<String, String>().apply {
                put("uid", uid)
                put("model_code", modelCode)
                put("error_key", errorMessage)
            }
            sendEvent(event, params)
        }
    }

    fun setUserId(userID: String) {
        firebaseAnalytics.setUserId(userID)
    }
}
