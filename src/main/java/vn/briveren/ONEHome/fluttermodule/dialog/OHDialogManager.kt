/*
 * Keeps track of one info dialog at a time through a shared singleton. Each showDialog call
 * dismisses the dialog tracked in `dialog`, builds a new non-cancelable one from the info layout,
 * and stores it in that field. The field is cleared when the dialog is dismissed or when its host
 * activity is destroyed. Both paths unregister the lifecycle callback registered on the
 * application. Identity checks stop an older dialog's callbacks from clearing the field once a
 * newer dialog has replaced it.
 */
package vn.briveren.ONEHome.fluttermodule.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import vn.briveren.ONEHome.fluttermodule.databinding.FlutterNewDialogInfoBinding

class OHDialogManager {
    private var dialog: Dialog? = null

    fun showDialog(
        activity: Activity,
        title: String,
        content: CharSequence,
        positiveButtonText: String? = null,
        onPositiveClick: (() -> Unit)? = null
    ) {
        // The old dialog's dismiss listener clears `dialog` only if the field still points to it,
        // so a listener that runs after the reassignment at the end of this method leaves the new
        // dialog tracked.
        val previousDialog: Dialog? = dialog
        if (previousDialog != null) {
            previousDialog.dismiss()
        }

        val newDialog = Dialog(activity)
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDialog.setCancelable(false)
        val binding = FlutterNewDialogInfoBinding.inflate(LayoutInflater.from(activity))
        newDialog.setContentView(binding.root)
        newDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.tvTitle.text = title
        binding.tvContent.text = content
        val positiveButton = binding.btnAccept
        if (positiveButtonText != null) {
            positiveButton.text = positiveButtonText
        }
        // The dialog is dismissed before onPositiveClick runs, so the callback can call showDialog
        // again without the old dialog still being tracked as current.
        positiveButton.setOnClickListener {
            newDialog.dismiss()
            onPositiveClick?.invoke()
        }
        val app = activity.application
        val destroyCallback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                // Application-level callbacks fire for every activity in the app, so only the
                // activity that hosts this dialog is acted on.
                if (a === activity) {
                    app.unregisterActivityLifecycleCallbacks(this)
                    // This covers a host destroyed while its dialog is still tracked, so the
                    // singleton does not keep a dialog of a destroyed activity.
                    if (dialog === newDialog) dialog = null
                }
            }
        }
        app.registerActivityLifecycleCallbacks(destroyCallback)
        newDialog.setOnDismissListener {
            app.unregisterActivityLifecycleCallbacks(destroyCallback)
            if (dialog === newDialog) dialog = null
        }
        dialog = newDialog
        newDialog.show()
    }

    companion object {
        /**
         * With SYNCHRONIZED, concurrent first calls to getInstance still create a single
         * OHDialogManager.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OHDialogManager() }
        fun getInstance() = instanceLazy.value
    }
}
