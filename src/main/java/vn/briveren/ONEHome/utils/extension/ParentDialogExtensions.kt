package vn.briveren.ONEHome.utils.extension

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import java.util.WeakHashMap

/**
 * Dialogs opened with [showParentDialog], per activity, until they close or
 * [dismissParentDialogs] closes them.
 */
private val parentDialogs = WeakHashMap<Activity, MutableList<Dialog>>()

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
    dialogs.add(dialog)
    dialog.setOnDismissListener { dialogs.remove(dialog) }
    dialog.show()
}

/**
 * Closes every dialog [showParentDialog] opened over this activity that is still open.
 */
fun Activity.dismissParentDialogs() {
    parentDialogs.remove(this)?.toList()?.forEach { if (it.isShowing) it.dismiss() }
}
