/*
 * Pairs an optional display name with a required integer speed value.
 */
package vn.briveren.camera.ohcameracore.model

data class OHPlaybackSpeed(val speedName: String? = null, val speedValue: Int)
