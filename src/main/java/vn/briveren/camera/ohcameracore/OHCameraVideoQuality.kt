package vn.briveren.camera.ohcameracore

/**
 * Live video quality. value follows the P2P SDK's video quality codes (FHD 0, HD 1, SD 2); the
 * resolutions above FHD come after them.
 */
enum class OHCameraVideoQuality(val value: Int) {
    FHD(0),
    HD(1),
    SD(2),
    _2K(3),
    _4K(4),
}
