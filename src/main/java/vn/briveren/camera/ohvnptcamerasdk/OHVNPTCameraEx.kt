/*
 * Turns the camera SDK's callback interface into keyed listener maps and awaitable results. Each
 * incoming callback (get, set, connect, statistic, audio, video) is passed to every listener
 * currently held in the matching ConcurrentHashMap. The await methods register a listener under a
 * fresh UUID key, wait for a matching callback or the timeout, and remove that key afterward.
 * Blocking variants wait on a CountDownLatch inside OHTimeoutUtils.withTimeoutOrNull; suspend
 * variants use suspendCancellableCoroutine inside withTimeoutOrNull. A timeout gives back sentinel
 * values built from -1 or null. Video frames are rendered on an IO coroutine into the view set by
 * initCameraView.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.CameraCallback
import com.soldadex.ipcamera.Constants.Command as Commands
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.NetworkStatisticInfo
import vn.briveren.camera.ohvnptcamerasdk.model.VideoStreamData
import vn.briveren.camera.ohvnptcamerasdk.utils.OHTimeoutUtils
import vn.briveren.camera.ohvnptcamerasdk.view.OHCameraView

class OHVNPTCameraEx(private val deviceId: String? = null) : CameraCallback {
    private var cameraView: OHCameraView? = null
    /**
     * A SupervisorJob keeps one failed frame-rendering coroutine from cancelling the scope and the
     * other coroutines launched in it.
     */
    private val cameraManagerJob: CompletableJob = SupervisorJob()
    private val scope: CoroutineScope
    init {
        // Exceptions thrown in launched coroutines are only logged by this handler; they are not
        // rethrown to the caller.
        scope = CoroutineScope(cameraManagerJob + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            OHCamSDKLogger.d("OHCameraEx something wrong: $throwable")
        })
    }
    /**
     * Each map is created on first access. Keys are per-waiter UUIDs, so concurrent waits for the
     * same command don't overwrite each other; putting an existing key replaces its listener.
     */
    private val onCommandGetListeners by lazy { ConcurrentHashMap<String, (Commands?, Int, Int, String?) -> Unit>() }
    private fun addOnCommandGetListener(key: String, listener: (Commands?, Int, Int, String?) -> Unit) {
        onCommandGetListeners[key] = listener
    }
    private fun removeOnCommandGetListener(key: String) {
        onCommandGetListeners.remove(key)
    }

    private val onConnectListeners by lazy { ConcurrentHashMap<String, (Commands?, Int, Int) -> Unit>() }
    private fun removeOnConnectListener(key: String) {
        onConnectListeners.remove(key)
    }
    /**
     * This is the only public way to register; callers choose the key, and a key already present
     * is replaced.
     */
    fun addOnConnectListener(
        key: String,
        listener: (Commands?, Int, Int) -> Unit
    ) {
        onConnectListeners[key] = listener
    }
    private val onCommandSetListeners by lazy { ConcurrentHashMap<String, (Commands?, Int) -> Unit>() }
    private fun addOnCommandSetListener(key: String, listener: (Commands?, Int) -> Unit) {
        onCommandSetListeners[key] = listener
    }
    private fun removeOnCommandSetListener(key: String) {
        onCommandSetListeners.remove(key)
    }
    private val onCommandStatisticListeners by lazy { ConcurrentHashMap<String, (NetworkStatisticInfo) -> Unit>() }
    private fun addOnCommandStatisticListener(key: String, listener: (NetworkStatisticInfo) -> Unit) {
        onCommandStatisticListeners[key] = listener
    }

    private val onReceiveAudioListeners by lazy { ConcurrentHashMap<String, (ByteArray?, Int, Int, Int) -> Unit>() }
    private fun addOnReceiveAudioListener(key: String, listener: (ByteArray?, Int, Int, Int) -> Unit) {
        onReceiveAudioListeners[key] = listener
    }

    private val onReceiveVideoListeners by lazy { ConcurrentHashMap<String, (Long, Int, Int) -> Unit>() }
    private fun addOnReceiveVideoListener(key: String, listener: (Long, Int, Int) -> Unit) {
        onReceiveVideoListeners[key] = listener
    }

    /**
     * This removes every video listener at once, including those added by separate
     * listenerVideoReceive calls.
     */
    fun removeListenerVideoReceive() {
        onReceiveVideoListeners.clear()
    }

    /** Await result incoming value within a given timeout */
    fun awaitCommandGetTimeOut(command: Commands, timeout: Duration = ConstantsOHVNPTCamera.Timeout.Setting.timeout): Triple<Int, Int, String?> {
        // The key is created outside the timed block so the finally below can remove exactly this
        // listener.
        val randomKey = UUID.randomUUID().toString()
        var result: Triple<Int, Int, String?>? = null
        // The triple holds (status, resultInt, resultString) from onCommandGet. If no matching
        // callback arrives in time, the result is (-1, -1, null).
        return OHTimeoutUtils.withTimeoutOrNull(timeout, Triple(-1, -1, null)) {
            val latch = CountDownLatch(1)
            // The listener is registered before waiting so a callback arriving right away is not
            // missed. The countDown/await pair makes the write to result from the callback thread
            // visible to this thread.
            this@OHVNPTCameraEx.addOnCommandGetListener(randomKey) { cmd, value, httpCode, error ->
                if (cmd == command) {
                    result = Triple<Int, Int, String?>(value, httpCode, error)
                    latch.countDown()
                }
            }
            try {
                // The boolean returned by await is ignored. On timeout, result is still null and
                // the fallback is returned.
                latch.await(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                result ?: Triple(-1, -1, null)
            } finally {
                // The listener is removed on success, timeout or interruption, so stale waiters
                // don't pile up in the map.
                removeOnCommandGetListener(randomKey)
            }
        }
    }

    /** Await result incoming value within a given timeout */
    suspend fun awaitCommandGetWithTimeout(command: Commands, timeout: Duration = ConstantsOHVNPTCamera.Timeout.Setting.timeout): Triple<Int, Int, String?> {
        // withTimeoutOrNull yields null on timeout, which the elvis below maps to (-1, -1, null).
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { cont ->
                val randomKey = UUID.randomUUID().toString()
                this@OHVNPTCameraEx.addOnCommandGetListener(randomKey) { cmd, value, httpCode, error ->
                    if (cmd == command && cont.isActive) {
                        try {
                            // resume throws IllegalStateException if another thread already
                            // resumed it. That case is caught and logged instead of escaping into
                            // the SDK callback.
                            cont.resume(Triple(value, httpCode, error))
                        } catch (e: IllegalStateException) {
                            OHCamSDKLogger.e("OHVNPTCameraSDK", "awaitCommandGetWithTimeout error $e")
                        } finally {
                            // The listener is removed after the first match so later callbacks for
                            // this command don't reach a finished waiter.
                            removeOnCommandGetListener(randomKey)
                        }
                    }
                }
                // Cancellation, including the timeout from withTimeoutOrNull, also removes the
                // listener.
                cont.invokeOnCancellation {
                    removeOnCommandGetListener(randomKey)
                }
            }
        } ?: Triple(-1, -1, null)
    }

    /** Await result incoming value within a given timeout */
    fun awaitCommandSetTimeOut(command: Commands, timeout: Duration = ConstantsOHVNPTCamera.Timeout.Setting.timeout): Pair<Commands?, Int> {
        val randomKey = UUID.randomUUID().toString()
        var result: Pair<Commands?, Int>? = null
        // A null first element means no matching set callback arrived in time; otherwise the
        // second element is the callback's status.
        return OHTimeoutUtils.withTimeoutOrNull(timeout, Pair(null, -1)) {
            val latch = CountDownLatch(1)
            this@OHVNPTCameraEx.addOnCommandSetListener(randomKey) { cmd, value ->
                if (cmd == command) {
                    result = Pair(cmd, value)
                    latch.countDown()
                }
            }
            try {
                latch.await(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                result ?: Pair(null, -1)
            } finally {
                removeOnCommandSetListener(randomKey)
            }
        }
    }

    /** Await result incoming value within a given timeout */
    suspend fun awaitCommandSetWithTimeout(command: Commands, timeout: Duration = ConstantsOHVNPTCamera.Timeout.Setting.timeout): Pair<Commands?, Int> {
        // The suspend counterpart of awaitCommandSetTimeOut, with the same (null, -1) timeout
        // result.
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { cont ->
                val randomKey = UUID.randomUUID().toString()
                this@OHVNPTCameraEx.addOnCommandSetListener(randomKey) { cmd, value ->
                    if (cmd == command && cont.isActive) {
                        try {
                            cont.resume(Pair(cmd, value))
                        } catch (e: IllegalStateException) {
                            OHCamSDKLogger.e("OHVNPTCameraSDK", "awaitCommandSetWithTimeout error $e")
                        } finally {
                            removeOnCommandSetListener(randomKey)
                        }
                    }
                }
                cont.invokeOnCancellation {
                    removeOnCommandSetListener(randomKey)
                }
            }
        } ?: Pair(null, -1)
    }


    /** Await result incoming value within a given timeout */
    suspend fun awaitConnectWithTimeout(
        command: Commands,
        timeout: Duration = ConstantsOHVNPTCamera.Timeout.LiveView.timeout
    ): Triple<Commands?, Int, Int> {
        // Awaiting SDK_LOSS_CONNECTION_COMMAND resolves when onConnectionLoss fires, with the
        // status -1 that method supplies.
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { cont ->
                val randomKey = UUID.randomUUID().toString()
                // The triple is (command, sessionHandler, status), in the order onConnect passes
                // them to listeners.
                this@OHVNPTCameraEx.addOnConnectListener(randomKey) { cmd, sessionId, status ->
                    if (cmd == command && cont.isActive) {
                        try {
                            cont.resume(Triple(cmd, sessionId, status))
                        } catch (e: IllegalStateException) {
                            OHCamSDKLogger.e("OHVNPTCameraSDK", "awaitConnectWithTimeout error $e")
                        } finally {
                            removeOnConnectListener(randomKey)
                        }
                    }
                }
                cont.invokeOnCancellation {
                    removeOnConnectListener(randomKey)
                }
            }
        } ?: Triple(null, -1, -1)
    }

    suspend fun awaitStatisticTimeout(timeout: Duration = ConstantsOHVNPTCamera.Timeout.Setting.timeout): Double {

        // There is no command filter. The first statistic callback with a non-null totalBytePs
        // wins; callbacks where it is null leave the wait running.
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { cont ->
                val randomKey = UUID.randomUUID().toString()
                this@OHVNPTCameraEx.addOnCommandStatisticListener(randomKey) { statisticInfo ->
                    if (cont.isActive) {
                        try {
                            // The value is bytes per second divided by 1024, e.g. totalBytePs 2048
                            // gives 2.0. A timeout gives -1.0.
                            statisticInfo.totalBytePs?.let { totalBytePS ->
                                cont.resume(totalBytePS.toDouble() / 1024)
                                // The listener is removed here only on the success path;
                                // cancellation removes it below.
                                onCommandStatisticListeners.remove(randomKey)
                            }
                        } catch (e: IllegalStateException) {
                            OHCamSDKLogger.e("OHVNPTCameraSDK", "awaitCommandGetWithTimeout error $e")
                        }
                    }
                }
                cont.invokeOnCancellation {
                    onCommandStatisticListeners.remove(randomKey)
                }
            }
        } ?: -1.0
    }

    override fun onCommandGet(command: Commands?, status: Int, resultInt: Int, resultString: String?) {
        OHCamSDKLogger.i("OHVNPTCameraSDK", "Camera onCommandGet $command $status $resultInt $resultString")
        // ConcurrentHashMap iteration does not throw when a listener removes its own key during
        // this loop, as the await methods do.
        onCommandGetListeners.values.forEach { it(command, status, resultInt, resultString) }
    }

    override fun onCommandSet(command: Commands?, status: Int) {
        OHCamSDKLogger.i("OHVNPTCameraSDK", "Camera onCommandSet $command $status")
        onCommandSetListeners.values.forEach { it(command, status) }
    }

    override fun onConnect(sessionHandler: Int, command: Commands?, status: Int) {
        OHCamSDKLogger.i("OHVNPTCameraSDK", "onConnect: ${command?.name} status: $status sessionId $sessionHandler")
        onConnectListeners.values.forEach { it(command, sessionHandler, status) }
    }

    override fun onConnectionLoss(sessionId: Int, command: Commands?) {
        OHCamSDKLogger.e("OHVNPTCameraSDK", "onConnectionLoss: ${command?.name} sessionID: $sessionId")
        // A loss is reported to connect listeners as SDK_LOSS_CONNECTION_COMMAND with status -1;
        // the original command only appears in the log.
        onConnectListeners.values.forEach { it(Commands.SDK_LOSS_CONNECTION_COMMAND, sessionId, -1) }
    }

    override fun onReceiveAudio(data: ByteArray?, length: Int, sequence: Int, timestamp: Int) {
        onReceiveAudioListeners.values.forEach { it(data, length, sequence, timestamp) }
    }

    override fun onReceiveVideo(byteArrayDataFy: ByteArray?, byteArrayDataFu: ByteArray?, byteArrayDataFv: ByteArray?, widthData: Int, heightData: Int, sequence: Int, timestamp: Int) {
        // The sequence number is not passed on to video handling.
        handleReceiveVideo(byteArrayDataFy, byteArrayDataFu, byteArrayDataFv, widthData, heightData, timestamp)
    }

    override fun onStatistic(
        sessionHandle: Int,
        commandID: Commands?,
        status: Int,
        totalByte: Long,
        totalPackage: Long,
        totalBytePs: Long,
        totalPackagePs: Long
    ) {
        // sessionHandle, commandID and status are not forwarded; listeners only see the byte and
        // package counters.
        onCommandStatisticListeners.values.forEach { it(NetworkStatisticInfo(totalByte = totalByte, totalPackage = totalPackage, totalBytePs = totalBytePs, totalPackagePs = totalPackagePs)) }
    }

    /**
     * Each frame is handled in its own coroutine on the IO dispatcher, so the SDK callback thread
     * returns without waiting for listeners or rendering.
     */
    private fun handleReceiveVideo(
        byteArrayDataFy: ByteArray?,
        byteArrayDataFu: ByteArray?,
        byteArrayDataFv: ByteArray?,
        widthData: Int,
        heightData: Int,
        timestamp: Int
    ) = scope.launch{
        // A frame is dropped without notice if any of the three planes is null; listeners are not
        // told about it.
        if (byteArrayDataFy != null && byteArrayDataFu != null && byteArrayDataFv != null) {
            val data = VideoStreamData(byteArrayDataFy, byteArrayDataFu, byteArrayDataFv, widthData, heightData)
            // Listeners get the frame timestamp widened to Long, plus the frame size, before the
            // frame is rendered.
            onReceiveVideoListeners.values.forEach{ it( timestamp.toLong(), widthData, heightData) }
                // cameraView is read when the coroutine runs, so frames arriving before
                // initCameraView, or after passing null, are not rendered.
                cameraView?.renderYUVFrame(
                data.widthData,
                data.heightData,
                data.byteArray_Data_fy,
                data.byteArray_Data_fu,
                data.byteArray_Data_fv
            )
        }
    }

    /**
     * Passing null detaches the view and stops rendering for later frames.
     */
    fun initCameraView(view: OHCameraView?) {
        cameraView = view
    }

    /**
     * A fresh key is used on each call, so repeated calls add listeners instead of replacing one.
     * The sequence number is dropped before invoke.
     */
    fun listenerAudioReceive(invoke: (byteArray: ByteArray?, len: Int, timestamp: Int) -> Unit) {
        val randomKey = UUID.randomUUID().toString()
        addOnReceiveAudioListener(randomKey) { byteArray, len, sequence, timestamp ->
            invoke(byteArray, len, timestamp)
        }
    }

    /**
     * As with audio, each call adds another listener; removeListenerVideoReceive is the way to
     * clear them.
     */
    fun listenerVideoReceive(invoke: (timestamp: Long, width: Int, height: Int) -> Unit) {
        val randomKey = UUID.randomUUID().toString()
        addOnReceiveVideoListener(randomKey) { timestamp, width, height ->
            invoke(timestamp, width, height)
        }
    }
}
