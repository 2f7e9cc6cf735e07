/*
 * Checks that BleV2RecordBusiness pages a lock's unlock records one row at a time, newest first.
 * Each page's lastRowKey is passed back to fetch the next page.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2

import android.app.Application
import com.calverex.sdk.lock.LockMediaBusiness
import com.calverex.smart.optimus.lock.api.bean.ProRecord
import com.calverex.smart.sdk.optimus.lock.bean.ble.RecordRequest
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BLE v2 lock's record calls, against the stand-in of the cloud's lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleV2RecordBusinessTest : LockCloudTest() {

    @Test
    fun proLogRecordsComePagedFromTheLastRowKey() {
        val lock = pairLock()
        for (open in listOf(true, false)) {
            // An unlock comes first and then a lock, so the newest record is the lock.
            assertEquals(true, call(Listener<Boolean>()) { LockMediaBusiness().remoteUnlock(lock.devId, open, false, it) }.value)
        }
        fun page(devId: String, after: String?) = call(Result<ProRecord>()) {
            // Limit 1 gives one record per page. A null lastRowKey starts from the newest record.
            BleV2RecordBusiness().getProUnlockRecordList(devId, RecordRequest().apply { logCategories = "unlock_record"; limit = 1; lastRowKey = after }, it)
        }

        val first = page(lock.devId, null).value!!
        // The first page holds the newer remote_lock record, and hasNext is true because the
        // unlock remains.
        assertEquals(listOf("remote_lock") to true, first.records.map { it["dpCode"] } to first.hasNext)
        val second = page(lock.devId, first.lastRowKey).value!!
        assertEquals(listOf("remote_unlock") to false, second.records.map { it["dpCode"] } to second.hasNext)
        // The row key is the id of the last record on the page.
        assertEquals(second.records.single().getString("id"), second.lastRowKey)
        // An unknown device fails with DEVICE_NOT_EXIST.
        assertEquals("DEVICE_NOT_EXIST", page("no-such-lock", null).error!!.first)
    }
}
