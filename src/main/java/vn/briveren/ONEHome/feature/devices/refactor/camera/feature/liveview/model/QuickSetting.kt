package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model

/**
 * Renaming or reordering entries changes their name and ordinal, which anything saving these
 * values depends on.
 */
enum class QuickSetting {
    AntiBacklight,              // Ngược sáng
    NightMode,                  // Chế độ đêm
    NightModeAdvance,           // Chế độ đêm mở rộng
    FlipCameraImage,            // Xoay ảnh
    SleepMode,                  // Không làm phiền
    MotionDetection,            // Hoạt động
    MotionTracking,             // Theo dấu chuyển động
    Siren,                      // Còi báo động
    CameraVolume,               // Âm lượng camera
    HumanoidFocus,              // Phát hiện chuyển động
    Temperature,                // Nhiệt độ
    Humidity,                   // Độ ẩm
    Lullaby,                   // Ru ngủ
}
