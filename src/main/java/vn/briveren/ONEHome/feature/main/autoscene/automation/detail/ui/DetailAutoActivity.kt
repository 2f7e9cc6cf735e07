/*
 * Shows one stored automation rule for viewing and editing, backed by the activity-scoped
 * AddAutoViewModel. onCommonViewLoaded loads the rule, either from a parcelled rule in the intent
 * bundle or by fetching it by id. The rule comes back through ruleLiveData, and bindRuleToViews
 * then fills the name, switch and condition and attaches five RecyclerViews: times, input devices,
 * output devices, scenes and notification. Other LiveData signals refresh those adapters, write
 * their lists back through updateAutomation and toggle the toolbar's save action. Saving starts
 * from the toolbar's right action; iotDevicesEvent and messageEventsLiveData collect Wi-Fi SSIDs
 * and may show a warning before the final updateAutomation call.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityDetailAutoBinding
import vn.briveren.ONEHome.databinding.LayoutBottomSheetConditionBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesInputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.ChooseDevicesOutputManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.NotificationOutputFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SceneActiveFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SettingOutputDeviceAutoManager
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.TimeConditionAutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceInputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.DeviceOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.NotificationOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.SceneOutputAutomationAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter.TimerAutomationAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.MenuBottomDynamicUiDialog

/**
 * Each RecyclerView gets its own layout manager field because a LinearLayoutManager can serve only
 * one RecyclerView at a time.
 */
@AndroidEntryPoint
class DetailAutoActivity : Hilt_DetailAutoActivity<ActivityDetailAutoBinding, AddAutoViewModel>() {
    /**
     * Scoped to this activity, so rule state kept in the view model outlives view rebuilds such as
     * rotation.
     */
    override val viewModel: AddAutoViewModel by viewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManagerRunScene: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManagerNotification: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManagerInput: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManagerOutput: LinearLayoutManager

    // adapter
    @Inject
    lateinit var timerAutomationAdapter: TimerAutomationAdapter

    @Inject
    lateinit var sceneOutputAutomationAdapter: SceneOutputAutomationAdapter

    @Inject
    lateinit var notificationOutputAdapter: NotificationOutputAutomationAdapter

    @Inject
    lateinit var deviceInputAutomationAdapter: DeviceInputAutomationAdapter

    @Inject
    lateinit var deviceOutputAutomationAdapter: DeviceOutputAutomationAdapter

    /**
     * Holds the three debounced click subscriptions made in addViewListener; onDestroy clears them
     * so they stop delivering clicks to a dead activity.
     */
    private val disposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailAutoBinding {
        return ActivityDetailAutoBinding.inflate(layoutInflater)
    }

