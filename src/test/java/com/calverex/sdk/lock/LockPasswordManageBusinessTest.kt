/*
 * Each test pairs a lock and drives its passwords through the video and photo parts of the
 * multimedia lock manager. Results are read from Result adapters, where the first element of the
 * error is the code. Online temporary passwords take a serial per data point code, and offline
 * ones come from the photo part. Both kinds appear in one authorisation list, with online entries
 * first.
 */
package com.calverex.sdk.lock

import android.app.Application
import com.alibaba.fastjson.JSON
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.optimus.lock.api.bean.ProTempPasswordItem
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2PasswordBusiness
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean
import com.calverex.thinglock.videolock.bean.ScheduleBean
import com.calverex.thinglock.videolock.bean.VideoLockTempPasswordBean
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LockPasswordManageBusiness's calls as the video lock manager makes them: a data point's serial for a new password, the
 * lock's authorised passwords and offline passwords revoked by their binding id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockPasswordManageBusinessTest : LockCloudTest() {

    @Test
    fun passwordsMadeOnADataPointsFreeSerialAreListedAsTheLocksAuthorisations() {
        val lock = pairLock()
        // Data point 9 is given the code unlock_temporary so that getDeviceSN can find a serial
        // for that code.
        lock.schemaMap["9"] = SchemaBean().apply { id = "9"; code = "unlock_temporary" }
        val video = ThingMultimediaLockManager(lock.devId).videoLockManager
        fun serial() = call(Result<Int>()) { video.getDeviceSN("unlock_temporary", it) }
        fun create(sn: Int, name: String, pwd: String) = call(Result<String>()) {
            video.createOnlineTempPassword(sn, name, 10L, 20L, 1, pwd, listOf(ScheduleBean()), it)
        }.value!!

        // serial() is read before each create, so Guest takes 1 and Nanny then gets 2.
        val guest = create(serial().value!!, "Guest", "135790")
        val nanny = create(serial().value!!, "Nanny", "246810")
        val listed = call(Result<ArrayList<VideoLockTempPasswordBean>>()) { video.getTempPasswordList(it) }.value!!
        // The list keeps creation order and echoes each password's binding id, name, serial and
        // start time.
        assertEquals(listOf(listOf("online", guest, "Guest", 1, 10L), listOf("online", nanny, "Nanny", 2, 10L)),
            listed.map { listOf(it.authType, it.unlockBindingId, it.name, it.sn, it.effectiveTime) })
        // Removing a password frees its serial.
        assertEquals("ok", done { video.deleteOnlineTempPassword(guest, it) })
        // With 1 freed and 2 still taken, the next serial is 1 again rather than 3.
        assertEquals(1, serial().value)
        // A code missing from the lock's schema fails with DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", call(Result<Int>()) { video.getDeviceSN("no_such_code", it) }.error!!.first)
    }

    @Test
    fun temporaryPasswordsKeepTheirTimePlans() {
        val video = ThingMultimediaLockManager(pairLock().devId).videoLockManager
        // One plan sets its times and the other is all day with no times, so both kinds must come
        // back as given.
        val weekdays = ScheduleBean().apply { allDay = false; workingDay = 62; effectiveTime = 480; invalidTime = 1020 }
        val weekend = ScheduleBean().apply { allDay = true; workingDay = 65 }
        call(Result<String>()) { video.createOnlineTempPassword(1, "Office", 10L, 20L, 1, "135790", listOf(weekdays), it) }
        // Serials 1 and 2 are passed directly here, without asking getDeviceSN.
        val cleaner = call(Result<String>()) { video.createOnlineTempPassword(2, "Cleaner", 10L, 20L, 1, "246810", listOf(ScheduleBean()), it) }.value!!
        // The update replaces Cleaner's empty plan with the weekend plan.
        assertEquals("ok", done { video.updateOnlineTempPassword(cleaner, "Cleaner", 10L, 20L, "246810", 1, listOf(weekend), it) })
        val listed = call(Result<ArrayList<VideoLockTempPasswordBean>>()) { video.getTempPasswordList(it) }.value!!
        assertEquals(listOf("Office" to listOf(false, 62, 480, 1020), "Cleaner" to listOf(true, 65, null, null)), listed.map {
            // schedule is a JSON array string, and parsing it shows the weekend plan's unset times
            // as null.
            it.name to JSON.parseArray(it.schedule, ScheduleBean::class.java).single().let { s -> listOf(s.allDay, s.workingDay, s.effectiveTime, s.invalidTime) }
        })
    }

    @Test
    fun offlinePasswordsAreRevokedByTheirBindingIdAndListedAmongTheAuthorisationsOfTheirType() {
        val lock = pairLock()
        val manager = ThingMultimediaLockManager(lock.devId)
        val video = manager.videoLockManager
        val offline = listOf("Guest", "Nanny").map { name ->
            call(Result<OfflineTempPasswordBean>()) { manager.photoLockManager.getOfflinePassword(1700000000L, 1700086400L, null, name, "", "", it) }.value!!
        }
        call(Result<String>()) { video.createOnlineTempPassword(1, "Cleaner", 10L, 20L, 1, "246810", listOf(ScheduleBean()), it) }

        // The clear code is requested by the offline password's binding id. It repeats Guest's
        // pwdId and name and has a 10-character code.
        val clear = call(Result<OfflineTempPasswordBean>()) { video.getClearCode("Guest", offline[0].unlockBindingId, it) }.value!!
        assertEquals(listOf(offline[0].pwdId, "Guest", 10), listOf(clear.pwdId, clear.pwdName, clear.pwd.length))
        val listed = call(Result<ArrayList<VideoLockTempPasswordBean>>()) { video.getTempPasswordList(it) }.value!!
        // Online entries come first even though Cleaner was made last. Online names are kept in
        // name and offline ones in pwdName. Guest's status is 2 after clearing, and Nanny keeps 1.
        assertEquals(listOf(listOf("online", "Cleaner", null, 0), listOf("offline", null, "Guest", 2), listOf("offline", null, "Nanny", 1)),
            listed.map { listOf(it.authType, it.name, it.pwdName, it.status) })
        // BLE v2 locks ask for the authorisations of the types given.
        assertEquals(2, call(Result<ArrayList<ProTempPasswordItem>>()) { BleV2PasswordBusiness().getProPasswordList(lock.devId, arrayOf("offline"), it) }.value!!.size)
        // A binding id that no password has fails with DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", call(Result<OfflineTempPasswordBean>()) { video.getClearCode("Guest", "no-such-binding", it) }.error!!.first)
    }
}
