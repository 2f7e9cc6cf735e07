/*
 * On success, defers a step on the session's video scope that applies the requested video quality
 * and then reports success. That step runs only while the session is still displaying the
 * livestream. Errors go straight to the optional callback.
 */
package vn.briveren.camera.ohcamerasdk

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError

class ReceiveVideoSuccessCallback(
    private val session: OHCameraSessionImpl,
    private val videoQuality: OHCameraVideoQuality,
    private val callback: OHCameraCallback<Any>?
) : OHCameraCallback<Any> {
    override fun onError(error: OHError) {
        callback?.onError(error)
    }

    override fun onSuccess(result: Any) {
        // Each call of this lambda launches a new coroutine, so running it from the map and from
        // the delayed job are separate runs.
        val onReceiveVideo: () -> Unit = {
            session.videoScope.launch {
                if (session.displayLivestream) {

                    session.setVideoQuality(videoQuality)

                    // The flag is checked again after setVideoQuality, so success is not reported
                    // if display stopped in between.
                    if (session.displayLivestream) {
                        callback?.onSuccess(result)
                    }
                }
            }
        }

        // Register the pending action under its timestamp, then run it after 2 s and drop it from the map.
        System.currentTimeMillis().let { id ->
            session.onReceivedVideos[id] = onReceiveVideo
            session.videoScope.launch {
                delay(2000)
                onReceiveVideo()
                session.onReceivedVideos.remove(id)
            }
        }

    }

}
