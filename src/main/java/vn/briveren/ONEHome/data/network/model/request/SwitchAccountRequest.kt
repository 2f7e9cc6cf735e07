/*
 * Holds one optional homeId that defaults to null, which Gson leaves out of JSON by default.
 */
package vn.briveren.ONEHome.data.network.model.request

data class SwitchAccountRequest(
    val homeId: Long? = null
)
