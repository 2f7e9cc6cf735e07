/*
 * Sets up a DeviceTypesNewViewModel once and reacts to the data states it emits. A success state
 * carries a pair of avatar and device model, which is packed into a bundle and passed to
 * OHAddDeviceActivity; an error state shows a toast or an info dialog. When the launched activity
 * returns, some result codes are turned into this activity's own result and it finishes. onCreate
 * initializes the view model before observing it.
 */
package vn.briveren.ONEHome.feature.devices.add.category

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.databinding.DialogLoadingViewBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.devicetypes.viewmodel.DeviceTypesNewViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.view.activity.OHAddDeviceActivity
import vn.briveren.ONEHome.fluttermodule.dialog.OHFlutterDialogHandler
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class OHUICategoryActivity : Hilt_OHUICategoryActivity(), OHFlutterDialogHandler {

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Created lazily on first access, so the dismiss in onDestroy builds the dialog even if it was
     * never shown.
     */
    val dialogLoading: Dialog by lazy {
        createLoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observeViewModel()
    }

    val viewModel by viewModels<DeviceTypesNewViewModel>()

    override fun onDestroy() {
        dialogLoading.dismiss()
        super.onDestroy()
    }

    fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            // The dialog is shown only while the activity is alive, because Android rejects
            // showing a dialog whose window belongs to a finishing or destroyed activity.
            if (!this.isFinishing && !this.isDestroyed) dialogLoading.show()
        }
        else {
            dialogLoading.dismiss()
        }
    }

    fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, and every emitted state goes to
        // handleDataState.
        viewModel.observeDataState().observe(this) { handleDataState(it) }
    }

    fun startActivityWithBundle(cla: Class<*>, data: Bundle) {
        val intent = Intent(this, cla)
        // The whole bundle travels under one extra key rather than as separate extras, so the
        // receiver reads it back as a single Bundle.
        intent.putExtra(
            "KEY_BUNDLE",
            data
        )
        activityLauncher.launch(intent)
    }

    // For Add Device
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { data ->
            handleActivityResult(data)
        }

    fun initViewModel() {
        // The guard stops a retained view model from being set up twice; after a rotation onCreate
        // runs again, but init is skipped.
        if (!viewModel.isInitialized()) {
            viewModel.init(schedulerProvider, resourcesService, dataManager)
            viewModel.onDidBindViewModel()
        }
    }

    private fun handleActivityResult(data: ActivityResult) {
        // 1996 becomes 156, RESULT_OK becomes 1995, and 7000 is passed through; any other code,
        // such as a cancel, leaves this activity open.
        when (data.resultCode) {
            1996 -> {
                setResult(156)
                finish()
            }

            RESULT_OK -> {
                setResult(1995)
                finish()
            }

            7000 -> {
                setResult(7000)
                finish()
            }
        }
    }

    private fun handleDataState(state: DataState<*>) {
        // The dialog is dismissed for every state, including states that are neither success nor
        // error.
        onLoading(false)
        if (state is DataState.Success<*>) {
            // These casts assume the success data is a Pair whose second value is a
            // DeviceModelResponse; any other shape throws ClassCastException.
            val data = state.data as Pair<*, *>
            val model = data.second as DeviceModelResponse
            // Only the first connection type is used; a null or empty list puts null code and name
            // strings into the bundle.
            val ctType = model.connectionTypes?.getOrNull(0)

            val bundle = Bundle().apply {
                putSerializable("KEY_DEVICE_TYPE_AVATAR", data.first as Serializable?)

                // The id key is added only when the model has one, so the receiver may find it
                // absent.
                model.deviceTypeId?.let {
                    putLong("KEY_DEVICE_TYPE_ID", it.toLong())
                }
                putParcelable("KEY_MODEL_ADDING", data.second as Parcelable?)
                putString("KEY_DEVICE_TYPE_NAME", model.name)
                putString("KEY_CONNECTION_TYPE_CODE", ctType?.code)
                putString("KEY_CONNECTION_TYPE_NAME", ctType?.name)
                putBoolean("KEY_CHANGE_WIFI_GATEWAY", false)
            }

            startActivityWithBundle(OHAddDeviceActivity::class.java, bundle)
        }
        else if (state is DataState.Error) {
            // A Tuya login failure gets a toast; every other error gets a generic info dialog
            // whose action does nothing.
            if (state.keyError == "TUYA_LOGIN_FAILED") {
                showLongToast(getString(R.string.error_tuya_service_interrupted))
            }
            else {
                DialogView.showNewInfoDialog(
                    this,
                    getString(R.string.notification),
                    getString(R.string.contact_hotline_error),
                ) { }
            }
        }
    }

    companion object {

        /**
         * requestWindowFeature has to run before setContentView, which is why the title is removed
         * first.
         */
        private fun createLoadingDialog(activity: OHUICategoryActivity): Dialog {
            return Dialog(activity, R.style.AppTheme_FullScreen_LightStatusBar).apply {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                this.window?.setBackgroundDrawableResource(R.color.white_50)
                val view = DialogLoadingViewBinding.inflate(this.layoutInflater)
                setContentView(view.root)
            }
        }
    }
}
