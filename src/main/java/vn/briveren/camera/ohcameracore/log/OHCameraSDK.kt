package vn.briveren.camera.ohcameracore.log

/**
 * SDK entry point for initializing logging for the OH Camera SDK.
 */
public class OHCameraSDK {

  /**
   * Initializes logging with optional debug mode.
   *
   * @param isDebug If true, logging is enabled from VERBOSE upwards; otherwise it is
   * disabled and the minimum level is WARN.
   */
  public fun init(isDebug: Boolean) {
    OHCamSDKLogger.setEnabled(isDebug)

    // Nếu là debug → mở mức VERBOSE trở lên
    // Nếu không → chỉ WARN trở lên (giảm noise)
    OHCamSDKLogger.setMinLevel(if (isDebug) {
      OHLogLevel.VERBOSE
    } else {
      OHLogLevel.WARN
    })

    // Issued after both enabled and minLevel are assigned, so any filtering the logger applies
    // uses the values just chosen.
    OHCamSDKLogger.d("OHCameraSDK", "SDK initialized. debug=$isDebug")
  }

  /**
   * Shuts down the SDK logging system.
   */
  public fun destroy() {
    OHCamSDKLogger.shutdown()
  }
}
