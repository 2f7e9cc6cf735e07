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
import com.calverex.sdk.lock.LockMediaBusiness
import com.calverex.sdk.lock.LockLogMemberBusiness
import com.calverex.sdk.lock.LockPasswordManageBusiness
import com.calverex.smart.sdk.optimus.lock.bean.ble.BLELockUser
import com.calverex.thinglock.videolock.bean.LogsListBean
import com.calverex.smart.optimus.lock.api.zigbee.request.PasswordRequest
import com.calverex.smart.optimus.lock.api.zigbee.request.ScheduleBean as ZigBeeScheduleBean
import com.calverex.smart.optimus.lock.api.zigbee.response.RecordBean
import com.calverex.smart.sdk.optimus.lock.bean.DynamicPasswordBean
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordRequestBean
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean
import com.calverex.thinglock.videolock.bean.AlbumBean
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean

/**
 * The lock SDK's cloud calls (P27: passwords, members, unlock modes, records, alarms, remote opening; ZigBee, Wi-Fi, video
 * and photo locks): what they send to the cloud API and what they make of its answers. The cloud is a local HTTP gateway
 * that the SDK's API client is pointed at.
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
    private class Listener<T> : Business.ResultListener<T> {
        var value: T? = null
        var failed: String? = null
        override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { failed = bizResponse?.errorCode }
        override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { value = bizResult }
        val done get() = value != null || failed != null
    }

    /** The outcome with the cloud's reason ("code: message"). */
    private class Reason : IResultCallback {
        var outcome: String? = null
        override fun onError(code: String?, error: String?) { outcome = "$code: $error" }
        override fun onSuccess() { outcome = "ok" }
    }

    private fun <T> call(result: Result<T>, start: (Result<T>) -> Unit): Result<T> = result.also { start(it); awaitMain { it.done } }
    private fun <T> call(listener: Listener<T>, start: (Listener<T>) -> Unit): Listener<T> = listener.also { start(it); awaitMain { it.done } }

    /** The API name, version and post data of the last request. */
    private fun last(): Triple<String, String, JSONObject> = requests.last().let { Triple(it.getString("a"), it.getString("v"), it.getJSONObject("postData")) }

    @Test
    fun zigBeeTemporaryPasswordsAreSentEncryptedWithTheLocksKeyAndAnAllDayPlanAsNoPlan() {
        val lock = pairLock()
        answers["thing.m.device.zigbee.newTempPwd.create"] = """{"success":true,"result":"31"}"""
        answers["thing.m.device.zigbee.newTempPwd.update"] = """{"success":true,"result":"ok"}"""
        val zigBee = ZigBeeLockBusiness()
        val allDay = PasswordRequest().apply { id = "31"; password = "135790"; name = "Guest"; schedule = listOf(ZigBeeScheduleBean().apply { allDay = true }) }
        val timed = PasswordRequest().apply { id = "31"; password = "135790"; name = "Cleaner"; schedule = listOf(ZigBeeScheduleBean()) }

        assertEquals("31", call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, allDay, it) }.value)
        val added = last().third
        assertEquals(LockUtil.encryptPwd(lock.devId, "135790"), added.getString("password"))
        assertEquals(listOf("", 0), listOf(added["schedule"], added["sendMsg"]))
        call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, timed, it) }
        assertEquals(1, last().third.getJSONArray("schedule").size)
        // Changes go to the update API, told apart by their operation: 126 changes (without the password), 127 freezes, 128 thaws.
        call(Result<String>()) { zigBee.modifyTemporaryPassword(lock.devId, timed, it) }
        assertEquals(listOf(126, "31", null), last().third.let { listOf(it["operate"], it["id"], it["password"]) })
        call(Result<String>()) { zigBee.freezeTemporaryPassword(lock.devId, allDay, true, it) }
        assertEquals(127, last().third["operate"])
        call(Result<String>()) { zigBee.freezeTemporaryPassword(lock.devId, allDay, false, it) }
        assertEquals(128, last().third["operate"])
    }

    @Test
    fun aZigBeeLockIsOpenedRemotelyAndARefusalReachesTheCallerWithTheCloudsReason() {
        answers["thing.m.zigbee.lock.remotepwd.execute"] = """{"success":true,"result":"done"}"""
        val opened = Reason().also { ZigBeeLockBusiness().remoteSwitchLock("zlock", true, it); awaitMain { it.outcome != null } }
        assertEquals("ok", opened.outcome)
        assertEquals(listOf("zlock", true), last().third.let { listOf(it["devId"], it["open"]) })

        answers["thing.m.zigbee.lock.remotepwd.execute"] = """{"success":false,"errorCode":"DEVICE_OFFLINE","errorMsg":"lock offline"}"""
        val refused = Reason().also { ZigBeeLockBusiness().remoteSwitchLock("zlock", false, it); awaitMain { it.outcome != null } }
        assertEquals("DEVICE_OFFLINE: lock offline", refused.outcome)
    }

    @Test
    fun theDynamicPasswordIsAskedOfTheCloudForZigBeeAndWifiLocks() {
        answers["thing.m.zigbee.lock.dynapwd.get"] = """{"success":true,"result":{"dynamicPassword":"80213547"}}"""
        answers["thing.m.device.lock.dynapwd.get"] = """{"success":true,"result":{"dynamicPassword":"80213547"}}"""

        assertNotNull(call(Result<DynamicPasswordBean>()) { ZigBeeLockBusiness().getLockDynamicPassword("zlock", it) }.value)
        assertEquals(listOf("thing.m.zigbee.lock.dynapwd.get", "zlock"), last().let { listOf(it.first, it.third["devId"]) })
        assertNotNull(call(Listener<DynamicPasswordBean>()) { WifiLockBusiness().getDynamicPassword("wlock", it) }.value)
        assertEquals(listOf("thing.m.device.lock.dynapwd.get", "wlock"), last().let { listOf(it.first, it.third["devId"]) })
    }

    @Test
    fun zigBeeAlarmsAreListedByTheirDataPointsAndTheUnreadOnesCounted() {
        answers["thing.m.device.lock.alarm.list"] = """{"success":true,"result":{"totalCount":0}}"""
        answers["thing.m.device.lock.alarm.unread"] = """{"success":true,"result":"3"}"""
        val zigBee = ZigBeeLockBusiness()

        assertNotNull(call(Result<RecordBean>()) { zigBee.getAlarmRecordList("zlock", listOf("11", "24"), 20, 10, it) }.value)
        assertEquals(listOf(listOf("11", "24"), 20, 10), last().third.let { listOf(it["dpIds"], it["offset"], it["limit"]) })
        assertEquals("3", call(Result<String>()) { zigBee.getUnreadAlarmNumber("zlock", it) }.value)
    }

    @Test
    fun wifiTemporaryPasswordsAreListedCreatedAndDeletedOrRemovedForGood() {
        answers["thing.m.device.lock.temppwd.list"] = """{"success":true,"result":[{"id":1},{"id":2}]}"""
        answers["thing.m.device.lock.temppwd.create"] = """{"success":true,"result":true}"""
        answers["thing.m.device.lock.temppwd.del"] = """{"success":true,"result":true}"""
        answers["thing.m.device.lock.temppwd.real.del"] = """{"success":true,"result":true}"""
        val wifi = WifiLockBusiness()

        assertEquals(2, call(Listener<ArrayList<TempPasswordResultBean>>()) { wifi.getTempPasswords("wlock", it) }.value!!.size)
        assertEquals(true, call(Listener<Boolean>()) { wifi.createTempPassword(TempPasswordRequestBean(), it) }.value)
        assertEquals(listOf("thing.m.device.lock.temppwd.create", "3.0"), last().let { listOf(it.first, it.second) })
        // A deleted password is only marked deleted (2.0); a real delete removes it (3.0).
        call(Listener<Boolean>()) { wifi.deleteTempPassword("wlock", 2, it) }
        assertEquals(listOf("thing.m.device.lock.temppwd.del", "2.0", 2), last().let { listOf(it.first, it.second, it.third["id"]) })
        call(Listener<Boolean>()) { wifi.realDeleteTempPassword("wlock", 2, it) }
        assertEquals(listOf("thing.m.device.lock.temppwd.real.del", "3.0", 2), last().let { listOf(it.first, it.second, it.third["id"]) })
    }

    @Test
    fun aVideoLocksAlbumAndOnlinePasswordsAreFetchedAndAPasswordDeletedByItsId() {
        answers["thing.m.device.lock.album.media.list"] = """{"success":true,"result":{"datas":[]}}"""
        answers["thing.m.device.lock.temppwd.list"] = """{"success":true,"result":[{"id":7}]}"""
        answers["thing.m.device.lock.temppwd.del"] = """{"success":true,"result":true}"""
        val media = LockMediaBusiness()
        val passwords = LockPasswordBusiness()

        assertNotNull(call(Listener<AlbumBean>()) { media.getAlbumMediaList("vlock", it) }.value)
        assertEquals("vlock", last().third["devId"])
        assertEquals(1, call(Listener<ArrayList<OnlineTempPasswordListBean>>()) { passwords.listTempPasswords("vlock", it) }.value!!.size)
        assertEquals("2.0", last().second)
        assertEquals(true, call(Listener<Boolean>()) { passwords.deleteTempPassword("vlock", "7", it) }.value)
        assertEquals(listOf("vlock", "7"), last().third.let { listOf(it["devId"], it["id"]) })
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

    @Test
    fun aBleLocksMembersAreListedAndAMemberAddedWithItsUnlockModesAndTimeWindowAndRemoteUnlockIsAsked() {
        answers["thing.m.device.member.list"] = """{"success":true,"result":[{},{}]}"""
        answers["thing.m.device.member.add"] = """{"success":true,"result":true}"""
        answers["thing.m.device.lock.remote.unlock.available"] = """{"success":true,"result":false}"""
        val lock = BleLockBusiness()

        assertEquals(2, call(Listener<ArrayList<BLELockUser>>()) { lock.getMemberUsers("lock4", it) }.value!!.size)
        assertEquals(true, call(Listener<Boolean>()) { lock.addMember("lock4", "Ann", "[\"1\"]", "1", "0800-1800", "a.png", it) }.value)
        val (api, version, postData) = last()
        assertEquals("thing.m.device.member.add" to "1.0", api to version)
        assertEquals(listOf("lock4", "Ann", "[\"1\"]", "1", "0800-1800", "a.png"),
            listOf("devId", "userName", "opmode", "timeType", "timeset", "avatar").map { postData[it] })
        assertEquals(false, call(Listener<Boolean>()) { lock.isRemoteUnlockAvailable("lock4", it) }.value)
    }

    @Test
    fun lockLogsContinueFromTheLastRowAndCanBeLimitedToMediaRecords() {
        answers["thing.m.device.lock.log.list"] = """{"success":true,"result":{}}"""
        answers["thing.m.scale.history.list"] = """{"success":true,"result":{}}"""

        assertNotNull(call(Listener<LogsListBean>()) {
            LockLogMemberBusiness().getLogList("lock5", "unlock_record", "u1,u2", true, null, null, "row-40", 20, 1, "u0", it)
        }.value)
        val logs = last().third
        assertEquals(listOf("unlock_record", "u1,u2", true, "row-40", 20, "u0"),
            listOf("logCategories", "userIds", "onlyShowMediaRecord", "lastRowKey", "limit", "userId").map { logs[it] })
        // The BLE lock's record list takes its data points as list text, from the offset given.
        assertNotNull(call(Listener<Record>()) { BleLockBusiness().getRecordList("lock5", listOf("1", "2"), 40, 20, it) }.value)
        val records = last().third
        assertEquals(listOf("[1, 2]", 40, 20, 0), listOf("dpIds", "offset", "limit", "homeId").map { records[it] })
    }

    @Test
    fun aPasswordMadeOnTheLocksDataPointIsRenamedAndRemovedByItsBindingId() {
        answers["thing.m.device.lock.temppwd.create"] = """{"success":true,"result":"b-1"}"""
        answers["thing.m.device.lock.temppwd.name"] = """{"success":true,"result":true}"""
        answers["thing.m.device.lock.temppwd.remove"] = """{"success":true,"result":true}"""
        val passwords = LockPasswordManageBusiness()

        val binding = call(Listener<String>()) {
            passwords.createTempPasswordV8("lock6", 7, "246810", 10L, 20L, 1, "Guest", true, 2, listOf(VideoScheduleBean()), it)
        }.value!!
        val created = last().third
        assertEquals(listOf(7, "246810", 1, true, 2, "[{}]"), listOf("sn", "password", "availTime", "symbolic", "dpTunnel", "schedule").map { created[it] })
        assertEquals(true, call(Listener<Boolean>()) { passwords.renameTempPassword("lock6", binding, "Nanny", it) }.value)
        assertEquals(listOf("b-1", "Nanny"), last().third.let { listOf(it["unlockBindingId"], it["name"]) })
        assertEquals(true, call(Listener<Boolean>()) { passwords.removeTempPassword("lock6", binding, false, 2, it) }.value)
        assertEquals("thing.m.device.lock.temppwd.remove" to "b-1", last().let { it.first to it.third["unlockBindingId"] })
    }
}
