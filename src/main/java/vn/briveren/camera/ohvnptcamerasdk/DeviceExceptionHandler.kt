/*
 * Installed in a coroutine context under the key passed in, it prints any uncaught exception to
 * standard output and does nothing else.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeviceExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Camera VNPT fail $exception")
    }
}
