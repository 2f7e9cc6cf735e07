/*
 * Runs WifiLockBusiness's cloud calls against a newly paired lock and checks each result through a
 * second path. Passwords made with LockPasswordBusiness are listed by WifiLockBusiness, and
 * passwords made by WifiLockBusiness are listed by LockPasswordBusiness, so both classes are shown
 * to share one store. An upload is read back over a signed URL. Each call goes through call with a
 * Listener or Result holder, which is then read for its value or its failure code.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import com.alibaba.fastjson.JSON
import com.calverex.sdk.lock.LockPasswordBusiness
import com.calverex.smart.android.network.ThingSmartNetWork
import com.calverex.smart.sdk.optimus.lock.bean.StorageSign3
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordRequestBean
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean
import com.calverex.thinglock.videolock.bean.OnlineTempPassword
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean
import com.calverex.thinglock.videolock.bean.ScheduleBean
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The Wi-Fi lock's cloud calls (P27) that hand the caller a typed result or upload a file, against the stand-in lock API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiLockBusinessTest : LockCloudTest() {

    /**
     * JUnit builds a new test object for each test method, so this instance carries no state from
     * one test to the next.
     */
    private val wifi = WifiLockBusiness()

    @Test
    fun theLocksTemporaryPasswordsAreListedWithTheirNamesAndTimes() {
        val lock = pairLock()
        // Ids come from the cloud, so each one is read from the raw answer's "id" field. The
        // pairs' order sets the order expected in the listing.
        val ids = listOf("111111" to "Guest", "222222" to "Nanny").map { (pwd, name) ->
            JSON.parseObject(call(Listener<OnlineTempPassword>()) {
                // Effective time 10, invalid time 20 and the phone number are the values the
                // listing must echo back for each password.
                LockPasswordBusiness().createTempPassword(lock.devId, pwd, "84", "0912345678", 10L, 20L, 1, name, listOf(ScheduleBean()), it)
            }.answer).getIntValue("id")
        }

        val listed = call(Listener<ArrayList<TempPasswordResultBean>>()) { wifi.getTempPasswords(lock.devId, it) }.value!!
        // Rows come back in creation order, Guest then Nanny. Each row is compared as id, name,
        // effectiveTime, invalidTime and phone.
        assertEquals(listOf(listOf(ids[0], "Guest", 10L, 20L, "0912345678"), listOf(ids[1], "Nanny", 10L, 20L, "0912345678")),
            listed.map { listOf(it.id, it.name, it.effectiveTime, it.invalidTime, it.phone) })
        // An unknown device id is reported as the failure code DEVICE_NOT_EXIST, not as an empty
        // list.
        assertEquals("DEVICE_NOT_EXIST", call(Listener<ArrayList<TempPasswordResultBean>>()) { wifi.getTempPasswords("no-such-lock", it) }.failed)
    }

    @Test
    fun temporaryPasswordsMadeFromARequestBeanAreListedWithTheirNamesAndARepeatedOneIsRefused() {
        val lock = pairLock()
        // This request bean carries its schedule as JSON text ("[]"), where LockPasswordBusiness
        // takes a list of ScheduleBean.
        fun create(pwd: String, name: String) = call(Listener<Boolean>()) {
            wifi.createTempPassword(TempPasswordRequestBean().apply {
                devId = lock.devId; this.name = name; password = pwd; effectiveTime = 10L; invalidTime = 20L; availTime = 1
                phone = "0912345678"; countryCode = "84"; schedule = "[]"
            }, it)
        }

        assertEquals(listOf(true, true), listOf("111111" to "Guest", "222222" to "Nanny").map { (pwd, name) -> create(pwd, name).value })
        // The listing is read through LockPasswordBusiness, so passwords created by
        // WifiLockBusiness must appear there as well.
        val listed = call(Listener<ArrayList<OnlineTempPasswordListBean>>()) { LockPasswordBusiness().listTempPasswords(lock.devId, it) }.value!!
        assertEquals(listOf("Guest", "Nanny"), listed.map { it.name })
        // Password 111111 is refused under a new name, so the repeat is detected on the password
        // and not on the name.
        assertEquals("PASSWORD_REPEAT", create("111111", "Other").failed)
    }

    @Test
    fun anUploadedPictureIsKeptByTheKeyTheCallerGets() {
        // Three known bytes let the download be compared byte for byte.
        val file = File.createTempFile("ann", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }

        // The upload hands back the cloud key under which the file is stored.
        val key = call(Result<String>()) { wifi.upload("ann.png", file, it) }.value!!
        // Read back at the target signed for the same name.
        val sign = call(Listener<StorageSign3>()) { wifi.getStorageUploadSign("ann.png", "image", "GET", "scale", it) }.value!!
        // The signed URL is fetched with the SDK's own OkHttp client. The use block closes the
        // response after its body is read.
        val kept = ThingSmartNetWork.getOkHttpClient().newCall(Request.Builder().url(sign.url).build()).execute().use { it.body!!.bytes() }
        // The key and the bytes are compared as one pair, so a mismatch in either fails this
        // single assertion.
        assertEquals(key to listOf<Byte>(1, 2, 3), sign.cloudKey to kept.toList())
    }
}
