/*
 * Checks DeviceNetworkMapper's conversions between cached rows and device models without a
 * database. A child row and its trait-value row, built for the same device and index, are expected
 * to meet on that index. A device response mapped to its entity and back keeps its view password
 * and the wifi_ssid taken from its configs map.
 */
package vn.briveren.ONEHome.data

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/** A device shown offline is rebuilt from its cached row, its children and their trait values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceNetworkMapperTest {
    private val mapper = DeviceNetworkMapper()

    @Test
    fun cachedChildAndItsTraitValueMatchByChildIndex() {
        // Both rows name device sw1 and index 2. The child keeps the index as a Long and the info
        // keeps it as a nullable Int, so the comparison below widens the Int with toLong.
        val child = mapper.mapChildDeviceFromEntity(DeviceChildLocal("sw1", 2, "Left", null))
        val info = mapper.mapChildInfoFromEntity(DeviceChildInfoLocal("sw1", 2, "OnOff", "1"))

        assertEquals(2L, child.child)
        assertEquals("sw1", child.deviceEUI)
        assertEquals(child.child, info.childIndex?.toLong())
        assertEquals("OnOff", info.traitName)
        assertEquals("1", info.value)
    }

    @Test
    fun cachedDeviceKeepsItsAccessPasswordAndWifi() {
        // The wifi_ssid entry of configs becomes its own column. passwordView is stored as
        // passwordAccessDevice and comes back as passwordView on the way out.
        val local = mapper.mapToEntity(
            DeviceResponse(id = 4, uid = "cam", passwordView = "pw", configs = hashMapOf("wifi_ssid" to "Home"))
        )
        assertEquals("pw", local.passwordAccessDevice)
        assertEquals("Home", local.wifi_ssid)
        assertEquals("pw", mapper.mapFromEntity(local).passwordView)
    }
}
