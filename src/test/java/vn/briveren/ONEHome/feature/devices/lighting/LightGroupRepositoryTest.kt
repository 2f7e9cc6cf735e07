/*
 * Calls ListLightsInGroupRepositoryImpl directly, with no screens, against a back end started for
 * each test instance and closed after each test. signIn creates a home, a room, the hub GW-1 and
 * two lamps, and records their ids. Each repository call is blocked on, and the lamps' groups are
 * then read back from the back end by name. The repository's data manager answers getUserId with 7
 * and every other key with null.
 */
package vn.briveren.ONEHome.feature.devices.lighting

import onehome.standin.BackEndStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository.ListLightsInGroupRepositoryImpl
import vn.briveren.ONEHome.feature.home.SignedInUser
import vn.briveren.ONEHome.core.base.dataManagerOf

/**
 * Light groups through the repository of the group screen (ListLightsInGroupActivity and its create/move fragments):
 * a group is created with lights of a gateway, filled, its lights moved or taken out, and the group deleted.
 */
class LightGroupRepositoryTest {
    /**
     * Started when the test instance is built; stop closes it after the test.
     */
    private val backEnd = BackEndStandIn().start()
    private lateinit var owner: SignedInUser
    private var homeId = 0L
    private var gatewayId = 0L
    private var roomId = 0L
    /**
     * Lamp name to device id, filled in signIn; groupOfLamps keeps only devices with these names.
     */
    private val lamps = mutableMapOf<String, Long>()

    @Before
    fun signIn() {
        owner = SignedInUser(backEnd, "0900000001")
        homeId = owner.post("api/homes", """{"name":"Home"}""")["id"].asLong
        roomId = owner.post("api/rooms", """{"name":"Kitchen","homeId":$homeId}""")["id"].asLong
        gatewayId = owner.post("api/devices", """{"name":"Hub","homeId":$homeId,"iotDeviceName":"GW-1"}""")["id"].asLong
        for (name in listOf("Lamp 1", "Lamp 2")) {
            lamps[name] = owner.post("api/devices", """{"name":"$name","homeId":$homeId,"gatewayId":$gatewayId,"typeCode":"LD"}""")["id"].asLong
        }
    }

    @After
    fun stop() = backEnd.close()

    /**
     * Builds a new repository on every read, each one using the owner's services.
     */
    private val groups
        get() = ListLightsInGroupRepositoryImpl(
            owner.services,
            dataManagerOf { if (it == "getUserId") 7L else null }
        )

    /**
     * Creates a group on GW-1 in the home and room from signIn and returns it; when no ids are
     * given the group starts empty.
     */
    private fun create(name: String, vararg ids: Long) = groups.createGroupLighting(
        "GW-1", CreateGroupLightingRequest(name = name, homeId = "$homeId", roomId = "$roomId", gatewayId = gatewayId.toInt(), ids = arrayListOf(*ids.toTypedArray()))
    ).blockingGet().data

    /** Each lamp's group as the back end keeps it. */
    private fun groupOfLamps() = owner.get("api/devices/search?page=0&size=50").asJsonArray.map { it.asJsonObject }
        .filter { it["name"].asString in lamps }
        .associate { it["name"].asString to it["groupId"]?.takeUnless { g -> g.isJsonNull }?.asLong }

    @Test
    fun lightGroupIsCreatedFilledItsLightsMovedOrTakenOutAndTheGroupDeleted() {
        val kitchen = create("Kitchen", lamps["Lamp 1"]!!)
        groups.addLightingToGroup(kitchen.id!!, "GW-1", arrayListOf(lamps["Lamp 2"]!!)).blockingAwait()
        assertEquals(mapOf("Lamp 1" to kitchen.id, "Lamp 2" to kitchen.id), groupOfLamps())

        // The move target list offers the gateway's other groups.
        val hall = create("Hall")
        // Asked with Kitchen's id, the list holds only the gateway's other group, Hall.
        assertEquals(listOf("Hall"), groups.getListLightInGroup(kitchen.id!!, gatewayId.toInt()).blockingFirst().data.data.map { it.name })
        groups.moveLightToGroup(hall.id.toString(), "GW-1", "7", "1", arrayListOf(lamps["Lamp 2"]!!)).blockingAwait()
        groups.deleteLightFromGroup(kitchen.id.toString(), "GW-1", "7", "2", arrayListOf(lamps["Lamp 1"]!!)).blockingAwait()
        // Lamp 2 now belongs to Hall, and Lamp 1, taken out of Kitchen, belongs to no group.
        assertEquals(mapOf("Lamp 1" to null, "Lamp 2" to hall.id), groupOfLamps())

        groups.deleteDevice(kitchen.id!!).blockingGet()
        // After Kitchen is deleted, asking with -1 lists only Hall.
        assertEquals(listOf("Hall"), groups.getListLightInGroup(-1, gatewayId.toInt()).blockingFirst().data.data.map { it.name })
    }
}
