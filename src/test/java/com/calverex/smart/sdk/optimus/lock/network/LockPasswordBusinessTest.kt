/*
 * Exercises the lock SDK's cloud calls for BLE, ZigBee, Wi-Fi and video locks against a paired
 * lock: online and offline temporary passwords, members and their unlock modes, unlock, hijack and
 * alarm records, logs, remote opening, force lock, dynamic passwords and saved properties. Most
 * checks parse the raw JSON answer that Listener keeps, so they test the cloud's fields rather
 * than how a bean maps them; a few read the typed Result value where that mapping is the point.
 * Lock state is set up by adding schema entries to the paired DeviceBean and publishing data
 * points, which the cloud files as records.
 */
package com.calverex.smart.sdk.optimus.lock.network

import android.app.Application
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calverex.smart.sdk.optimus.lock.bean.ble.PasswordRequest as BlePasswordRequest
import com.calverex.sdk.lock.LockPasswordBusiness
import com.calverex.smart.android.network.Business
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPasswordItem
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest
import com.calverex.smart.optimus.lock.api.bean.OfflineTempPassword
import com.calverex.smart.optimus.lock.api.bean.Record
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2MemberBusiness
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2OpModeBusiness
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2RecordBusiness
import com.calverex.smart.sdk.optimus.lock.bean.ble.AddOpmodeResult
import com.calverex.smart.sdk.optimus.lock.bean.ble.AllocOpModeBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeDetailBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.MemberInfoBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.UnlockModePreview
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean
import com.calverex.smart.sdk.optimus.lock.bean.ble.TempPasswordBeanV3
import com.calverex.smart.sdk.optimus.lock.network.v2.BleV2PasswordBusiness
import com.calverex.smart.sdk.optimus.lock.utils.LockUtil
import com.calverex.thinglock.videolock.bean.OnlineTempPassword
import com.calverex.thinglock.videolock.bean.ScheduleBean as VideoScheduleBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
import com.calverex.smart.sdk.optimus.lock.bean.TempPasswordResultBean
import com.calverex.thinglock.videolock.bean.OfflineTempPasswordBean
import com.calverex.thinglock.videolock.bean.OnlineTempPasswordListBean
import com.calverex.thinglock.videolock.bean.RemoteMediaBean
import com.calverex.smart.sdk.optimus.lock.bean.AddUserResultBean
import com.calverex.smart.sdk.optimus.lock.bean.UpdateUserRequestBean
import com.calverex.smart.sdk.optimus.lock.bean.WifiLockUserResultBean

