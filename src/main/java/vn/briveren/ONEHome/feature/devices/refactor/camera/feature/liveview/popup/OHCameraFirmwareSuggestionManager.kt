/*
 * Builds a popup-queue job that shows a firmware update suggestion dialog and suspends until the
 * user confirms or dismisses it. The dialog appears only when the firmware information reports
 * auto-upgrade enabled, a newer version and a policy, and the data manager is not sharing. A
 * CompletableDeferred links the dialog callbacks to the suspended job.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.view.DialogView

class OHCameraFirmwareSuggestionManager(
    private val context: Context,
    private val dataManager: DataManager,
    private val cameraManagerProvider: () -> AbsCameraManager?,
    private val activityProvider: () -> Activity?,
    private val onUpdateFirmware: () -> Unit
) {
    /**
     * Set when a dialog is shown and never cleared here, so each instance shows at most one
     * suggestion.
     */
    private var suggestionDeferred: CompletableDeferred<Unit>? = null

    fun createPopupQueueJob(): suspend () -> OHCameraPopupQueue.Resume {
        return {
            activityProvider()?.let { activity ->
                if (!activity.isFinishing) {
                    showFirmwareSuggestionSuspend(activity)
                }
            }
            // Returned whether or not a dialog was shown, so the queue always moves on to the next
            // popup.
            OHCameraPopupQueue.Resume.continueNext
        }
    }

    /**
     * Suspend function hiển thị và đợi dialog kết thúc
     */
    private suspend fun showFirmwareSuggestionSuspend(activity: Activity) {
        if (suggestionDeferred != null) return

        val cameraManager = cameraManagerProvider() ?: return
        // A missing manager or missing information ends the job quietly without a dialog.
        val information = cameraManager.getFirmwareInformation() ?: return

        if (information.isAutoUpgradeEnable &&
            information.isNewVersionAvailable &&
            information.hasPolicy &&
            !dataManager.isSharing()
        ) {
            val deferred = CompletableDeferred<Unit>()
            suggestionDeferred = deferred

            val title = context.getString(R.string.firmware_update)
            val message = context.getString(R.string.des_dialog_suggest_update_firmware)
            val cancel = context.getString(R.string.text_btn_dialog_suggest)
            val confirm = context.getString(R.string.update)

            DialogView.showPinSuggestionDialogWithText(
                context = activity,
                onConfirm = {
                    onUpdateFirmware()
                    if (deferred.isActive) {
                        // Both callbacks check isActive first, so only the first callback to fire
                        // completes the deferred.
                        deferred.complete(Unit)
                    }
                },
                onDismiss = {
                    if (deferred.isActive) {
                        deferred.complete(Unit)
                    }
                },
                titleText = title,
                descText = message,
                cancelText = cancel,
                confirmText = confirm,
                spannableTitle = {}
            )

            // Suspends the queue job until one of the dialog callbacks completes the deferred.
            deferred.await()
        }
    }
}
