package vn.briveren.ONEHome.feature.devices.gateway

import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Before
import vn.briveren.ONEHome.feature.home.SignedInUser

/** A test with a back-end stand-in of its own, on which a signed-in owner's home holds the gateway "Hub" (GW-1). */
abstract class GatewayOwnerTest {
    protected val backEnd = BackEndStandIn().start()
    protected lateinit var owner: SignedInUser
    protected var homeId = 0L
    protected var gatewayId = 0L

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        gatewayId = owner.post("api/devices", """{"name":"Hub","homeId":$homeId,"iotDeviceName":"GW-1"}""")["id"].asLong
    }

    @After
    fun stop() = backEnd.close()
}
