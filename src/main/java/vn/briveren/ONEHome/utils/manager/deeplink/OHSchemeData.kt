package vn.briveren.ONEHome.utils.manager.deeplink

/**
 * Data class containing parsed OH scheme information
 *
 * @property type The type of navigation (HOME, DEVICE, GATEWAY)
 * @property parameters Map of parameter keys to values from the deep link
 */
data class OHSchemeData(
    val type: OHSchemeType,
    val parameters: Map<String, Any>
) {

    val data: String?
        get() = getString(OHSchemeParams.DATA)

    val id: Long?
        get() = getLong(OHSchemeParams.ID)

    val homeId: Long?
        get() = getLong(OHSchemeParams.HOME_ID) ?: getInt(OHSchemeParams.HOME_ID)?.toLong()

    val deviceEui: String?
        get() = getString(OHSchemeParams.DEVICE_EUI)

    val uid: Long?
        get() = getLong(OHSchemeParams.UID)

    val cloud: Int?
        get() = getInt(OHSchemeParams.CLOUD)

    val skipPinVerification: Boolean?
        get() = getBoolean(OHSchemeParams.SKIP_PIN_VERIFICATION)

    /**
     * Only String entries are read by these getters. An entry of any other type gives null.
     */
    fun getString(key: String): String? = parameters[key] as? String

    /**
     * A string that does not parse gives null. For example, "42" gives 42L and "4.2" gives null.
     */
    fun getLong(key: String): Long? = (parameters[key] as? String)?.toLongOrNull()

    fun getInt(key: String): Int? = (parameters[key] as? String)?.toIntOrNull()

    /**
     * Only a missing or non-String entry gives null. Any string other than "true" (ignoring case)
     * gives false.
     */
    fun getBoolean(key: String): Boolean? = (parameters[key] as? String)?.toBoolean()
}
