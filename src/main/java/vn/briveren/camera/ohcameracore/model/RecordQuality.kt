/*
 * Converts record-quality codes to and from RecordQuality, decoding according to the camera's
 * maximum supported video quality.
 */
package vn.briveren.camera.ohcameracore.model

import vn.briveren.camera.ohcameracore.OHCameraVideoQuality

enum class RecordQuality(val value: Int) {
    SD(1),
    FHD(0),
    _2K(0);

    companion object {
        fun RecordQuality.toValue(): Int = value
        /**
         * Code 0 yields _2K only if maxResSupport is _2K, otherwise FHD; 1 always yields SD, and
         * any other code yields FHD.
         */
        fun Int.toQuality(
            maxResSupport: OHCameraVideoQuality?
        ): RecordQuality =
            if (maxResSupport == OHCameraVideoQuality._2K)
                when (this) {
                    _2K.value -> _2K
                    SD.value -> SD
                    else -> FHD
                }
            else
                when (this) {
                    SD.value -> SD
                    else -> FHD
                }
    }
}
