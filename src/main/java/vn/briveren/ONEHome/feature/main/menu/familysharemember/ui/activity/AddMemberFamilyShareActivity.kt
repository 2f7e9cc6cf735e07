/*
 * Collects a phone number and nickname for a new shared member and lets the user share either the
 * whole home (type 0) or a chosen set of scenes and devices (type 1). The scene and device lists
 * live in view-model LiveData; each change runs through refreshLists, which feeds both adapters
 * and switches between the "add" panel and the "edit" panel. Picker screens are opened with the
 * current selection, and their results come back through onDataReceiverActivityForResult into the
 * same LiveData. Save rewrites the phone number into local form and, when a camera is involved,
 * asks for PIN verification before calling viewModel.addMember. An emission from getMemberDetail
 * is treated as success: it shows a toast, sets RESULT_OK and finishes. The companion helpers take
 * the activity as an argument and only forward to its private members.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAddMemberFamilyShareBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast

/**
 * The two injected layout managers are attached to different RecyclerViews, so they must be
 * distinct instances, because a LayoutManager can be attached to only one RecyclerView at a time.
 */
@AndroidEntryPoint
class AddMemberFamilyShareActivity : BaseActivity<ActivityAddMemberFamilyShareBinding, MemberSharingViewModel>() {
    @Inject
    lateinit var sceneFamilyShareAdapter: SceneFamilyShareAdapter
    @Inject
    lateinit var listDeviceFamilyShareAdapter: ListDeviceFamilyShareAdapter
    override val viewModel by viewModels<MemberSharingViewModel>()
    @Inject
    lateinit var mLayoutListSceneManager: LinearLayoutManager
    @Inject
    lateinit var mLayoutListDeviceManager: LinearLayoutManager

    /**
     * A sharingModeLiveData value other than -1 resets the toolbar. Each scene or device list
     * emission rebuilds both lists. Any member-detail emission ends the screen as a success.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.sharingModeLiveData.observe(
            this, Observer { integer ->
               onPageStateChanged(this, integer)
            },
        )
        viewModel.ruleDevicesLiveData.observe(
            this, Observer { list ->
                onScenesChanged(this, list)
            },
        )
        viewModel.devicesLiveData.observe(
            this, Observer { list ->
                onDevicesChanged(this, list)
            },

            )
        // getMemberDetail() is called only once, here. Every emission of the LiveData it returns
        // finishes the activity through onAddMemberSuccess.
        viewModel.getMemberDetail().observe(
            this, Observer { memberSharedResponse ->
                onAddMemberSuccess(this, memberSharedResponse)
            }
        )
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddMemberFamilyShareBinding {
        return ActivityAddMemberFamilyShareBinding.inflate(layoutInflater)
    }

    /**
     * Sets the starting state: share-home is checked, both lists are empty and the save action is
     * disabled until validateInput passes. An intent carrying devices can then switch the screen
     * to type 1.
     */
    override fun onCommonViewLoaded() {
        binding.customToolbar.setStateRightActionText(false)
        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }
        binding.rdbShareHome.isChecked = true
        listDeviceFamilyShareAdapter.selectable = true
        sceneFamilyShareAdapter.allSelected = true
        sceneFamilyShareAdapter.setShowScene(true)
        listDeviceFamilyShareAdapter.showDevice = true
        binding.rcvRulesSelected.run {
            layoutManager = mLayoutListSceneManager
            adapter = sceneFamilyShareAdapter
        }
        binding.rcvDevicesSelected.run {
            layoutManager = mLayoutListDeviceManager
            adapter = listDeviceFamilyShareAdapter
        }
        // Clearing both adapters first means getSelectedDevices starts empty, so
        // updateShareType(1) below keeps the add panel until a list actually arrives.
        sceneFamilyShareAdapter.setEmpty()
        listDeviceFamilyShareAdapter.setEmpty()

        // ====== Khai báo Adapter Click
        listDeviceFamilyShareAdapter.onRemoveDevice = { itemDevice ->
            onDeviceItemClicked(this, itemDevice)
        }

        sceneFamilyShareAdapter.onRemoveDevice = { itemScene ->
            onSceneItemClicked(this, itemScene)
        }
        binding.edtUsername.requestFocus()