    /**
     * Every observer uses this activity as lifecycle owner, so callbacks run only while it is
     * started and are removed when it is destroyed.
     */
    override fun addDataObserver() {
        super.addDataObserver()

        // Entity Observer
        val observer = Observer<RuleDevicesResponse?> { entity ->
            if (entity != null) {
                // skip binding for an empty default rule
                if (entity != RuleDevicesResponse()) {
                    // bindRuleToViews is also where each RecyclerView receives its layout manager
                    // and adapter.
                    bindRuleToViews(entity)
                }
                // An empty or null time list leaves rvTimes as it was; it is hidden only by a
                // false hasTimeLiveData signal.
                if (!entity.inPut.time.isNullOrEmpty()) {
                    binding.rvTimes.show()
                    timerAutomationAdapter.submitList(entity.inPut.time!!)
                }

                if (!entity.outPut.message.isNullOrEmpty()) {
                    binding.lnContainerNoti.show()
                    // The single message string is wrapped in a one-item list because the
                    // notification adapter takes a list.
                    val notificationList = ArrayList<String>()
                    notificationList.add(entity.outPut.message!!)
                    notificationOutputAdapter.submitList(
                        viewModel.sortConditionNotificationOutputByAlphabet(
                            notificationList
                        )
                    )
                }
            } else {
                // A null rule is treated as the rule no longer existing; the dialog's callback
                // leaves the screen.
                DialogView.showInfoDialog(
                    this, getString(R.string.auto_has_been_delete)
                ) {
                    onBackPressed()
                }
            }
        }
        viewModel.ruleLiveData.observe(this, observer)


        viewModel.devices.observe(
            this
        ) { deviceNames: ArrayList<DevicesChildWrapper>? ->
            binding.lnContainerDevices.isVisible = !deviceNames.isNullOrEmpty()
            deviceOutputAutomationAdapter.submitList(deviceNames!!)
        }

        // The list can hold mixed types; only DeviceRuleInput entries are kept. Entries with a
        // sensorType come first, then those without, before the sort helper runs. Example: [switch
        // A, sensor B] becomes [B, A] before sorting.
        viewModel.automations.observe(
            this
        ) { newList: java.util.ArrayList<*> ->
            val sensorAutomations = newList.filterIsInstance<DeviceRuleInput>()
                .filter { it.sensorType != null }

            val switchAutomations = newList.filterIsInstance<DeviceRuleInput>()
                .filter { it.sensorType == null }

            // Despite its name, this list holds both the sensor and the switch inputs.
            val sortedSwitchAutomations = viewModel.sortConditionDeviceInputByAlphabet(
                ArrayList(
                    sensorAutomations + switchAutomations
                )
            )

            deviceInputAutomationAdapter.submitList(
                sortedSwitchAutomations
            )
        }

        // An empty but non-null device list clears the output adapter and hides its container; a
        // null or non-empty value shows it. saveCurrentAutomation runs first, so
        // updateSaveButtonState compares against view model state built from the current lists.
        viewModel.changedItems.observe(
            this

        ) {
            val deviceNames = viewModel.devices.value

            if (deviceNames != null && deviceNames.isEmpty()) {
                deviceOutputAutomationAdapter.clearList()
                binding.lnContainerDevices.hide()
            } else {
                binding.lnContainerDevices.show()
            }
            saveCurrentAutomation()
            updateSaveButtonState()
        }

        // true redraws the timers from the adapter's own list; false drops every timer and hides
        // the list.
        viewModel.hasTimeLiveData.observe(
            this

        ) { isUpdate: Boolean ->
            if (isUpdate) {
                timerAutomationAdapter.notifyDataSetChanged()
            } else {
                timerAutomationAdapter.clearList()
                binding.rvTimes.hide()
            }
        }

        // Only a false signal is handled: the notification output is removed and the view model
        // and save button are refreshed. A true signal does nothing here.
        viewModel.hasMessageLiveData.observe(
            this

        ) { isUpdate: Boolean ->
            if (!isUpdate) {
                notificationOutputAdapter.clearList()
                binding.lnContainerNoti.hide()
                saveCurrentAutomation()
                updateSaveButtonState()
            }
        }

        // bindRuleToViews hides the scene container; this false signal is the path in this
        // activity that shows it again.
        viewModel.hasDaysLiveData.observe(
            this
        ) { isUpdate: Boolean ->
            if (!isUpdate) {
                sceneOutputAutomationAdapter.notifyDataSetChanged()

                binding.lnContainerScene.show()
            }
        }

        // A changed input enables the save action and redraws the input list.
        viewModel.inputUpdated.observe(
            this
        ) { isUpdate: Boolean ->
            if (isUpdate) {
                binding.toolbar.setStateRightActionText(true)
                deviceInputAutomationAdapter.notifyDataSetChanged()
            }
        }

        viewModel.dayValid.observe(
            this
        ) { createRule: Boolean ->
            if (createRule) {
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every fragment on the back
                // stack, returning to this activity's own layout.
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }

        // Same full back-stack pop as for dayValid, driven by a different signal.
        viewModel.hasStateLiveData.observe(
            this
        ) { updateSavePubAutoClick: Boolean ->
            if (updateSavePubAutoClick) supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        viewModel.isSuccess.observe(
            this

        ) { enabled ->
            if (enabled) {
                deviceOutputAutomationAdapter.notifyDataSetChanged()
            }
        }
        // On success, deviceNames is copied into automationNames. If clone() does not return an
        // ArrayList, the as? cast yields null and automationNames keeps its old value. RESULT_OK
        // then tells the caller that the rule changed. On failure the screen stays open with a
        // toast.
        viewModel.addAutomationSuccess.observe(this@DetailAutoActivity) { success ->
            if (success) {
                val newList =
                    viewModel.deviceNames.clone() as? java.util.ArrayList<String>
                newList?.let {
                    viewModel.automationNames = it
                }

                onLoading(false)
                setResult(RESULT_OK)
                finish()
            } else {
                onLoading(false)
                val msg = getString(R.string.fail_to_update_automation)
                showLongToast(msg)
            }
        }
        // Only success is handled: the loader is hidden and the screen closes with RESULT_OK.
        viewModel.deleteAutomationSuccess.observe(this@DetailAutoActivity) { success ->
            if (success) {
                onLoading(false)
                setResult(RESULT_OK)
                finish()
            }
        }

        //FILTER DEVICE
        viewModel.iotDevicesEvent.observe(
            this,
            Observer { iotDeviceLocals: Event<List<IotDeviceLocal>> ->
                val roomNames = java.util.ArrayList<IotDeviceLocal?>()

                // If getContentIfNotHandled returns null, the whole device check and save decision
                // are skipped.
                val devices = iotDeviceLocals.getContentIfNotHandled()
                if (devices != null) {
                    // Lấy tất cả thiết bị IR
                    val irEuis = devices.filter { it!!.modelCode == Constant.DeviceModel.IR.value }

                    // --- Check Output ---
                    for (deviceOutput in deviceOutputAutomationAdapter.copyItemList()) {
                        // Each output device is matched to local devices by deviceEui. A device
                        // used as both input and output is added twice, and duplicates are kept.
                        val outputEuiDevices = devices.filter {
                            it!!.deviceEui == deviceOutput.deviceEui
                        }
                        roomNames.addAll(outputEuiDevices)
                    }

                    // --- Check Input ---
                    for (deviceInput in deviceInputAutomationAdapter.getDeviceRuleInputs()) {
                        // Inputs are matched by their deviceId against the local deviceEui.
                        val inputEuiDevices = devices.filter {
                            it!!.deviceEui == deviceInput.deviceId
                        }
                        roomNames.addAll(inputEuiDevices)
                    }
                    // KEEP IR
                    viewModel.collectWifiSsids(roomNames.filterNotNull(), irEuis)
                    // Rules with scene outputs go through loadSceneRules first. Without scenes, a
                    // single-SSID result shows the warning dialog, whose confirm button saves;
                    // otherwise the rule is saved at once.
                    if (sceneOutputAutomationAdapter.countItems > 0) {
                        viewModel.loadSceneRules()
                    } else if (viewModel.isSingleWifiSsid(viewModel.getWifiSsids())) {
                        showSsidWarningDialog()
                    } else {
                        saveAutomationWithNotice()
                    }
                }
            })
        viewModel.messageEventsLiveData.observe(
            this
        ) { event: Event<List<String>> ->
            val ssids = event.getContentIfNotHandled()
            if (ssids != null) {
                // Names are appended to viewModel.getWifiSsids() without clearing it first, so repeated
                // events accumulate.
                viewModel.getWifiSsids().addAll(ssids)

                // Same decision as in the device check: a single SSID asks for confirmation,
                // otherwise the rule is saved.
                if (viewModel.isSingleWifiSsid(viewModel.getWifiSsids())) {
                    showSsidWarningDialog()
                } else {
                    saveAutomationWithNotice()
                }
            }
        }
    }

    /* -------------------- HELPER -------------------- */
    private fun saveCurrentAutomation() {
        // Sends the name, switch state and all five adapters' current lists to the view model. The
        // final false is the only argument that differs from saveAutomationWithNotice, which
        // passes true.
        viewModel.updateAutomation(
            binding.edtAutoName.text.toString(),
            binding.switchTurnOnFan.isChecked,
            timerAutomationAdapter.itemList,
            deviceInputAutomationAdapter.getDeviceRuleInputs(),
            deviceOutputAutomationAdapter.copyItemList(),
            notificationOutputAdapter.itemList,
            sceneOutputAutomationAdapter.itemList,
            false
        )
    }

    /**
     * The null check covers an EditText with no Editable yet.
     */
    private fun hasAutomationName(): Boolean {
        val autoName = binding.edtAutoName.text
        // A whitespace-only name fails here, matching validateName, which rejects blank text.
        return autoName != null && autoName.isNotBlank()
    }

    /**
     * The save action is enabled only when the string form of the editing rule differs from
     * getAutomationType(). Example: if both strings are equal, the save action stays disabled.
     */
    private fun updateSaveButtonState() {
        val editing = viewModel.getEditingRule().toString()
        val current = viewModel.getAutomationType()
        binding.toolbar.setStateRightActionText(editing != current)
    }

    /**
     * Reached only after the SSID checks pass or the user confirms the same-SSID warning.
     */
    private fun saveAutomationWithNotice() {
        viewModel.updateAutomation(
            binding.edtAutoName.text.toString(),
            binding.switchTurnOnFan.isChecked,
            timerAutomationAdapter.itemList,
            deviceInputAutomationAdapter.getDeviceRuleInputs(),
            deviceOutputAutomationAdapter.copyItemList(),
            notificationOutputAdapter.itemList,
            sceneOutputAutomationAdapter.itemList,
            true
        )
    }

    /**
     * No portrait-only setup; all view work happens in onCommonViewLoaded and bindRuleToViews.
     */
    override fun onViewPortraitLoaded() {
    }

    override fun addViewListener() {
        // Assigning filters replaces any filters set in the layout. With an Int.MAX_VALUE length
        // limit, typing is never cut off, so validateName reports names over 50 characters instead
        // of truncating them.
        binding.edtAutoName.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(Int.MAX_VALUE))
        binding.edtAutoName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Runs on every change, including the setText call in bindRuleToViews when a rule
                // loads.
                validateName(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.toolbar.setOnClickBackPress { this.onBackPressed() }
        binding.switchTurnOnFan.setOnClickListener {
            // Maps the switch to 1 or 0, matching bindRuleToViews, which checks the switch only
            // when state == 1.
            val state = if (binding.switchTurnOnFan.isChecked) 1 else 0
            viewModel.updateState(state)
        }
        // The arrow turns 180 degrees while the sheet is open and goes back to 0 on selection or
        // dismissal.
        binding.clCondition.setOnClickListener { v: View? ->
            binding.ivConditionArrow.setRotation(180f)

            // A new sheet binding is inflated on every click, so each sheet starts with fresh
            // views and listeners.
            val bindingBottom = LayoutBottomSheetConditionBinding.inflate(layoutInflater)
            val menu: MenuBottomDynamicUiDialog<LayoutBottomSheetConditionBinding> =
                MenuBottomDynamicUiDialog.create(bindingBottom)

            menu.show(supportFragmentManager, MenuBottomDynamicUiDialog::class.java.simpleName)

            // Only the exact string "and" preselects "meet all"; any other value, null included,
            // preselects "meet any".
            if ("and" == viewModel.condition) {
                bindingBottom.tvMeetCondition.setSelected(false)
                bindingBottom.tvMeetAllCondition.setSelected(true)
            } else {
                bindingBottom.tvMeetCondition.setSelected(true)
                bindingBottom.tvMeetAllCondition.setSelected(false)
            }
            menu.onDismissMenu = { binding.ivConditionArrow.setRotation(0f) }

            // Xử lý chọn điều kiện "or"
            bindingBottom.tvMeetCondition.setOnClickListener { v1: View? ->
                binding.ivConditionArrow.setRotation(0f)
                // The choice is written to the view model, the row label follows it, and the sheet
                // closes.
                viewModel.updateCondition("or")
                bindingBottom.tvMeetCondition.setSelected(true)
                bindingBottom.tvMeetAllCondition.setSelected(false)
                binding.tvCondition.setText(getString(R.string.detail_auto_meet_condition))
                viewModel.condition = "or"
                menu.dismiss()
            }

            // Xử lý chọn điều kiện "and"
            bindingBottom.tvMeetAllCondition.setOnClickListener { v1: View? ->
                binding.ivConditionArrow.setRotation(0f)
                viewModel.updateCondition("and")
                bindingBottom.tvMeetCondition.setSelected(false)
                bindingBottom.tvMeetAllCondition.setSelected(true)
                binding.tvCondition.setText(getString(R.string.detail_auto_meet_all_condition))
                viewModel.condition = "and"
                menu.dismiss()
            }
        }
        // Tapping a row opens the matching editor fragment for the tapped item.
        timerAutomationAdapter.onItemClick = { it: TimeRuleInputDevicesBean ->
            addFragment(
                TimeConditionAutoManagerFragment.newInstance(it), true
            )
        }

        deviceInputAutomationAdapter.onItemClick = {
            addFragment(
                SetupChildAutoFragment.newInstanceForRule(it, true), true
            )
        }

        notificationOutputAdapter.onItemClick = {
            addFragment(
                NotificationOutputFragment.newInstance(it), true
            )
        }

        // deviceNames is cleared and rebuilt from the current inputs and outputs, and the rule ids
        // are collected with the tapped scene, before the scene editor opens.
        sceneOutputAutomationAdapter.onItemClick = { item: RunScene ->
            viewModel.deviceNames.clear()
            if (!deviceInputAutomationAdapter.getDeviceRuleInputs().isEmpty())
                viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())

            if (!deviceOutputAutomationAdapter.copyItemList().isEmpty())
                viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())

            viewModel.collectRuleIds(sceneOutputAutomationAdapter.itemList, item)
            addFragment(SceneActiveFragment.newInstance(item, true), true)

        }
        deviceOutputAutomationAdapter.onItemClick = {
            viewModel.setSelectedAndCurrentDevice(it)
            addFragment(SettingOutputDeviceAutoManager.newInstance(true, it), true)
        }

        // debounce emits only after 300 ms with no further click, so a double tap opens the picker
        // once. It emits on a background scheduler, so observeOn moves the work back to the main
        // thread before views are touched.
        binding.clAddInput.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The current name is kept under key_name_auto in the view model's params map.
                viewModel.getParams()["key_name_auto"] = binding.edtAutoName.text

                viewModel.isConditionEnabled = true
                if (!timerAutomationAdapter.itemList.isEmpty())
                    // The confirm flag is raised only when timers exist. It is never lowered here.
                    viewModel.getConfirmEnabled().value = true
                viewModel.deviceNames.clear()

                if (!deviceInputAutomationAdapter.getDeviceRuleInputs().isEmpty())
                    viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())

