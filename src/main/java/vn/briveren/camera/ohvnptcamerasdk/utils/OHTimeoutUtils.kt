package vn.briveren.camera.ohvnptcamerasdk.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.time.Duration

object OHTimeoutUtils {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    private fun <T> withTimeout(timeout: Duration, task: () -> T): T? {
        val future: Future<T> = executor.submit<T> { task() }
        return try {
            future.get(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // cancel(true) only interrupts the worker; a task ignoring interrupts keeps running in
            // the pool.
            future.cancel(true) // Cố gắng hủy task nếu timeout
            null // Trả về null nếu tác vụ chưa hoàn thành
        } catch (e: Exception) {
            future.cancel(true) // Hủy task nếu lỗi khác xảy ra
            throw e // Ném lại ngoại lệ
        }
    }

    fun <T> withTimeoutOrNull(timeout: Duration, defaultValue: T, task: () -> T): T {
        // A task that returns null also yields defaultValue, same as a timeout.
        return withTimeout(timeout, task) ?: defaultValue
    }
}
