package vn.briveren.camera.ohcameracore

/**
 * Kotlin orders entries and ordinals by declaration. Inserting a constant mid-list shifts the
 * ordinal of every later constant, and valueOf depends on the exact names.
 */
enum class OHCameraFeature {
    // Các tính năng cốt lõi.
    WDR_MODE,                           // Chế độ cân bằng sáng (WDR)
    ANTI_FLICKER,                       // Tần số chống nhấp nháy
    BASIC_NIGHT_MODE,                   // Chế độ ban đêm cơ bản (Tự động/Thủ công)
    NIGHT_VISION,                       // Chế độ nhìn đêm
    FLIP_MODE,                          // Lật hình ảnh (dọc/ngang)
    SLEEP_MODE,                         // Chế độ tiết kiệm năng lượng (Ngủ)
    MOTION_DETECTION,                   // Cài đặt phát hiện chuyển động
    MOTION_TRACKING,                    // Theo dõi chuyển động
    MOTION_SENSITIVITY,                 // Độ nhạy chuyển động (hướng/ngưỡng/kích thước)
    MOTION_AREA_SWITCH,                 // Vùng theo dõi chuyển động - Bật tắt
    MOTION_AREA,                        // Vùng theo dõi chuyển động - Vùng
    HUMAN_DETECTION,                    // Phát hiện người
    MOTION_INTERVAL,                    // Tần suất phát hiện chuyển động
    SOUND_DETECTION,                    // Phát hiện âm thanh
    SOUND_SENSITIVITY,                  // Độ nhạy âm thanh
    SIREN_MODE,                         // Còi báo động
    SIREN_VOLUME,                       // Âm lượng của còi báo động
    AUTO_SIREN,                         // Còi báo động khi phát hiện chuyển động/âm thanh
    SPEAKER_CAMERA,                     // Mở loa camera (useSpeaker)
    RESTART_CAMERA,                     // Khởi động lại camera (cxr)
    BABY_CRY_DETECTION,                 // Phát hiện tiếng khóc em bé
    SDCARD_STATUS,                      // Để kiểm tra trạng thái thẻ nhớ
    SDCARD_STORAGE,                     // Lấy dung lượng còn trống của thẻ nhớ
    SDCARD_FORMAT,                      // format SDCARD
    SDCARD_FORMAT_STATE,                // Trạng thái Format SDCARD
    RECORD_SWITCH,                      // Bật/tắt ghi hình
    RECORD_MODE,                        // Chế độ ghi hình
    RECORD_SD_MODE,                     // Chế độ ghi hình vào thẻ nhớ
    TIME_WATERMARK,                     // Dòng chữ thời gian trên ảnh chụp/video
    PRESET_PTZ,                         // Vị trí PTZ được đặt sẵn
    PTZ_CONTROL,                        // Để điều khiển camera PTZ - Khi bắt đầu di chuyển
    PTZ_STOP,                           // Để điều khiển camera PTZ - Khi dừng di chuyển
    SIREN_SCHEDULE,                     // Lịch hẹn báo động
    NETWORK_STATISTIC,                  // Thống kê mạng
    AUDIO_RECEIVE,                      // để nhận loa camera - lấy giá trị từ playbackch2
    NETWORK_CONNECT_TYPE,               // Loại kết nối mạng của thiết bị
    IPC_SHOW_MAC,                       // Hiển thị mã MAC
    ONVIF_SWITCH,                       //  Tắt mở ONVIF của camera,
    ONVIF_CHANGE_PWD,                   // Thay đổi mật khẩu ONVIF
    ONVIF_PW_CHANGED,                   // Biến cho biết mật khẩu ONVIF hiện tại đã thay đổi hay chưa. Dùng cho trường hợp Global Reset của SDK (Mất mật khẩu)
    ONVIF_IP_ADDR,                      // Cấu hình IP tĩnh/động cho ONVIF
    ONVIF_IP_TYPE_CONFIG,               // Cấu hình loại IP
    LULLABY_LIST,                       // Để lấy danh sách bài hát ru
    IPC_LULLABY,                        // Lấy danh sách bài nhạc ru
    IPC_LULLABY_MODE,                   // Chế độ nhạc ru
    /**
     * IPC_LULLABY_CONTROL and IPC_LULLABY_COMMAND are separate constants despite sharing a
     * description. The same holds for LULLABY_LIST, IPC_LULLABY and IPC_LULLABY_LIST.
     */
    IPC_LULLABY_CONTROL,                // Điều khiển nhạc (Play/Pause/Volume)
    IPC_LULLABY_LIST,                   //  list bài nhạc
    IPC_LULLABY_COMMAND,                // Điều khiển nhạc (Play/Pause/Volume)
    IPC_MOTION,
    IPC_HUMAN,
    IPC_LINGER,
    IPC_CAT,
    IPC_CAR,
    IPC_BABYCRY,
    IPC_BANG,
    SENSOR_TEMPERATURE,                      // Nhiệt độ
    SENSOR_HUMIDITY,                       // Độ ẩm
    HUMANOID_FOCUS,

