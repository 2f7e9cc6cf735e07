/*
 * Shows and edits how one family member shares a home. It loads the member through
 * MemberSharingViewModel, fills the username, nickname, role and share-type views, and lists the
 * scenes and devices that member may use. Scenes and devices are picked in two separate activities
 * whose results come back through one launcher. Those results are written into the view model's
 * LiveData, whose observers mark them selected and push them into the adapters. The toolbar's
 * right action saves; it is enabled by a nickname change or a returned selection, and a success
 * event tells the Flutter side to refresh the member list before closing.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentDetailMemberSharingBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListDevicesFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.ListSceneFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.manager.OHValidateManager
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Hilt injects the two adapters and layout managers; the view model is fragment-scoped, and the
 * member to show comes only from newInstance.
 */
@AndroidEntryPoint
class DetailMemberSharingFragment : BaseFragment<FragmentDetailMemberSharingBinding, MemberSharingViewModel>() {

    @Inject
    lateinit var sceneFamilyShareAdapter: SceneFamilyShareAdapter

    @Inject
    lateinit var listDeviceFamilyShareAdapter: ListDeviceFamilyShareAdapter

    /**
     * Each list gets its own field because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    @Inject
    lateinit var mLayoutListSceneManager: LinearLayoutManager

    @Inject
    lateinit var mLayoutDeviceManager: LinearLayoutManager

    override val viewModel by viewModels<MemberSharingViewModel>()
    override val tagFragment: String
        get() = DetailMemberSharingFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDetailMemberSharingBinding {
        return FragmentDetailMemberSharingBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        // The watcher runs on every edit, including the setText from the member-detail observer;
        // since that text equals the loaded nickname, the save action stays off until the user
        // actually changes it.
        binding.edtNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validateNickname(text.toString())
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Compares against the nickname last loaded: with "An" loaded, typing "An2"
                    // enables saving, and deleting back to "An" disables it again.
                    binding.customToolbar.setStateRightActionText(it.toString() != viewModel.getMemberDetail().value?.nickname)
                }
            }
        })
        binding.customToolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }

        // Save starts disabled until there is a change to send.
        binding.customToolbar.setStateRightActionText(false)
        sceneFamilyShareAdapter.setShowScene(true)
        listDeviceFamilyShareAdapter.showDevice = true

        binding.rcvRulesInHome.apply {
            layoutManager = mLayoutListSceneManager
            adapter = sceneFamilyShareAdapter
            // Both lists are shown in full, with no paging or pull-to-refresh.
            setLoadingMoreEnabled(false)
            setPullRefreshEnabled(false)
        }
        binding.rcvDevicesInHome.apply {
            layoutManager = mLayoutDeviceManager
            adapter = listDeviceFamilyShareAdapter
            setLoadingMoreEnabled(false)
            setPullRefreshEnabled(false)
        }
        // With no memberId set, nothing loads and the detail views stay as inflated.
        memberId?.let {
            viewModel.loadDetailMember(it)
        }
    }

    /**
     * Set by newInstance right after construction; it is a plain field, not part of the arguments
     * bundle.
     */
    private var memberId: Long? = null

