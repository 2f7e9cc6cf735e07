/*
 * Shows a one-button SD card error dialog as one step of a camera popup queue. The job from
 * createPopupQueueJob checks the activity and camera info, shows the dialog when the card state
 * matches, and suspends until the button is pressed.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.view.DialogView

class OHCameraSdCardAbnormalManager(
    private val context: Context,
    private val cameraManagerProvider: () -> AbsCameraManager?,
    private val activityProvider: () -> Activity?
) {
    /**
     * Set just before the dialog shows and never cleared, so this instance shows the dialog at
     * most once.
     */
    private var sdCardDeferred: CompletableDeferred<Unit>? = null

    /**
     * The job always returns continueNext, even when the activity is missing or finishing, so the
     * queue moves on without a dialog.
     */
    fun createPopupQueueJob(): suspend () -> OHCameraPopupQueue.Resume {
        return {
            val activity = activityProvider()
            if (activity != null && !activity.isFinishing) {
                checkAndShowSdCardAbnormal(activity)
            }
            OHCameraPopupQueue.Resume.continueNext
        }
    }

    private suspend fun checkAndShowSdCardAbnormal(activity: android.app.Activity) {
        if (sdCardDeferred != null) return
        val info = cameraManagerProvider()?.infoFlow?.value ?: return
        val sdState = info.state ?: return
        val sdFormatState = sdState.sdFormattedState ?: return
        val sdStatus = sdState.sdStatus
        // The dialog shows only when the status equals the abnormal value and the formatted state
        // is not above the format-abnormal value. Any missing field skips it.
        if (sdStatus == null || sdStatus != Constant.TuyaConstant.SDCardTuyaStatus.SDCardStatusAbnormal.value) return
        if (sdFormatState > Constant.TuyaConstant.SDCardTuyaStatus.SDCardFormatStateAbnormal.value) return

        val deferred = CompletableDeferred<Unit>()
        sdCardDeferred = deferred
        DialogView.showOneButtonDialog(
            activity,
            context.getString(R.string.notification),
            context.getString(R.string.sdCard_exception),
            context.getString(R.string.curtain_close_label)
        ) { completeDeferred(deferred) }
        // Suspends until the dialog's button completes the deferred.
        deferred.await()
    }

    private fun completeDeferred(deferred: CompletableDeferred<Unit>) {
        // Only an active deferred is completed, so a second callback does nothing.
        if (deferred.isActive) {
            deferred.complete(Unit)
        }
    }
}
