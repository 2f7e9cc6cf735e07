/*
 * Supplies a coroutine exception handler under the key it is given, and it silently discards every
 * exception passed to it.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class OHTuyaCameraDeviceExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        //no-op
    }
}
