/*
 * Runs the screen for creating a scene: the user enters a name, picks an avatar and picks output
 * devices, and the avatar and device steps are shown as fragments. A click sets sceneInFlow, then
 * proceedSceneFlow turns that step into a navigation request on the view model, and the navigation
 * observer swaps in the matching fragment. Saving starts at the toolbar's right text and goes
 * through several observers in turn: the name-exists check, the gateway lookup, the devicesEvent
 * same-Wi-Fi check, and finally saveResult, which closes the screen. The right action is enabled
 * only when the trimmed name is 1 to 50 characters and childDevices is non-empty.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.databinding.ActivityAddNewSceneBinding
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.AddSceneScreenNavigation
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.toFileUri
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Hilt injects the adapter and layout manager. The generic base class takes the view binding type
 * and the view model type.
 */
@AndroidEntryPoint
class AddSceneActivity : Hilt_AddSceneActivity<ActivityAddNewSceneBinding, CreateAndUpdateSceneViewModel>() {

    override val viewModel by viewModels<CreateAndUpdateSceneViewModel>()

    @Inject
    lateinit var chooseOutputDevicesAdapter: ChooseOutputDevicesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the step that the next proceedSceneFlow call will run. It is set just before that call
     * and reset to ROOT after it.
     */
    var sceneInFlow: SceneInFlow = SceneInFlow.ROOT

