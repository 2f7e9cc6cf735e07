/*
 * A WorkManager worker that clears Glide's disk cache, logs a debug line and reports success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import timber.log.Timber

class ClearGlideCacheWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // Glide requires clearDiskCache to run off the main thread, and Worker.doWork runs on a
        // background thread.
        Glide.get(applicationContext).clearDiskCache()
        Timber.d("ClearGlideCacheWorker")
        return Result.success()
    }
}