    // Các tính năng cảm biến nhiệt độ
    TEMP_SETTING,                       // Trạng thái cảm biến nhiệt độ
    TEMP_UNIT_SELECT,                   // Lựa chọn đơn vị nhiệt độ
    TEMP_MAX_SWITCH,                    // Trạng thái cảnh báo nhiệt độ lớn nhất
    TEMP_MIN_SWITCH,                    // Trạng thái cảnh báo nhiệt độ nhỏ nhất
    /**
     * Celsius and Fahrenheit thresholds are separate entries, one per unit.
     */
    TEMP_MAX_CVALUE,                    // mức nhiệt độ cảnh báo lớn nhất - độ C
    TEMP_MIN_CVALUE,                    // mức nhiệt độ cảnh báo nhỏ nhất - độ C
    TEMP_MAX_FVALUE,                    // mức nhiệt độ cảnh báo lớn nhất - độ F
    TEMP_MIN_FVALUE,                    // mức nhiệt độ cảnh báo nhỏ nhất - độ F

    HUM_SETTING,                       // Trạng thái cảm biến độ ẩm
    HUM_MAX_VALUE,                    // Độ ẩm cảnh báo lớn nhất
    HUM_MIN_VALUE,                    // Độ ẩm cảnh báo nhỏ nhất
    HUM_MAX_SWITCH,                   // Trạng thái cảnh báo độ ẩm lớn nhất
    HUM_MIN_SWITCH,                   // Trạng thái cảnh báo độ ẩm nhỏ nhất

    // Các tính năng của chuông cửa camera
    DOORBELL_BATTERY,                           // Dung lượng pin
    DOORBELL_POWERMODE,                         // Chế độ sử dụng nguồn: 0->dùng pin, 1->dùng nguồn
    DOORBELL_LOWPOWER,                          // Cảnh báo pin yếu: 0->đủ pin, 1->pin thấp
    DOORBELL_RINGEXIST,                         // Có chuông mặc định hay không: 0->không có, 1->có

    BASIC_INDICATOR,                            //  Đèn LED trên camera
    PIR_SWITCH,                                // cảm biến chuyển động PIR (bật tắt)
    CALL_TIMEOUT,                              // Thời gian gọi tối đa (mins)
    CHIME_RING_VOLUME,                         // Cài đặt âm lượng của chuông, 0-100
    CHIME_RING_TUNE,                           // Giai điệu chuông cửa camera

    IPC_ANTI_DISMANTLE,                        // Bật/tắt trạng thái chống tháo dỡ IPC
    IPC_CONTRAST,                              //  độ tương phản
    IPC_SHARP,                                 // Độ sắc nét
    IPC_BRIGHT,                                // độ sáng

    // Chuyển động/ phát hiện xâm nhập
    INTRUSION_DETECT,
    INTRUSION_DETECT_SWITCH,
    INTRUSION_DETECT_ZONE_ENABLE,
    INTRUSION_DETECT_HOLD_SEC,
    INTRUSION_DETECT_ZONES,

    FIRE_SMOKE_SWITCH,

    // Cấu hình ONVIF (RTSP)
    ONVIF_INFO;

    /**
     * The semicolon after ONVIF_INFO is required because this member follows the constants. The
     * empty companion lets extensions be called as OHCameraFeature.name.
     */
    companion object
}
