/*
 * The tests create online temporary and offline passwords through the photo part of the multimedia
 * lock manager and check what later calls return about them. Online passwords are addressed by id
 * and offline ones by pwdId. done returns "ok", or an error string whose text before the colon is
 * the code.
 */
package com.calverex.sdk.lock

import android.app.Application
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import com.calverex.thinglock.videolock.bean.OfflinePasswordListBean
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean
import com.calverex.thinglock.videolock.bean.OnlineTempPassword
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean
import com.calverex.thinglock.videolock.bean.ScheduleBean
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LockPasswordBusiness's calls as the photo lock manager makes them: what the caller gets of the online temporary and
 * offline passwords that were made before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoLockPasswordBusinessTest : LockCloudTest() {

    @Test
    fun onlineTemporaryPasswordsAreCreatedListedRenamedAndDeletedById() {
        val lock = pairLock()
        val photo = ThingMultimediaLockManager(lock.devId).photoLockManager
        fun create(name: String, pwd: String) = call(Result<OnlineTempPassword>()) {
            // Every online password here gets start 10, end 20 and one empty plan.
            photo.createOnlineTempPassword(name, "", pwd, 10L, 20L, 1, "", listOf(ScheduleBean()), it)
        }.value!!
        fun listed() = call(Result<ArrayList<OnlineTempPasswordListBean>>()) { photo.getOnlineTempPasswordList(it) }.value!!

        val guest = create("Guest", "135790")
        val nanny = create("Nanny", "246810")
        // The created password echoes its name, code, start, end and availTime.
        assertEquals(listOf("Guest", "135790", 10L, 20L, 1), guest.let { listOf(it.name, it.password, it.effectiveTime, it.invalidTime, it.availTime) })
        // The list keeps creation order and shows the same id and binding id that the create
        // returned.
        assertEquals(listOf(guest.id to guest.unlockBindingId, nanny.id to nanny.unlockBindingId), listed().map { it.id to it.unlockBindingId })
        assertEquals("ok", done { photo.updateTempPasswordName(nanny.id, "Cleaner", it) })
        assertEquals("ok", done { photo.deleteTempPassword(guest.id, it) })
        // Only the renamed Nanny is left, and its single empty plan is stored as [{}].
        assertEquals(listOf(listOf(nanny.id, "Cleaner", 1, "[{}]")), listed().map { listOf(it.id, it.name, it.availTime, it.schedule) })
        // An id that no password has fails with DATA_NOT_EXIST, taken from the text before the
        // colon.
        assertEquals("DATA_NOT_EXIST", done { photo.deleteTempPassword("999", it) }.substringBefore(":"))
    }

    @Test
    fun offlinePasswordsAreMadeListedAndRevokedById() {
        val lock = pairLock()
        val photo = ThingMultimediaLockManager(lock.devId).photoLockManager
        fun make(name: String) = call(Result<OfflineTempPasswordBean>()) {
            photo.getOfflinePassword(1700000000L, 1700086400L, null, name, "", "", it)
        }.value!!

        val guest = make("Guest")
        val nanny = make("Nanny")
        // A new offline password echoes its start and end, has status 1 and has a 10-character
        // code.
        assertEquals(listOf("Guest", 1700000000L, 1700086400L, 1, 10), guest.let { listOf(it.pwdName, it.gmtStart, it.gmtExpired, it.status, it.pwd.length) })
        val listed = call(Result<ArrayList<OfflinePasswordListBean>>()) { photo.getOfflinePasswordList(null, 0, 10, null, it) }.value!!
        assertEquals(listOf(guest.pwdId to "Guest", nanny.pwdId to "Nanny"), listed.map { it.pwdId to it.pwdName })
        // Its clear code revokes it: it is no longer revocable.
        val clear = call(Result<OfflineTempPasswordBean>()) { photo.getClearCode(guest.pwdId, it) }.value!!
        assertEquals(listOf(guest.pwdId, "Guest", 10), listOf(clear.pwdId, clear.pwdName, clear.pwd.length))
        // Only Nanny is still listed as revocable once Guest's clear code has been fetched.
        assertEquals(listOf(nanny.pwdId), call(Result<ArrayList<OfflineTempPasswordBean>>()) { photo.getNoLimitOfflinePassword(it) }.value!!.map { it.pwdId })
        // An unknown pwdId fails with DATA_NOT_EXIST.
        assertEquals("DATA_NOT_EXIST", call(Result<OfflineTempPasswordBean>()) { photo.getClearCode("999", it) }.error!!.first)
    }
}
