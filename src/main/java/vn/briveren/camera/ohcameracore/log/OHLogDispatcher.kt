package vn.briveren.camera.ohcameracore.log

import android.util.Log
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Background dispatcher for OHCamera SDK logging.
 *
 * Responsibilities:
 * - Maintains a bounded [ArrayBlockingQueue] to decouple log producers from listener execution.
 * - Runs a single daemon thread that consumes the queue serially, guaranteeing FIFO ordering.
 * - Isolates listener failures so a crashing callback never kills the dispatcher thread.
 */
@Suppress("TooGenericExceptionCaught")
internal class OHLogDispatcher(capacity: Int) {

  /** Internal dispatch item pairing the log entry with its listener and formatter. */
  data class DispatchItem(
    val entry: OHLogEntry,
    val listener: OHLogListener,
    val formatMessage: (OHLogEntry) -> String,
  )
  /**
   * ArrayBlockingQueue rejects a capacity below 1, so the capacity argument must be positive.
   */
  private val queue = ArrayBlockingQueue<DispatchItem>(capacity)
  private val isRunning = AtomicBoolean(true)
  val droppedCount = AtomicLong(0)

  private val dispatchThread: Thread = Thread(
    {
      /**
       * After shutdown, the loop keeps draining until the queue is empty, unless an interrupt ends
       * it through the catch below.
       */
      while (isRunning.get() || queue.isNotEmpty()) {
        try {
          // The timed poll rechecks isRunning at least every 100 ms, even when no entries arrive.
          val item = queue.poll(DISPATCHER_POLL_TIMEOUT_MS, TimeUnit.MILLISECONDS)
          if (item != null) {
            safeProcess(item)
          }
        } catch (e: InterruptedException) {
          // Restores the interrupt flag before leaving the loop.
          Thread.currentThread().interrupt()
          break
        }
      }
    },
    DISPATCHER_THREAD_NAME,
  ).apply {
    // Daemon, so a pending dispatcher never keeps the process alive.
    isDaemon = true
    priority = Thread.MIN_PRIORITY
    uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, exception ->
      Log.e(ANDROID_LOG_TAG, "OHSDKLogger dispatcher thread died unexpectedly", exception)
      // Makes later dispatch calls enqueue nothing once the thread has died.
      isRunning.set(false)
    }
    start()
  }

  private fun safeProcess(item: DispatchItem) {
    try {
      val msg = item.formatMessage(item.entry)
      // The listener gets a copy carrying the formatted message; the queued entry itself is
      // unchanged.
      val formattedEntry = item.entry.copy(message = msg)
      item.listener.onLog(formattedEntry)
    } catch (ex: Throwable) {
      Log.e("OHCamSDKLogger", "OHLogDispatcher: OHLogListener threw an exception — suppressed", ex)
    }
  }

  /**
   * Enqueues a log entry for background dispatch.
   *
   * If the queue is full (bounded by [capacity]), the entry is dropped and counted in
   * [droppedCount] instead of blocking the calling log thread.
   *
   * @param entry The [OHLogEntry] created on the caller's thread.
   * @param listener The listener to invoke on the background thread.
   * @param formatMessage Lambda invoked on the background thread to produce the formatted message.
   */
  fun dispatch(
    entry: OHLogEntry,
    listener: OHLogListener,
    formatMessage: (OHLogEntry) -> String,
  ) {
    if (isRunning.get()) {
      val item = DispatchItem(entry, listener, formatMessage)
      // offer never blocks the caller; when the queue is full, the item is dropped and counted.
      if (!queue.offer(item)) {
        droppedCount.incrementAndGet()
      }
    }
  }

  /**
   * Signals the background thread to stop and interrupts it.
   *
   * New calls to [dispatch] after [shutdown] are silently ignored.
   */
  fun shutdown() {
    isRunning.set(false)
    dispatchThread.interrupt()
  }

  companion object {
    private const val ANDROID_LOG_TAG = "OHCamera"
    private const val DISPATCHER_THREAD_NAME = "OHSDKLogger-Dispatcher"
    private const val DISPATCHER_POLL_TIMEOUT_MS = 100L
  }
}
