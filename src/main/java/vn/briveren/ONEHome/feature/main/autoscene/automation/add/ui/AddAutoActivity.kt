/*
 * Hosts the screen for building a new automation rule: a name field, an "or"/"and" condition
 * picker, and five lists for time conditions, device inputs, device outputs, notifications and
 * scenes, each bound to its own injected adapter and LinearLayoutManager. Data flows one way, from
 * AddAutoViewModel LiveData into the adapters through the observers in addDataObserver, while taps
 * on list items or the add buttons hand the adapters' current contents back to the view model and
 * open an editing fragment. Every changedItems emission pushes a draft back through updateDraft
 * and recomputes whether the toolbar's Done action is enabled. Done calls submitAutoName. Later
 * view-model events (loading, iotDevicesEvent, messageEventsLiveData) collect Wi-Fi SSIDs and end
 * in either a same-SSID confirmation dialog or submitDraft. addAutomationSuccess closes the screen
 * with a result code.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAddNameAutoManagerBinding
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
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.MenuBottomDynamicUiDialog
import vn.briveren.ONEHome.core.base.BaseActivity

/**
 * Hilt injects five separate LinearLayoutManager instances because a LayoutManager can be attached
 * to only one RecyclerView at a time; setupRuleViews pairs each one with a single list.
 */
