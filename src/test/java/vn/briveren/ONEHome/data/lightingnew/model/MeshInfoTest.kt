/*
 * Checks that a MeshInfo created for the app context survives saveOrUpdate. Read back with
 * FileSystem.readAsObject under STORAGE_NAME, it keeps its IV index, sequence number, net key and
 * 16-byte first app key. It also checks how provisioned nodes are tracked: a node inserted at an
 * address already used replaces the earlier one, and convertToConfiguration maps that address to
 * the kept node's device key.
 */
package vn.briveren.ONEHome.data.lightingnew.model

import android.app.Application
import android.content.Context
import com.telink.ble.mesh.util.FileSystem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeshInfoTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savedMeshComesBackWithItsIvIndexSequenceNumberAndKeys() {
        val mesh = MeshInfo.createNewMesh(context)
        mesh.ivIndex = 7
        mesh.sequenceNumber = 1234
        mesh.saveOrUpdate(context)

        val stored = FileSystem.readAsObject(context, MeshInfo.STORAGE_NAME) as MeshInfo
        assertEquals(7, stored.ivIndex)
        assertEquals(1234, stored.sequenceNumber)
        assertArrayEquals(mesh.defaultNetKey.key, stored.defaultNetKey.key)
        assertEquals(16, stored.appKeyList[0].key.size)
    }

    @Test
    fun aNodeReplacesTheOneAtItsAddressAndTheNextAddressSkipsItsElements() {
        val mesh = MeshInfo.createNewMesh(context)
        // fromHexString reads the mixed-case 0A0b as the bytes 10 and 11, as asserted below.
        val first = NodeInfo().apply { meshAddress = 2; deviceKey = MeshInfo.fromHexString("0A0b") }
        val again = NodeInfo().apply { meshAddress = 2; deviceKey = byteArrayOf(1) }
        mesh.insertDevice(first)
        mesh.insertDevice(again)
        // After increasing by 3, provisionIndex is expected to be 5.
        mesh.increaseProvisionIndex(3)

        assertEquals(listOf(again), mesh.nodes)
        assertEquals(5, mesh.provisionIndex)
        assertArrayEquals(byteArrayOf(10, 11), first.deviceKey)
        assertArrayEquals(byteArrayOf(1), mesh.convertToConfiguration().deviceKeyMap.get(2))
    }
}