        intent?.run {
            // touches the lazy view model before the extras are read
            viewModel
            val devices = getParcelableArrayListExtra<DeviceResponse>("KEY_SEND_DEVICE")
            if (!devices.isNullOrEmpty()) {
                // If the adapters are still empty at this point, updateShareType(1) only flips the
                // radio buttons and returns early. The edit panel then appears when the devices
                // observer delivers this list to refreshLists.
                viewModel.devicesLiveData.value = devices
                updateShareType(1)
                binding.rdbShareHome.isChecked = false
            }
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * A result of 1001 carries the chosen scenes as a parcelable list, and 1002 carries the chosen
     * devices as a serializable list. Writing either into its LiveData reaches onScenesChanged or
     * onDevicesChanged, which read the other list back from its adapter so it is kept.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == 1001 && activityResult.data != null) {
            val list =
                activityResult.data?.getParcelableArrayListExtra<RuleDevicesResponse>("KEY_RESULT_LIST_RULE")
            viewModel.ruleDevicesLiveData.value = list
        }
        if (activityResult.resultCode == 1002 && activityResult.data != null) {
            val listDevice =
                activityResult.data?.getSerializableExtra("KEY_RESULT_LIST_DEVICE") as ArrayList<DeviceResponse>
            viewModel.devicesLiveData.value = listDevice
        }
    }

    override fun addViewListener() {
        // Both watchers recompute the save state from both fields, so editing either field can
        // enable or disable save. Trimming the phone does not change the result, because
        // validateInput tests it with isBlank.
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.customToolbar.setStateRightActionText(
                    checkMemberInput(
                        this@AddMemberFamilyShareActivity,
                        s.toString().trim(),
                        binding.edtNickname.text.toString()
                    )
                )
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.edtNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.customToolbar.setStateRightActionText(
                    checkMemberInput(
                        this@AddMemberFamilyShareActivity,
                        binding.edtUsername.text.toString(),
                        s.toString().trim()
                    )
                )
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Each click stream is debounced by 300 ms, so only the last tap of a quick burst is
        // handled. debounce emits on RxJava's computation scheduler by default, so
        // observeOn(mainThread) is needed before the handlers touch views. A row and its radio
        // button map to the same share type.
        binding.ctlShareHome.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
               onShareTypeSelected(this, 0)
            }
        binding.ctlShareRule.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onShareTypeSelected(this, 1)
            }
        binding.rdbShareHome.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onShareTypeSelected(this, 0)
            }
        binding.rdbShareRule.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onShareTypeSelected(this, 1)
            }
        binding.ctlSelectRules.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onSceneSelectClicked(this)
            }
        binding.ctlSelectDevices.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onDeviceSelectClicked(this)
            }
        // Save is not debounced, unlike the other actions.
        binding.customToolbar.setOnClickTextRight {
            onSaveClicked(this)
        }

        // These rows belong to the empty "add" panel and open the same pickers as the rows in the
        // edit panel.
        binding.ctlAddDevice.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onDeviceSelectClicked(this)
            }
        binding.ctlAddRule.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onSceneSelectClicked(this)
            }
    }

    /**
     * Home sharing sends type 0 with null id lists. Rule sharing sends type 1 with the ids
     * currently selected in both adapters.
     */
    private fun addMember(
        isShareHome: Boolean,
        username: String,
        nickname: String
    ) {
        if (isShareHome) {
            viewModel.addMember(
                username,
                nickname,
                0,
                null,
                null
            )
        } else {
            val listDeviceIds = listDeviceFamilyShareAdapter.getSelectedDeviceIds()
            val listRuleIds = sceneFamilyShareAdapter.getSelectedIds()
            viewModel.addMember(
                username,
                nickname,
                1,
                listDeviceIds,
                listRuleIds
            )
        }
    }

    /**
     * Switches to type 1 first, then sends the current scene selection under KEY_BUNDLE together
     * with the home id, so the picker opens with the existing choices. The scene result is read
     * back under result code 1001.
     */
    private fun openSceneList() {
        updateShareType(1)
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "KEY_LIST_SCENE",
            sceneFamilyShareAdapter.getSelectedDevices()
        )
        val intent = Intent(this, ListSceneFamilyShareActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
            putExtra("KEY_HOME_ID", viewModel.homeId)
        }
        launchSomeActivity.launch(intent)
    }

    /**
     * Works like openSceneList, but sends the device selection; the device result is read back
     * under code 1002.
     */
    private fun openDeviceList() {
        updateShareType(1)
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "KEY_LIST_DEVICE",
            listDeviceFamilyShareAdapter.getSelectedDevices()
        )
        val intent = Intent(this, ListDevicesFamilyShareActivity::class.java).apply {
            putExtra("KEY_BUNDLE", bundle)
            putExtra("KEY_HOME_ID", viewModel.homeId)
        }
        launchSomeActivity.launch(intent)
    }

    /**
     * Type 0 shows the add panel. Any other value checks the rule radio and shows the edit panel
     * only when at least one scene or device is selected. With both lists empty it returns after
     * updating the radios, so the panels stay unchanged.
     */
    private fun updateShareType(type: Int) {
        binding.rdbShareHome.isChecked = type == 0
        binding.rdbShareRule.isChecked = type != 0
        when (type) {
            0 -> {
                binding.ctlEditRuleAndDevice.visibility = View.GONE
                binding.ctlAddRuleAndDevice.visibility = View.VISIBLE
            }

            else -> {
                val listDevice = listDeviceFamilyShareAdapter.getSelectedDevices()
                val listScene = sceneFamilyShareAdapter.getSelectedDevices()
                if (listDevice.isEmpty() && listScene.isEmpty()) return // chua co ai nam trong danh sach, k can show edit
                binding.ctlEditRuleAndDevice.visibility = View.VISIBLE
                binding.ctlAddRuleAndDevice.visibility = View.GONE
            }
        }
    }

    /**
     * Both lists empty shows the add panel. Otherwise the edit panel is shown and each empty
     * RecyclerView is hidden. For example, 2 scenes and 0 devices shows the edit panel with only
     * rcvRulesSelected visible.
     */
    private fun refreshLists(
        listScene: ArrayList<RuleDevicesResponse>,
        listDevice: ArrayList<DeviceResponse>
    ) {
        if (listDevice.isEmpty() && listScene.isEmpty()) {
            // chua co ai nam trong danh sach, show add rule hoac add devices
            binding.ctlEditRuleAndDevice.visibility = View.GONE
            binding.ctlAddRuleAndDevice.visibility = View.VISIBLE
            sceneFamilyShareAdapter.submitList(listScene)
            listDeviceFamilyShareAdapter.submitList(listDevice)
        } else {
            binding.ctlEditRuleAndDevice.visibility = View.VISIBLE
            binding.ctlAddRuleAndDevice.visibility = View.GONE
            binding.rcvRulesSelected.visibility = if (listScene.isEmpty()) View.GONE else View.VISIBLE
            binding.rcvDevicesSelected.visibility = if (listDevice.isEmpty()) View.GONE else View.VISIBLE
            sceneFamilyShareAdapter.submitList(listScene)
            listDeviceFamilyShareAdapter.submitList(listDevice)
        }
    }

    /**
     * True when a camera would be shared: either the whole home is shared and it has a camera, or
     * rule sharing includes a selected camera. onSaveClicked uses this to decide whether PIN
     * verification is needed.
     */
    private fun isShareable(
        isShareHome: Boolean,
        hasCameraInHome: Boolean,
        hasCameraSelected: Boolean
    ) = (isShareHome && hasCameraInHome)
            || (!isShareHome && hasCameraSelected)

    /**
     * Returns true only when the phone is not blank and the nickname has at most 50 characters. A
     * blank phone with a valid nickname disables save without showing an error. A nickname of 51
     * or more characters shows the limit error, whatever the phone is.
     */
    private fun validateInput(phone: String, nickName: String) = when {
        phone.isBlank() && nickName.length <= MAX_LENGTH_NICKNAME -> {
            binding.tvError?.hide()
            false

        }
        phone.isNotBlank() && nickName.length <= MAX_LENGTH_NICKNAME -> {
            binding.tvError?.hide()
            true
        }
        else -> {
            binding.tvError?.show()
            binding.tvError?.text =
                getString(vn.briveren.ONEHome.R.string.limitation_is_characters, MAX_LENGTH_NICKNAME)
            false
        }
    }

    companion object {
        const val MAX_LENGTH_NICKNAME = 50
        /**
         * Each list handler takes the new list and reads the other one from its adapter, so
         * refreshing one list never clears the other.
         */
        private fun onScenesChanged(activity: AddMemberFamilyShareActivity, list: ArrayList<RuleDevicesResponse>) {
            activity.refreshLists(list, activity.listDeviceFamilyShareAdapter.getSelectedDevices())
        }

        private fun onDevicesChanged(activity: AddMemberFamilyShareActivity, list: ArrayList<DeviceResponse>) {
            activity.refreshLists(activity.sceneFamilyShareAdapter.getSelectedDevices(), list)
        }

        /**
         * Only -1 leaves the toolbar alone. Every other value, null included, calls updateState(0,
         * 0).
         */
        private fun onPageStateChanged(activity: AddMemberFamilyShareActivity, integer: Int?) {
            if (integer != -1) {
                activity.binding.customToolbar.updateState(0, 0)
            }
        }

        private fun onShareTypeSelected(
            activity: AddMemberFamilyShareActivity,
            shareType: Int
        ) {
            activity.updateShareType(shareType)
        }

        private fun onSceneSelectClicked(activity: AddMemberFamilyShareActivity) {
            activity.openSceneList()
        }

        private fun onDeviceSelectClicked(activity: AddMemberFamilyShareActivity) {
            activity.openDeviceList()
        }

        private fun onAddMemberSuccess(
            activity: AddMemberFamilyShareActivity,
            memberSharedResponse: MemberSharedResponse
        ) {
            // When the home name is empty, the toast text is an empty string. The result is set
            // before finish so the caller receives RESULT_OK.
            val message = if (StringUtils.isNotEmpty(activity.viewModel.getHomeName())) {
                activity.getString(
                    vn.briveren.ONEHome.R.string.activity_add_member_family_share_add_member_success,
                    activity.viewModel.getHomeName(),
                    activity.binding.edtUsername.text.toString()
                )
            } else {
                ""
            }
            activity.showToast(message)
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        /**
         * The adapter drops the item first, and the remaining list is then pushed into the
         * LiveData. This runs refreshLists again, which switches back to the add panel once the
         * last scene and device are gone.
         */
        private fun onDeviceItemClicked(activity: AddMemberFamilyShareActivity, itemDevice: DeviceResponse) {
            activity.listDeviceFamilyShareAdapter.removeDevice(itemDevice)
            activity.viewModel.devicesLiveData.value = activity.listDeviceFamilyShareAdapter.getSelectedDevices()
        }

        private fun onSceneItemClicked(activity: AddMemberFamilyShareActivity, itemScene: RuleDevicesResponse) {
            activity.sceneFamilyShareAdapter.removeDevice(itemScene)
            activity.viewModel.ruleDevicesLiveData.value = activity.sceneFamilyShareAdapter.getSelectedDevices()
        }

        private fun onSaveClicked(activity: AddMemberFamilyShareActivity) {
            OHFirebaseAnalytics.sendEvent("member_save_clicked", null)
            var phoneNumber = activity.binding.edtUsername.text.toString()
            // Only numbers of 10 or more characters are checked. For example, "84912345678" has
            // the prefix "84" and becomes "0912345678", while "0912345678" is left unchanged.
            val prefix = if (phoneNumber.length >= 10) {
                phoneNumber.substring(
                    0,
                    2
                )
            } else {
                ""
            }
            // numbers entered with the country code are sent in local form
            if (prefix == "84") {
                phoneNumber = "0" + phoneNumber.substring(
                    2,
                    phoneNumber.length
                )
            }
            val nickName = activity.binding.edtNickname.text.toString()
            val isShareHome =
                activity.binding.rdbShareHome.isChecked
            // The phone, nickname and share type are captured before verification, so the request
            // sent after the PIN check uses the values as they were when save was tapped.
            if (activity.isShareable(
                    isShareHome,
                    activity.dataManager.isCameraInHome(),
                    activity.listDeviceFamilyShareAdapter.hasSelectedCamera()
                )
            ) {
                activity.viewModel.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
                    onPinVerifiedSave(
                        activity,
                        isShareHome,
                        phoneNumber,
                        nickName
                    )
                }
            } else {
                activity.addMember(isShareHome, phoneNumber, nickName)
            }
        }

        private fun onPinVerifiedSave(
            activity: AddMemberFamilyShareActivity,
            isShareHome: Boolean,
            phoneNumber: String,
            nickName: String
        ) {
            activity.addMember(isShareHome, phoneNumber, nickName)
        }

        /**
         * This only delegates to validateInput, which also shows or hides the error text as a side
         * effect.
         */
        private fun checkMemberInput(
            activity: AddMemberFamilyShareActivity,
            phone: String,
            nickName: String
        ) = activity.validateInput(phone, nickName)
    }
}