                if (!sceneOutputAutomationAdapter.itemList.isEmpty())
                    viewModel.setRunScenes(sceneOutputAutomationAdapter.itemList)

                if (!deviceOutputAutomationAdapter.copyItemList().isEmpty())
                    viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())


                // The input picker is added with false, while the output picker below is shown
                // with replaceFragment and true.
                addFragment(ChooseDevicesInputManagerFragment.newInstance(), false)

            }.also { disposables.add(it) }
        binding.clAddOutput.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.getParams()["key_name_auto"] = binding.edtAutoName.text
                viewModel.isConditionEnabled = true
                // Records whether a notification output already exists before the output picker
                // opens.
                viewModel.getHasNotificationOutput().value = !notificationOutputAdapter.itemList.isEmpty()
                viewModel.deviceNames.clear()

                if (!deviceInputAutomationAdapter.getDeviceRuleInputs().isEmpty())
                    viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())

                if (!deviceOutputAutomationAdapter.copyItemList().isEmpty())
                    viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())

                // null is passed because no scene row was tapped, unlike the scene click handler.
                viewModel.collectRuleIds(sceneOutputAutomationAdapter.itemList, null)
                replaceFragment(
                    ChooseDevicesOutputManagerFragment.newInstance(), true
                )
            }.also { disposables.add(it) }

        // Passes the binding explicitly; saveAutomation reads the name from this.binding and the
        // switch from the parameter, which are the same object here.
        binding.toolbar.setOnClickTextRight { saveAutomation(binding) }

        binding.btnDelete.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The positive button starts observeNetworkStatus; cancel does nothing.
                DialogView.showConfirmDialog(
                    context = this,
                    message = getString(R.string.fragment_scene_confirm_delete),
                    title = getString(R.string.notification),
                    negativeText = getString(R.string.common_cancel),
                    positiveText = getString(R.string.delete_item_dialog_positive),
                    onPositive = {
                        viewModel.observeNetworkStatus()
                    },
                    onNegative = {}
                )
            }.also { disposables.add(it) }
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Click subscriptions are cleared before the base class tears down the activity.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * With a parcelled rule, an analytics event is sent and the rule is passed to both updateRule
     * and initRule. Without one, the rule is fetched by id, and Long.MIN_VALUE is used when
     * key_selected_rule is missing. With no bundle at all, nothing is loaded.
     */
    override fun onCommonViewLoaded() {
        // Get data from Intent
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            val receivedEntity =
                bundle.getParcelable<RuleDevicesResponse>("key_device_entity")
            if (receivedEntity != null) {
                OHFirebaseAnalytics.sendEvent(
                    "automation_detail_view",
                    hashMapOf("id" to receivedEntity.id.toString())
                )
                viewModel.updateRule(receivedEntity)
                viewModel.initRule(receivedEntity)
            } else {
                viewModel.fetchRuleById(
                    bundle.getLong(
                        "key_selected_rule", Long.MIN_VALUE
                    )
                )
                viewModel.isUpdated = true
            }
        }

        // The save action starts disabled until an edit or a LiveData signal enables it.
        binding.toolbar.setStateRightActionText(false)
    }

    /**
     * Runs on each non-default rule emission, so managers and adapters are attached again every
     * time. Example: state 1 checks the switch; 0 or any other value unchecks it.
     */
    private fun bindRuleToViews(entity: RuleDevicesResponse) {
        // name + switch
        binding.edtAutoName.setText(entity.name)
        binding.switchTurnOnFan.isChecked = entity.state == 1

        // Only the exact string "and" means "meet all"; any other value, null included, falls back
        // to "or".
        if ("and" == entity.inPut.condition) {
            binding.tvCondition.setText(getString(R.string.detail_auto_meet_all_condition))
            viewModel.condition = "and"
        } else {
            binding.tvCondition.setText(getString(R.string.detail_auto_meet_condition))
            viewModel.condition = "or"
        }

        if (entity.outPut.message.isNullOrEmpty()) {
            binding.lnContainerNoti.hide()
        } else {
            binding.lnContainerNoti.show()
        }

        binding.lnContainerScene.hide()
        binding.rvTimes.run {
            layoutManager = linearLayoutManager
            adapter = timerAutomationAdapter
        }

        binding.rvNotification.apply {
            layoutManager = linearLayoutManagerNotification
            setHasFixedSize(true)
            adapter = notificationOutputAdapter
        }

        binding.rvRunScene.apply {
            layoutManager = linearLayoutManagerRunScene
            setHasFixedSize(true)
            adapter = sceneOutputAutomationAdapter
        }

        binding.rvInputCommon.apply {
            layoutManager = linearLayoutManagerInput
            setHasFixedSize(true)
            adapter = deviceInputAutomationAdapter
        }

        binding.rvDeviceControl.apply {
            layoutManager = linearLayoutManagerOutput
            setHasFixedSize(true)
            adapter = deviceOutputAutomationAdapter
        }

        // Disabled again because the fields now hold the rule's own stored values.
        binding.toolbar.setStateRightActionText(false)
    }


    /**
     * General errors are ignored here; keyed server errors are handled in onErrorKey.
     */
    override fun onError(error: Any) {
    }

    /**
     * The base handler runs first. Only ErrorResponse is mapped further; keys are compared
     * case-insensitively, the first match wins, and unknown keys fall back to ErrorUtils' message.
     */
    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        if (error !is ErrorResponse) return
        when {
            error.errorKey.equals(
                "error.rule.gatewayOffline", ignoreCase = true
            ) -> {
                // The gateway name in the dialog text comes from the error's entityName.
                showGatewayOfflineDialog(error.entityName.toString())
            }

            error.errorKey.equals(
                "error.rule.deviceOtherGw", ignoreCase = true
            ) -> {
                showToast(getString(R.string.error_create_auto_device_other_gateway))
            }

            error.errorKey.equals(
                "error.rule.nameExists", ignoreCase = true
            ) -> {
                showLongToast(
                    getString(R.string.activity_add_auto_error_existed_auto_name)
                )
            }

            error.errorKey.equals(
                "error.rule.notSameWifi", ignoreCase = true
            ) -> {
                showToast(getString(R.string.auto_device_not_same_ssid))
            }

            else -> {
                showLongToast(
                    ErrorUtils.getErrorMessage(error, resourcesService)
                )
            }
        }
    }

    private fun showGatewayOfflineDialog(gatewayName: String) {
        DialogView.showConfirmDialog(
            context = this,
            message = getString(R.string.gateway_name_is_offline, gatewayName),
            title = getString(R.string.notification),
            negativeText = getString(R.string.common_cancel),
            positiveText = getString(R.string.add_device_retry),
            onPositive = { retryOrSave() },
            onNegative = {}
        )
    }

    /**
     * Retry picks its path from isTimeChecked: observeNetworkStatus when it is true,
     * subscribeToEvents when it is false.
     */
    private fun retryOrSave() {
        if (viewModel.isTimeChecked) {
            viewModel.observeNetworkStatus()
        } else {
            viewModel.subscribeToEvents()
        }
    }

    /**
     * Only the positive button's callback saves the rule.
     */
    private fun showSsidWarningDialog() {
        DialogView.showConfirmWithDescriptionDialog(
            this,
            getString(R.string.note_2),
            getString(R.string.auto_device_same_ssid),
            positiveText = getString(R.string.confirm)
        ) {
            saveAutomationWithNotice()
        }
    }

    /**
     * Rules: null text is ignored; blank text fails; more than 50 characters fails (51 fails, 50
     * passes); otherwise the error clears and the name counts only if it differs from the loaded
     * rule. Example: with rule "Night", typing "Night" gives false and "Night2" gives true. With
     * no loaded rule, editingName is null, so any valid name counts as changed.
     */
    private fun validateName(text: CharSequence?) {
        if (text == null) return
        val name = text.toString()

        if (name.isBlank()) {
            showNameError(getString(R.string.this_field_cannot_be_empty))
            viewModel.setNameValidated(false)
            return
        }

        if (name.length > 50) {
            // The limit is filled into the resource's format placeholder.
            val msg = String.format(
                getString(R.string.the_fields_maximum_length_characters),
                50
            )
            showNameError(msg)
            viewModel.setNameValidated(false)
            return
        }

        clearNameError()

        // kiểm tra khác tên hiện tại

        val editingName = viewModel.ruleLiveData.value?.name

        val isChanged = name != editingName

        viewModel.setNameValidated(isChanged)
    }

    /**
     * Scene ruleIDs are parsed to Long, and entries whose ruleID or parsed value is null are
     * dropped. The timer list is passed as a new ArrayList, while the scene list is passed as the
     * adapter's own list. A blank name only shows a toast and saves nothing.
     */
    private fun saveAutomation(binding: ActivityDetailAutoBinding) {
        val groups = sceneOutputAutomationAdapter.itemList.mapNotNull {
            it.ruleID?.parseLongValue()
        }

        when (hasAutomationName()) {
            true -> viewModel.setupAutoRule(
                this.binding.edtAutoName.text.toString(),
                binding.switchTurnOnFan.isChecked,
                groups,
                ArrayList(timerAutomationAdapter.itemList),
                sceneOutputAutomationAdapter.itemList,
                false
            )

            false -> {
                showLongToast(
                    getString(R.string.detail_auto_check_empty_name)
                )
            }
        }
    }

    /**
     * A red border plus visible text marks the field invalid; clearNameError restores the grey
     * border and removes the text from layout.
     */
    fun showNameError(message: String) {
        binding.clContainerName.background =
            ContextCompat.getDrawable(this, R.drawable.bg_edt_corner_red)
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message
    }

    fun clearNameError() {
        binding.clContainerName.background =
            ContextCompat.getDrawable(this, R.drawable.bg_edt_corner_grey)
        binding.tvError.visibility = View.GONE
    }
}
