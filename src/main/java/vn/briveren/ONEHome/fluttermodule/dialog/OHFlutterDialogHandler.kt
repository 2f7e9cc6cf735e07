/*
 * Default methods that show one-button info dialogs on an OHFlutterActivity. Both public methods
 * read the title, message and button text from resources and pass them to the private
 * showInfoDialog, which inflates the shared info layout and wires the button. The firmware-result
 * dialog stays open until the button is pressed, and it forwards that press to the caller only for
 * camera updates. The prepare-update dialog starts a countdown that closes it by itself, and its
 * button action is empty.
 */
package vn.briveren.ONEHome.fluttermodule.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.fluttermodule.FirmwareUpdateResult
import vn.briveren.ONEHome.fluttermodule.R
import vn.briveren.ONEHome.fluttermodule.databinding.FlutterNewDialogInfoBinding
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity

interface OHFlutterDialogHandler {
    /**
     * Builds a non-cancelable info dialog. Any exception while building or showing is swallowed;
     * nothing appears and onPositiveClick runs at once, so the caller is not left waiting.
     */
    private fun showInfoDialog(
        activity: OHFlutterActivity,
        title: String,
        content: String,
        positiveButtonText: String?,
        startTimer: Boolean,
        onPositiveClick: () -> Unit
    ) {
        try {
            val binding = FlutterNewDialogInfoBinding.inflate(LayoutInflater.from(activity))
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            binding.tvTitle.text = title
            binding.tvContent.text = content
            // The timer runs 5000 ms with a tick every 1000 ms; onTick is empty, so only the final
            // onFinish has any effect.
            val millisInFuture = TimeUnit.SECONDS.toMillis(5)
            val countDownInterval = TimeUnit.SECONDS.toMillis(1)
            // Dismisses the dialog automatically once the countdown ends
            val countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {}

                // Closing through the timer does not call onPositiveClick, so only a button press
                // (or a build failure) runs the callback.
                override fun onFinish() {
                    dialog.dismiss()
                }
            }
            // With startTimer false, the dialog stays open until the button is pressed, because
            // setCancelable(false) blocks back and outside taps.
            if (startTimer) {
                countDownTimer.start()
            }
            val positiveButton = binding.btnAccept
            if (positiveButtonText != null) {
                positiveButton.text = positiveButtonText
            }
            positiveButton.setOnClickListener {
                dialog.dismiss()
                onPositiveClick.invoke()
            }
            dialog.create()
            dialog.show()
        } catch (ignore: Exception) {
            onPositiveClick.invoke()
        }
    }

    fun showFirmwareUpdateResult(
        activity: OHFlutterActivity,
        deviceUpdateName: String?,
        isUpdatingCamera: Boolean,
        result: FirmwareUpdateResult,
        callback: () -> Unit
    ) {
        // Because this `when` is an expression, it must cover every FirmwareUpdateResult value, so
        // any new value needs a string here.
        val message = when (result) {
            FirmwareUpdateResult.SUCCESS -> R.string.firmware_update_success
            FirmwareUpdateResult.FAILURE -> R.string.activity_update_firmware_smart_device_failure
        }
        showInfoDialog(
            activity = activity,
            title = activity.getString(R.string.notification),
            content = activity.getString(message, deviceUpdateName),
            positiveButtonText = activity.getString(R.string.navigation_drawer_close),
            startTimer = false,
        ) {
            // The same lambda runs on a button press and when showInfoDialog fails, so in both
            // cases the callback is reached only for camera updates.
            if (isUpdatingCamera) {
                callback.invoke()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun showPrepareUpdateDialog(
        activity: OHFlutterActivity,
        description: String
    ) {
        // startTimer is true, so this dialog closes itself after 5 seconds if the button is not
        // pressed; the empty lambda means no extra action runs either way.
        showInfoDialog(
            activity,
            title = activity.getString(R.string.notification),
            content = activity.getString(R.string.device_prepare_update_firmware, description),
            positiveButtonText = activity.getString(R.string.dialog_agree),
            startTimer = true
        ) {
            // Do nothing
        }
    }
}
