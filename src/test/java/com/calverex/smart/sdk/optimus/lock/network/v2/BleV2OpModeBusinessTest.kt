/*
 * Runs BleV2OpModeBusiness against a paired lock through three paths. Unlock methods reported by
 * the lock wait unallocated, are given to a member, and are then looked up one by one. The sync
 * hands back a member's methods filtered by the data points asked for, together with all
 * passwords. A password is checked against those stored. Helpers add the member Ann, publish
 * unlock reports and create passwords, so each test begins from the same kind of lock state.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2

import android.app.Application
import com.calverex.sdk.lock.LockLogMemberBusiness
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult
import com.calverex.smart.sdk.optimus.lock.bean.ble.AllocOpModeBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser
import com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeDetailBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest
import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncData
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordResponse
import com.calverex.smart.sdk.optimus.lock.network.BleLockBusiness
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import com.calverex.thinglock.videolock.bean.SyncDataBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BleV2OpModeBusiness's cloud calls: the unlock methods of a BLE v2 lock, their sync to the lock, a password's check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleV2OpModeBusinessTest : LockCloudTest() {

    /** A member of the lock, Ann; her userId. */
    private fun addMember(lock: DeviceBean): String {
        // The member is created through BleLockBusiness and found again by listing. single() fails
        // if the lock has any other member.
        call(Listener<Boolean>()) { BleLockBusiness().addMember(lock.devId, "Ann", "[]", "1", "", "", it) }
        return call(Listener<ArrayList<BLELockUser>>()) { BleLockBusiness().getMemberUsers(lock.devId, it) }.value!!.single().userId
    }

    /** The lock reports unlocks with each unlock method (data point id to lock-side id). */
    private fun unlock(lock: DeviceBean, vararg unlocks: Pair<String, Int>) {
        // Data points 12 and 13 get codes before publishing, so reports on them are recorded as
        // fingerprint and card methods.
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        lock.schemaMap["13"] = SchemaBean().apply { id = "13"; code = "unlock_card" }
        for ((dp, id) in unlocks) {
            // Each pair is published as one report, so "12" to 77 sends {"12":77}.
            assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"$dp":$id}""", it) })
        }
    }

    private fun createPassword(lock: DeviceBean, name: String, password: String) = call(Listener<TempPasswordResponse>()) {
        // Creates the password through BleLockBusiness and returns its response, whose id the
        // validation test compares against.
        BleLockBusiness().createTempPassword(lock.devId, name, password, "", "0912345678", "84", 1, 10L, 20L, 1, it)
    }.value!!

    @Test
    fun unlockMethodsEnrolledOnTheLockWaitAndOnceGivenAreDetailedById() {
        val lock = pairLock()
        val opModes = BleV2OpModeBusiness()
        val userId = addMember(lock)
        unlock(lock, "12" to 77, "13" to 88)

        // Both reported methods wait unallocated, in report order, each with its data point and
        // schema code.
        val waiting = call(Result<ArrayList<AllocOpModeBean>>()) { opModes.getProUnboundUnlockOpModeList(lock.devId, it) }.value!!
        assertEquals(listOf(listOf("77", "12", "unlock_fingerprint"), listOf("88", "13", "unlock_card")), waiting.map { listOf(it.unlockId, it.dpId, it.dpCode) })
        // This call takes the unlock ids as one comma-separated string.
        assertEquals(true, call(Result<Boolean>()) { opModes.allocProUnlockOpMode(lock.devId, userId, "77,88", it) }.value)
        // The member's given methods come back as JSON objects that carry an opmodeId.
        val given = call(Result<MemberInfoBean>()) { opModes.getProBoundUnlockOpModeList(lock.devId, userId, it) }.value!!.unlockDetail
        // Each method's detail is fetched by the opmodeId read from the member's list.
        val details = given.map { o -> call(Result<OpModeDetailBean>()) { opModes.getProUnlockOpModeData(lock.devId, o.getLongValue("opmodeId"), it) }.value!! }
        assertEquals(listOf(listOf("77", userId, "unlock_fingerprint"), listOf("88", userId, "unlock_card")), details.map { listOf(it.unlockId, it.userId, it.dpCode) })
        // The details are in the same order as the member's list and carry the same opmode ids.
        assertEquals(given.map { it.getLongValue("opmodeId") }, details.map { it.opmodeId })
        // Opmode id 999 was never created, so the lookup fails with DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", call(Result<OpModeDetailBean>()) { opModes.getProUnlockOpModeData(lock.devId, 999L, it) }.error!!.first)
    }

    @Test
    fun theSyncHandsTheLockItsUnlockMethodsOfTheDataPointsAskedAndItsPasswords() {
        val lock = pairLock()
        val userId = addMember(lock)
        unlock(lock, "12" to 77, "13" to 88)
        call(Result<Boolean>()) { BleV2OpModeBusiness().allocProUnlockOpMode(lock.devId, userId, "77,88", it) }
        createPassword(lock, "Guest", "135790")
        createPassword(lock, "Nanny", "246810")

        val fingerprints = call(Result<SyncData>()) { BleV2OpModeBusiness().syncData(lock.devId, listOf("12"), it) }.value!!
        // Asking for data point 12 alone returns only fingerprint method 77. Card method 88 is
        // left out.
        assertEquals(listOf("77"), fingerprints.opModes.map { it["unlockId"] })
        // Passwords are not filtered by data point, so both appear in creation order.
        assertEquals(listOf("Guest", "Nanny"), fingerprints.passwords.map { it["name"] })
        // BleLockBusiness's sync with both data points returns both methods.
        val both = call(Listener<SyncData>()) { BleLockBusiness().syncData(lock.devId, listOf("12", "13"), it) }.value!!
        assertEquals(listOf("77", "88"), both.opModes.map { it["unlockId"] })
        // The video lock's sync of the card's data point.
        val cards = call(Listener<SyncDataBean>()) { LockLogMemberBusiness().syncDataRise(lock.devId, listOf("13"), it) }.value!!
        // Card method 88 comes back under the member it was given to.
        assertEquals(listOf(userId), cards.opModes.map { it["userId"] })
    }

    @Test
    fun unlockMethodsAddedInTheAppAreSyncedUnderTheDataPointTheirDetailOrTheLocksReportNamed() {
        val lock = pairLock()
        val userId = addMember(lock)
        unlock(lock, "12" to 77)
        // The method's detail names data point 12 and unlock id 42 outright.
        val named = OpModeRequest().apply { this.userId = userId; unlockName = "Thumb"; unlockDetail = """{"dpId":"12","dpCode":"unlock_fingerprint","unlockId":"42"}""" }
        call(Result<AddOpmodeResult>()) { BleV2OpModeBusiness().addProUnlockOpModeForMember(lock.devId, named, "42", it) }
        // Method 77 is added with no detail, and the lock's earlier report on data point 12
        // supplies where it is synced.
        call(Listener<AddOpmodeResult>()) { BleLockBusiness().addUnlockMode(lock.devId, "77", userId, "Index", it) }

        // Each data point is synced on its own, so every method can be placed under exactly one of
        // them.
        val synced = listOf("12", "13").map { dp -> call(Result<SyncData>()) { BleV2OpModeBusiness().syncData(lock.devId, listOf(dp), it) }.value!!.opModes.map { it["unlockId"] } }
        // Both methods sync under data point 12 and none under 13.
        assertEquals(listOf(listOf("42", "77"), listOf<String>()), synced)
    }

    @Test
    fun aPasswordIsValidatedAgainstTheStoredOnesAndNamesTheOneItIs() {
        val lock = pairLock()
        val guest = createPassword(lock, "Guest", "135790")
        val nanny = createPassword(lock, "Nanny", "246810")

        // Validation answers the stored password's id as a string: each password maps to its own
        // id.
        assertEquals(listOf(guest.id, nanny.id).map { it.toString() },
            listOf("135790", "246810").map { pwd -> call(Result<String>()) { BleV2OpModeBusiness().validatePassword(lock.devId, pwd, it) }.value })
        // A password that was never stored fails with DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", call(Result<String>()) { BleV2OpModeBusiness().validatePassword(lock.devId, "000000", it) }.error!!.first)
    }
}
