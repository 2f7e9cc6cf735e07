package vn.briveren.ONEHome.utils.manager.deeplink

/**
 * Centralized object for OH scheme parameter names
 */
object OHSchemeParams {
    /**
     * These keys are matched case-sensitively against the parameter map, so "homeid" would not
     * find HOME_ID.
     */
    const val DATA = "data"
    const val ID = "id"
    const val HOME_ID = "homeId"
    const val DEVICE_EUI = "deviceEui"
    const val UID = "uid"
    const val CLOUD = "cloud"
    const val SKIP_PIN_VERIFICATION = "skipPinVerification"
}
