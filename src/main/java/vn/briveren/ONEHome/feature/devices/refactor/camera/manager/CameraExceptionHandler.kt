/*
 * Logs the message of each uncaught exception from coroutines whose context holds this element as
 * an error.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class CameraExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is logged, not the stack trace; a null message is printed as the text
        // null.
        OneHomeLogger.logError("Camera coroutine exception: ${exception.message}")
    }
}
