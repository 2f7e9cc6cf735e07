/*
 * Turns a CustomResult into one of three outcomes. It runs the success callback, logs the carried
 * exception, or maps the error code to a string resource shown as the screen's error.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CustomResult
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Run [onSuccess] on success, otherwise log the error or show a message for the error code
 */
internal fun CameraPlaybackViewModel.handleCustomResult(result: CustomResult<Any>, onSuccess: () -> Unit) {
    when {
        result.isSuccess -> onSuccess()
        result.error != null -> {
            OneHomeLogger.warn(result.error?.message.toString())
        }

        else -> {
            // Codes that are unknown or null fall through to error_undefined. The two empty-data
            // codes share one message.
            val errorMessageId = when (result.errorCode) {
                "error.metaData.emptyFile", "EMPTY_DATA" -> R.string.playback_camera_delete_file_time_invalid
                "DELETE_SAME_DB_RECORD" -> R.string.error_cannot_delete_same_file
                "CAMERA_STORAGE_DELETE_LESS_THAN_1_HOUR" -> R.string.invalid_deletion_time
                else -> R.string.error_undefined
            }
            setErrorStringId(errorMessageId)
        }
    }
}
