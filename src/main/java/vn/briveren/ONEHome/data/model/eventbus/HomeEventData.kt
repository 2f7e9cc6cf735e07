/*
 * Sealed base with two cases, each holding one boolean, so a when over HomeEventData can cover
 * every case without an else branch.
 */
package vn.briveren.ONEHome.data.model.eventbus

sealed class HomeEventData {
    data class IRPaired(val isPairMode: Boolean) : HomeEventData()
    data class GatewayPaired(val refreshDevice: Boolean) : HomeEventData()
}
