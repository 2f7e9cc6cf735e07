package vn.briveren.ONEHome.fluttermodule.data

import com.google.gson.annotations.SerializedName

/**
 * Data class receive tutorial param
 */
data class OHTutorialRequest(@SerializedName("tutorialId") val tutorialId: String,
                             @SerializedName("steps") val steps: List<OHTutorialStep>,
                             @SerializedName("devicePixelRatio") val devicePixelRatio: Float?)
