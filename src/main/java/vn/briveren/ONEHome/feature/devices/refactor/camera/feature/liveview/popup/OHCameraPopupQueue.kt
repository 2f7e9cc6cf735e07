/*
 * Runs camera live-view popups one at a time, keeping at most one waiting request per type. Public
 * calls and finished shows become control messages in an unlimited channel. A single coroutine on
 * the given scope drains that channel, so pending, currentRequest, stopped and pumpJob are changed
 * by one handler at a time. startNext launches the chosen request's show lambda. Its result
 * returns as a ShowDone message, which either starts the next popup or stops the queue and drops
 * what is waiting.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup

import java.util.EnumMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class OHCameraPopupQueue(
    private val scope: CoroutineScope,
) {
    enum class Type {
        Pin,
        Firmware,
        Tutorial,
        SdCardAbnormal,
    }

    /**
     * A show lambda returns this value: stop halts the queue and discards pending requests, and
     * continueNext starts the next one.
     */
    enum class Resume {
        continueNext,
        stop,
    }

    sealed class Request(
        val type: Type,
    ) {
        abstract val show: suspend () -> Resume

        data class Pin(
            override val show: suspend () -> Resume,
        ) : Request(Type.Pin)

        data class Firmware(
            override val show: suspend () -> Resume,
        ) : Request(Type.Firmware)

        data class Tutorial(
            override val show: suspend () -> Resume,
        ) : Request(Type.Tutorial)

        data class SdCardAbnormal(
            override val show: suspend () -> Resume,
        ) : Request(Type.SdCardAbnormal)
    }

    /**
     * One slot per type, so a second enqueue of a waiting type replaces the first. EnumMap
     * iterates in declaration order, so Pin always goes before Firmware, Tutorial and
     * SdCardAbnormal, whatever order they arrived in.
     */
    private val pending = EnumMap<Type, Request>(Type::class.java)
    private var currentRequest: Request? = null

    @Volatile
    private var pumpJob: Job? = null
    /**
     * While this is set, enqueue ignores new requests and startNext does nothing. Clear resets it.
     */
    private var stopped = false

    private sealed class ControlMessage {
        data class Enqueue(
            val request: Request,
        ) : ControlMessage()

        data class ShowDone(
            val request: Request,
            val type: Type,
            val result: Resume,
            val cancelled: Boolean,
        ) : ControlMessage()

        data object StopAndClear : ControlMessage()

        data object ClearPending : ControlMessage()

        data object ResumeQueue : ControlMessage()

        data object Clear : ControlMessage()
    }

    private val messages = Channel<ControlMessage>(Channel.UNLIMITED)
    /**
     * Set while a drain coroutine is running, so maybeDrain never launches a second one.
     */
    private val draining = AtomicBoolean(false)

    fun clear() {
        send(ControlMessage.Clear)
    }

    fun enqueue(request: Request) {
        send(ControlMessage.Enqueue(request))
    }
    private suspend fun handleMessage(msg: ControlMessage) {
        when (msg) {
            is ControlMessage.Enqueue -> {
                if (stopped) return
                val activeType = currentRequest?.type
                // A request whose type is already on screen is dropped, not queued behind it.
                if (activeType == msg.request.type) return
                pending[msg.request.type] = msg.request
                startNext()
            }
            is ControlMessage.StopAndClear -> {
                stopped = true
                pending.clear()
                pumpJob?.cancel()
                pumpJob = null
                currentRequest = null
            }
            is ControlMessage.ClearPending -> {
                pending.clear()
            }
            is ControlMessage.ResumeQueue -> {
                if (!stopped) return
                stopped = false
                startNext()
            }
            is ControlMessage.Clear -> {
                pending.clear()
                stopped = false
                pumpJob?.cancel()
                pumpJob = null
                currentRequest = null
            }
            is ControlMessage.ShowDone -> {
                // A ShowDone from a job that was cleared or superseded by another request is ignored.
                if (currentRequest !== msg.request) return
                currentRequest = null
                pumpJob = null
                // A cancelled show does not advance the queue.
                if (msg.cancelled) return
                if (msg.result == Resume.stop) {
                    stopped = true
                    pending.clear()
                } else {
                    startNext()
                }
            }
        }
    }

    // Only one coroutine drains the control channel at a time, so messages are handled in order.
    private fun maybeDrain() {
        if (!draining.compareAndSet(false, true)) return
        scope.launch {
            try {
                while (true) {
                    // tryReceive never suspends, so the loop ends as soon as the channel is empty.
                    val msg = messages.tryReceive().getOrNull() ?: break
                    handleMessage(msg)
                }
            } finally {
                draining.set(false)
                // A message sent after the loop found the channel empty, but before draining was
                // reset, would otherwise wait for the next send. Checking again here drains it
                // now.
                if (!messages.isEmpty) maybeDrain()
            }
        }
    }

    private fun startNext() {
        if (currentRequest != null || stopped) return
        val next = pending.entries.firstOrNull()?.value ?: return
        pending.remove(next.type)
        currentRequest = next
        pumpJob = scope.launch {
            val msg = try {
                // The request itself travels with the result so that the identity check in
                // handleMessage can drop results from jobs that were cleared.
                ControlMessage.ShowDone(request = next, type = next.type, result = next.show(), cancelled = false)
            } catch (_: CancellationException) {
                ControlMessage.ShowDone(request = next, type = next.type, result = Resume.continueNext, cancelled = true)
            } catch (e: Exception) {
                // A failing logger must not stop ShowDone from being sent. A show that throws
                // counts as continueNext, so the next popup still appears.
                runCatching {
                    OneHomeLogger.logError("OHCameraPopupQueue: show failed for ${next.type}: ${e.message}")
                }
                ControlMessage.ShowDone(request = next, type = next.type, result = Resume.continueNext, cancelled = false)
            }
            send(msg)
        }
    }

    private fun send(msg: ControlMessage) {
        // On an unlimited channel trySend only fails once the channel is closed, and nothing here
        // closes it.
        messages.trySend(msg)
        maybeDrain()
    }
}
