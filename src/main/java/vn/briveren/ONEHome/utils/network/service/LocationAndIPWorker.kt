package vn.briveren.ONEHome.utils.network.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.utils.network.OHNetworkService
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class LocationAndIPWorker(context: Context, workerParams: WorkerParameters) : Worker(
    context, workerParams
) {
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns success right after launching. Loading then runs on IO, and its exceptions are only
     * logged, so WorkManager never sees a failure or retries.
     */
    override fun doWork(): Result {
        scope.launch {
            try {
                OHNetworkService.initNetworkAndLocationData()
                OneHomeLogger.log("LocationWorker: Location data initialized")
            } catch (e: Exception) {
                OneHomeLogger.log("Error in LocationWorker: ${e.message}")
            }
        }
        return Result.success()
    }
}
