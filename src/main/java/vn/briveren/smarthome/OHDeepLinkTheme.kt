package vn.briveren.smarthome

/**
 * Theme colors sent in the `theme` object of the DeepLink payload.
 */
data class OHDeepLinkTheme(
    val primary: String? = null,
    val secondary: String? = null,
    val background: String? = null,
    val textNormal: String? = null,
    val textDisable: String? = null,
    val textDescription: String? = null
)
