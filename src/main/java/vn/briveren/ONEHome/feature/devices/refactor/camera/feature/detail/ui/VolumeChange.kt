/*
 * Mutable holder for a nullable volume flag, null by default.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui

data class VolumeChange(var volume: Boolean? = null)
