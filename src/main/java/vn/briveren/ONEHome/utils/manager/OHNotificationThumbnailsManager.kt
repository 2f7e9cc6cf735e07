/*
 * Delivers notification thumbnails to observers as (id, bitmap) pairs through a shared flow.
 * getNotificationDetectionImage walks a list on the IO dispatcher. A thumbnail already on disk is
 * decoded, with a half-resolution retry after OutOfMemoryError. Otherwise it is fetched, through
 * the Tuya message manager or through Glide, then saved under a name built from the id and the
 * formatted timestamp, and emitted. Each emission is launched on the application scope, so pairs
 * may reach collectors after the call returns and out of list order.
 */
package vn.briveren.ONEHome.utils.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.main.notification.manager.OHTuyaMessageManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.getAllowedCodes
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

class OHNotificationThumbnailsManager() {

    /**
     * With replay 0, a collector that subscribes after an emission never sees it. The 64-slot
     * buffer lets emit return without suspending, and once the buffer is full the oldest pending
     * pair is dropped.
     */
    val mutableImageFlow = MutableSharedFlow<Pair<Long?, Bitmap>>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Thumbnails of notifications without an id match no list row, so they are not handed out.
    val imageFlow: Flow<Pair<Long, Bitmap>> = mutableImageFlow.mapNotNull { (id, bitmap) -> id?.let { it to bitmap } }

    /**
     * This is read when the instance is constructed, so the application instance must already
     * exist before getInstance is first called.
     */
    val rxFileManager: RxFileManager = OneHomeApplication.getNonNullInstance().rxFileManager

    companion object {
        /**
         * The volatile read skips the lock once the instance is set. The second null check inside
         * synchronized stops two racing threads from each building an instance.
         */
        @Volatile
        private var instance: OHNotificationThumbnailsManager? = null

        fun getInstance(): OHNotificationThumbnailsManager {
            return instance ?: synchronized(this) {
                instance ?: OHNotificationThumbnailsManager().also { instance = it }
            }
        }
    }

    private fun downloadAndSaveImage(notification: NotificationResponse) {
        // A notification without an image URL gets no thumbnail at all, even on the Tuya path.
        val imageUrl = notification.contents?.imageUrl ?: return
        val notificationId = notification.id
        val timeStamp = notification.contents?.timeStamp
        val fileName = notificationId.toString() + "_${TimeUtil.formatTimestamp(timeStamp, "yyyyMMdd_HHmmss")}"
        val imagePath = rxFileManager.getNotificationImagePath(fileName)

        // The emit is launched instead of called directly, so the Glide and Tuya callbacks never
        // have to suspend.
        fun notify(bitmap: Bitmap) {
            OneHomeApplication.getNonNullInstance().applicationScope.launch {
                mutableImageFlow.emit(notification.id to bitmap)
            }
        }

        // Tuya camera items are loaded through the Tuya message manager; all others load from the URL.
        if (
            notification.contents?.modelCode.matchesModelCode(Constant.ModelCodeType.TuyaCamera)
            && !getAllowedCodes().contains(notification.type)
        ) {
            OHTuyaMessageManager.getInstance().downloadNotificationImage(notification) { bitmap ->
                if (bitmap != null) {
                    // On this path the bitmap is written to disk before it is emitted. A null
                    // bitmap leads to neither.
                    rxFileManager.saveBitmapBlocking(imagePath, bitmap)
                    notify(bitmap)
                }
            }
        } else {
            // Here the order is reversed: onReady emits first and the file is written afterwards.
            saveDetectionImageLocal(imageUrl, imagePath) { bitmap ->
                notify(bitmap)
            }
        }
    }

    /**
     * The call returns once every notification has been checked and its load started. It does not
     * wait for downloads to finish, which report later through the flow.
     */
    suspend fun getNotificationDetectionImage(listNotificationResponse: ArrayList<NotificationResponse>) {
        withContext(Dispatchers.IO) {
            listNotificationResponse.forEach { notification ->
                rxFileManager.findNotificationFile(notification.id)?.let { file ->
                    loadExistingImage(file.path, notification)
                } ?: run {
                    downloadAndSaveImage(notification)
                }
            }
        }
    }

    private fun loadExistingImage(filePath: String, notification: NotificationResponse) {
        try {
            // decodeFile returns null when the file is missing or cannot be decoded. Here that
            // case is logged and nothing is emitted.
            val bitmap = BitmapFactory.decodeFile(filePath)

            if (bitmap == null) {
                OneHomeLogger.log("loadExistingImage: bitmap is null for notification ${notification.id}")
                return
            }

            // Tải xong thì emit thẳng ra UI
            OneHomeApplication.getNonNullInstance().applicationScope.launch {
                mutableImageFlow.emit(notification.id to bitmap)
            }
        } catch (e: OutOfMemoryError) {
            Timber.e(e)
            // Only an OutOfMemoryError triggers the smaller retry. Other throwables are not caught
            // here.
            loadOptimizedImage(filePath, notification)
        }
    }

    private fun loadOptimizedImage(filePath: String, notification: NotificationResponse) {
        try {
            val options = BitmapFactory.Options().apply {
                // A sample size of 2 halves each dimension, so a 1920x1080 file decodes to
                // 960x540, about a quarter of the memory.
                inSampleSize = 2
            }
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            if (bitmap == null) {
                OneHomeLogger.log("loadOptimizedImage: bitmap is null for notification ${notification.id}")
                return
            }

            // Tải xong thì emit thẳng ra UI
            OneHomeApplication.getNonNullInstance().applicationScope.launch {
                mutableImageFlow.emit(notification.id to bitmap)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun saveDetectionImageLocal(
        imageUrl: String,
        imagePath: String,
        onReady: (Bitmap) -> Unit
    ) {
        val appContext = OneHomeApplication.getNonNullInstance()
        // The application context ties the request to the application's lifecycle and not to any
        // screen's.
        Glide.with(appContext).asBitmap().load(
            imageUrl
        )
            .into(object : CustomTarget<Bitmap>() {
                // The bitmap is handed on and not held by this target, so clearing needs no
                // cleanup beyond logging.
                override fun onLoadCleared(placeholder: Drawable?) {
                    OneHomeLogger.log("Load image cancel")
                }

                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    OneHomeLogger.log("Load bitmap successfully: ${imagePath}")
                    onReady(bitmap)
                    // The blocking save runs inside the Glide callback, on the thread Glide
                    // delivers results on.
                    rxFileManager.saveBitmapBlocking(imagePath, bitmap)
                }
            })
    }
}
