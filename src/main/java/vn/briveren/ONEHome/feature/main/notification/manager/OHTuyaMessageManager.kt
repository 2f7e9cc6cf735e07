/*
 * Queues notifications and handles them one at a time. For each one it looks up the matching
 * camera alarm message in a per-device cache, and if the notification time lies outside the cached
 * range it fetches message windows through ThingIPCSdk. It then downloads the message image,
 * publishes it as a thumbnail on OHNotificationThumbnailsManager's flow and saves it to disk.
 * Queue and cache state is changed only inside coroutines on a single-threaded dispatcher. Every
 * path ends in forceNextThumbnail, which clears currentNotification and starts the next queued
 * item.
 */
package vn.briveren.ONEHome.feature.main.notification.manager

import android.graphics.Bitmap
import com.google.gson.Gson
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.ipc.messagecenter.bean.CameraMessageBean
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class OHTuyaMessageManager {

    // region Private Properties

    private val messageCache = ConcurrentHashMap<String, CameraMessage>()
    /**
     * A plain set with no synchronization; it is read and written only inside fetchScope
     * coroutines. mutableSetOf keeps insertion order, so notifications are taken in the order they
     * were added.
     */
    private val pendingNotifications = mutableSetOf<NotificationResponse>()

    @Suppress("OPT_IN_USAGE")
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * SupervisorJob stops one failed coroutine from cancelling the rest of the pipeline; failures
     * are only logged.
     */
    private val fetchScope = CoroutineScope(
        SupervisorJob() + dispatcher + CoroutineExceptionHandler { _, exception ->
            OneHomeLogger.log("OHTuyaMessageManager pipeline: ${exception.message}")
        },
    )
    /**
     * Image downloads and flow emission run here on the full IO pool, so they don't hold up the
     * serialized queue.
     */
    private val thumbnailScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            OneHomeLogger.log("Coroutine error: ${exception.message}")
        },
    )

    /**
     * Non-null while a notification is in flight; processNextNotification refuses to start another
     * until forceNextThumbnail clears it.
     */
    private var currentNotification: NotificationResponse? = null
    /**
     * Wall-clock milliseconds of the last SDK list request, used for spacing requests.
     */
    private var lastRequestTime = 0L
    /**
     * Reset to 3 for each notification that needs a fetch; fetchMessages decrements it on every
     * attempt.
     */
    private var retriesLeft = 3
    /**
     * Gives a minimum spacing of 1000 / 2 = 500 ms between list requests.
     */
    private var requestsPerSecond = 2

    private val rxFileManager = OneHomeApplication.getNonNullInstance().rxFileManager

    // endregion

    // region Public Methods

    fun getRxFileManager(): RxFileManager {
        return rxFileManager
    }

    /**
     * Callable from any thread; the add runs on the serialized dispatcher. If a notification is
     * already in flight, the new items just wait in the queue.
     */
    fun fetchMessageThumbnails(listNotificationResponse: List<NotificationResponse>) {
        fetchScope.launch {
            pendingNotifications.addAll(listNotificationResponse)
            processNextNotification()
        }
    }

    // endregion

    // region Message Processing

    /**
     * Process next pending notification
     */
    private fun processNextNotification() {
        if (currentNotification != null || pendingNotifications.isEmpty()) return

        // Removing the item before processing means a notification that fails is not retried
        // later.
        val notification = pendingNotifications.firstOrNull() ?: return
        pendingNotifications.remove(notification)
        currentNotification = notification

        val id = notification.id
        val contents = notification.contents
        // A blank device id counts as missing, so the notification is skipped.
        val deviceId = contents?.deviceEui?.takeIf { it.isNotBlank() }

        if (id == null || contents == null || deviceId == null) {
            forceNextThumbnail()
            return
        }

        val deviceMessage = messageCache.getOrPut(deviceId) { CameraMessage(deviceId) }
        // Milliseconds are converted to seconds to match bean times, e.g. 1700000000123 becomes
        // 1700000000. A null timestamp becomes 0.
        val timestamp = ((contents.timeStamp ?: 0L) / 1000L).toInt()

        val minTimestamp = deviceMessage.minTimestamp
        val maxTimestamp = deviceMessage.maxTimestamp
        // The cached window already covers this time, so the message is looked up without a
        // network call.
        if (timestamp in minTimestamp..maxTimestamp) {
            handleMatchedMessage(notification, deviceMessage, timestamp)
            return
        }

        retriesLeft = 3
        fetchMessages(notification, deviceMessage, timestamp)
    }

    /**
     * Handle case where notification timestamp falls within cached message range
     */
    private fun handleMatchedMessage(
        notification: NotificationResponse,
        deviceMessage: CameraMessage,
        timestamp: Int,
    ) {
        // A covered window can still lack a bean for this time; in that case the notification is
        // skipped.
        val messageBean = findMessageBean(deviceMessage, timestamp)
        if (messageBean != null) {
            downloadAndNotify(notification, deviceMessage, timestamp)
        } else {
            forceNextThumbnail()
        }
    }

    /**
     * Find message bean by timestamp, allowing one second of difference
     */
    private fun findMessageBean(deviceMessage: CameraMessage, timestamp: Int): CameraMessageBean? {
        // An exact second match is used first. Otherwise any bean within one second that has an
        // image qualifies, e.g. timestamp 100 accepts a bean at 99 or 101.
        return deviceMessage.messages[timestamp] ?: deviceMessage.messages.values.firstOrNull {
            it.time in (timestamp - 1)..(timestamp + 1) && !it.attachPics.isNullOrBlank()
        }
    }

    /**
     * Download message image, publish it as thumbnail and save it
     */
    private fun downloadAndNotify(
        notificationResponse: NotificationResponse,
        deviceMessage: CameraMessage,
        timestamp: Int,
    ) {
        // The bean is looked up again here because callers only check that one exists.
        val messageBean = findMessageBean(deviceMessage, timestamp)
        if (messageBean == null) {
            forceNextThumbnail()
            return
        }

        thumbnailScope.launch {
            downloadImage(messageBean) { bitmap, localImagePath ->
                val id = notificationResponse.id
                val time =
                    TimeUtil.formatTimestamp(notificationResponse.contents?.timeStamp, "yyyyMMdd_HHmmss")
                // Id 42 gives "42_" followed by the formatted notification time.
                val fileName = "${id}_$time"
                val imagePath = getRxFileManager().getNotificationImagePath(fileName)

                if (bitmap != null) {
                    // The emit runs in its own coroutine so that a suspended emit doesn't delay
                    // advancing the queue.
                    thumbnailScope.launch {
                        OHNotificationThumbnailsManager.getInstance().mutableImageFlow.emit(Pair(id!!, bitmap))
                    }
                    // The queue advances before the blocking save, so disk writes don't hold up
                    // the next notification.
                    forceNextThumbnail()
                    getRxFileManager().saveBitmapBlocking(imagePath, bitmap)
                } else if (localImagePath != null) {
                    OHNotificationThumbnailsManager.getInstance()
                        .saveDetectionImageLocal(localImagePath, imagePath) { bitmap1 ->
                            thumbnailScope.launch {
                                OHNotificationThumbnailsManager.getInstance().mutableImageFlow.emit(Pair(id!!, bitmap1))
                            }
                            forceNextThumbnail()
                        }
                } else {
                    forceNextThumbnail()
                }
            }
        }
    }

    /**
     * Download image from Tuya
     */
    private fun downloadImage(
        message: CameraMessageBean?,
        onSuccess: (Bitmap?, String?) -> Unit,
    ) {
        val attachPics = message?.attachPics
        if (message == null) {
            onSuccess(null, null)
            return
        }
        // attachPics has the form "<encrypted url>@<key>"
        val splitIndex = attachPics?.lastIndexOf('@') ?: -1
        // lastIndexOf keeps any earlier '@' inside the URL part. For "abc@k1" the index is 3,
        // giving URL "abc" and key "k1".
        if (splitIndex >= 0) {
            val encryptUrl = attachPics?.substring(0, splitIndex)
            val secretKey = attachPics?.substring(splitIndex + 1)
            ThingIPCSdk.getTool().downloadEncryptedImg(encryptUrl, secretKey,
                object : IThingResultCallback<Bitmap?> {
                    override fun onSuccess(bitmap: Bitmap?) {
                        onSuccess(bitmap, null)
                    }

                    override fun onError(code: String?, error: String?) {
                        OneHomeLogger.log("Download detection image failed: $code $error")
                        onSuccess(null, null)
                    }
                },
            )
        } else {
            // Without '@' the whole string, possibly null, is passed on as the local path.
            onSuccess(null, attachPics)
        }
    }

    /**
     * Download encrypted notification image from its URL
     */
    fun downloadNotificationImage(
        notification: NotificationResponse,
        onSuccess: (Bitmap?) -> Unit,
    ) {
        val imageUrl = notification.contents?.imageUrl
        // The notification's secretKey is passed as the decryption key for imageUrl.
        val url = notification.contents?.secretKey

        if (imageUrl.isNullOrEmpty()) {
            onSuccess(null)
            return
        }

        ThingIPCSdk.getTool().downloadEncryptedImg(imageUrl, url,
            object : IThingResultCallback<Bitmap> {
                override fun onSuccess(bitmap: Bitmap?) {
                    OneHomeLogger.log("Download detection image success: $ - $imageUrl")
                    onSuccess(bitmap)
                }

                override fun onError(code: String?, error: String?) {
                    OneHomeLogger.log("Download detection image failed: $code $error")
                    onSuccess(null)
                }
            },
        )
    }

    /**
     * Fetch messages from cloud with rate limiting
     */
    private fun fetchMessages(
        notificationResponse: NotificationResponse,
        deviceMessage: CameraMessage,
        timestamp: Int,
    ) {
        fetchScope.launch {
            // Decrementing happens before the check, so counts 2, 1 and 0 proceed and -1 stops.
            // That allows three fetches per notification.
            retriesLeft--

            if (retriesLeft < 0) {
                forceNextThumbnail()
                return@launch
            }

            val devId = deviceMessage.devId
            val currentTime = (System.currentTimeMillis() / 1000L).toInt()

            // A time after the cached max fetches from max to now. A time before the cached min
            // fetches from 0 to min. Otherwise the whole range from 0 to now is fetched.
            val (startTime, endTime) = when {
                timestamp > deviceMessage.maxTimestamp -> Pair(deviceMessage.maxTimestamp, currentTime)
                timestamp < deviceMessage.minTimestamp -> Pair(0, deviceMessage.minTimestamp)
                else -> Pair(0, currentTime)
            }

            val now = System.currentTimeMillis()
            // With a 500 ms interval and the last request 200 ms ago, the delay is 300 ms. If the
            // last request is older than 500 ms, the delay is 0.
            val delayTime = (1000L / requestsPerSecond - (now - lastRequestTime)).coerceAtLeast(0)
            delay(delayTime)
            lastRequestTime = System.currentTimeMillis()

            // The SDK callback may arrive on another thread, so the result is handled back on
            // fetchScope.
            fetchMessagesFromTuya(devId, null, startTime, endTime) { message ->
                fetchScope.launch {
                    val currentMin = message.minTimestamp
                    val currentMax = message.maxTimestamp
                    if (timestamp in currentMin..currentMax) {
                        val hasMessage = findMessageBean(deviceMessage, timestamp) != null
                        if (hasMessage) {
                            downloadAndNotify(notificationResponse, deviceMessage, timestamp)
                        } else {
                            forceNextThumbnail()
                        }
                    } else {
                        // The window still doesn't reach this time, for example because a full
                        // page narrowed it, so another fetch runs and uses up a retry.
                        fetchMessages(notificationResponse, deviceMessage, timestamp)
                    }
                }
            }
        }
    }

    /**
     * Fetch messages from Tuya SDK
     */
    private fun fetchMessagesFromTuya(
        devId: String,
        codes: Array<String>?,
        startTime: Int,
        endTime: Int,
        onSuccess: (CameraMessage) -> Unit,
    ) {
        val camInstance = ThingIPCSdk.getMessage().createCameraMessage()
        // Requests page 0 with up to 200 entries for the given device and time window.
        camInstance.getAlarmDetectionMessageList(
            devId,
            startTime,
            endTime,
            codes,
            0,
            200,
            object : IThingResultCallback<List<CameraMessageBean>> {
                override fun onSuccess(result: List<CameraMessageBean>) {
                    OneHomeLogger.logDebug("List message Tuya ($devId): ${Gson().toJson(result)}")

                    val message = messageCache.getOrPut(devId) { CameraMessage(devId) }

                    // Merge messages
                    result.associateBy { it.time.toInt() }.forEach { (key, value) ->
                        message.messages[key] = value
                    }

                    val minTime = result.minOfOrNull { it.time.toInt() } ?: startTime
                    val maxTime = result.maxOfOrNull { it.time.toInt() } ?: endTime

                    // A full page of 200 may be truncated, so only the span actually returned
                    // counts as covered. A shorter page marks the whole requested window as
                    // covered, even if it was empty.
                    if (result.isNotEmpty() && result.size >= 200) {
                        message.minTimestamp = minTime
                        message.maxTimestamp = maxTime
                    } else {
                        message.minTimestamp = startTime
                        message.maxTimestamp = endTime
                    }

                    messageCache[devId] = message
                    onSuccess(message)
                }

                override fun onError(code: String?, error: String?) {
                    OneHomeLogger.log("Get list message detection failed: $code $error")

                    val message = messageCache.getOrPut(devId) { CameraMessage(devId) }
                    // The failed window is not recorded, so later notifications inside it are
                    // fetched again.
                    messageCache[devId] = message

                    // On error the queue moves on without retrying, and this notification gets no
                    // thumbnail.
                    forceNextThumbnail()
                }
            },
        )
    }

    /**
     * Force process next thumbnail
     */
    private fun forceNextThumbnail() {
        // Run on fetchScope so that callers from SDK or IO threads reset state on the serialized
        // dispatcher.
        fetchScope.launch {
            currentNotification = null
            processNextNotification()
        }
    }

    /**
     * Clear all cached data
     */
    fun clearData() {
        // Pending, cached and current state are cleared on the serialized dispatcher, in the same
        // order as other queue work.
        fetchScope.launch {
            messageCache.clear()
            pendingNotifications.clear()
            currentNotification = null
        }
    }

    // endregion

    companion object {
        @Volatile
        private var INSTANCE: OHTuyaMessageManager? = null

        fun getInstance(): OHTuyaMessageManager {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads from both creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OHTuyaMessageManager().also { INSTANCE = it }
            }
        }
    }
}
