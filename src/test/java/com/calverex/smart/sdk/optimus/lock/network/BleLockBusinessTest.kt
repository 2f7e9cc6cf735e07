/*
 * Checks BleLockBusiness cloud calls on a freshly paired lock: temporary passwords, members with
 * their unlock modes read back as a list, a preview and a detail, and the lock's active date taken
 * from its records. Every step goes through call, which waits until the listener holds a value or
 * a failure code, so each assertion sees the effects of the earlier steps.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordResponse
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockMode
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModeDetail
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModePreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BleLockBusiness's cloud calls: a BLE lock's temporary passwords, its members' unlock modes and its active date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleLockBusinessTest : LockCloudTest() {

    @Test
    fun aCreatedTemporaryPasswordComesBackWithItsIdAndWhatWasSet() {
        val lock = pairLock()
        // Only name, password and sn vary. Both passwords share the fixed window 1700000000 to
        // 1700086400, which is one day in seconds, and !! makes a failed creation end the test.
        fun create(name: String, password: String, sn: Int) = call(Listener<TempPasswordResponse>()) {
            BleLockBusiness().createTempPassword(lock.devId, name, password, "", "0912345678", "84", sn, 1700000000L, 1700086400L, 1, it)
        }.value!!

        val guest = create("Guest", "135790", 1)
        val nanny = create("Nanny", "246810", 2)
        // The binding id is expected to be "b-" followed by the password's own id, so a password
        // with id 5 would carry "b-5".
        assertEquals(listOf("Guest", "135790", 1, 1700000000L, 1700086400L, "b-${guest.id}"),
            guest.run { listOf(name, password, sn, effectiveTime, invalidTime, unlockBindingId) })
        assertEquals(listOf("Nanny", 2), listOf(nanny.name, nanny.sn))
        assertTrue(nanny.id != guest.id)
    }

    @Test
    fun aMembersUnlockModesAreListedPreviewedAndDetailed() {
        val lock = pairLock()
        val ble = BleLockBusiness()
        // addMember only answers a Boolean, so the new userId is found by listing the members and
        // taking the one with this name; single throws if there is none or more than one.
        fun member(name: String): String {
            call(Listener<Boolean>()) { ble.addMember(lock.devId, name, "[]", "1", "", "", it) }
            return call(Listener<ArrayList<BLELockUser>>()) { ble.getMemberUsers(lock.devId, it) }.value!!.single { it.userName == name }.userId
        }
        val ann = member("Ann")
        val bob = member("Bob")
        call(Listener<AddOpmodeResult>()) { ble.addUnlockMode(lock.devId, "12", ann, "Thumb", it) }
        call(Listener<AddOpmodeResult>()) { ble.addUnlockMode(lock.devId, "13", bob, "Card", it) }

        // An empty filter returns every member's unlock modes, in the order they were added.
        val all = call(Listener<ArrayList<UnlockMode>>()) { ble.getUnlockModeList(lock.devId, "", it) }.value!!
        assertEquals(listOf(listOf("12", ann, "Thumb"), listOf("13", bob, "Card")), all.map { listOf(it.unlockId, it.userId, it.unlockName) })
        val bobs = call(Listener<ArrayList<UnlockModePreview>>()) { ble.getUnlockModePreview(lock.devId, bob, it) }.value!!
        assertEquals(listOf("Card"), bobs.map { it.unlockName })
        val detail = call(Listener<UnlockModeDetail>()) { ble.getUnlockModeDetail(lock.devId, ann, it) }.value!!
        assertEquals(listOf("Ann", "Thumb"), listOf(detail.userName, detail.unlockDetail.single()["unlockName"]))
        // An unknown member id comes back as a failure code rather than as an empty detail.
        assertEquals("DATA_NOT_EXIST", call(Listener<UnlockModeDetail>()) { ble.getUnlockModeDetail(lock.devId, "nobody", it) }.failed)
    }

    @Test
    fun theLocksActiveDateIsItsFirstRecordsTime() {
        val lock = pairLock()
        // Mapping point 12 to unlock_fingerprint makes each value published on it count as an
        // unlock record.
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        fun activeDate() = call(Listener<String>()) { BleLockBusiness().getPasswordOfflineTime(lock.devId, it) }

        assertEquals("DATA_NOT_EXIST", activeDate().failed)
        val before = System.currentTimeMillis()
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":77}""", it) })
        // The date is text holding epoch milliseconds, so it is compared with the clock reading
        // taken just before publishing.
        val first = activeDate().value!!.toLong()
        // The pause gives the second record a later time, so an unchanged date afterwards shows
        // that the first record is used, not the latest.
        Thread.sleep(2)
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":78}""", it) })
        assertTrue(first >= before)
        assertEquals(first, activeDate().value!!.toLong())
    }
}
