/*
 * Each test pairs a lock and either has it publish unlock and media data points or saves its
 * properties. It then reads them back through LockMediaBusiness or the multimedia lock manager. A
 * media message is data point 15, whose value is itself a JSON string of bucket, file path and
 * file type. call, with a Result or Listener adapter, exposes the value or the error code, and
 * done gives "ok" on success.
 */
package com.calverex.sdk.lock

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.optimus.lock.network.LockCloudTest
import com.calverex.smart.sdk.optimus.lock.network.ZigBeeLockBusiness
import com.calverex.thinglock.videolock.bean.AlbumBean
import com.calverex.thinglock.videolock.bean.FileBucketInfoBean
import com.calverex.thinglock.videolock.bean.RemoteMediaBean
import com.calverex.thinglock.videolock.manager.ThingMultimediaLockManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LockMediaBusiness's calls (where a lock's pictures and videos are, its album, their rotation), some as the video lock's
 * manager (ThingMultimediaLockManager) makes them, against the stand-in lock API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockMediaBusinessTest : LockCloudTest() {

    private val business = LockMediaBusiness()

    /** The lock reports the data points given (as their ids' JSON), its fingerprint unlock being dp 12 and its media message dp 15. */
    private fun report(lock: DeviceBean, vararg dps: String) {
        lock.schemaMap["12"] = SchemaBean().apply { id = "12"; code = "unlock_fingerprint" }
        lock.schemaMap["15"] = SchemaBean().apply { id = "15"; code = "initiative_message" }
        dps.forEach { dp -> assertEquals("ok", done { ThingHomeSdk.newDeviceInstance(lock.devId).publishDps(dp, it) }) }
    }

    /**
     * The inner JSON is escaped inside the outer value. In these tests, type 1 is used for .jpg
     * paths and type 2 for .mp4.
     */
    private fun media(bucket: String, path: String, type: Int) =
        """{"15":"{\"bucket\":\"$bucket\",\"filePath\":\"$path\",\"fileType\":$type}"}"""

    @Test
    fun theLatestPictureAndVideoAndARecordsMediaAreWhereTheLockReportedThem() {
        val lock = pairLock()
        // With two pictures and one video, the latest of type 1 must be the later picture,
        // /p/3.jpg.
        report(lock, media("b1", "/p/1.jpg", 1), media("b2", "/v/2.mp4", 2), media("b1", "/p/3.jpg", 1))
        fun latest(type: Int) = call(Listener<FileBucketInfoBean>()) { business.getLatestMediaPath(lock.devId, type, it) }.value!!
        // A media path is found by either the first bucket and path pair or the second, with the
        // unused pair left empty.
        fun at(bucket: String, path: String, mediaBucket: String, mediaPath: String) =
            call(Listener<RemoteMediaBean>()) { business.getMediaPath(lock.devId, bucket, path, mediaBucket, mediaPath, it) }

        assertEquals(listOf("b1", "/p/3.jpg", 1, "b2", "/v/2.mp4", 2), latest(1).let { listOf(it.bucket, it.filePath, it.fileType) }
            + latest(2).let { listOf(it.bucket, it.filePath, it.fileType) })
        assertEquals(listOf("b1" to 1, "b2" to 2), listOf(at("b1", "/p/1.jpg", "", ""), at("", "", "b2", "/v/2.mp4")).map { it.value!!.bucket to it.value!!.fileType })
        assertEquals("DATA_NOT_EXIST", at("b1", "/p/9.jpg", "", "").failed)
    }

    @Test
    fun theVideoLocksAlbumHoldsTheRecordsThatTheLockReportedAPictureFor() {
        val lock = pairLock()
        // Unlock 6 has no picture after it, so the album holds only 7 and 5, newest first, each
        // with the picture reported after it.
        report(lock, """{"12":5}""", media("b1", "/p/5.jpg", 1), """{"12":6}""", """{"12":7}""", media("b1", "/p/7.jpg", 1))

        val album = call(Result<AlbumBean>()) { ThingMultimediaLockManager(lock.devId).getAlbumList(it) }.value!!
        assertEquals(listOf(7 to "/p/7.jpg", 5 to "/p/5.jpg"), album.datas.map { it["dpValue"] to it.getJSONObject("mediaInfo")["filePath"] })
    }

    @Test
    fun thePictureRotationIsTheOneSavedInTheLocksProperties() {
        val lock = pairLock()
        // The properties are saved as one JSON string, and volume must not come back as a
        // rotation.
        assertEquals("ok", done { ZigBeeLockBusiness().setPropsSave(lock.devId, """{"photo_rotate":"90","video_rotate":"180","volume":"2"}""", it) })

        val rotation = call(Result<JSONObject>()) { ThingMultimediaLockManager(lock.devId).getDevicePhotoRotateAngel(it) }.value
        // Only the two rotation keys are returned, and their values are still strings.
        assertEquals(mapOf("photo_rotate" to "90", "video_rotate" to "180"), rotation)
        assertEquals("DEVICE_NOT_EXIST", call(Listener<JSONObject>()) { business.getMediaRotation("no-such-lock", it) }.failed)
    }
}
