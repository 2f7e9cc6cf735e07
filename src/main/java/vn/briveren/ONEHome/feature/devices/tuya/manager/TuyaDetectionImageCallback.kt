/*
 * Handles a list of camera messages by taking the first one with attachPics. If that value
 * contains "@", it is split into a URL and key, and the image is downloaded through ThingIPCSdk
 * and delivered as a bitmap. Otherwise the raw string is delivered, and no matching message gives
 * (null, null). onResult must be assigned before any result arrives.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.graphics.Bitmap
import com.google.gson.Gson
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaDetectionImageCallback : IThingResultCallback<List<CameraMessageBean>> {
    override fun onSuccess(result: List<CameraMessageBean>?) {
        OneHomeLogger.logDebug("List message Tuya: ${Gson().toJson(result)}")
        val message = result?.firstOrNull { it.attachPics != null }
        message?.let {
            val attachPics = it.attachPics!!
            if (attachPics.contains("@")) {
                // The text before the first "@" is the URL and the next part is the key, e.g.
                // "u@k" gives "u" and "k"; anything after a second "@" is dropped.
                val parts = attachPics.split("@")
                val url = parts[0]
                val key = parts[1]
                OneHomeLogger.logDebug("Url - key: $url - $key")
                ThingIPCSdk.getTool().downloadEncryptedImg(
                    url,
                    key,
                    object : IThingResultCallback<Bitmap> {
                        override fun onSuccess(bitmap: Bitmap?) {
                            OneHomeLogger.logDebug("Download detection image successfully: $bitmap")
                            onResult(bitmap, null)
                        }

                        // A failed download only logs and onResult is not called, as with a failed
                        // message request.
                        override fun onError(errorCode: String?, errorMessage: String?) {
                            OneHomeLogger.logDebug("Download detection image failed: $errorCode $errorMessage")
                        }
                    })
            } else {
                OneHomeLogger.logDebug("attachPics: $attachPics")
                onResult(null, attachPics)
            }
        } ?: onResult(null, null)
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        OneHomeLogger.logDebug("Get list message detection failed: $errorCode $errorMessage")
    }

    lateinit var onResult: (Bitmap?, String?) -> Unit
}