/**
 * The lock SDK's cloud calls (P27: passwords, members, unlock modes, records, alarms, remote opening; ZigBee, Wi-Fi, video
 * and photo locks) for a lock paired in the cloud SDK's in-memory cloud, against the stand-in of the cloud's lock API that
 * the SDK's start points its API client at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockPasswordBusinessTest : LockCloudTest() {

    /** The lock's online temporary passwords as the cloud lists them (the video lock's list). */
    private fun passwords(devId: String): List<JSONObject> =
        JSON.parseArray(call(Listener<ArrayList<OnlineTempPasswordListBean>>()) { LockPasswordBusiness().listTempPasswords(devId, it) }.answer, JSONObject::class.java)

    /**
     * Creates a video-lock online password with fixed phone details, a time window of 10 to 20,
     * type 1 and one empty schedule. It returns the answer parsed as JSON, from which callers take
     * the new id.
     */
    private fun createPassword(devId: String, pwd: String, name: String = "guest"): JSONObject = JSON.parseObject(
        call(Listener<OnlineTempPassword>()) {
            LockPasswordBusiness().createTempPassword(devId, pwd, "84", "0912345678", 10L, 20L, 1, name, listOf(VideoScheduleBean()), it)
        }.answer)

    /** The lock's unlock records (BLE lock record list) of the given data points, from the offset given. */
    private fun records(devId: String, dps: List<String>, offset: Int, limit: Int): JSONObject =
        JSON.parseObject(call(Listener<Record>()) { BleLockBusiness().getRecordList(devId, dps, offset, limit, it) }.answer)

    @Test
    fun onlinePasswordListTurnsPlanDaysAndSecondsIntoDaysAndMillis() {
        val lock = pairLock()
        val passwords = BleV2PasswordBusiness()
        val request = BlePasswordRequest().apply {
            // Times are given in seconds. availTime is 2, the same value later passed to
            // getOnlinePasswordList.
            password = "135790"; name = "Guest"; availTime = 2; effectiveTime = 1700000000; invalidTime = 1700086400
            // The plan is sent as JSON text with workingDay 65, which the listing is expected to
            // return as a day-of-week set holding Sunday and Saturday.
            schedule = """[{"allDay":false,"workingDay":65,"effectiveTime":480,"invalidTime":1080}]"""
        }
        // Creation only has to answer some value; the password itself is then checked through the
        // list.
        assertNotNull(call(Result<String>()) { passwords.getCustomOnlinePassword(lock.devId, request, it) }.value)

        val pwd = call(Result<ArrayList<TempPasswordBeanV3>>()) { passwords.getOnlinePasswordList(lock.devId, 2, it) }.value!!.single()
        // Seconds become milliseconds on the way out: 1700000000 times 1000 gives 1700000000000.
        assertEquals(1700000000000L, pwd.effectiveTime)
        assertEquals(1700086400000L, pwd.invalidTime)
        assertEquals(setOf(ScheduleBean.DayOfWeek.SUNDAY, ScheduleBean.DayOfWeek.SATURDAY), pwd.scheduleBean.dayOfWeeks)
    }

    @Test
    fun cloudErrorReachesTheCallerWithItsCodeAndMessage() {
        // No lock is paired under this id, so the cloud's error must reach Result.onError with
        // both its code and its message unchanged.
        val result = call(Result<ArrayList<TempPasswordBeanV3>>()) { BleV2PasswordBusiness().getOnlinePasswordList("no-such-lock", 2, it) }

        assertNull(result.value)
        assertEquals("DEVICE_NOT_EXIST" to "device not found: no-such-lock", result.error)
    }

    @Test
    fun offlinePasswordsAreDecryptedWithThePairedLocksKey() {
        val lock = pairLock()
        val made = call(Listener<OfflineTempPasswordBean>()) {
            LockPasswordBusiness().getOfflinePassword(lock.devId, 1700000000L, 1700086400L, null, "84", "Guest", "0912345678", it)
        }
        // The offline password is read from the pwd field of the raw answer. The listing must hand
        // back that same ten-character text.
        val pwd = JSON.parseObject(made.answer).getString("pwd")
        val result = call(Result<ArrayList<OfflineTempPasswordItem>>()) { BleV2PasswordBusiness().getOfflinePasswordList(lock.devId, null, 0, 20, null, it) }

        assertEquals(10, pwd.length)
        assertEquals(pwd, result.value!!.single().pwd)
    }

    @Test
    fun videoLockTempPasswordKeepsItsTypeAsAvailTimeAndThePlanAsJsonText() {
        val lock = pairLock()
        createPassword(lock.devId, "123456")

        val listed = passwords(lock.devId).single()
        // The listing keeps type 1 under availTime, keeps the single empty schedule as the JSON
        // text "[{}]", and keeps the times as given, 10 and 20.
        assertEquals(listOf(1, "[{}]", "guest", 10, 20), listOf("availTime", "schedule", "name", "effectiveTime", "invalidTime").map { listed[it] })
        // The same password again is refused.
        assertEquals("PASSWORD_REPEAT", call(Listener<OnlineTempPassword>()) {
            // Only the password text repeats here; the name differs, so the refusal is based on
            // the password value.
            LockPasswordBusiness().createTempPassword(lock.devId, "123456", "84", "0912345678", 10L, 20L, 1, "other", listOf(VideoScheduleBean()), it)
        }.failed)
    }

    @Test
    fun aMemberIsAddedListedAndRemovedFromTheLock() {
        val lock = pairLock()
        val ble = BleLockBusiness()
        fun members() = call(Listener<ArrayList<BLELockUser>>()) { ble.getMemberUsers(lock.devId, it) }

        // The opmode argument is a JSON array in text form. It is stored and listed back verbatim,
        // along with the time type, the time set and the avatar.
        assertEquals(true, call(Listener<Boolean>()) { ble.addMember(lock.devId, "Ann", "[\"1\"]", "1", "0800-1800", "a.png", it) }.value)
        val member = JSON.parseArray(members().answer, JSONObject::class.java).single()
        assertEquals(listOf("Ann", "[\"1\"]", "1", "0800-1800", "a.png"), listOf("userName", "opmode", "timeType", "timeset", "avatar").map { member[it] })
        // Removal goes through the v2 member API with the userId from the BLE listing, so both
        // APIs reach the same member record.
        assertEquals(true, call(Result<Boolean>()) { BleV2MemberBusiness().onRemoveMember(lock.devId, member.getString("userId"), it) }.value)

        assertEquals(0, members().value!!.size)
        // Removing the same member a second time fails with DATA_NOT_EXIST instead of succeeding
        // again.
        assertEquals("DATA_NOT_EXIST", call(Result<Boolean>()) { BleV2MemberBusiness().onRemoveMember(lock.devId, member.getString("userId"), it) }.error!!.first)
    }

    @Test
    fun anUnlockModeIsAddedForAMemberRenamedAndShowsInTheMembersDetail() {
        val lock = pairLock()
        val ble = BleLockBusiness()
        call(Listener<Boolean>()) { ble.addMember(lock.devId, "Ann", "[]", "1", "", "", it) }
        // The only member's userId is taken from index 0 of the raw listing.
        val userId = JSON.parseArray(call(Listener<ArrayList<BLELockUser>>()) { ble.getMemberUsers(lock.devId, it) }.answer).getJSONObject(0).getString("userId")
        val request = OpModeRequest().apply { this.userId = userId; unlockName = "Thumb"; unlockAttr = 1 }

        // The third argument, "12", becomes the unlock mode's unlockId, as the detail read below
        // shows.
        assertNotNull(call(Result<AddOpmodeResult>()) { BleV2OpModeBusiness().addProUnlockOpModeForMember(lock.devId, request, "12", it) }.value)
        // Reads the member's first unlockDetail entry from the raw user detail. It is called again
        // after each change, so it always sees the current state.
        fun opMode() = JSON.parseObject(call(Listener<BLELockUser>()) { ble.getUserDetail(lock.devId, userId, it) }.answer).getJSONArray("unlockDetail").getJSONObject(0)
        assertEquals(listOf("12", userId, "Thumb", 1), listOf("unlockId", "userId", "unlockName", "unlockAttr").map { opMode()[it] })
        // The 5.0 change names it by its opModeId.
        val rename = OpModeRequest().apply { this.userId = userId; unlockName = "Index"; opModeId = opMode().getLongValue("opmodeId") }
        assertEquals(true, call(Result<Boolean>()) { BleV2OpModeBusiness().modifyProUnlockOpModeForMember(lock.devId, rename, it) }.value)
        assertEquals("Index", opMode()["unlockName"])
        // Fetching the detail by that opModeId must not error, which shows the id in the member
        // detail is one the v2 API accepts.
        assertNull(call(Result<OpModeDetailBean>()) { BleV2OpModeBusiness().getProUnlockOpModeData(lock.devId, rename.opModeId, it) }.error)
        // An unlock method for someone who is not a member of the lock is refused.
        val stranger = OpModeRequest().apply { this.userId = "nobody"; unlockName = "Thumb" }
        // The failure reaches Result as a code and message pair, and only the code is compared.
        assertEquals("DATA_NOT_EXIST", call(Result<AddOpmodeResult>()) { BleV2OpModeBusiness().addProUnlockOpModeForMember(lock.devId, stranger, "13", it) }.error!!.first)
    }

    @Test
    fun aFingerprintEnrolledOnTheLockWaitsUntilItIsGivenToAMember() {
        val lock = pairLock()
        val ble = BleLockBusiness()
        val opModes = BleV2OpModeBusiness()
        // With point 12 marked as unlock_fingerprint, publishing 77 on it leaves fingerprint 77 on
        // the lock without any member owning it.
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        call(Listener<Boolean>()) { ble.addMember(lock.devId, "Ann", "[]", "1", "", "", it) }
        fun member() = JSON.parseArray(call(Listener<ArrayList<BLELockUser>>()) { ble.getMemberUsers(lock.devId, it) }.answer).getJSONObject(0)
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":77}""", it) })

        // Until that fingerprint is allocated, the lock reports that allocation is needed and
        // lists exactly one unbound unlock mode.
        assertEquals(true, call(Result<Boolean>()) { opModes.isProNeedAllocUnlockOpMode(lock.devId, it) }.value)
        assertEquals(1, call(Result<ArrayList<AllocOpModeBean>>()) { opModes.getProUnboundUnlockOpModeList(lock.devId, it) }.value!!.size)
        val userId = member().getString("userId")
        // The published value "77" is the id used for allocation. Afterwards nothing is left to
        // allocate, and the member's preview lists unlockId 77.
        assertEquals(true, call(Result<Boolean>()) { opModes.allocProUnlockOpMode(lock.devId, userId, "77", it) }.value)
        assertEquals(false, call(Result<Boolean>()) { opModes.isProNeedAllocUnlockOpMode(lock.devId, it) }.value)
        val preview = call(Listener<ArrayList<UnlockModePreview>>()) { ble.getUnlockModePreview(lock.devId, userId, it) }.answer
        assertEquals(listOf("77"), JSON.parseArray(preview).map { (it as JSONObject)["unlockId"] })
    }

    @Test
    fun aWifiLockMemberIsAddedWithAFingerprintEnrolledOnTheLockRenamedAndDeleted() {
        val lock = pairLock()
        val wifi = WifiLockBusiness()
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        // Value 301 on the fingerprint point gives an unlock id that addUser then claims by its
        // text, "301".
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":301}""", it) })
        fun members() = JSON.parseObject(call(Listener<WifiLockUserResultBean>()) { wifi.getDoorUsers(lock.devId, it) }.answer).getJSONArray("datas")
        fun names() = members().map { (it as JSONObject)["userName"] }

        // addUser is not given the device id here, yet its user appears among this lock's members.
        val userId = JSON.parseObject(call(Listener<AddUserResultBean>()) { wifi.addUser("", "Ann", "a.png", listOf("301"), it) }.answer).getString("userId")
        // A member added through the scale-history call also appears in the Wi-Fi listing, after
        // Ann, in the order the members were added.
        assertNotNull(call(Listener<String>()) { LockLogMemberBusiness().addScaleHistoryUser(lock.devId, "Cy", "c.png", "f", 0L, 160, 50, "cm", it) }.value)
        assertEquals(listOf("Ann", "Cy"), names())
        assertEquals("301", members().getJSONObject(0).getJSONArray("unlockDetail").getJSONObject(0)["unlockId"])
        val rename = UpdateUserRequestBean().apply { this.userId = userId; userName = "Bea"; unlockIds = listOf("301") }
        // updateUser carries the userId inside the request bean, so no device id is passed.
        assertEquals(true, call(Listener<Boolean>()) { wifi.updateUser(rename, it) }.value)
        assertEquals(listOf("Bea", "Cy"), names())
        assertEquals(true, call(Listener<Boolean>()) { wifi.deleteUser(lock.devId, userId, it) }.value)
        assertEquals(listOf("Cy"), names())
    }

    @Test
    fun aWifiLocksUnlockRecordsOfTwoDataPointsArePagedAndARecordsPictureIsFound() {
        val lock = pairLock()
        // Three unlock codes and one message code are mapped, so each published value is filed
        // under its code.
        listOf("12" to "unlock_fingerprint", "13" to "unlock_password", "14" to "unlock_card", "15" to "initiative_message")
            .forEach { (id, code) -> lock.schemaMap[id] = SchemaBean().apply { this.id = id; this.code = code } }
        // The last point carries JSON text describing a picture; the escaped quotes keep it a
        // string value of data point 15.
        for (dp in listOf("""{"12":5}""", """{"13":6}""", """{"14":7}""", """{"12":8}""", """{"15":"{\"bucket\":\"b1\",\"filePath\":\"/p/8.jpg\",\"fileType\":1}"}""")) {
            assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps(dp, it) })
        }
        // Each page asks only for points 12 and 13, two records at a time, so the card value on 14
        // and the message on 15 are left out.
        fun values(offset: Int) = JSON.parseObject(call(Listener<Record>()) { WifiLockBusiness().getRecordListWithDp(lock.devId, listOf("12", "13"), offset, 2, it) }.answer)
            .getJSONArray("datas").map { (it as JSONObject)["dpValue"] }

        // Newest first: the matching values in publish order are 5, 6 and 8, so page one holds 8
        // and 6, and offset 2 holds 5.
        assertEquals(listOf(8, 6), values(0))
        assertEquals(listOf(5), values(2))
        // The picture is looked up by the bucket and path that the message point carried, and its
        // fileType 1 comes back.
        val media = call(Listener<RemoteMediaBean>()) { LockMediaBusiness().getMediaPath(lock.devId, "b1", "/p/8.jpg", "", "", it) }.answer
        assertEquals(1, JSON.parseObject(media)["fileType"])
    }

    @Test
    fun remoteUnlocksShowInTheUnlockRecordsPagedByOffset() {
        val lock = pairLock()
        // Each remote unlock is expected to add one record under remote_unlock.
        repeat(3) {
            assertEquals(true, call(Listener<Boolean>()) { LockMediaBusiness().remoteUnlock(lock.devId, true, false, it) }.value)
        }

        val first = records(lock.devId, listOf("remote_unlock"), 0, 2)
        // totalCount counts every match, 3, while datas holds only the page of 2.
        assertEquals(3, first.getIntValue("totalCount"))
        assertEquals(listOf("remote_unlock", "remote_unlock"), first.getJSONArray("datas").map { (it as JSONObject)["dpCode"] })
        // The record's userName is the signed-in account's phone number.
        assertEquals("0912345678", first.getJSONArray("datas").getJSONObject(0)["userName"])
        assertEquals(1, records(lock.devId, listOf("remote_unlock"), 2, 2).getJSONArray("datas").size)
        // Filtering by a code that has no records gives an empty page, not a failure.
        assertEquals(0, records(lock.devId, listOf("unlock_fingerprint"), 0, 2).getJSONArray("datas").size)
        assertNotNull(call(Result<Record>()) { BleV2RecordBusiness().getUnlockRecordList(lock.devId, listOf("remote_unlock"), 0, 20, it) }.value)
    }

    @Test
    fun onlyUnlocksWithAnAntiHijackFingerprintAreListedAsHijackRecords() {
        val lock = pairLock()
        val ble = BleLockBusiness()
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        // Fingerprint 77 on point 12 is set as the anti-hijack one; 78 is published on the same
        // point as an ordinary unlock.
        assertEquals(true, call(Listener<Boolean>()) { ble.setHijackingConfig(lock.devId, "12", "77", it) }.value)
        for (finger in listOf(77, 78)) {
            assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"12":$finger}""", it) })
        }

        val hijacks = JSON.parseObject(call(Listener<Record>()) { ble.getHijackingRecord(lock.devId, listOf("12"), 0, 10, it) }.answer)
        // Only the unlock with 77 comes back, although 78 sits on the same point.
        assertEquals(listOf(77), hijacks.getJSONArray("datas").map { (it as JSONObject)["dpValue"] })
    }

    @Test
    fun aVideoLockIsUnlockedRemotelyAndItsPhotoLockPasswordDeleted() {
        val lock = pairLock()
        // The manager is bound to one device id; its photoLockManager removes the online password
        // created just below.
        val manager = ThingMultimediaLockManager(lock.devId)
        val id = createPassword(lock.devId, "246810").getString("id")

        assertEquals("ok", done { manager.remoteLock(true, false, it) })
        assertEquals("ok", done { manager.photoLockManager.deleteTempPassword(id, it) })

        // An empty code list returns every record, and the only one is the remote unlock just
        // sent.
        assertEquals(listOf("remote_unlock"), records(lock.devId, emptyList(), 0, 20).getJSONArray("datas").map { (it as JSONObject)["dpCode"] })
        assertEquals(emptyList<JSONObject>(), passwords(lock.devId))
    }

    @Test
    fun forceLockIsSentOnlyToALockThatHasTheFunction() {
        val lock = pairLock()
        val manager = ThingMultimediaLockManager(lock.devId)
        // The outcome is cut down to the code before the colon, so "100002: message" compares as
        // "100002" and "ok" stays "ok".
        fun forceLock() = Done().also { manager.forceLock(true, it); awaitMain { it.outcome != null } }.outcome?.substringBefore(":")

        // There is no awaitMain here, so the unknown-device error has to be delivered during
        // forceLock itself for outcome to be set when it is read.
        assertEquals("100001", Done().also { ThingMultimediaLockManager("no-such-lock").forceLock(true, it) }.outcome?.substringBefore(":"))
        // A paired lock whose schema lacks the function is refused with a different code.
        assertEquals("100002", forceLock())
        // The lock's product has the force-lock function (dp 21).
        lock.schemaMap["21"] = SchemaBean().apply { id = "21"; code = "enforce_lock_up" }
        // Besides the schema entry, the code gets a current value of false.
        lock.dpCodes["enforce_lock_up"] = false

        assertEquals("ok", forceLock())
        // After forcing, point 21 reads true in the SDK's cached device bean.
        assertEquals(true, ThingHomeSdk.getDataInstance().getDeviceBean(lock.devId).dps["21"])
    }

    @Test
    fun zigBeeTemporaryPasswordsAreSentEncryptedWithTheLocksKeyChangedFrozenAndThawed() {
        val lock = pairLock()
        val zigBee = ZigBeeLockBusiness()
        // allDay holds a single schedule flagged all-day, while timed holds one default schedule.
        val allDay = PasswordRequest().apply { password = "135790"; name = "Guest"; schedule = listOf(ZigBeeScheduleBean().apply { allDay = true }) }
        val timed = PasswordRequest().apply { password = "975310"; name = "Cleaner"; schedule = listOf(ZigBeeScheduleBean()) }

        // The returned ids are written back into the requests, because the later modify and freeze
        // calls use them to address the same passwords.
        allDay.id = call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, allDay, it) }.value
        timed.id = call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, timed, it) }.value
        // listed re-reads the cloud's list on each call and keys it by id.
        fun listed() = passwords(lock.devId).associateBy { it.getString("id") }
        // An all-day plan goes as no plan.
        assertEquals(listOf(0, 1), listOf(allDay.id, timed.id).map { listed()[it]!!.getJSONArray("scheduleDetails").size })
        // The lock's key decrypts what was sent: the same password is refused.
        assertEquals("PASSWORD_REPEAT", call(Result<String>()) { zigBee.addTemporaryPassword(lock.devId, allDay, it) }.error!!.first)
        // Changes go to the update API, told apart by their operation: 126 changes, 127 freezes, 128 thaws.
        timed.name = "Nanny"
        // The result of the change is not checked; only the renamed entry in the listing is.
        call(Result<String>()) { zigBee.modifyTemporaryPassword(lock.devId, timed, it) }
        assertEquals("Nanny", listed()[timed.id]!!["name"])
        // The Boolean chooses between freezing and thawing, and the listing's frozen flag follows
        // it.
        call(Result<String>()) { zigBee.freezeTemporaryPassword(lock.devId, allDay, true, it) }
        assertEquals(true, listed()[allDay.id]!!["frozen"])
        call(Result<String>()) { zigBee.freezeTemporaryPassword(lock.devId, allDay, false, it) }
        assertEquals(false, listed()[allDay.id]!!["frozen"])
    }

    @Test
    fun aZigBeeLockIsOpenedRemotelyAndARefusalReachesTheCallerWithTheCloudsReason() {
        val lock = pairLock()
        // A remote opening writes a remote_unlock record, which the BLE record listing counts.
        assertEquals("ok", done { ZigBeeLockBusiness().remoteSwitchLock(lock.devId, true, it) })
        assertEquals(1, records(lock.devId, listOf("remote_unlock"), 0, 20).getIntValue("totalCount"))

        // Marking the local device bean offline is expected to make the next attempt fail; Done
        // joins the cloud's code and message.
        lock.isOnline = false
        assertEquals("DEVICE_OFFLINE: device offline", done { ZigBeeLockBusiness().remoteSwitchLock(lock.devId, false, it) })
        // In the same offline state, remote unlock reports that it is unavailable.
        assertEquals(false, call(Listener<Boolean>()) { BleLockBusiness().isRemoteUnlockAvailable(lock.devId, it) }.value)
    }

    @Test
    fun theDynamicPasswordIsAskedOfTheCloudForZigBeeAndWifiLocks() {
        val lock = pairLock()

        assertNotNull(call(Result<DynamicPasswordBean>()) { ZigBeeLockBusiness().getLockDynamicPassword(lock.devId, it) }.value)
        val wifi = call(Listener<DynamicPasswordBean>()) { WifiLockBusiness().getDynamicPassword(lock.devId, it) }
        // The Wi-Fi answer's dynamicPassword must be exactly eight digits.
        assertTrue(JSON.parseObject(wifi.answer).getString("dynamicPassword").matches(Regex("[0-9]{8}")))
    }

    @Test
    fun theCallerGetsThePasswordsTheNewUnlockMethodsIdTheMembersAndTheRecordsThatTheCloudAnswered() {
        val lock = pairLock()
        call(Listener<Boolean>()) { BleLockBusiness().addMember(lock.devId, "Ann", "[]", "1", "", "", it) }
        fun members() = call(Result<ArrayList<MemberInfoBean>>()) { BleV2MemberBusiness().getMemberList(lock.devId, "", it) }.value!!.single()
        val request = OpModeRequest().apply { userId = members().userId; unlockName = "Thumb" }
        // The opmodeId of the added unlock method must equal the one in the member's unlockDetail
        // from the v2 member list.
        val opModeId = call(Result<AddOpmodeResult>()) { BleV2OpModeBusiness().addProUnlockOpModeForMember(lock.devId, request, "12", it) }.value!!.opmodeId
        assertEquals("Ann" to opModeId, members().let { it.userName to it.unlockDetail.single().getLongValue("opmodeId") })

        assertTrue(call(Result<DynamicPasswordBean>()) { ZigBeeLockBusiness().getLockDynamicPassword(lock.devId, it) }.value!!.dynamicPassword.matches(Regex("[0-9]{8}")))
        // The typed offline password keeps the given name and a ten-character pwd, matching the
        // raw check earlier.
        val offline = call(Result<OfflineTempPassword>()) { BleV2PasswordBusiness().getOfflinePassword(lock.devId, "0", 1700000000L, 1700086400L, "Guest", it) }.value!!
        assertEquals("Guest" to 10, offline.pwdName to offline.pwd.length)
        call(Listener<Boolean>()) { LockMediaBusiness().remoteUnlock(lock.devId, true, false, it) }
        val records = call(Result<Record>()) { BleV2RecordBusiness().getUnlockRecordList(lock.devId, listOf("remote_unlock"), 0, 20, it) }.value!!
        // The typed Record keeps totalCount and datas: one remote unlock gives a count of 1 and a
        // single remote_unlock entry.
        assertEquals(1 to "remote_unlock", records.totalCount to records.datas.single()["dpCode"])
    }

    @Test
    fun zigBeeAlarmsThatTheLockReportedAreListedByTheirDataPointsAndTheUnreadOnesCounted() {
        val lock = pairLock()
        val zigBee = ZigBeeLockBusiness()
        // With point 11 mapped to alarm_lock, the published value is recorded as an alarm.
        lock.schemaMap["11"] = SchemaBean().apply { id = "11"; code = "alarm_lock" }
        assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps("""{"11":"wrong_finger"}""", it) })

        // The unread count comes back as text. After the alarm list is read it drops from "1" to
        // "0", and the unmapped point "24" in the request does not matter.
        assertEquals("1", call(Result<String>()) { zigBee.getUnreadAlarmNumber(lock.devId, it) }.value)
        assertNotNull(call(Result<RecordBean>()) { zigBee.getAlarmRecordList(lock.devId, listOf("11", "24"), 0, 10, it) }.value)
        assertEquals("0", call(Result<String>()) { zigBee.getUnreadAlarmNumber(lock.devId, it) }.value)
    }

    @Test
    fun zigBeeLockPropertiesThatWereSavedAreFetchedBack() {
        val lock = pairLock()
        val zigBee = ZigBeeLockBusiness()
        assertEquals("ok", done { zigBee.setPropsSave(lock.devId, """{"unlock_switch":"1","volume":"2"}""", it) })

        // Only the key asked for comes back, as a JSONObject compared with a plain map of its
        // entries.
        assertEquals(mapOf("volume" to "2"), call(Result<JSONObject>()) { zigBee.fetchPropsFetch(lock.devId, "volume", it) }.value)
    }

    @Test
    fun temporaryPasswordsAreCreatedListedAndDeletedOrRemovedForGood() {
        val lock = pairLock()
        val wifi = WifiLockBusiness()
        // The ids are read as integers because the Wi-Fi delete calls take them as numbers.
        val ids = listOf("111111", "222222").map { createPassword(lock.devId, it).getIntValue("id") }
        fun listed() = call(Listener<ArrayList<TempPasswordResultBean>>()) { wifi.getTempPasswords(lock.devId, it) }.value!!.size

        assertEquals(2, listed())
        // deleteTempPassword and realDeleteTempPassword each take the password out of the list.
        assertEquals(true, call(Listener<Boolean>()) { wifi.deleteTempPassword(lock.devId, ids[0], it) }.value)
        assertEquals(1, listed())
        assertEquals(true, call(Listener<Boolean>()) { wifi.realDeleteTempPassword(lock.devId, ids[1], it) }.value)
        assertEquals(0, listed())
    }

    @Test
    fun lockLogsContinueFromTheLastRowAndCanBeLimitedToMediaRecords() {
        val lock = pairLock()
        // Three remote switches give three unlock_record logs to page through, two at a time.
        repeat(3) { done { ZigBeeLockBusiness().remoteSwitchLock(lock.devId, true, it) } }
        fun logs(lastRow: String?, media: Boolean) = JSON.parseObject(call(Listener<LogsListBean>()) {
            LockLogMemberBusiness().getLogList(lock.devId, "unlock_record", null, media, null, null, lastRow, 2, 1, null, it)
        }.answer)

        val first = logs(null, false)
        assertEquals(2 to true, first.getJSONArray("records").size to first.getBooleanValue("hasNext"))
        // Passing the first page's lastRowKey continues after it and leaves the third log.
        assertEquals(1, logs(first.getString("lastRowKey"), false).getJSONArray("records").size)
        // Asking only for media records gives none for these remote switches.
        assertEquals(0, logs(null, true).getJSONArray("records").size)
    }

    @Test
    fun aPasswordMadeOnTheLocksDataPointIsRenamedAndRemovedByItsBindingId() {
        val lock = pairLock()
        val passwords = LockPasswordManageBusiness()

        val binding = call(Listener<String>()) {
            // The sn 7, the symbolic flag and dpTunnel 2 given here are stored and listed back
            // unchanged.
            passwords.createTempPasswordV8(lock.devId, 7, "246810", 10L, 20L, 1, "Guest", true, 2, listOf(VideoScheduleBean()), it)
        }.value!!
        assertEquals(listOf(7, true, 2), passwords(lock.devId).single().let { p -> listOf("sn", "symbolic", "dpTunnel").map { p[it] } })
        // The binding id answered by the create call addresses the password for both the rename
        // and the removal.
        assertEquals(true, call(Listener<Boolean>()) { passwords.renameTempPassword(lock.devId, binding, "Nanny", it) }.value)
        assertEquals("Nanny", passwords(lock.devId).single()["name"])
        assertEquals(true, call(Listener<Boolean>()) { passwords.removeTempPassword(lock.devId, binding, false, 2, it) }.value)
        assertEquals(emptyList<JSONObject>(), passwords(lock.devId))
    }
}
