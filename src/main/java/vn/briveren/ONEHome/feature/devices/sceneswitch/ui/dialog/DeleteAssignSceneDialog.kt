/*
 * Shows the scene-switch delete layout as a confirmation. Delete runs the caller's
 * onDeleteListener and then dismisses, while cancel only dismisses. The listener is a plain field
 * that is not saved with the fragment, so after the dialog is recreated it is null and delete just
 * closes.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R

/** Asks before a scene is unassigned from a button; confirming calls [onDeleteListener]. */
@AndroidEntryPoint
class DeleteAssignSceneDialog : Hilt_DeleteAssignSceneDialog() {

    var onDeleteListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_delete_scene_switch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_delete).setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still
            // attached.
            onDeleteListener?.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
    }

    companion object {
        fun tag(): String = DeleteAssignSceneDialog::class.java.simpleName
    }
}
