/*
 * Confirms deleting a scene switch using the same layout as the assign dialog. On delete, the
 * injected DataManager decides the path: a sharing account gets a denied toast, and otherwise
 * deleteSceneSwitch runs on the activity's SceneSwitchDetailViewModel. Either way the dialog then
 * closes, and cancel only closes it.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

/**
 * Asks before the scene switch is deleted; the delete runs on the detail screen's view model. A
 * sharing user gets a toast instead, as in the curtain's delete dialog.
 */
@AndroidEntryPoint
class DeleteSceneSwitchDialog : Hilt_DeleteSceneSwitchDialog() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * This is activity-scoped, so it is the same instance the hosting activity and its other
     * fragments get, and the delete acts on the state they share.
     */
    private val viewModel by activityViewModels<SceneSwitchDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_delete_scene_switch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_delete).setOnClickListener {
            if (dataManager.isSharing()) {
                // context is null once the dialog is detached, and the toast is then skipped.
                context?.showLongToast(getString(R.string.error_common_action_denied))
            } else {
                viewModel.deleteSceneSwitch()
            }
            // The dialog closes in both branches, after the request or the toast has been issued.
            dismiss()
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
    }

    companion object {
        fun tag(): String = DeleteSceneSwitchDialog::class.java.simpleName
    }
}
