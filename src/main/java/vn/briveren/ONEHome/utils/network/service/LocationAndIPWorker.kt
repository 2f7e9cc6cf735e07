package vn.briveren.ONEHome.utils.network.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import vn.briveren.ONEHome.utils.network.OHNetworkService
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class LocationAndIPWorker(context: Context, workerParams: WorkerParameters) : Worker(
    context, workerParams
) {
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Waits for loading to finish on IO. Success is returned once loading completes; exceptions are
     * logged and reported as a retry so WorkManager can run the job again.
     */
    override fun doWork(): Result {
        return runBlocking(Dispatchers.IO) {
            try {
                OHNetworkService.initNetworkAndLocationData()
                OneHomeLogger.log("LocationWorker: Location data initialized")
                Result.success()
            } catch (e: Exception) {
                OneHomeLogger.log("Error in LocationWorker: ${e.message}")
                Result.retry()
            }
        }
    }
}
