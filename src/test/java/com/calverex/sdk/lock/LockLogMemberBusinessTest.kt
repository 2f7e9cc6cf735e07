/*
 * Each test pairs a fresh lock through the base class, makes it publish data points, then calls
 * LockLogMemberBusiness and checks what reaches the listener. call runs a request with a listener
 * and exposes its value or its failed error code, and done gives "ok" when a request succeeds.
 * Unlock reports on data point 12 carry the fingerprint id, and a media message on data point 15
 * is attached to the unlock reported before it.
 */
package com.calverex.sdk.lock

import android.app.Application
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import com.calverex.thinglock.videolock.bean.LatestLogBean
import com.calverex.thinglock.videolock.bean.LogsListBean
import com.calverex.thinglock.videolock.bean.WifiLockUserBean
import com.calverex.thinglock.videolock.bean.WifiLockUserDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** LockLogMemberBusiness's calls (a lock's logs and the members of a Wi-Fi lock) against the stand-in lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockLogMemberBusinessTest : LockCloudTest() {

    private val business = LockLogMemberBusiness()

    /** The lock reports the data points given (as their ids' JSON), its fingerprint unlock being dp 12 and its media message dp 15. */
    private fun report(lock: DeviceBean, vararg dps: String) {
        // The schema entries are set before publishing, so each published id resolves to its code.
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        lock.schemaMap["15"] = SchemaBean().apply { id = "15"; code = "initiative_message" }
        // Each publish is asserted to succeed, in the order given, so later arguments are the
        // later reports.
        dps.forEach { dp -> assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps(dp, it) }) }
    }

    @Test
    fun theLatestLogIsTheLastUnlockAndNamesTheMemberWhoseFingerprintOpened() {
        val lock = pairLock()
        // The member is made through the scale-data call, and the id it returns is the one the
        // fingerprint is bound to below.
        val userId = call(Listener<String>()) { business.addScaleHistoryUser(lock.devId, "Cy", "c.png", "f", 0L, 160, 50, "cm", it) }.value!!
        report(lock, """{"12":77}""")
        assertEquals(true, call(Listener<Boolean>()) { business.bindUnlockUser(lock.devId, userId, arrayOf("77"), it) }.value)
        // 78 is reported before the second 77, so the latest log is that 77, which now names Cy as
        // the bound member.
        report(lock, """{"12":78}""", """{"12":77}""")

        val latest = call(Listener<LatestLogBean>()) { business.getLatestLog(lock.devId, 10, "g1", it) }.value!!
        assertEquals(listOf("unlock_record", "unlock_fingerprint", 77, userId, "Cy"),
            listOf(latest.logCategory, latest.dpCode, latest.dpValue, latest.userId, latest.userName))
        // An unknown lock id fails with DEVICE_NOT_EXIST.
        assertEquals("DEVICE_NOT_EXIST", call(Listener<LatestLogBean>()) { business.getLatestLog("no-such-lock", 10, "g1", it) }.failed)
    }

    @Test
    fun logsOfMediaRecordsAreTheUnlocksThatTheLockReportedAPictureFor() {
        val lock = pairLock()
        // Pictures follow unlocks 5 and 7 but not 6, so only 5 and 7 are media records.
        report(lock, """{"12":5}""", """{"15":"{\"bucket\":\"b1\",\"filePath\":\"/p/5.jpg\",\"fileType\":1}"}""", """{"12":6}""",
            """{"12":7}""", """{"15":"{\"bucket\":\"b1\",\"filePath\":\"/p/7.jpg\",\"fileType\":1}"}""")
        fun logs(lastRow: String?) = call(Listener<LogsListBean>()) {
            business.getLogList(lock.devId, "unlock_record", null, true, null, null, lastRow, 1, 1, null, it)
        }.value!!

        // Pages hold one record each, newest first. The first page has 7 and says more follow, and
        // passing its lastRowKey gets 5 and ends the list.
        val first = logs(null)
        val next = logs(first.lastRowKey)
        assertEquals(listOf(7, true, 5, false), listOf(first.records.single()["dpValue"], first.hasNext, next.records.single()["dpValue"], next.hasNext))
        assertEquals("/p/5.jpg", next.records.single().getJSONObject("mediaInfo")["filePath"])
    }

    @Test
    fun membersAddedWithTheirScaleDataAreRenamedListedCountedAndDeleted() {
        val lock = pairLock()
        // Ann's birthday, weight and height unit are set only here and must survive the later
        // update.
        val ann = call(Listener<String>()) { business.addScaleHistoryUser(lock.devId, "Ann", "a.png", "f", 946684800000L, 160, 50, "cm", it) }.value!!
        call(Listener<String>()) { business.addScaleHistoryUser(lock.devId, "Bob", "b.png", "m", 0L, 180, 80, "in", it) }
        assertEquals(true, call(Listener<Boolean>()) { business.updateMember(lock.devId, ann, "Anna", "a2.png", it) }.value)
        fun detail() = call(Listener<WifiLockUserDetail>()) { business.getMemberDetail(lock.devId, ann, it) }

        val listed = call(Listener<ArrayList<WifiLockUserBean>>()) { business.listMembersPanel(lock.devId, it) }.value!!
        // Members are listed in the order they were added, and Ann appears under her new name.
        assertEquals(listOf("Anna" to 160, "Bob" to 180), listed.map { it.userName to it.height })
        assertEquals(listOf("a2.png", "f", 946684800000L, 50, "cm"), detail().value!!.let { listOf(it.avatar, it.sex, it.birthday, it.weight, it.locakHeighUnit) })
        assertEquals(true, call(Listener<Boolean>()) { business.deleteScaleHistoryUser(lock.devId, ann, it) }.value)
        // The count is returned as a string, and deleting Ann leaves only Bob.
        assertEquals("1", call(Listener<String>()) { business.getMemberCount(lock.devId, it) }.value)
        // detail() asks again on each call, so once Ann is deleted her id fails with
        // DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", detail().failed)
    }
}
