/*
 * Adapts the camera's callback interface so coroutines can wait for command replies.
 * initDefaultCallback registers a single wrapper through init, and that wrapper forwards every
 * event to the caller's callback first and then to each listener in the matching keyed map. Each
 * await method adds a one-shot listener under a random UUID key, suspends until a reply for its
 * command arrives, and removes the listener on reply, timeout or cancellation. Listeners only fire
 * through the wrapper, so initDefaultCallback must run before the await methods can get anything
 * other than their timeout values.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import kotlin.time.Duration
import com.soldadex.ipcamera.CameraCallback
import com.soldadex.ipcamera.Constants.Command
import com.soldadex.ipcamera.VNPTCamera
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Adapter để chuyển từ callback-based sang async-based cho VNPTCamera
 * Không chứa business logic, chỉ là adapter layer
 */
class AsyncVNPTCamera(
    val refactorVNPTCameraManager: RefactorVNPTCameraManager,
    id: String,
    password: String
) : VNPTCamera(id, password) {

    /**
     * Listeners are keyed by string so the same key can replace or remove one, and
     * ConcurrentHashMap iteration tolerates entries being removed mid-loop, as the await listeners
     * do from inside forEach.
     */
    private val connectListeners by lazy { ConcurrentHashMap<String, (Int, Command?, Int) -> Unit>() }
    private val audioListeners by lazy { ConcurrentHashMap<String, (ByteArray?, Int, Int, Int) -> Unit>() }
    private val videoListeners by lazy { ConcurrentHashMap<String, (ByteArray?, ByteArray?, ByteArray?, Int, Int, Int, Int) -> Unit>() }
    private val commandSetListeners by lazy { ConcurrentHashMap<String, (Command?, Int) -> Unit>() }
    private val commandGetListeners by lazy { ConcurrentHashMap<String, (Command?, Int, Int, String?) -> Unit>() }
    private val statisticListeners by lazy { ConcurrentHashMap<String, (Int, Command?, Int, Long, Long, Long, Long) -> Unit>() }
    /**
     * Holds the wrapper most recently passed to init, so it can later be passed to removeCallBack.
     */
    private var defaultCallback: CameraCallback? = null


    // === SETUP ===
    fun initDefaultCallback(cameraCallback: CameraCallback) {
        // The previous wrapper is passed to removeCallBack before a new one replaces it.
        defaultCallback?.let { removeCallBack(it) }
        defaultCallback = object : CameraCallback {
            override fun onConnect(sessionId: Int, command: Command?, status: Int) {
                OneHomeLogger.log("AsyncVNPTCamera", "onConnect command::$command --- status::$status" + "  ${refactorVNPTCameraManager.device?.name}")
                cameraCallback.onConnect(sessionId, command, status)
                // The caller's callback runs before any keyed listener, so a listener throwing
                // here does not stop the caller from seeing the event.
                connectListeners.forEach { (_, listener) -> listener.invoke(sessionId, command, status) }
            }

            override fun onConnectionLoss(sessionId: Int, command: Command?) {
                cameraCallback.onConnectionLoss(sessionId, command)
                // Connection loss reaches connect listeners as status -99, with the same session
                // and command.
                connectListeners.forEach { (_, listener) -> listener.invoke(sessionId, command, -99) }
            }

            override fun onReceiveVideo(byteArrayDataFy: ByteArray?, byteArrayDataFu: ByteArray?, byteArrayDataFv: ByteArray?, widthData: Int, heightData: Int, sequence: Int, timestamp: Int) {
                cameraCallback.onReceiveVideo(byteArrayDataFy, byteArrayDataFu, byteArrayDataFv, widthData, heightData, sequence, timestamp)
                videoListeners.forEach { (_, listener) -> listener.invoke(byteArrayDataFy, byteArrayDataFu, byteArrayDataFv, widthData, heightData, sequence, timestamp) }
            }

            override fun onReceiveAudio(data: ByteArray?, length: Int, sequence: Int, timestamp: Int) {
                cameraCallback.onReceiveAudio(data, length, sequence, timestamp)
                audioListeners.forEach { (_, listener) ->
                    listener.invoke(
                        data,
                        length,
                        sequence,
                        timestamp
                    )
                }
            }

            override fun onCommandSet(command: Command?, status: Int) {
                OneHomeLogger.log("AsyncVNPTCamera", "onCommandSet command::$command --- status::$status")
                cameraCallback.onCommandSet(command, status)
                commandSetListeners.forEach { (_, listener) -> listener.invoke(command, status) }
            }

            override fun onCommandGet(command: Command?, status: Int, resultInt: Int, resultString: String?) {
                OneHomeLogger.log("AsyncVNPTCamera", "onCommandGet command::$command --- status::$status --- resultInt::$resultInt --- resultString::$resultString")
                cameraCallback.onCommandGet(command, status, resultInt, resultString)
                commandGetListeners.forEach { (_, listener) -> listener.invoke(command, status, resultInt, resultString) }
            }

            override fun onStatistic(sessionId: Int, commandID: Command?, status: Int, totalByte: Long, totalPackage: Long, totalBytePs: Long, totalPackagePs: Long) {
                cameraCallback.onStatistic(sessionId, commandID, status, totalByte, totalPackage, totalBytePs, totalPackagePs)
                statisticListeners.forEach { (_, listener) -> listener.invoke(sessionId, commandID, status, totalByte, totalPackage, totalBytePs, totalPackagePs) }
            }
        }
        // Registers the wrapper built just above, not the caller's callback, which is reached only
        // through forwarding.
        init(defaultCallback!!)
    }

    // === LISTENER MANAGEMENT ===
    fun addCommandSetListener(key: String, listener: (Command?, Int) -> Unit) {
        // Adding with an existing key replaces that key's listener.
        commandSetListeners[key] = listener
    }

    fun removeCommandSetListener(key: String) {
        commandSetListeners.remove(key)
    }

    fun addCommandGetListener(key: String, listener: (Command?, Int, Int, String?) -> Unit) {
        commandGetListeners[key] = listener
    }

    fun removeCommandGetListener(key: String) {
        commandGetListeners.remove(key)
    }

    // === ASYNC/AWAIT PATTERN ===
    /**
     * Chờ kết quả command get với timeout
     */
    suspend fun awaitCommandGetWithTimeout(command: Command, timeout: Duration = Constant.Timeout.sevenSeconds): Triple<Int, Int, String?> =
        withTimeoutOrNull(timeout) {
            // When the timeout expires, withTimeoutOrNull cancels this suspension.
            // invokeOnCancellation then removes the listener, and the null result becomes
            // Triple(-1, -1, null).
            suspendCancellableCoroutine { continuation ->
                val key = UUID.randomUUID().toString()
                // Replies for other commands are ignored and the listener stays registered. For
                // example, if this call awaits command X, a reply for Y is skipped, and a later
                // reply for X with status 0, resultInt 50 and "abc" resumes the call with
                // Triple(0, 50, "abc").
                addCommandGetListener(key) { cmd, stt, percent, value ->
                    if (cmd == command && continuation.isActive) {
                        // The isActive check and resume are separate steps. Resuming an
                        // already-resumed continuation throws IllegalStateException, and that
                        // exception is logged here instead of being thrown into the camera
                        // callback.
                        try {
                            removeCommandGetListener(key)
                            continuation.resume(Triple(stt, percent, value))
                        } catch (e: IllegalStateException) {
                            OneHomeLogger.logError("awaitCommandGetWithTimeout ${e.message}")
                        }
                    }
                }
                continuation.invokeOnCancellation {
                    removeCommandGetListener(key)
                }
            }
        } ?: Triple(-1, -1, null)


    /**
     * Chờ command set với timeout
     */
    suspend fun awaitCommandSetWithTimeout(command: Command, timeout: Duration = Constant.Timeout.sevenSeconds): Int = withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine { continuation ->
            val key = UUID.randomUUID().toString()
            // compareAndSet lets only the first matching reply resume the continuation, even if
            // two replies race past the isActive check.
            val respond = AtomicBoolean(false)
            addCommandSetListener(key) { cmd, stt ->
                if (cmd == command && continuation.isActive && respond.compareAndSet(false, true)) {
                    // The listener removes itself before resuming, so later replies for the same
                    // command no longer reach it.
                    removeCommandSetListener(key)
                    continuation.resume(stt)
                }
            }
            // On timeout or caller cancellation, the listener is removed so the map does not keep
            // stale entries.
            continuation.invokeOnCancellation {
                removeCommandSetListener(key)
            }
        }
    } ?: -1

    // === UTILITY METHODS ===
    fun clearCallbacks() {
        // First the wrapper is passed to removeCallBack, then the no-argument removeCallback is
        // called. The defaultCallback field keeps its reference afterwards.
        defaultCallback?.let { removeCallBack(it) }
        removeCallback()
    }

}
