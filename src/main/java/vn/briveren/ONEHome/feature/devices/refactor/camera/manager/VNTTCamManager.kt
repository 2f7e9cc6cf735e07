/*
 * Exposes a camera's id, channel number and nullable status code.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

interface VNTTCamManager {
    fun getCameraId():String
    fun getCameraChannel():Int
    fun getCameraStatus():Int?
}
