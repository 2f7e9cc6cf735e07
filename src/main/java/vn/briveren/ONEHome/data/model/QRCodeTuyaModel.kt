/*
 * Holds three required strings named s, p and t, with no JSON mapping annotations.
 */
package vn.briveren.ONEHome.data.model

data class QRCodeTuyaModel(
    val s: String,
    val p: String,
    val t: String
)
