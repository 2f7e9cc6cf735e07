/*
 * Sends three gateway settings through the repository in order, blocking on each, then reads the
 * gateway's record back from the server and checks that its configs hold exactly those three
 * values as strings.
 */
package vn.briveren.ONEHome.feature.devices.gateway

import org.junit.Assert.assertEquals
import org.junit.Test
import vn.briveren.ONEHome.feature.devices.gateway.repository.GatewayRepositoryImpl

/** The gateway settings screen's requests through its repository: notifications off, siren on and its volume. */
class GatewaySettingsRepositoryTest : GatewayOwnerTest() {

    /**
     * Turns the gateway record's configs object into a key-to-string map, so the whole stored set
     * is compared at once and any extra key fails the test.
     */
    private fun configs() = owner.get("api/devices/$gatewayId").asJsonObject["configs"].asJsonObject.entrySet()
        .associate { it.key to it.value.asString }

    @Test
    fun notificationsAreTurnedOffAndTheSirenOnWithItsVolume() {
        val gateways = GatewayRepositoryImpl(owner.services)
        // blockingFirst waits for each request's first emission, so all three writes are done
        // before configs is read.
        gateways.getNotificationState("GW-1", 0).blockingFirst()
        gateways.changeGatewayBuzzerState("GW-1", 1, "m1").blockingFirst()
        gateways.changeVolumeSiren("GW-1", 60, "m2").blockingFirst()
        assertEquals(mapOf("gateway-notification" to "0", "gateway-buzzer-state" to "1", "gateway-buzzer-volume" to "60"), configs())
    }
}
