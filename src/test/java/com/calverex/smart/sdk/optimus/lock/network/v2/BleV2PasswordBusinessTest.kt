/*
 * Runs BleV2PasswordBusiness against a paired lock. One test lists custom online and offline
 * passwords together; the other checks the sync batch before and after a deletion. The batch keeps
 * passwords deleted in the app apart from those still valid, so the lock can be told of both. The
 * deletion goes through BleLockBusiness, and BleV2PasswordBusiness must see its effect.
 */
package com.calverex.smart.sdk.optimus.lock.network.v2

import android.app.Application
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword
import com.calverex.smart.optimus.lock.api.bean.ProTempPasswordItem
import com.calverex.smart.sdk.optimus.lock.bean.ble.PasswordRequest
import com.calverex.smart.sdk.optimus.lock.bean.ble.SyncBatchBean
import com.calverex.smart.sdk.optimus.lock.network.BleLockBusiness
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BLE v2 lock's password calls, against the stand-in of the cloud's lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleV2PasswordBusinessTest : LockCloudTest() {

    @Test
    fun theProPasswordListHoldsTheLocksOnlineAndOfflinePasswords() {
        val lock = pairLock()
        val passwords = BleV2PasswordBusiness()
        // The invalid time lies 86400 after the effective time.
        val request = PasswordRequest().apply { password = "135790"; name = "Guest"; effectiveTime = 1700000000; invalidTime = 1700086400 }
        // The answer is the online password's binding id, which the listing is checked against
        // below.
        val online = call(Result<String>()) { passwords.getProCustomOnlinePassword(lock.devId, request, it) }.value!!
        val offline = call(Result<OfflineTempPassword>()) { passwords.getProOfflinePassword(lock.devId, "0", 1700000000L, 1700086400L, "Cleaner", it) }.value!!

        // A null second argument lists both kinds of password.
        val listed = call(Result<ArrayList<ProTempPasswordItem>>()) { passwords.getProPasswordList(lock.devId, null, it) }.value!!
        // Online comes first, carrying name and effective time. The offline row carries pwdName
        // instead and lists effectiveTime 0.
        assertEquals(listOf(listOf("online", online, "Guest", null, 1700000000L), listOf("offline", offline.unlockBindingId, null, "Cleaner", 0L)),
            listed.map { listOf(it.authType, it.unlockBindingId, it.name, it.pwdName, it.effectiveTime) })
    }

    @Test
    fun theSyncBatchHoldsTheLocksPasswordsAndThoseDeletedInTheApp() {
        val lock = pairLock()
        val passwords = BleV2PasswordBusiness()
        for ((pwd, pwdName) in listOf("135790" to "Guest", "246810" to "Nanny")) {
            val request = PasswordRequest().apply { password = pwd; name = pwdName; effectiveTime = 1700000000; invalidTime = 1700086400 }
            assertNotNull(call(Result<String>()) { passwords.getProCustomOnlinePassword(lock.devId, request, it) }.value)
        }
        // The helper is read for its value or its error, depending on the device id passed.
        fun sync(devId: String) = call(Result<SyncBatchBean>()) { passwords.getSyncBatchData(devId, it) }
        // The password's id is read from the sync batch, since the create call hands back no
        // numeric id.
        val guest = sync(lock.devId).value!!.passwords.single { it["name"] == "Guest" }
        assertEquals(true, call(Listener<Boolean>()) { BleLockBusiness().deleteInvalidTempPassword(lock.devId, guest.getIntValue("id"), it) }.value)

        val synced = sync(lock.devId).value!!
        // After deletion Guest moves from passwords to deletedPasswords, and Nanny stays among the
        // valid ones.
        assertEquals(listOf("Nanny") to listOf("Guest"), synced.passwords.map { it["name"] } to synced.deletedPasswords.map { it["name"] })
        // An unknown device fails with DEVICE_NOT_EXIST.
        assertEquals("DEVICE_NOT_EXIST", sync("no-such-lock").error!!.first)
    }
}
