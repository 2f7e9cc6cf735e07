/*
 * Wraps a nullable list of WifiSignalModel entries, which is null by default.
 */
package vn.briveren.camera.ohcameracore.model

import java.util.ArrayList

data class WifiModel(
    var wifi: ArrayList<WifiSignalModel>? = null
)
