/*
 * Shows one saved scene rule and lets the user rename it, change its icon, edit its output
 * devices, turn it off, delete it or save the changes. The rule arrives as a parcelable in the
 * launching intent; bindScene copies it into the view model and views, and the observers in
 * addDataObserver react to every later result the view model publishes. Saving is a chain:
 * trySaveScene asks for gateways, devicesEvent runs a Wi-Fi check on the selected devices,
 * applySceneName saves, and saveResult closes the screen. The save action in the toolbar is
 * enabled only while hasRuleChanged reports a difference from the snapshot taken just after
 * loading.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityDetailSceneBinding
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseOutputDevicesFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.ChooseSceneAvatarFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment.SettingOutputDevicesFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.adapter.DetailSceneAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.toFileUri
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.core.base.BaseActivity

/**
 * Màn chi tiết kịch bản.
 */
@AndroidEntryPoint
class DetailSceneActivity :
    BaseActivity<ActivityDetailSceneBinding, CreateAndUpdateSceneViewModel>() {

    /**
     * Scoped to this activity; holds the scene name, icon, device lists, flags and the result
     * streams observed below.
     */
    override val viewModel: CreateAndUpdateSceneViewModel by viewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Lists the scene's output devices; its selected items feed the Wi-Fi check in devicesEvent,
     * and its item click opens the settings fragment.
     */
    @Inject
    lateinit var detailSceneAdapter: DetailSceneAdapter

    /**
     * Length of the name as loaded in bindScene.
     */
    private var nameLength = 0
    /**
     * Kept so the deleting observer can dismiss the delete confirmation; stays null until the
     * delete button is first confirmed past the sharing check.
     */
    private var dialog: Dialog? = null


    /**
     * Holds the click subscriptions so onDestroy can stop the debounced streams from reaching a
     * destroyed activity.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailSceneBinding {
        return ActivityDetailSceneBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()

        /* Observe icon state */
        viewModel.icon.observe(this) { path ->
            loadIcon(path!!)
            // The icon can make the rule differ from its snapshot, so the save action state is
            // recomputed on each icon change.
            updateSaveState()
        }

        // Any failure is reported as a missing connection, whatever the cause.
        viewModel.turnOffResult.observe(this) { isSuccess ->
            if (isSuccess) {
                showLongToast(getString(R.string.activity_detail_scene_turn_off_scene_success))
            } else {
                showLongToast(getString(R.string.error_have_no_internet))
            }
        }

        viewModel.deleteResult.observe(this) { isSuccess ->
            if (isSuccess) {
                // RESULT_OK tells the calling screen that the scene no longer exists before this
                // one closes.
                setResult(RESULT_OK)
                finish()
            } else {
                showLongToast(getString(R.string.activity_detail_scene_delete_scene_fail))
            }
        }

        // Acts only when settingDevice is set: it clears the notify and setting flags and redraws
        // the whole list, since changed device settings may touch any row.
        viewModel.saveResult.observe(this) { success ->
            if (success && viewModel.settingDevice.value == true) {
                updateSaveState()
                viewModel.setNotify(false)
                viewModel.setSettingDevice(false)
                detailSceneAdapter.notifyDataSetChanged()
            }
        }

        viewModel.changedItems.observe(this) { updateSaveState() }

        // Ends the loading state on every save result and closes the screen when the save
        // succeeded.
        viewModel.saveResult.observe(this) { isDone ->
            onLoading(false)
            if (isDone) {
                finish()
            }
        }

        // A true value dismisses the delete confirmation; with no dialog created, nothing happens.
        viewModel.deleting.observe(this) { shouldDismiss ->
            if (shouldDismiss) {
                dialog?.dismiss()
            }
        }

        // getContentIfNotHandled yields the list once, so a redelivered event does not rerun the
        // check or the save.
        viewModel.devicesEvent.observe(this) { event ->
            val list = event.getContentIfNotHandled()
            list?.let {
                // Collects every IR-model device from the full list for the Wi-Fi comparison.
                val simDeviceList: MutableList<IotDeviceLocal> = ArrayList()
                for (iotDeviceLocal in it) {
                    if (iotDeviceLocal.modelCode == Constant.DeviceModel.IR.value) {
                        simDeviceList.add(iotDeviceLocal)
                    }
                }
                // For each selected row, gathers every device with the same deviceEui; duplicates
                // are kept, so two rows matching one and three devices give four entries.
                val deviceLocalList: MutableList<IotDeviceLocal> = ArrayList()
                for (childWrapper in detailSceneAdapter.getListSelected()) {
                    val filteredList = ArrayList<IotDeviceLocal>()
                    it.forEach { device ->
                        if (device.deviceEui == childWrapper.deviceEui) {
                            filteredList.add(device)
                        }
                    }
                    deviceLocalList.addAll(filteredList)
                }
                val inConsistentWifi = viewModel.isSameWifiLocalDevices(ArrayList(deviceLocalList), simDeviceList)
                // Either branch ends in applySceneName with the trimmed name; the dialog only
                // inserts a note the user must confirm before the save continues.
                if (inConsistentWifi) {
                    showSameSsidDialog()
                } else {
                    viewModel.applySceneName(binding.edtSceneName.text.trim().toString(), true)
                }
            }
        }

        // An empty list shows the adapter's empty state and leaves the selected set as it was; a
        // non-empty list replaces the selected set with all of its rows.
        viewModel.childDevices.observe(this) { listChildDeviceWrapper ->
            if (listChildDeviceWrapper!!.isEmpty()) {
                detailSceneAdapter.setEmpty()
            } else {
                detailSceneAdapter.submitList(listChildDeviceWrapper)
                viewModel.clearSelectedDevices()
                viewModel.setSelectedDevices(listChildDeviceWrapper)
            }
        }

        // Only ErrorResponse values are handled; any other value is ignored, and loading is turned
        // off first.
        viewModel.errorKey.observe(this) { key ->
            if (key is ErrorResponse) {
                viewModel.setLoading(false)

                val error = key

                // Keys are compared ignoring case; for an offline gateway the dialog offers a
                // retry that reruns the pending action through retrySave, with the error params
                // shown in the message.
                if (error.errorKey.equals("error.rule.gatewayOffline", ignoreCase = true)) {
                    DialogView.showConfirmDialog(
                        this,
                        getString(
                            R.string.gateway_name_is_offline,
                            error.params.toString()
                        ),
                        getString(R.string.notification),
                        getString(R.string.common_cancel),
                        getString(R.string.add_device_retry),
                        { retrySave() },
                        { },
                        true
                    )
                } else if (error.errorKey.equals("error.rule.notSameWifi", ignoreCase = true)) {
                    showToast(getString(R.string.scene_device_not_same_ssid))
                } else {
                    // Any other key is turned into a message by ErrorUtils using the view model's
                    // resources.
                    showLongToast(
                        ErrorUtils.getErrorMessage(
                            error,
                            viewModel.resourcesService
                        )
                    )
                }
            }
        }
    }

    /**
     * The dialog's single button continues the save, so confirming the note is the only way
     * forward from it.
     */
    private fun showSameSsidDialog() {
        DialogView.showMessageDialog(
            context = this,
            title = getString(R.string.note_2),
            message = getString(R.string.scene_device_same_ssid),
            buttonText = getString(R.string.confirm)
        ) {
            viewModel.applySceneName(binding.edtSceneName.text.trim().toString(), true)
        }
    }

    /**
     * The flags are checked in this order, so isDeletingScene wins when both are set. With neither set,
     * the scene is updated.
     */
    private fun retrySave() {
        if (viewModel.isDeletingScene) {
            viewModel.deleteScene()
        } else if (viewModel.isTurningOffScene) {
            viewModel.turnOffScene()
        } else {
            viewModel.saveScene(true)
        }
    }

    /**
     * Attaches all input handlers; clicks on the delete, icon and add areas are debounced by 300
     * ms so a quick double tap acts once.
     */
    override fun addViewListener() {
        binding.apply {
            ttToolbar.setOnClickBackPress {
                goBack()
            }

            /* Tắt kịch bản */
            tvTurnOffScene.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Unlike delete, turning off is not blocked for shared access; the result
                    // arrives through turnOffResult.
                    viewModel.turnOffScene()
                }

            /* Xóa kịch bản */
            btnDelete.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Shared access blocks deletion before any confirmation is shown.
                    if (dataManager.isSharing()) {
                        showLongToast(getString(R.string.error_common_action_denied))
                    } else {
                        val title = getString(R.string.notification)
                        val confirmNotify = getString(R.string.fragment_scene_confirm_delete)
                        val dialogCancel = getString(R.string.dialog_cancel)
                        val dialogPositive = getString(R.string.delete_item_dialog_positive)
                        dialog = DialogView.createConfirmDialog(
                            this@DetailSceneActivity,
                            title,
                            confirmNotify,
                            dialogCancel,
                            dialogPositive,
                            {
                                // The result of the delete arrives through deleteResult and
                                // deleting, not here.
                                viewModel.deleteScene()
                            },
                            {},
                            true
                        )
                    }

                }.also { clickDisposables.add(it) }

            /* Nhập tên kịch bản */
            edtSceneName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text becomes an empty name; the view model's name is updated on every
                    // keystroke.
                    val nameInput = s?.toString()?.trim()?.toString() ?: ""
                    viewModel.sceneName = nameInput
                    validateName(nameInput)
                    updateSaveState()
                    // Runs after updateSaveState, so an invalid name turns the save action off
                    // even when the rule changed; for example a 51-character name disables it.
                    if (nameInput.isBlank() || nameInput.length > 50) {
                        binding.ttToolbar.setStateRightActionText(false)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            /* Chọn avatar */
            clIcon.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Opens the avatar picker on top of this screen.
                    addFragment(ChooseSceneAvatarFragment.newInstance(), false)
                }.also { clickDisposables.add(it) }

            /* Chọn thiết bị đầu ra */
            clAddScene.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The flag tells the device chooser it was opened from this detail screen.
                    addFragment(ChooseOutputDevicesFragment.newInstance(isFromDetailScene = true), false)
                }.also { clickDisposables.add(it) }

            /* Thiết lập trạng thái cho đầu ra */
            detailSceneAdapter.onItemClick = { deviceChildWrapper ->
                viewModel.selectDeviceItem(deviceChildWrapper)
                addFragment(
                    SettingOutputDevicesFragment.newInstance(true, false, deviceChildWrapper),
                    false
                )
            }

            /* Lưu thay đổi */
            binding.ttToolbar.setOnClickTextRight {
                // Saving starts only from the toolbar's right action, which updateSaveState
                // enables.
                trySaveScene()
            }


            /* trigger cursor name input */
            binding.edtSceneName.setOnClickListener {
                // The cursor is shown on tap and hidden again in onNameFocusChanged when focus
                // leaves the field.
                showNameCursor()
            }

            binding.edtSceneName.setOnFocusChangeListener { _, hasFocus ->
                onNameFocusChanged(hasFocus)
            }
        }
    }

    private fun showNameCursor() {
        binding.edtSceneName.editText.isCursorVisible = true
    }

    private fun onNameFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            binding.edtSceneName.editText.isCursorVisible = false
        }
    }

    private fun trySaveScene() {
        // The comparison with true means a null answer is treated as having devices and lets the
        // save go on.
        if (viewModel.isDeviceChildEmpty() == true) {
            showDefaultToast(getString(R.string.error_can_not_save_scene))
        } else {
            // getListGateways only starts the save; its answer comes back through devicesEvent,
            // which runs the Wi-Fi check and then applySceneName.
            viewModel.isEditMode = false
            viewModel.getListGateways()
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    /**
     * Cases are tried in order: empty gives the default drawable, an "icon_" prefix a bundled
     * icon, a path containing "storage" or "sdcard" in any case a local file, and anything else a
     * remote URL; for example "/storage/emulated/0/a.jpg" loads as a file.
     */
    private fun loadIcon(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            binding.ivIcon.loadDrawableRes(R.drawable.ic_home_scene)
            return
        }

        when {
            imgPath.startsWith("icon_") -> {
                binding.ivIcon.loadUri(Uri.parse(LoadListArrayUtil.resolveIconUri(this, imgPath)))
            }

            imgPath.contains("storage", ignoreCase = true) ||
                    imgPath.contains("sdcard", ignoreCase = true) -> {
                binding.ivIcon.loadUri(imgPath.toFileUri())
            }

            else -> {
                binding.ivIcon.loadImageUrl(url = imgPath)
            }
        }
    }

    private fun updateSaveState() {
        val isChanged = viewModel.hasRuleChanged()
        // The toolbar's right action is enabled exactly when the view model reports a change from
        // the snapshot.
        binding.ttToolbar.setStateRightActionText(isChanged)
    }

    /**
     * Without the bundle or the rule in it, the screen stays empty and the save action stays
     * disabled.
     */
    override fun onCommonViewLoaded() {
        binding.edtSceneName.setGravityTextError(Gravity.START)
        binding.rvListDetailScene.apply {
            layoutManager = linearLayoutManager
            adapter = detailSceneAdapter
            isNestedScrollingEnabled = false
        }

        binding.ttToolbar.setStateRightActionText(false)
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            val rule = bundle.getParcelable<RuleDevicesResponse>("KEY_SCENE_MODEL")
            if (rule != null) {
                OHFirebaseAnalytics.sendEvent("scene_detail_view", hashMapOf("id" to rule.id.toString()))
                bindScene(rule)
                viewModel.loadRuleDevices(rule)
                // The snapshot is taken 300 ms later on the main thread, letting the values set
                // while loading settle first so they are not counted as user changes.
                Handler(Looper.getMainLooper()).postDelayed({ resetAndRefresh() }, 300L)
            }
        }
    }

    private fun resetAndRefresh() {
        // Marks the current rule as the unchanged baseline that hasRuleChanged compares against.
        viewModel.saveInitialRuleSnapshot()
        updateSaveState()
    }

    /**
     * A null name or icon is stored as an empty string; setText also fires onTextChanged, which
     * updates the view model's name, validates it and refreshes the save state.
     */
    private fun bindScene(dataPackage: RuleDevicesResponse) {
        val name = dataPackage.name ?: ""
        viewModel.sceneName = name
        // Setting the icon value also triggers the icon observer, which loads the icon and
        // refreshes the save state.
        viewModel.icon.value = dataPackage.icon ?: ""
        viewModel.setSavedIcon(dataPackage.icon ?: "")
        nameLength = name.length

        binding.edtSceneName.setText(name)

        val iconPath = dataPackage.icon
        if (iconPath.isNullOrEmpty()) {
            binding.ivIcon.loadDrawableRes(R.drawable.ic_home_scene)
        } else {
            when {
                iconPath.startsWith("icon_") -> {
                    binding.ivIcon.loadUri(Uri.parse(LoadListArrayUtil.resolveIconUri(this, iconPath)))
                }

                else -> {
                    binding.ivIcon.loadImageWithPlaceholder(iconPath, R.drawable.ic_home_scene)
                }
            }
            // filePath is set only when the rule has an icon.
            viewModel.filePath = iconPath
            loadIcon(iconPath)
        }
    }

    /**
     * Works on the trimmed name: blank or longer than 50 characters sets an error and returns
     * false, anything else clears it and returns true; 50 characters pass and 51 fail.
     */
    private fun validateName(nameInput: String): Boolean {
        val editText = binding.edtSceneName
        when {
            nameInput.isBlank() -> {
                editText.setError(getString(R.string.this_field_cannot_be_empty))
                return false
            }

            nameInput.length > 50 -> {
                editText.setError(getString(R.string.the_fields_maximum_length_characters, 50))
                return false
            }

            nameInput.isNotBlank() && !viewModel.childDevices.value.isNullOrEmpty() -> {
                editText.clearError()
                return true

            }

            else -> {
                editText.clearError()
                return true
            }
        }
    }

    override fun onError(error: Any) {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onDestroy() {
        // Stops the click streams before the base class finishes destroying the activity.
        clickDisposables.clear()
        super.onDestroy()
    }

    override fun onViewPortraitLoaded() {
    }
}
