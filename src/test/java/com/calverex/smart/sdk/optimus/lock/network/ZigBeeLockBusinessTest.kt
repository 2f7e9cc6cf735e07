/*
 * Runs ZigBeeLockBusiness against a paired lock: members and their unlock methods, paged temporary
 * passwords and their time plans, the panel configuration with saved properties, and the active
 * period drawn from unlock records. Some ZigBee calls want an IThingDataCallback rather than a
 * Result, and the data helper bridges the two so every answer is read through call the same way.
 * State is often set up by other means first: members through BleLockBusiness, unlock methods
 * through the lock's published data points. ZigBee must then read that same cloud data back.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRequest
import com.calverex.smart.optimus.lock.api.zigbee.request.RecordRequest
import com.calverex.smart.optimus.lock.api.zigbee.request.ScheduleBean
import com.calverex.smart.optimus.lock.api.zigbee.response.MemberInfoBean
import com.calverex.smart.optimus.lock.api.zigbee.response.OpModeAddBean
import com.calverex.smart.optimus.lock.api.zigbee.response.OpModeBean
import com.calverex.smart.optimus.lock.api.zigbee.response.PasswordBean
import com.calverex.smart.optimus.lock.api.zigbee.response.RecordBean
import com.calverex.smart.optimus.lock.api.zigbee.response.UnAllocOpModeBean
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2PasswordBusiness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ZigBee lock's cloud calls (P27) that hand the caller a typed result, against the stand-in lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZigBeeLockBusinessTest : LockCloudTest() {

    private val zigBee = ZigBeeLockBusiness()

    /**
     * Passes success and error straight on to the Result, so calls that take an IThingDataCallback
     * report into the same holder call reads from.
     */
    private fun <T> data(result: Result<T>) = object : IThingDataCallback<T> {
        override fun onSuccess(value: T) = result.onSuccess(value)
        override fun onError(errorCode: String?, errorMessage: String?) = result.onError(errorCode, errorMessage)
    }

    @Test
    fun unlockMethodsEnrolledOnTheLockOrAddedForAMemberAreListedAsTheMembers() {
        val lock = pairLock()
        // The dpCode checked below comes from this schema entry: a report on data point 12 is
        // recorded under unlock_fingerprint.
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        // The member is added through the BLE business, so the ZigBee member list holds exactly
        // one entry, which single() relies on.
        call(Listener<Boolean>()) { BleLockBusiness().addMember(lock.devId, "Ann", "[]", "1", "", "", it) }
        val userId = call(Result<ArrayList<MemberInfoBean>>()) { zigBee.getMemberList(lock.devId, "", data(it)) }.value!!.single().userId
        // The lock reports id 77 on data point 12, an unlock method enrolled on the lock that no
        // member holds yet.
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":77}""", it) })

        // The reported method waits unallocated as one entry: unlock id 77, data point 12, with
        // the code taken from the schema.
        val waiting = call(Result<ArrayList<UnAllocOpModeBean>>()) { zigBee.getUnAllocOpMode(lock.devId, data(it)) }.value!!.single()
        assertEquals(listOf("77", "12", "unlock_fingerprint"), listOf(waiting.unlockId, waiting.dpId, waiting.dpCode))
        assertEquals(true, call(Result<Boolean>()) { zigBee.allocUnlockOpMode(lock.devId, userId, listOf("77"), it) }.value)
        // Method 78 named Thumb is added directly for the member, with no report from the lock
        // behind it.
        val added = call(Result<OpModeAddBean>()) { zigBee.addUnlockOpModeForMember(lock.devId, userId, "78", "Thumb", it) }.value!!
        assertEquals(listOf(userId, "78", "Thumb"), listOf(added.userId, added.unlockId, added.unlockName))

        val listed = call(Result<ArrayList<OpModeBean>>()) { zigBee.getMemberOpmodeList(lock.devId, userId, "12", it) }.value!!
        // Asked for data point 12, the listing still holds both methods. Allocated 77 has its data
        // point and no name; app-added 78 has a name and no data point.
        assertEquals(listOf(listOf("77", null, "12"), listOf("78", "Thumb", null)), listed.map { listOf(it.unlockId, it.unlockName, it.dpId) })
        assertEquals(added.opmodeId, listed[1].opmodeId)
        // An unknown member id fails with DATA_NOT_EXIST instead of creating a method.
        assertEquals("DATA_NOT_EXIST", call(Result<OpModeAddBean>()) { zigBee.addUnlockOpModeForMember(lock.devId, "nobody", "79", "Index", it) }.error!!.first)
    }

    @Test
    fun temporaryPasswordsArePaged() {
        val lock = pairLock()
        for ((pwd, name) in listOf("135790" to "Guest", "975310" to "Nanny")) {
            val request = PasswordRequest().apply { password = pwd; this.name = name; schedule = listOf(ScheduleBean().apply { allDay = true }) }
            call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, request, it) }
        }

        // Page index 1 with size 1 returns the second of the two passwords, Nanny, so pages count
        // from 0. hasNext is false because Nanny is last, and totalCount still counts both.
        val page = call(Result<PasswordBean>()) { zigBee.getPasswordList(lock.devId, true, 1, 1, it) }.value!!
        assertEquals(Triple(2, false, listOf("Nanny")), Triple(page.totalCount, page.hasNext, page.datas.map { it["name"] }))
    }

    @Test
    fun aTemporaryPasswordsTimePlanIsReadBackWithItsDaysAndTimes() {
        val lock = pairLock()
        // Each triple is the workingDay, effectiveTime and invalidTime given to a ScheduleBean.
        val plans = listOf(Triple(62, 480, 1020), Triple(65, 0, 1440))
        // A third entry, index 2, is appended. It alone is marked allDay.
        for ((i, plan) in (plans + Triple(127, 0, 0)).withIndex()) {
            val entry = ScheduleBean().apply { allDay = i == 2; workingDay = plan.first; effectiveTime = plan.second; invalidTime = plan.third }
            // The index keeps every password and name distinct, for example 135790 with Guest0.
            val request = PasswordRequest().apply { password = "13579$i"; name = "Guest$i"; schedule = listOf(entry) }
            call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, request, it) }
        }

        // Page 0 with size 3 holds all three passwords in creation order.
        val listed = call(Result<PasswordBean>()) { zigBee.getPasswordList(lock.devId, true, 0, 3, it) }.value!!.datas
        val expected = plans.map { (days, from, to) -> listOf(mapOf("allDay" to false, "workingDay" to days, "effectiveTime" to from, "invalidTime" to to)) }
        // Each plan that is not all day reads back as a single detail with allDay false and its
        // own numbers. The all-day password reads back with an empty detail list.
        assertEquals(expected + listOf(emptyList()), listed.map { it["scheduleDetails"] })
    }

    @Test
    fun thePanelHoldsTheDevicesPanelConfigurationAndTheLocksSavedProperties() {
        val lock = pairLock()
        lock.panelConfig = mapOf("theme" to "dark")
        // The properties are saved as JSON text. Value "2" stays a string when it is read back.
        assertEquals("ok", done { zigBee.setPropsSave(lock.devId, """{"volume":"2"}""", it) })

        // The answer holds the device's panel configuration under uiContent and the saved
        // properties under cloudDp.
        val panel = call(Result<JSONObject>()) { zigBee.getLockDeviceConfig(lock.devId, lock.productId, it) }.value!!
        assertEquals(mapOf("theme" to "dark") to mapOf("volume" to "2"), panel["uiContent"] to panel["cloudDp"])
        // The BLE v2 lock asks without options: all parts, as JSON text.
        val text = call(Result<String>()) { BleV2PasswordBusiness().getLockDeviceConfig(lock.devId, it) }.value!!
        // Parsed, the BLE v2 text equals the ZigBee object, so both classes read the same
        // configuration.
        assertEquals(panel, JSON.parseObject(text))
        // A null product id is accepted; an unknown device fails with DEVICE_NOT_EXIST.
        assertEquals("DEVICE_NOT_EXIST", call(Result<JSONObject>()) { zigBee.getLockDeviceConfig("no-such-lock", null, it) }.error!!.first)
    }

    @Test
    fun theActivePeriodRunsFromTheLocksFirstRecordToItsLatest() {
        val lock = pairLock()
        repeat(2) {
            done { zigBee.remoteSwitchLock(lock.devId, true, it) }
            // The 2 ms pause lets the two records get distinct gmtCreate times.
            Thread.sleep(2)
        }
        val times = call(Result<RecordBean>()) { zigBee.getUnlockRecordList(lock.devId, RecordRequest(), it) }.value!!.datas.map { it.getLongValue("gmtCreate") }

        val period = JSON.parseObject(call(Result<String>()) { zigBee.getActivePeriod(lock.devId, it) }.value)
        // The start matches times[1] and the end matches times[0], so the record list comes newest
        // first.
        assertEquals(listOf(times[1], times[0]), listOf(period.getLongValue("startTime"), period.getLongValue("endTime")))
    }
}
