/*
 * Extends ICameraLiveViewManager with directional camera moves and a zoom level read as an RxJava
 * Single.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import io.reactivex.Single
import vn.briveren.ONEHome.utils.Constant

interface ICameraPTZManager : ICameraLiveViewManager {
    fun moveCamera(direction: Constant.CameraDirection)
    fun getZoomLevel(): Single<Int>
}
