package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.sdk.lock.LockPasswordBusiness
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingSmartNetWork
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPasswordItem
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest
import com.calverex.smart.optimus.lock.api.bean.Record
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2MemberBusiness
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2OpModeBusiness
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2RecordBusiness
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordBeanV3
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2PasswordBusiness
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil
import com.calverex.thinglock.videolock.bean.OnlineTempPassword
import com.calverex.thinglock.videolock.bean.ScheduleBean as VideoScheduleBean
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lock SDK's cloud calls (P27: passwords, members, unlock modes, records, video and photo locks): what they
 * send to the cloud API and what they make of its answers. The cloud is a local HTTP gateway that the SDK's API client is pointed at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockPasswordBusinessTest {

    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<JSONObject>())

    /** Answer of the gateway per API name. */
    private val answers = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api.json") { exchange ->
            val body = JSON.parseObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            requests += body
            val reply = (answers[body.getString("a")] ?: """{"success":false,"errorCode":"API_NOT_FOUND"}""").toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        ThingSmartNetWork.setApiUrl("http://127.0.0.1:${server.address.port}/api.json")
        ThingHomeSdk.init(RuntimeEnvironment.getApplication())
        var user: User? = null
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("84", "0912345678", "secret", object : ILoginCallback {
            override fun onSuccess(u: User?) { user = u }
            override fun onError(code: String?, error: String?) = Unit
        })
        awaitMain { user != null }
    }

    @After
    fun tearDown() {
        ThingHomeSdk.getUserInstance().removeUser()
        ThingSmartNetWork.setApiUrl(null)
        server.stop(0)
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "no answer in time" }
    }

    private class Result<T> : IThingResultCallback<T> {
        var value: T? = null
        var error: Pair<String?, String?>? = null
        override fun onSuccess(result: T) { value = result }
        override fun onError(errorCode: String?, errorMessage: String?) { error = errorCode to errorMessage }
        val done get() = value != null || error != null
    }

    @Test
    fun onlinePasswordListTurnsPlanDaysAndSecondsIntoDaysAndMillis() {
        answers["thing.m.device.lock.temppwd.list"] = """{"success":true,"result":[
            {"effectiveTime":1700000000,"invalidTime":1700086400,
             "scheduleDetails":[{"allDay":false,"workingDay":65,"effectiveTime":480,"invalidTime":1080}]}]}"""
        val result = Result<ArrayList<TempPasswordBeanV3>>()

        BleV2PasswordBusiness().getOnlinePasswordList("lock1", 2, result)
        awaitMain { result.done }

        val sent = requests.single()
        assertEquals("3.0", sent.getString("v"))
        assertEquals(2, sent.getJSONObject("postData").getIntValue("availTime"))
        assertEquals("lock1", sent.getJSONObject("postData").getString("devId"))
        assertNotNull(sent.getString("sid"))
        val pwd = result.value!!.single()
        assertEquals(1700000000000L, pwd.effectiveTime)
        assertEquals(1700086400000L, pwd.invalidTime)
        assertEquals(setOf(ScheduleBean.DayOfWeek.SUNDAY, ScheduleBean.DayOfWeek.SATURDAY), pwd.scheduleBean.dayOfWeeks)
    }

    @Test
    fun cloudErrorReachesTheCallerWithItsCodeAndMessage() {
        answers["thing.m.device.lock.temppwd.list"] = """{"success":false,"errorCode":"DEVICE_NOT_EXIST","errorMsg":"no such lock"}"""
        val result = Result<ArrayList<TempPasswordBeanV3>>()

        BleV2PasswordBusiness().getOnlinePasswordList("lock1", 2, result)
        awaitMain { result.done }

        assertNull(result.value)
        assertEquals("DEVICE_NOT_EXIST" to "no such lock", result.error)
    }

    @Test
    fun offlinePasswordsAreDecryptedWithThePairedLocksKey() {
        val lock = pairLock()
        val encrypted = LockUtil.encryptPwd(lock.devId, "4711")
        answers["thing.m.device.lock.offlinepwd.list"] = """{"success":true,"result":[{"pwd":"$encrypted"}]}"""
        val result = Result<ArrayList<OfflineTempPasswordItem>>()

        BleV2PasswordBusiness().getOfflinePasswordList(lock.devId, null, 0, 20, null, result)
        awaitMain { result.done }

        assertEquals("4711", result.value!!.single().pwd)
        val postData = requests.last().getJSONObject("postData")
        assertNull(postData["pwdType"])
        assertEquals(20, postData.getIntValue("limit"))
    }

    @Test
    fun videoLockTempPasswordSendsItsTypeAsAvailTimeAndThePlanAsJsonText() {
        answers["thing.m.device.lock.temppwd.create"] = """{"success":true,"result":{}}"""
        var created: OnlineTempPassword? = null
        val plan = VideoScheduleBean()

        LockPasswordBusiness().createTempPassword("lock2", "123456", "84", "0912345678", 10L, 20L, 1, "guest",
            listOf(plan), object : Business.ResultListener<OnlineTempPassword> {
                override fun onFailure(bizResponse: BusinessResponse?, bizResult: OnlineTempPassword?, apiName: String?) = Unit
                override fun onSuccess(bizResponse: BusinessResponse?, bizResult: OnlineTempPassword?, apiName: String?) {
                    created = bizResult
                }
            })
        awaitMain { created != null }

        val sent = requests.single()
        assertEquals("4.0", sent.getString("v"))
        val postData = sent.getJSONObject("postData")
        assertEquals(1, postData.getIntValue("availTime"))
        assertEquals("[{}]", postData.getString("schedule"))
        assertEquals("123456", postData.getString("password"))
    }

    private class Done : IResultCallback {
        var outcome: String? = null
        override fun onError(code: String?, error: String?) { outcome = code }
        override fun onSuccess() { outcome = "ok" }
    }

    @Test
    fun aMemberIsRemovedFromTheLock() {
        answers["thing.m.device.member.remove"] = """{"success":true,"result":true}"""
        val result = Result<Boolean>()

        BleV2MemberBusiness().onRemoveMember("lock1", "u7", result)
        awaitMain { result.done }

        assertEquals(true, result.value)
        val sent = requests.single()
        assertEquals("2.0", sent.getString("v"))
        assertEquals(listOf("lock1", "u7"), listOf(sent.getJSONObject("postData").getString("devId"), sent.getJSONObject("postData").getString("userId")))
    }

    @Test
    fun anUnlockModeIsAddedForAMemberWithTheLockAsItsGateway() {
        answers["thing.m.device.member.opmode.add"] = """{"success":true,"result":{}}"""
        val result = Result<AddOpmodeResult>()
        val request = OpModeRequest().apply { userId = "u7"; unlockName = "Thumb"; unlockAttr = 1 }

        BleV2OpModeBusiness().addProUnlockOpModeForMember("lock1", request, "12", result)
        awaitMain { result.done }

        assertNotNull(result.value)
        val sent = requests.single()
        assertEquals("5.0", sent.getString("v"))
        val postData = sent.getJSONObject("postData")
        assertEquals(listOf("lock1", "lock1", "12", "u7", "Thumb", 1), listOf("devId", "gwId", "unlockId", "userId", "unlockName", "unlockAttr").map { postData[it] })
    }

    @Test
    fun unlockRecordsArePagedByThePageNumberAsOffset() {
        answers["thing.m.device.lock.history.list"] = """{"success":true,"result":{}}"""
        val result = Result<Record>()

        BleV2RecordBusiness().getUnlockRecordList("lock1", listOf("1", "2"), 2, 20, result)
        awaitMain { result.done }

        assertNotNull(result.value)
        val postData = requests.single().getJSONObject("postData")
        assertEquals(listOf(2, 20, listOf("1", "2")), listOf(postData["offset"], postData["limit"], postData["dpIds"]))
    }

    @Test
    fun aVideoLockIsUnlockedRemotelyAndItsPhotoLockPasswordDeleted() {
        answers["thing.m.device.lock.remote.unlock"] = """{"success":true,"result":true}"""
        answers["thing.m.device.lock.temppwd.del"] = """{"success":true,"result":true}"""
        val lock = ThingMultimediaLockManager("lock3")
        val unlocked = Done()
        val deleted = Done()

        lock.remoteLock(true, false, unlocked)
        awaitMain { unlocked.outcome != null }
        lock.photoLockManager.deleteTempPassword("p9", deleted)
        awaitMain { deleted.outcome != null }

        assertEquals("ok" to "ok", unlocked.outcome to deleted.outcome)
        val (unlock, delete) = requests.map { it.getJSONObject("postData") }
        assertEquals(listOf("lock3", true, false), listOf(unlock["devId"], unlock["open"], unlock["confirm"]))
        assertEquals(listOf("lock3", "p9"), listOf(delete["devId"], delete["id"]))
    }

    @Test
    fun forceLockIsSentOnlyToALockThatHasTheFunction() {
        val lock = pairLock()
        val manager = ThingMultimediaLockManager(lock.devId)
        fun forceLock() = Done().also { manager.forceLock(true, it); awaitMain { it.outcome != null } }.outcome

        assertEquals("100001", Done().also { ThingMultimediaLockManager("no-such-lock").forceLock(true, it) }.outcome)
        assertEquals("100002", forceLock())
        // The lock's product has the force-lock function (dp 21).
        lock.schemaMap["21"] = SchemaBean().apply { id = "21"; code = "enforce_lock_up" }
        lock.dpCodes["enforce_lock_up"] = false

        assertEquals("ok", forceLock())
        assertEquals(true, ThingHomeSdk.getDataInstance().getDeviceBean(lock.devId).dps["21"])
    }

    /** A lock added to a home through the SDK's pairing flow. */
    private fun pairLock(): DeviceBean {
        var home: HomeBean? = null
        ThingHomeSdk.newHomeInstance(42L).getHomeDetail(object : IThingHomeResultCallback {
            override fun onSuccess(bean: HomeBean?) { home = bean }
            override fun onError(errorCode: String?, errorMsg: String?) = Unit
        })
        awaitMain { home != null }
        var token: String? = null
        ThingHomeSdk.getActivatorInstance().getActivatorToken(42L, object : IThingActivatorGetToken {
            override fun onSuccess(t: String?) { token = t }
            override fun onFailure(errorCode: String?, errorMsg: String?) = Unit
        })
        awaitMain { token != null }
        var paired: DeviceBean? = null
        ThingHomeSdk.getActivatorInstance().newActivator(ActivatorBuilder().setSsid("home").setPassword("wifi")
            .setToken(token).setListener(object : IThingSmartActivatorListener {
                override fun onError(errorCode: String?, errorMsg: String?) = Unit
                override fun onActiveSuccess(devResp: DeviceBean?) { paired = devResp }
                override fun onStep(step: String?, data: Any?) = Unit
            })).start()
        awaitMain { paired != null }
        return paired!!
    }
}
