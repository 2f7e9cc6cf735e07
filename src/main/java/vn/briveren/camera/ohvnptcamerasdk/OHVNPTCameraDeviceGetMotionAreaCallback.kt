/*
 * Turns a motion-detect region reported in pixels into percentages, stores it in the device's
 * motion cache, and then reports it to the caller. A region covering the whole frame becomes an
 * empty OHMotionDetectModel. A region with a missing coordinate or size is reported as an error.
 * The percentages are measured against a fixed 1280x720 frame.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.Region
import vn.briveren.camera.ohcameracore.model.Resolution

class OHVNPTCameraDeviceGetMotionAreaCallback(
    private val device: OHVNPTCameraDevice,
    private val callback: OHCameraCallback<Any>
) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        val response = (result as OHMotionDetectModel)
        val motionRegion = response.region
        val elements = listOf(motionRegion?.x, motionRegion?.y, motionRegion?.width, motionRegion?.height)
        // If any of x, y, width or height is null, value becomes null, so the cache is cleared and
        // the caller gets an error.
        val value = if (elements.any { it == null }) {
            null
        } else {
            motionRegion?.let { region ->
                // FullScreen, check if region in the FullScreen in range
                if (region.x == 0 && region.y == 0 && (region.width ?: 1280) >= 1280 && (region.height
                        ?: 720) >= 720
                ) {
                    OHMotionDetectModel()
                } else {
                    region.run {
                        // The percentage branch divides each pixel value by 1280 or 720 and
                        // truncates the result. For example x=640, y=360, width=320, height=180
                        // becomes 50, 50, 25, 25, and x=100 becomes 7, not 8.
                        val resolutionInRegion = Resolution(width = OHMotionDetectModel.DEFAULT_WIDTH, height = OHMotionDetectModel.DEFAULT_HEIGHT)
                        val x = x!!
                        val y = y!!
                        val width = width!!
                        val height = height!!
                        val scaleWidth = 1280f
                        val scaleHeight = 720f
                        val xPercent = ((x.toFloat() / scaleWidth) * 100f).toInt()
                        val yPercent = ((y.toFloat() / scaleHeight) * 100f).toInt()
                        val widthPercent = ((width.toFloat() / scaleWidth) * 100f).toInt()
                        val heightPercent = ((height.toFloat() / scaleHeight) * 100f).toInt()
                        OHMotionDetectModel(
                            resolution = resolutionInRegion,
                            region = Region(
                                x = xPercent,
                                y = yPercent,
                                width = widthPercent,
                                height = heightPercent
                            )
                        )
                    }
                }
            }
        }
        // The cache is written before the caller hears back, so it already holds the new region,
        // or null, during either callback.
        device.motionDetectCache.region = value?.region
        device.motionDetectCache.resolution = value?.resolution
        (value ?: kotlin.run {
            // A null value produces exactly one TheAPIRequestFailed error, and the return skips
            // onSuccess.
            callback.onError(
                OHError(
                    error = OHCameraError.TheAPIRequestFailed,
                    errorMessage = OHCameraError.message(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = "value $value"
                    ))
            )
            return
        }).apply {
            callback.onSuccess(this)
        }
    }

    override fun onError(error: OHError) {
        callback.onError(error)
    }
}
