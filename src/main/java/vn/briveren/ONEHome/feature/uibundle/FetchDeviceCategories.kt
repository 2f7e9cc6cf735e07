/*
 * Loads device categories from the API on the IO scheduler, suspends until the result arrives and
 * stores it in the data manager.
 */
package vn.briveren.ONEHome.feature.uibundle

import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.utils.extension.awaitSingle
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal suspend fun OHAppUIBundleManager.fetchDeviceCategories(hasCallBack: Boolean, onComplete: () -> Unit) {
    try {
        val deviceCategories = apiService.getDevicesCategory()
            .subscribeOn(SchedulerProviderImpl().io())
            .observeOn(SchedulerProviderImpl().io())
            .awaitSingle()
        // Categories are saved before the completion call, so that call sees the new values.
        dataManager.setDeviceTypes(deviceCategories)
        runIfTrueWrapper(onComplete, hasCallBack)
    } catch (error: Throwable) {
        OneHomeLogger.log("OHAppUIBundleManager: Get device categories failed: ${error.message}")
        // The failure is logged, then the same completion call as on success is made, whatever the
        // request's outcome.
        runIfTrueWrapper(onComplete, hasCallBack)
    }
}
