package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Dialogs opened with [showParentDialog], per activity, until they close or
 * [dismissParentDialogs] closes them.
 */
private val parentDialogs = WeakHashMap<Activity, MutableList<WeakReference<Dialog>>>()

/**
 * One-button message over this activity; [onConfirm] runs when it is confirmed. Nothing is shown
 * on a finishing or destroyed activity.
 */
fun Activity.showParentDialog(title: String, content: String, onConfirm: () -> Unit) {
    if (isFinishing || isDestroyed) return
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(content)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .create()
    val dialogs = parentDialogs.getOrPut(this) { mutableListOf() }
    val dialogRef = WeakReference<Dialog>(dialog)
    dialogs.add(dialogRef)
    dialog.setOnDismissListener { dialogs.remove(dialogRef) }
    dialog.show()
}

/**
 * Closes every dialog [showParentDialog] opened over this activity that is still open.
 */
fun Activity.dismissParentDialogs() {
    parentDialogs.remove(this)?.mapNotNull { it.get() }?.forEach { if (it.isShowing) it.dismiss() }
}
