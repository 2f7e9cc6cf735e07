/*
 * Fills the camera notification detail screen from a notification and its device, shares the
 * notification image, and sizes the image view to the bitmap. bindNotificationDetail sets the
 * texts, the icon for the type and the enabled state of the download, share, playback and
 * livestream controls. It passes a present bitmap to bindCameraImage, which waits for layout if
 * needed and then applies the height from calcImageHeight. shareNotificationImage runs on its own:
 * it loads the stored file through RxFileManager, inserts the bitmap into MediaStore and opens a
 * share chooser, then reports the Uri back to the caller.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import kotlin.time.Duration.Companion.minutes
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.FragmentDetailCameraNotificationBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.drawableToBitmap
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadBitmap
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

fun FragmentDetailCameraNotificationBinding.bindNotificationDetail(
    notificationResponse: NotificationResponse,
    deviceResponse: DeviceResponse,
    isCameraHasCloud: Boolean,
) {
    val dateTimeFormat = "HH:mm:ss dd/MM/yyyy"
    // A null contents passes a null timestamp to TimeUtil.formatTimestamp.
    val timeDate = TimeUtil.formatTimestamp(notificationResponse.contents?.timeStamp, dateTimeFormat)
    val isCameraKHJ = deviceResponse.modelCode.matchesModelCode(Constant.ModelCodeType.KHJCamera)
    val dateTimeDisplayed = DateTimeObject(timeDate).dateDisplayed(root.context)
    tvCameraNotificationDatetime.text = dateTimeDisplayed
    tvCameraName.text = notificationResponse.contents?.deviceName
    tvCameraNotificationContent.text = notificationResponse.contents?.msg

    // Both branches show the download/share row, enable download and disable share. With no bitmap
    // only the error drawable is set, so the view height is not recalculated.
    when (val imageFile = notificationResponse.imageFile) {
        null -> {
            ivDetailCameraNotification.setImageResource(R.drawable.ic_notification_error_image)
            layoutDownloadShare.show()
            ivDownload.setEnabledAlpha(true)
            ivShare.setEnabledAlpha(false)
        }

        else -> {
            ivDownload.setEnabledAlpha(true)
            ivShare.setEnabledAlpha(false)
            layoutDownloadShare.show()
            bindCameraImage(imageFile)
        }
    }

    // Icon chosen by the notification type code
    when (notificationResponse.type) {
        1 -> ivMotionDetection.setImageResource(R.drawable.ic_motion_detection_on)
        29 -> ivMotionDetection.setImageResource(R.drawable.ic_motion_detection_human)
        65 -> ivMotionDetection.setImageResource(R.drawable.ic_camera_noti_forbidden)
        99 -> ivMotionDetection.setImageResource(R.drawable.ic_camera_noti_danger)
        100 -> ivMotionDetection.setImageResource(R.drawable.ic_camera_noti_safe)
        101 -> ivMotionDetection.setImageResource(R.drawable.ic_camera_noti_fire)
        34 -> ivMotionDetection.setImageResource(R.drawable.ic_motion_detection_vehicle)
        32 -> ivMotionDetection.setImageResource(R.drawable.ic_motion_detection_kid)
        2 -> ivMotionDetection.setImageResource(R.drawable.ic_detect_sound)
        47 -> ivMotionDetection.setImageResource(R.drawable.ic_weak_battery)
        46 -> ivMotionDetection.setImageResource(R.drawable.ic_full_battery)
        // The icon comes from the voice call state; for an unknown or missing state the icon is
        // hidden instead of left stale.
        66 -> {
            val drawableId = notificationResponse.getVoiceCallIcon()
            if (drawableId != null) {
                ivMotionDetection.setImageResource(drawableId)
            } else {
                ivMotionDetection.hide()
            }
        }

        41 -> ivMotionDetection.setImageResource(R.drawable.ic_miss_call_camera)
        else -> ivMotionDetection.hide()
    }
    // Playback is enabled only for events older than two minutes, and never for KHJ cameras
    var isOverdue = false
    // With no timestamp the playback state is left as it was and isOverdue stays false. Example:
    // an event 3 minutes old gives a diff of 180000 ms, above 120000, so playback is enabled
    // unless the camera is KHJ.
    notificationResponse.contents?.timeStamp?.let {
        val timestamp = it.toLong()
        val timestampDiff = System.currentTimeMillis() - timestamp
        if (timestampDiff > 2.minutes.inWholeMilliseconds && !isCameraKHJ) {
            tvCameraPlayback.setEnabledAlpha(true)
            isOverdue = true
        } else {
            tvCameraPlayback.setEnabledAlpha(false)
        }
    }
    // For a device without an id, both controls are first disabled, which overrides the age check
    // above. Playback comes back only if the event was stored in the cloud, is overdue, has a
    // service payment id and the camera has cloud.
    if (deviceResponse.id == null) {
        val isCloud = notificationResponse.contents?.cloud == Constant.StorageNotificationCamera.Cloud.value
        val servicePaymentId = notificationResponse.serviceDeviceInfo?.servicePaymentId
        tvCameraPlayback.setEnabledAlpha(false)
        tvCameraLivestream.setEnabledAlpha(false)
        if (isCloud && isOverdue && servicePaymentId != null && isCameraHasCloud) {
            tvCameraPlayback.setEnabledAlpha(true)
        }
    }
}

fun FragmentDetailCameraNotificationBinding.shareNotificationImage(
    notificationResponse: NotificationResponse?,
    rxFileManager: RxFileManager,
    callback: (Uri) -> Unit
) {
    // A null notification passes a null id. If no file is found, the error drawable is shared in
    // its place.
    val file = rxFileManager.findNotificationFile(notificationResponse?.id)
    val bitmapInput = if (file != null) {
        BitmapFactory.decodeFile(file.path)
    } else {
        R.drawable.ic_notification_error_image.drawableToBitmap(root.context)
    }
    // The share string serves as both title and description. A null result means the insert
    // failed, so no chooser opens and the callback is not called.
    val path = MediaStore.Images.Media.insertImage(
        root.context.contentResolver,
        bitmapInput,
        root.context.getString(R.string.share_image_notification),
        root.context.getString(R.string.share_image_notification)
    )
    val uri: Uri? = path?.let { Uri.parse(it) }
    if (uri != null) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Lets the chooser start from the root view's context, which need not be an Activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        root.context.startActivity(
            Intent.createChooser(
                shareIntent, root.context.getString(R.string.share_image_notification)
            )
        )
        callback.invoke(uri)
    } else {
        OneHomeLogger.logError("saveAndShareImage() error!")
    }
}

@Suppress("MagicNumber")
internal fun NotificationResponse.getVoiceCallIcon(): Int? {
    // Any other state, null included, gives null, which the caller treats as "hide the icon".
    return when (this.contents?.stateVoiceCall) {
        "ended" -> R.drawable.ic_comming_call
        "timeout" -> R.drawable.ic_miss_call_camera
        else -> null
    }
}

fun FragmentDetailCameraNotificationBinding.bindCameraImage(bitmap: Bitmap) {
    val imageView = ivDetailCameraNotification
    imageView.loadBitmap(bitmap, R.drawable.ic_notification_error_image)
    // Before the first layout, or while a layout is pending, the height is set in a listener after
    // the next layout; otherwise it is set at once.
    if (!imageView.isLaidOut || imageView.isLayoutRequested) {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it run once, so the layout pass started by
                // setLayoutHeight does not call it again.
                v.removeOnLayoutChangeListener(this)
                val newHeight = calcImageHeight(bitmap.width, bitmap.height)
                imageView.setLayoutHeight(newHeight)
            }
        })
    } else {
        imageView.setLayoutHeight(calcImageHeight(bitmap.width, bitmap.height))
    }
}

/**
 * Returns the height that keeps the bitmap's aspect ratio at full screen width. Example: a
 * 1920x1080 bitmap on a 1080-wide screen gives 1080*1080/1920 = 607.
 */
private fun calcImageHeight(imageWidth: Int, imageHeight: Int): Int {
    // Non-positive sizes fall back to 45% of screen height and avoid a division by zero.
    if (imageWidth <= 0 || imageHeight <= 0) return (getScreenHeight() * 0.45f).toInt()
    val calculatedHeight = ((getScreenWidth() * imageHeight).toDouble() / imageWidth).toInt()
    val isTablet: Boolean =
        Resources.getSystem().configuration.smallestScreenWidthDp >= 600
    val isLandscape: Boolean =
        Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val maxHeightOnTablet = (getScreenHeight() * 0.45f).toInt()

    // Only a landscape tablet is capped. Example: 2560 wide by 1600 high gives 1440 from a
    // 1920x1080 bitmap, capped at 720.
    return if (isTablet && isLandscape) {
        kotlin.math.min(calculatedHeight, maxHeightOnTablet)
    } else {
        calculatedHeight
    }
}