    // Result code 1001 returns the selected rules, 1002 the selected devices
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Writing the returned list into the LiveData reruns its observer, which marks every
            // entry selected and resubmits it to the adapter; rules arrive as parcelables, devices
            // as a serializable list.
            if (it.resultCode == 1001 && it.data != null) {
                val list = it.data?.getParcelableArrayListExtra<RuleDevicesResponse>(
                    "KEY_RESULT_LIST_RULE"
                )
                binding.customToolbar.setStateRightActionText(true)
                viewModel.ruleDevicesLiveData.value = list
            }
            if (it.resultCode == 1002 && it.data != null) {
                val list =
                    it.data?.getSerializableExtra("KEY_RESULT_LIST_DEVICE") as ArrayList<DeviceResponse>
                binding.customToolbar.setStateRightActionText(true)
                viewModel.devicesLiveData.value = list
            }
        }

    override fun addViewListener() {
        binding.cardViewSelectDevices.setOnClickListener {
            // The picker receives the currently selected devices inside a nested bundle, plus the
            // home id, so it can preselect them.
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "KEY_LIST_DEVICE", listDeviceFamilyShareAdapter.getSelectedDevices()
            )
            val intent = Intent(activity, ListDevicesFamilyShareActivity::class.java)
            intent.putExtra("KEY_BUNDLE", bundle)
            intent.putExtra("KEY_HOME_ID", viewModel.homeId)
            activityLauncher.launch(intent)
        }
        binding.cardViewSelectRule.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "KEY_LIST_SCENE", sceneFamilyShareAdapter.getSelectedDevices()
            )
            val intent = Intent(activity, ListSceneFamilyShareActivity::class.java)
            intent.putExtra("KEY_BUNDLE", bundle)
            intent.putExtra("KEY_HOME_ID", viewModel.homeId)
            activityLauncher.launch(intent)
        }

        // Accounts of the FuHomeSmart kind can only rename, addressed by userId; others send the
        // full update keyed by the member's id, with the selected scene and device ids taken from
        // the adapters.
        binding.customToolbar.setOnClickTextRight {
            val nickname = binding.edtNickname.text.toString()
            viewModel.getMemberDetail().value?.let {
                if (dataManager.isAccountFuHomeSmart) {
                    viewModel.changeNickname(it.userId, nickname)
                } else
                    viewModel.updateMember(
                        it.id,
                        nickname,
                        sceneFamilyShareAdapter.getSelectedIds(),
                        listDeviceFamilyShareAdapter.getSelectedDeviceIds()
                    )
            }
        }

        binding.btnCancelShare.setOnClickListener {
            activity?.let { act ->
                val btnOk = getString(R.string.agree)
                val btnCancel = getString(R.string.common_cancel)
                val textTitle = getString(R.string.delete_member)
                val textMess = getString(R.string.Fragment_detail_member_sharing_confirm_delete)
                // Deletion runs only on the positive button and uses the username field as stored
                // in the response, not the decrypted text shown on screen.
                DialogView.showConfirmDialog(
                    act,
                    textMess,
                    textTitle,
                    btnCancel,
                    btnOk,
                    onPositive = {
                        viewModel.getMemberDetail().value?.username?.let { userName ->
                            viewModel.deleteMember(userName)
                        }
                    },
                    onNegative = {

                    },
                    true
                )
            }
        }
    }

    private fun validateNickname(input: String) {
        // tvError is nullable in the binding, so validation only runs in layouts that include it;
        // the input is trimmed first.
        binding.tvError?.let {
            OHValidateManager.getInstance().validateNickname(
                input.trim(),
                binding.edtNickname,
                it
            )
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each new member detail repopulates the screen, then asks for the scene list and feeds
        // the member's own devices straight into devicesLiveData.
        viewModel.getMemberDetail().observe(this) {
            it?.let {
                binding.nsvDetailMemberSharing?.visibility = View.VISIBLE
                binding.tvUsername.text = CryptoAES.decryptAes(it.username)
                binding.edtNickname.setText(it.nickname)
                // Any role other than the Member value is shown as owner.
                binding.tvRoleDetail?.text =
                    if (it.role == Constant.FamilyMemberRole.Member.value) getString(R.string.Activity_family_share_member_tv_member) else getString(
                        R.string.Activity_family_share_member_tv_owner
                    )
                updateSectionVisibility(it)
                bindShareState(it.shareTye != 0, it)

                // The scenes come back through ruleListState, not directly here.
                viewModel.loadScenes(true)
                viewModel.devicesLiveData.value = it.devices
            }
        }

        viewModel.ruleListState.observe(this) {
            when (it) {
                is GetListState.Refresh -> {
                    // Keeps only the loaded scenes whose id is in the member's ruleIds: ruleIds
                    // [3, 7] with scenes 1, 3 and 5 gives just scene 3. Any state other than
                    // Refresh clears the list.
                    val ruleIds = viewModel.getMemberDetail().value?.ruleIds ?: ArrayList()
                    viewModel.ruleDevicesLiveData.value = ArrayList(it.data.filter { scene ->
                        ruleIds.contains(scene.id)
                    })
                }

                else -> {
                    viewModel.ruleDevicesLiveData.value = ArrayList()
                }
            }
        }

        viewModel.devicesLiveData.observe(this) {
            if (it != null) {
                // Everything in this list belongs to the member, so each item is flagged selected
                // before display.
                for (item in it) {
                    item.selected = true
                }
            }
            listDeviceFamilyShareAdapter.submitList(it!!)
        }

        viewModel.ruleDevicesLiveData.observe(this) {
            if (it != null) {
                for (item in it) {
                    item.selected = true
                }
            }
            sceneFamilyShareAdapter.submitList(it!!)
        }

        viewModel.successEvent.observe(this) {
            // Tells the Flutter UI bundle that the member list changed, then leaves this screen.
            OHAppUIBundleManager.instance.notifyFlutter(
                hashMapOf(OHFlutterNotifyChangeProperty.MEMBER_LIST_DID_UPDATE to true)
            )
            activity?.onBackPressed()
        }
    }

    private fun updateSectionVisibility(detail: MemberSharedResponse) {
        // A shareTye of 0 is treated as sharing the whole home, so the scene and device sections
        // are hidden; any other value shows them.
        val isShowSection = if (detail.shareTye == 0) View.GONE else View.VISIBLE
        binding.cardViewDevices.visibility = isShowSection
        binding.tvDevices.visibility = isShowSection
        binding.tvScene.visibility = isShowSection
        binding.cardViewRuleSelected.visibility = isShowSection
        binding.cardViewSelectRule.visibility = isShowSection
        binding.cardViewSelectDevices.visibility = isShowSection
    }

    private fun bindShareType(detailMember: MemberSharedResponse) {
        // The share type is read-only here: the matching radio is checked, both radios are
        // disabled and their containers are dimmed to half opacity.
        binding.rdbShareHome.apply {
            isChecked = detailMember.shareTye == 0
            isEnabled = false
        }

        binding.rdbShareRule.apply {
            isChecked = detailMember.shareTye != 0
            isEnabled = false
        }
        binding.ctlShareRule.alpha = 0.5f
        binding.ctlShareHome.alpha = 0.5f
    }

    private fun bindShareState(isShared: Boolean, detailMember: MemberSharedResponse) {
        // FuHomeSmart accounts get the detail block hidden with INVISIBLE, which keeps its layout
        // space.
        if (dataManager.isAccountFuHomeSmart) {
            binding.ctlDetailSharing?.visibility = View.INVISIBLE
        } else {
            bindShareType(detailMember)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(memberId: Long, homeId: Long? = null) =
            DetailMemberSharingFragment().also {
                it.memberId = memberId
                if (homeId != null) {
                    it.arguments = Bundle().apply {
                        putLong("KEY_HOME_ID", homeId)
                    }
                }
            }
    }
}