    /**
     * Holds the debounced click subscriptions so that onDestroy can dispose them all at once.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddNewSceneBinding =
        ActivityAddNewSceneBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onDestroy() {
        // Disposing here stops a debounced click that is still pending from navigating after the
        // activity is gone.
        clickDisposables.clear()
        super.onDestroy()
    }

    override fun onError(err: Any) {
    }

    /**
     * The device list starts hidden and empty. It appears only once childDevices emits a non-empty
     * list.
     */
    override fun onCommonViewLoaded() {
        setupToolbar()
        binding.edtSceneName.setGravityTextError(Gravity.START)
        binding.rvListDetailScene.apply {
            layoutManager = linearLayoutManager
            adapter = chooseOutputDevicesAdapter
            isNestedScrollingEnabled = false
        }
        binding.rvListDetailScene.hide()
        chooseOutputDevicesAdapter.setEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a bundle under "KEY_BUNDLE" sets the room filter. Without that bundle, no filter is
        // applied.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            viewModel.setFilterRoom(bundle.getString("GATEWAY_NAME"))
        }
    }

    private fun setupToolbar() {
        // The save action starts disabled until both the name and the devices are valid.
        binding.toolbar.setStateRightActionText(false)
        binding.toolbar.setUpTitle(getString(R.string.fragment_add_scene))
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            finish()
        }
        binding.toolbar.setOnClickTextRight {
            onClickTextRightToolBar()
        }
        // Debounce waits for 300 ms of quiet, so a burst of taps navigates once. Debounce delivers
        // on a background scheduler, which is why the result is moved back to the main thread.
        binding.clIcon.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sceneInFlow = SceneInFlow.CHOOSE_AVATAR
                proceedSceneFlow()
            }.also { clickDisposables.add(it) }
        binding.clAddScene.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sceneInFlow = SceneInFlow.CHOOSE_OUTPUT_DEVICE
                proceedSceneFlow()
            }.also { clickDisposables.add(it) }

        // The field gets no practical length cap. A name over 50 characters is reported by
        // validateName instead of being cut off.
        binding.edtSceneName.setMaxLength(Int.MAX_VALUE)
        binding.edtSceneName.addTextWatcher(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // validateName shows or clears the field error here. updateRightActionState then
                // sets the final toolbar state, which also requires devices.
                binding.toolbar.setStateRightActionText(
                    validateName(s.toString().trim())
                )
                updateRightActionState()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Tapping a device records it as selected in the view model. The settings fragment is then
        // added on top rather than swapped in through the navigation observer.
        chooseOutputDevicesAdapter.onItemClick = {
            viewModel.selectDeviceItem(it)
            addFragment(
                SettingOutputDevicesFragment.newInstance(true, false, it),
                false
            )
        }
    }

    private fun updateRightActionState() {
        // A list that is still null counts as no devices. The name check here uses trimmed text.
        val hasZone = viewModel.childDevices.value?.isNotEmpty() == true
        val trimmedName = binding.edtSceneName.text.trim()
        // For example, "  Party  " trims to 5 characters and passes. A 51-character name fails
        // even when devices are present.
        val hasName = trimmedName.isNotEmpty() && trimmedName.length <= 50
        binding.toolbar.setStateRightActionText(hasName && hasZone)
    }

    private fun saveScene() {
        // The result comes back through the sceneNameExisted observer, not as a return value.
        viewModel.validateSceneName(binding.edtSceneName.text.trim().toString())
    }

    /**
     * Confirming goes on to apply the name, the same call that runs when the same-Wi-Fi check is
     * false.
     */
    private fun showSameWifiDialog() {
        DialogView.showConfirmWithDescriptionDialog(
            this,
            getString(R.string.note_2),
            getString(R.string.scene_device_same_ssid),
            positiveText = getString(R.string.confirm),
            onPositive = {
                viewModel.applySceneName(binding.edtSceneName.text.trim().toString(), false)
            }
        )
    }

    /**
     * One button callback restarts the whole save from name validation. The other sets errorKey
     * through triggerErrorRetry.
     */
    private fun showRetryDialog(activity: FragmentActivity, message: String) {
        DialogView.showConfirmDialog(
            activity,
            message,
            getString(R.string.notification),
            getString(R.string.common_cancel),
            getString(R.string.add_device_retry),
            { onClickTextRightToolBar() },
            { triggerErrorRetry() },
            true,
        )
    }

    /**
     * For CREATE_SCENE, the view model is switched to edit mode before gateways are fetched. Any
     * other state, including ROOT, does nothing.
     */
    private fun proceedSceneFlow() {
        when (sceneInFlow) {
            SceneInFlow.CHOOSE_AVATAR -> viewModel.navigateTo(
                AddSceneScreenNavigation.ChooseSceneAvatar
            )

            SceneInFlow.CHOOSE_OUTPUT_DEVICE -> viewModel.navigateTo(
                AddSceneScreenNavigation.ChooseOutputDevice
            )

            SceneInFlow.CREATE_SCENE -> {
                viewModel.isEditMode = true
                viewModel.getListGateways()
            }

            else -> Unit
        }
        // Resetting means a later sceneNameExisted value of false that is not part of a save lands
        // here as ROOT and does nothing.
        sceneInFlow = SceneInFlow.ROOT
    }


    private fun onClickTextRightToolBar() {
        // The state must be set before saveScene. Otherwise the sceneNameExisted observer would
        // not treat its answer as part of a save.
        sceneInFlow = SceneInFlow.CREATE_SCENE
        saveScene()
    }

    private fun showOutputDevices(listSelected: ArrayList<DevicesChildWrapper>) {
        // Selection is cleared before the new list is set, so selections left over from a previous
        // emission do not remain.
        chooseOutputDevicesAdapter.hideControls()
        chooseOutputDevicesAdapter.submitList(
            viewModel.groupDevicesOutput()
        )
        viewModel.clearSelectedDevices()
        viewModel.setSelectedDevices(listSelected)
        binding.rvListDetailScene.show()
    }

    private fun showEmptyOutputDevices() {
        binding.rvListDetailScene.hide()
        chooseOutputDevicesAdapter.setEmpty()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each destination replaces the current fragment. AddScene shows nothing.
        viewModel.navigation.observe(this) {
            when (it) {
                AddSceneScreenNavigation.AddScene -> {
                    //do nothing
                }

                AddSceneScreenNavigation.ChooseSceneAvatar -> {
                    replaceFragment(ChooseSceneAvatarFragment.newInstance(), true)
                }

                AddSceneScreenNavigation.ChooseOutputDevice -> {
                    replaceFragment(
                        ChooseOutputDevicesFragment.newInstance(),
                        true
                    )
                }

                AddSceneScreenNavigation.SettingOutputDevice -> {
                    replaceFragment(
                        SettingOutputDevicesFragment.newInstance(false, true, null),
                        true
                    )
                }
            }
        }
        viewModel.sceneNameExisted.observe(this) {
            // An existing name during a save shows a toast and stops there, leaving sceneInFlow at
            // CREATE_SCENE. Any other combination proceeds with the current step.
            if (it && sceneInFlow == SceneInFlow.CREATE_SCENE) {
                Toast.makeText(
                    this,
                    getString(R.string.fragment_add_scene_error_existed_scene_name),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                proceedSceneFlow()
            }
        }
        viewModel.icon.observe(this) { imgPath ->
            updateIcon(imgPath)
        }
        viewModel.saveResult.observe(this) {
            // Only true closes the screen. A value of false is ignored.
            if (it) {
                onLoading(false)
                finish()
            }
        }
        viewModel.childDevices.observe(this) { list ->
            if (list.isNotEmpty()) {
                showOutputDevices(list)
            } else {
                showEmptyOutputDevices()
            }
            updateRightActionState()
        }
        viewModel.dataState.observe(this) {
            if (it is DataState.Error) {
                // Loading is turned off first, whichever error message follows.
                viewModel.setLoading(false)
                when (it.exception.message) {
                    "error.rule.gatewayOffline" -> {
                        showRetryDialog(
                            this,
                            String.format(
                                getString(R.string.gateway_name_is_offline),
                                it.requestName ?: "Gateway"
                            )
                        )
                    }

                    "error.rule.notSameWifi" -> {
                        showToast(getString(R.string.scene_device_not_same_ssid))
                    }

                    "error.rule.noGatewaySatisfied" -> {
                        showLongToast(getString(R.string.no_gateway_available_try_again))
                    }

                    else -> {
                        // Unrecognised messages are wrapped in an ErrorResponse so that ErrorUtils
                        // can map them to text.
                        showLongToast(
                            ErrorUtils.getErrorMessage(
                                ErrorResponse(message = it.exception.message),
                                viewModel.resourcesService
                            )
                        )
                    }
                }
            }
        }
        viewModel.devicesEvent.observe(this) {
            // Only unhandled content is processed. A null result ends the handler early.
            val devices = it.getContentIfNotHandled() ?: return@observe
            val irDevices = devices.filter {
                it.modelCode == Constant.DeviceModel.IR.value
            }
            // For each device selected in the adapter, every entry in devices with the same
            // deviceEui is collected. For example, selecting A and B, where devices holds A once
            // and no B, gives just A.
            val selectedDevices = chooseOutputDevicesAdapter.getListSelected().flatMap { dev ->
                devices.filter { it.deviceEui == dev.deviceEui }
            }
            // When the check is true, the user must confirm in a dialog before the name is
            // applied. Otherwise the name is applied at once.
            if (viewModel.isSameWifiLocalDevices(ArrayList(selectedDevices), irDevices)) {
                showSameWifiDialog()
            } else {
                viewModel.applySceneName(binding.edtSceneName.text.trim().toString(), false)
            }
        }
    }

    private fun triggerErrorRetry() {
        // A fresh Any differs from any earlier value, so each retry shows up as a change.
        viewModel.errorKey.value = Any()
    }

    fun updateIcon(imgPath: String) {
        // Branch order matters. Empty gives the default icon, an "icon_" prefix is a bundled
        // resource, non-http paths containing "storage" or "sdcard" are local files, and anything
        // else loads as a URL.
        when {
            imgPath.isEmpty() -> binding.ivIcon.loadDrawableRes(R.drawable.ic_home_scene)

            imgPath.startsWith("icon_") -> binding.ivIcon.loadUri(
                Uri.parse(LoadListArrayUtil.resolveIconUri(this, imgPath))
            )

            // For example, "/storage/emulated/0/a.jpg" loads as a file. A path that starts with
            // "http" and contains "storage" still loads as a URL.
            !imgPath.startsWith("http", ignoreCase = true) &&
                (imgPath.contains("storage") || imgPath.contains("sdcard", ignoreCase = true)) -> {
                binding.ivIcon.loadUri(imgPath.toFileUri())
            }

            else -> binding.ivIcon.loadImageUrl(imgPath)
        }
    }

    /**
     * Callers pass the trimmed text. Whitespace-only counts as blank, 50 characters passes, and 51
     * characters shows the length error.
     */
    fun validateName(name: String): Boolean {
        return if (name.isBlank()) {
            binding.edtSceneName.setError(getString(R.string.this_field_cannot_be_empty))
            false
        } else if (name.length > 50) {
            binding.edtSceneName.setError(
                getString(
                    R.string.the_fields_maximum_length_characters,
                    50
                )
            )
            false
        } else {
            binding.edtSceneName.clearError()
            true
        }
    }
}
