/*
 * Helpers used by the camera code. They cover unit conversion, turning timestamps into
 * DatePickerDay, day-boundary checks and date parsing. They also guard coroutine resumption,
 * toggle audio playback and volume together, copy ByteBuffer contents, and map an audio flag to an
 * int.
 */
@file:JvmName("OHCameraTuyaExtensionsKt")

package vn.briveren.camera.ohtuyacamerasdk

import vn.briveren.camera.ohcameracore.getEndOfDay
import vn.briveren.camera.ohcameracore.getStartOfDay
import android.media.AudioManager
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.getEndOfDay
import vn.briveren.camera.ohcameracore.getStartOfDay
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay

/**
 * Integer division truncates toward zero: 1536 gives 1, and 1023 gives 0.
 */
fun Int.convertKbToMb(): Int =
    this / 1024

/**
 * A null timestamp yields a default DatePickerDay. Otherwise the fields come from the device's
 * default time zone, and month is zero-based as in Calendar (January is 0).
 */
internal fun convertTimestampToDatePickerDay(timestamp: Long?): DatePickerDay {
    if (timestamp == null) return DatePickerDay()
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
    }
    return DatePickerDay(
        day = calendar.get(Calendar.DAY_OF_MONTH),
        month = calendar.get(Calendar.MONTH),
        year = calendar.get(Calendar.YEAR)
    )
}

/**
 * True only when startTime sits exactly on its day's start and endTime exactly on its day's end,
 * as computed by getStartOfDay and getEndOfDay. The two times may fall on different days.
 */
internal fun isAllDay(startTime: Long, endTime: Long): Boolean =
    startTime == getStartOfDay(startTime) && endTime == getEndOfDay(endTime)

/**
 * Parsing uses the default locale. SimpleDateFormat.parse throws ParseException when the start of
 * data does not match the format.
 */
internal fun parseToDate(data: String, format: String) : Date? {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.parse(data)
}

/**
 * Skips the value once the continuation has been resumed or cancelled, because resuming an
 * already-resumed continuation throws IllegalStateException.
 */
internal fun <T> CancellableContinuation<in T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}

/**
 * When enabling, the shared track starts before the volume is raised one step with a sound. When
 * disabling, the volume is lowered one step silently before the track is paused.
 */
internal fun AudioManager.setAudioTrack(isEnable: Boolean) {
    if (isEnable) {
        OHAudioManager.sharedInstance.playAudioTrack()
        this.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
    } else {
        this.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        OHAudioManager.sharedInstance.pauseAudioTrack()
    }
}

internal fun ByteBuffer.toByteArray(): ByteArray? {
    // Returns the whole backing array itself, not a copy, regardless of position and limit.
    if (this.hasArray()) {
        return this.array()
    }

    // Direct buffers copy only the remaining bytes, which advances the buffer's position. If no
    // bytes remain, the result is null rather than an empty array.
    val size = this.remaining()
    if (size <= 0) {
        return null
    }
    val byteArray = ByteArray(size)
    this.get(byteArray)
    return byteArray
}

/**
 * Inverted mapping: false gives 1, and true gives 0.
 */
fun mappingAudio(isEnable: Boolean): Int {
    return if (!isEnable) {
        1
    } else {
        0
    }
}
