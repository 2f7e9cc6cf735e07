package vn.briveren.camera.ohcameracore

interface OHCameraDeviceDelegate {
    // 1. Có cập nhật trạng thái feature
    fun onCameraUpdated(deviceId: String, feature: OHCameraFeature, value: Any?)

    // 1.1 Nhận được một frame video
    fun onCameraReceiveVideoFrame(deviceId: String, timestamp: Long, width: Int, height: Int)

    // 1.2 Có cập nhật trạng thái playback
    fun onCameraPlaybackUpdated(deviceId: String, feature: OHCameraPlaybackState, value: Any?)

    // 2. Kết nối thành công
    fun onCameraConnected(deviceId: String)

    // 3. Ngắt kết nối (Mất mạng/Lỗi)
    fun onCameraDisconnected(deviceId: String)
}
