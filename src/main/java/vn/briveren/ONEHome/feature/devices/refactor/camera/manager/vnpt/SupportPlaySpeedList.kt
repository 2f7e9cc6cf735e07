/*
 * Returns Constant.PlaybackSpeed.defaultSpeeds directly, without reading any manager state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import vn.briveren.ONEHome.utils.Constant

/**
 * Lấy speeds mặc định
 */
private fun VNPTAdvancedExoManager.supportPlaySpeedList(): List<Constant.PlaybackSpeed> {
    return Constant.PlaybackSpeed.defaultSpeeds()
}