@AndroidEntryPoint
class AddAutoActivity :
    BaseActivity<ActivityAddNameAutoManagerBinding, AddAutoViewModel>() {
    /**
     * Attached to rvTimes together with timerAutomationAdapter.
     */
    @Inject
     lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Attached to rvRunScene together with sceneOutputAutomationAdapter.
     */
    @Inject
    lateinit var linearLayoutManagerRunScene: LinearLayoutManager

    /**
     * Attached to rvNotification together with notificationOutputAdapter.
     */
    @Inject
    lateinit var linearLayoutManagerNotification: LinearLayoutManager

    /**
     * Attached to rvInputCommon together with deviceInputAutomationAdapter.
     */
    @Inject
    lateinit var linearLayoutManagerInput: LinearLayoutManager

    /**
     * Attached to rvDeviceControl together with deviceOutputAutomationAdapter.
     */
    @Inject
    lateinit var linearLayoutManagerOutput: LinearLayoutManager

    /**
     * Holds the time conditions; updateDraft, submitDraft and the name-check path read its
     * itemList as the current time input.
     */
    @Inject
    lateinit var timerAutomationAdapter: TimerAutomationAdapter

    @Inject
    lateinit var sceneOutputAutomationAdapter: SceneOutputAutomationAdapter

    @Inject
    lateinit var notificationOutputAdapter: NotificationOutputAutomationAdapter

    /**
     * Holds the device conditions. getDeviceRuleInputs() is what the click handlers and the SSID
     * lookup read back.
     */
    @Inject
    lateinit var deviceInputAutomationAdapter: DeviceInputAutomationAdapter

    /**
     * Holds the output devices. copyItemList() is the snapshot passed to splitDevicesByType,
     * updateAutomation and the SSID lookup.
     */
    @Inject
    lateinit var deviceOutputAutomationAdapter: DeviceOutputAutomationAdapter


    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes while the
     * observers below are re-registered.
     */
    override  val viewModel: AddAutoViewModel by viewModels()
    /**
     * Collects the debounced click subscriptions made in addViewListener. It is cleared in
     * onDestroy so they stop holding the destroyed activity's views.
     */
    private val clickDisposables = CompositeDisposable()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddNameAutoManagerBinding =  ActivityAddNameAutoManagerBinding.inflate(layoutInflater)

    override fun onError(error: Any) {
    }

    /**
     * Order matters here: defaults are initialised before the time rule is reset and the default
     * time is loaded. Only then is the device id from the intent written into the current rule. If
     * ruleLiveData has no value yet, the safe call skips that write. A missing "key_device_id"
     * extra stores null.
     */
    override fun onCommonViewLoaded() {
        viewModel.initRuleDefaults()
        viewModel.applyTimeRule(null)
        viewModel.loadTimeDefault()
        viewModel.ruleLiveData.value?.deviceEui = intent?.getStringExtra("key_device_id")
        binding.ttToolbar.setTextRight(getString(R.string.done))
        // Done starts disabled. updateRightActionState and refreshSaveState turn it on later as
        // the rule fills in.
        binding.ttToolbar.setStateRightActionText(false)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the base class tears down the activity, so no debounced
        // click can fire against a finished screen.
        clickDisposables.clear()
        super.onDestroy()
    }

    /**
     * The base handling always runs first. Only ErrorResponse values get the extra mapping below,
     * and every other error type gets nothing beyond super.
     */
    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        if (error is ErrorResponse) {
            when {
                // Error keys are compared ignoring case, so "ERROR.RULE.GATEWAYOFFLINE" also takes
                // this branch.
                error.errorKey.equals("error.rule.gatewayOffline", ignoreCase = true) -> {
                    // entityName is turned into text with toString(), so a null name shows up as
                    // the word "null" inside the dialog message.
                    showGatewayOfflineDialog(error.entityName.toString())
                }

                error.errorKey.equals("error.rule.deviceOtherGw", ignoreCase = true) -> {
                    showToast(getString(R.string.error_create_auto_device_other_gateway))
                }

                error.errorKey.equals("error.rule.nameExists", ignoreCase = true) -> {
                    showLongToast(
                        getString(R.string.activity_add_auto_error_existed_auto_name)
                    )
                }
                error.errorKey.equals("error.rule.notSameWifi", ignoreCase = true) -> {
                    showToast(getString(R.string.auto_device_not_same_ssid))
                }
                else -> {
                    // Any key not matched above falls back to the generic message that ErrorUtils
                    // builds from the error and the activity's resourcesService.
                    val message = ErrorUtils.getErrorMessage(
                        error,
                        this@AddAutoActivity.resourcesService
                    )
                    showLongToast(message)
                }
            }
        }
    }

    /**
     * Resets the screen to its starting layout every time it runs. The condition goes back to "or"
     * with its label, the notification, scene and output-device sections are hidden, and every
     * RecyclerView gets its layout manager and adapter. The observers below then re-show sections
     * that have data.
     */
    fun setupRuleViews(rule: RuleDevicesResponse) {
        with(binding) {
            tvCondition.text = getString(R.string.detail_auto_meet_condition)
            viewModel.condition = "or"
            lnContainerNoti.hide()
            lnContainerScene.hide()
            setOutputDevicesVisible(false)
            rvTimes.layoutManager = linearLayoutManager
            rvTimes.adapter = timerAutomationAdapter
            rvNotification.layoutManager = linearLayoutManagerNotification
            rvNotification.adapter = notificationOutputAdapter
            rvRunScene.layoutManager = linearLayoutManagerRunScene
            rvRunScene.adapter = sceneOutputAutomationAdapter
            rvInputCommon.layoutManager = linearLayoutManagerInput
            rvInputCommon.adapter = deviceInputAutomationAdapter
            rvDeviceControl.layoutManager = linearLayoutManagerOutput
            rvDeviceControl.adapter = deviceOutputAutomationAdapter
            ttToolbar.setStateRightActionText(false)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // 🗑️ Rule bị xóa
        viewModel.ruleLiveData.observe(this){
            // A null rule means the rule is gone: an info dialog is shown and its button leaves
            // the screen. A rule equal to a freshly constructed RuleDevicesResponse() skips the
            // view reset but still runs the time and message checks below.
            it?.let { rule ->
                if (rule != RuleDevicesResponse()) {
                    setupRuleViews(rule)
                }

                // The time list is shown only when it has entries. An empty or null list leaves
                // rvTimes as it was.
                if (!rule.inPut.time.isNullOrEmpty()) {
                    binding.rvTimes.show()
                    timerAutomationAdapter.submitList(rule.inPut.time)
                }
                if(rule.outPut.message?.isNotEmpty() == true){
                    binding.lnContainerNoti.show()
                    // The single message is wrapped in a one-element list before sorting, because
                    // the adapter takes a list. The isNotEmpty check just above means the message
                    // is non-null at the !! here.
                    notificationOutputAdapter.submitList(viewModel.sortConditionNotificationOutputByAlphabet(arrayListOf(rule.outPut.message!!)))
                }

            } ?: run {
                DialogView.showInfoDialog(
                    this,
                    getString(R.string.auto_has_been_delete),
                ) { onBackPressed() }
            }
        }

        // 🧾 Danh sách device (dùng chung)
        viewModel.devices.observe(this) { device ->
            val isListDeviceVisible = device.isNullOrEmpty().not() == true
            // The output section is visible only for a non-empty list. The list is still submitted
            // when empty, so the adapter always mirrors the view model.
            setOutputDevicesVisible(isListDeviceVisible)
            deviceOutputAutomationAdapter.submitList(device!!)
        }

        // ⚙ Automations
        viewModel.automations.observe(this) { automationSet ->
            val automations =  automationSet!!
            // Keeps only DeviceRuleInput items, placing those with a sensorType ahead of those
            // without. For [A(null), B(x), C(y)] this gives [B, C, A] before the alphabetical
            // sort. Items of any other type are dropped.
            val filteredList = (
                    (automations.filterIsInstance<DeviceRuleInput>()
                        .filter { it.sensorType != null }) +
                            (automations.filterIsInstance<DeviceRuleInput>()
                                .filter { it.sensorType == null})
                    )
            // The visibility check counts every element of the set, including ones filtered out
            // above. This branch only shows the list and never hides it.
            if(automations.isEmpty().not()){
                binding.rvInputCommon.show()
            }
            deviceInputAutomationAdapter.submitList(viewModel.sortConditionDeviceInputByAlphabet(ArrayList(filteredList)))
        }

        // 🟢 Kiểm tra có thay đổi để enable nút Save
        viewModel.changedItems.observe(this) {
            if (viewModel.devices.value.isNullOrEmpty()) {
                deviceOutputAutomationAdapter.clearList()
                setOutputDevicesVisible(false)
            }else{
                setOutputDevicesVisible(true)
            }
            updateDraft()
            refreshSaveState()
            updateRightActionState()
        }

        // true only redraws existing time rows. false empties the adapter and hides the list.
        viewModel.hasTimeLiveData.observe(this) { hasDays ->
            if (hasDays) {
                timerAutomationAdapter.notifyDataSetChanged()
            } else {
                timerAutomationAdapter.clearList()
                binding.rvTimes.hide()
            }

        }

        // Only false acts: the notification list is cleared and hidden, then the draft and Done
        // state are refreshed. true leaves everything unchanged.
        viewModel.hasMessageLiveData.observe(this) { clear ->
            if(clear.not()) {
                notificationOutputAdapter.clearList()
                binding.lnContainerNoti.hide()
                updateDraft()
                refreshSaveState()
            }
        }

        // Only false acts, by redrawing the scene rows and showing their container.
        viewModel.hasDaysLiveData.observe(this) { canDeleted ->
            if(canDeleted.not()) {
                sceneOutputAutomationAdapter.notifyDataSetChanged()
                binding.lnContainerScene.show()
            }
        }

        // Input rows are redrawn and Done re-evaluated only for true emissions.
        viewModel.inputUpdated.observe(this) { isValid ->
            if (isValid) {
                updateRightActionState()
                deviceInputAutomationAdapter.notifyDataSetChanged()
            }
        }

        // Clears the whole fragment back stack
        viewModel.dayValid.observe(this) { isValid ->
            if (isValid) {
               // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, returning
               // to the activity's own layout.
               supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        viewModel.hasStateLiveData.observe(this) { isValid ->
            if (isValid) {
               // Same full back-stack pop as dayValid, triggered by a true state result.
               supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        viewModel.isSuccess.observe(this) { isValid ->
            if (isValid) {
                deviceOutputAutomationAdapter.notifyDataSetChanged()
            }
        }

        // ✅ Rule update thành công
        viewModel.addAutomationSuccess.observe(this) { success ->
            if (success) {
                (viewModel.deviceNames.clone() as? ArrayList<String>)?.let {
                    viewModel.automationNames = it
                }
                onLoading(false)
                setResult(558)
                finish()
            }else{
                onLoading(false)
                this.showLongToast( getString(R.string.fail_to_update_automation))
            }
        }

        // Tìm SSID WiFi chung
        viewModel.iotDevicesEvent.observe(this) { event: Event<*> ->
                event.getContentIfNotHandled()?.let { localDevices ->
                        val irDevices = (localDevices as List<IotDeviceLocal?>)
                            .filter { it -> it?.modelCode == Constant.DeviceModel.IR.value }
                        // Gathers the local records of every device used in the rule: output
                        // devices matched by deviceEui, input devices matched by deviceId. A
                        // device used as both input and output is added twice.
                        val dataList = arrayListOf<IotDeviceLocal?>()
                        deviceOutputAutomationAdapter.copyItemList().forEach {  dev ->
                            dataList.addAll((localDevices as List<IotDeviceLocal?>).filter { it?.deviceEui == dev.deviceEui })
                        }
                        deviceInputAutomationAdapter.getDeviceRuleInputs().forEach {  dev ->
                            dataList.addAll((localDevices as List<IotDeviceLocal?>).filter { it?.deviceEui == dev.deviceId })
                        }
                    viewModel.collectWifiSsids(dataList.filterNotNull(), irDevices.filterNotNull())
                    // With scenes present, loadSceneRules is called and the SSID decision waits
                    // for messageEventsLiveData. Otherwise it is made right away: a single SSID
                    // asks for confirmation, and anything else submits the draft directly.
                    if (sceneOutputAutomationAdapter.countItems > 0) {
                        viewModel.loadSceneRules()
                    } else {
                        if (viewModel.isSingleWifiSsid(viewModel.getWifiSsids())){
                            showSameSsidDialog()
                        }else{
                            submitDraft()
                        }
                    }
                }
        }

        // Tìm SSID WiFi chung
        viewModel.messageEventsLiveData.observe(this) { event: Event<*> ->
            event.getContentIfNotHandled()?.let { items ->
                items.let { list ->
                    viewModel.getWifiSsids().addAll(list as List<String>)
                }
                if (viewModel.isSingleWifiSsid(viewModel.getWifiSsids())){
                    showSameSsidDialog()
                }else{
                    submitDraft()
                }
            }
        }

        // true means the name already exists and only a toast is shown. false builds the rule:
        // scene ruleIDs are parsed to Long, and scenes whose ruleID is null are skipped by
        // mapNotNull. The time list is passed as a fresh ArrayList copy.
        viewModel.loading.observe(this) { isExisted ->
            if (isExisted) {
                Toast.makeText(
                    this@AddAutoActivity,
                    getString(R.string.activity_add_auto_error_existed_auto_name),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                viewModel.setupAutoRule(
                    binding.edtAutoName.text.toString(),
                    true,
                    sceneOutputAutomationAdapter.itemList.mapNotNull { scene -> scene.ruleID?.let { parseLongValue(it) } } as ArrayList<Long>,
                    ArrayList(timerAutomationAdapter.itemList),
                    sceneOutputAutomationAdapter.itemList,
                    true
                )
            }
        }
    }


    /**
     * Validate the automation name while typing
     * @param text the current editable content
     */
    fun validateName(text: CharSequence?) {
        // Null text is ignored and leaves the previous error state. Blank text also refreshes
        // Done, while the over-length branch does not.
        if (text == null) return
        val value = text.toString()
        when {
            value.isBlank() -> {
                showNameError(getString(R.string.this_field_cannot_be_empty))
                viewModel.setNameValidated(false)
                updateRightActionState()
            }

            // The limit is 50 characters, so 51 characters shows the max-length message with 50
            // formatted into it and marks the name invalid.
            value.length > 50 -> {
                val message = String.format(
                    getString(R.string.the_fields_maximum_length_characters),
                    50
                )
                showNameError(message)
                viewModel.setNameValidated(false)
            }
            else -> {
                clearNameError()
                val currentRule = viewModel.ruleLiveData.value
                // A valid name counts as validated only when it differs from the current rule's
                // name. If there is no current rule, any non-blank name is validated.
                viewModel.setNameValidated(value != currentRule?.name)
            }
        }
    }

    /**
     * Switches the name box to the red background and shows the message under it. clearNameError
     * restores the grey background and hides it.
     */
    fun showNameError(message: String) {
        binding.clContainerName.background = ContextCompat.getDrawable(this, R.drawable.bg_edt_corner_red)
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message
    }

    fun clearNameError() {
        binding.clContainerName.background = ContextCompat.getDrawable(this, R.drawable.bg_edt_corner_grey)
        binding.tvError.visibility = View.GONE
    }

    override fun addViewListener() {
        with(binding) {
            // A LengthFilter of Int.MAX_VALUE places no practical cap on typing, so the
            // 50-character rule in validateName is the only limit. Longer text stays in the field
            // with the error shown.
            edtAutoName.setFilters(arrayOf(InputFilter.LengthFilter(Int.MAX_VALUE)))
            edtAutoName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Validation runs on every keystroke, not after editing finishes.
                    validateName(s)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            ttToolbar.setOnClickBackPress {
                onBackPressed()
            }

            // The arrow turns 180 degrees while the sheet is open and returns to 0 on dismiss or
            // on a choice. The pre-selected option follows viewModel.condition, where only "and"
            // selects "meet all" and any other value selects "meet any".
            clCondition.setOnClickListener {
                binding.ivConditionArrow.rotation = 180f
                val bottomSheetCondition =
                    LayoutBottomSheetConditionBinding.inflate(layoutInflater)
                val menuBottomDynamicUiDialog =
                    MenuBottomDynamicUiDialog.create(bottomSheetCondition)
                menuBottomDynamicUiDialog.show(
                    supportFragmentManager,
                    MenuBottomDynamicUiDialog::class.java.simpleName
                )
                with(bottomSheetCondition) {
                    if ("and" == viewModel.condition) {
                        tvMeetCondition.isSelected = false
                        tvMeetAllCondition.isSelected = true
                    } else {
                        tvMeetCondition.isSelected = true
                        tvMeetAllCondition.isSelected = false
                    }

                    menuBottomDynamicUiDialog.onDismissMenu = {
                        binding.ivConditionArrow.rotation = 0f
                    }

                    tvMeetCondition.setOnClickListener { updateConditionType("or",bottomSheetCondition,menuBottomDynamicUiDialog) }

                    tvMeetAllCondition.setOnClickListener { updateConditionType("and",bottomSheetCondition,menuBottomDynamicUiDialog) }
                }
            }

            timerAutomationAdapter.onItemClick = { bean: TimeRuleInputDevicesBean ->
                addFragment(TimeConditionAutoManagerFragment.newInstance(bean), true)
            }

            deviceInputAutomationAdapter.onItemClick = { input: DeviceRuleInput ->
                addFragment(SetupChildAutoFragment.newInstanceForRule(input, true), true)
            }

            notificationOutputAdapter.onItemClick = { notification ->
                addFragment(NotificationOutputFragment.newInstance(notification), true)
            }

            // deviceNames is cleared before it is rebuilt from the current inputs, so names do not
            // pile up across clicks. Output devices and scene rule ids, including the clicked
            // scene, are handed over before SceneActiveFragment opens.
            sceneOutputAutomationAdapter.onItemClick = { value ->
                viewModel.deviceNames.clear()
                if (deviceInputAutomationAdapter.getDeviceRuleInputs().isNotEmpty()){
                    viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())
                }
                if (deviceOutputAutomationAdapter.copyItemList().isNotEmpty()){
                    viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())
                }
                viewModel.collectRuleIds(sceneOutputAutomationAdapter.itemList,  value)
                addFragment(SceneActiveFragment.newInstance(value, true), true)
            }

            deviceOutputAutomationAdapter.onItemClick = { checkException ->
                viewModel.setSelectedAndCurrentDevice(checkException)
                addFragment(SettingOutputDeviceAutoManager.newInstance(true, checkException), true)
            }

            // debounce emits only after 300 ms with no further click, so a quick double tap opens
            // one fragment. debounce delivers on RxJava's computation scheduler, so observeOn
            // moves the handler back to the main thread before it touches views and fragments.
            clickDisposables.add(clAddInput.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The Editable itself is stored under "key_name_auto", not a String copy of
                    // it.
                    viewModel.getParams()["key_name_auto"] = binding.edtAutoName.text
                    viewModel.isConditionEnabled = true
                    if (timerAutomationAdapter.itemList.isNotEmpty()){
                        // The confirm flag is raised only when at least one time condition already
                        // exists.
                        viewModel.getConfirmEnabled().value = true
                    }
                    viewModel.deviceNames.clear()
                    if (deviceInputAutomationAdapter.getDeviceRuleInputs().isNotEmpty()){
                        viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())
                    }
                    if ( sceneOutputAutomationAdapter.itemList.isNotEmpty()){
                        viewModel.setRunScenes(sceneOutputAutomationAdapter.itemList)
                    }
                    if (deviceOutputAutomationAdapter.copyItemList().isNotEmpty()){
                        viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())
                    }
                    addFragment(ChooseDevicesInputManagerFragment.newInstance(), false)
                })

            // Prepares the same shared view-model state as the input button, plus the notification
            // flag. Unlike the input button, it opens its chooser with replaceFragment.
            clickDisposables.add(clAddOutput.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getParams()["key_name_auto"] = binding.edtAutoName.text
                    viewModel.isConditionEnabled = true
                    // This flag carries whether any notification output exists.
                    viewModel.getHasNotificationOutput().value = notificationOutputAdapter.itemList.isNotEmpty()
                    viewModel.deviceNames.clear()
                    if (deviceInputAutomationAdapter.getDeviceRuleInputs().isNotEmpty()){
                        viewModel.collectDeviceNames(deviceInputAutomationAdapter.getDeviceRuleInputs())
                    }
                    if (deviceOutputAutomationAdapter.copyItemList().isNotEmpty()){
                        viewModel.splitDevicesByType(deviceOutputAutomationAdapter.copyItemList())
                    }
                    // null passes no clicked scene, unlike the scene item click, which passes the
                    // tapped one.
                    viewModel.collectRuleIds(sceneOutputAutomationAdapter.itemList,  null)
                    replaceFragment(ChooseDevicesOutputManagerFragment.newInstance(), true)
                })

            // Done only checks that the name is non-empty before handing it to submitAutoName.
            // Without a name, a toast explains why nothing happened.
            ttToolbar.setOnClickTextRight {
                if (isNameFilled()) {
                    viewModel.submitAutoName(edtAutoName.text.toString())
                } else {
                    showLongToast( getString(R.string.detail_auto_check_empty_name))
                }
            }
        }
    }

    /**
     * Any value other than "or" is treated as "and". Both branches keep the view model, the
     * sheet's selection and the condition label in step before dismissing the sheet.
     */
    fun updateConditionType(
        typeCondition: String,
        bottomSheetCondition: LayoutBottomSheetConditionBinding,
        menuBottomDynamicUiDialog: MenuBottomDynamicUiDialog<LayoutBottomSheetConditionBinding>
    ) {
        binding.ivConditionArrow.rotation = 0f
        viewModel.updateCondition(typeCondition)
        if (typeCondition == "or") {
            bottomSheetCondition.tvMeetCondition.isSelected = true
            bottomSheetCondition.tvMeetAllCondition.isSelected = false
            binding.tvCondition.text = getString(R.string.detail_auto_meet_condition)
            viewModel.condition = "or"
        } else {
            bottomSheetCondition.tvMeetCondition.isSelected = false
            bottomSheetCondition.tvMeetAllCondition.isSelected = true
            binding.tvCondition.text = getString(R.string.detail_auto_meet_all_condition)
            viewModel.condition = "and"
        }
        menuBottomDynamicUiDialog.dismiss()
    }

    fun setOutputDevicesVisible(show: Boolean) {
        with(binding) {
            if (show) {
                tvOutputDevices.show()
                rvDeviceControl.show()
            } else {
                tvOutputDevices.hide()
                rvDeviceControl.hide()
            }
        }
    }

    /**
     * Done is enabled only when all three hold: some input (device inputs or timers), some output
     * (output devices, scenes or notifications), and a non-empty name. The view model's
     * isEmptyInput and isEmptyAll decide what counts as empty.
     */
    fun updateRightActionState() {
        val hasInputSource = !viewModel.isEmptyInput(deviceInputAutomationAdapter.itemList.size, timerAutomationAdapter.itemList.size)

        val hasOutput = !viewModel.isEmptyAll(deviceOutputAutomationAdapter.itemList.size,  sceneOutputAutomationAdapter.countItems, notificationOutputAdapter.countItems())
        val hasName = !binding.edtAutoName.text.isNullOrEmpty()
        binding.ttToolbar.setStateRightActionText(hasInputSource && hasOutput && hasName)
    }

    /**
     * Retry checks the network state again when isTimeChecked is set, and otherwise submits the
     * draft directly. Cancel does nothing.
     */
    fun showGatewayOfflineDialog(entityName: String) {
        DialogView.showConfirmDialog(
            this@AddAutoActivity,
            getString(R.string.gateway_name_is_offline, entityName),
            getString(R.string.notification),
            getString(R.string.common_cancel),
            getString(R.string.add_device_retry),
            {
                if (viewModel.isTimeChecked) {
                    viewModel.checkNetworkState()
                } else {
                    submitDraft()
                }
            },
            {},
            true
        )
    }

    /**
     * Sends every list's current contents to updateAutomation with a final argument of false. It
     * runs on each changedItems emission and when notifications are cleared. submitDraft is the
     * same call with true.
     */
    fun updateDraft() {
        viewModel.updateAutomation(
            binding.edtAutoName.text.toString(),
            true,
            timerAutomationAdapter.itemList,
            deviceInputAutomationAdapter.getDeviceRuleInputs(),
            deviceOutputAutomationAdapter.copyItemList(),
            notificationOutputAdapter.itemList,
            sceneOutputAutomationAdapter.itemList,
            false
        )
    }

    fun isNameFilled(): Boolean {
        return !binding.edtAutoName.text.isNullOrEmpty()
    }

    /**
     * Done is enabled when the editing rule's text form differs from getAutomationType(). In the
     * changedItems observer, the following updateRightActionState call overrides this value.
     */
    fun refreshSaveState() {
        val isInit = viewModel.getEditingRule().toString() != viewModel.getAutomationType()
        binding.ttToolbar.setStateRightActionText(isInit)
    }

    /**
     * Same call as updateDraft but with a final argument of true. It runs only after the same-SSID
     * confirmation, the not-single-SSID branches, or the gateway-offline retry.
     */
    fun submitDraft() {
        viewModel.updateAutomation(
            binding.edtAutoName.text.toString(),
            true,
            timerAutomationAdapter.itemList,
            deviceInputAutomationAdapter.getDeviceRuleInputs(),
            deviceOutputAutomationAdapter.copyItemList(),
            notificationOutputAdapter.itemList,
            sceneOutputAutomationAdapter.itemList,
            true
        )
    }

    /**
     * Shown when isSingleWifiSsid reports a single SSID. Confirming is the only path from here to
     * submitDraft.
     */
    private fun showSameSsidDialog(){
        DialogView.showConfirmWithDescriptionDialog(
            this@AddAutoActivity,
            getString(R.string.note_2),
            getString(R.string.auto_device_same_ssid),
            null,
            getString(R.string.confirm)
        ) {
            submitDraft()
        }
    }

}
