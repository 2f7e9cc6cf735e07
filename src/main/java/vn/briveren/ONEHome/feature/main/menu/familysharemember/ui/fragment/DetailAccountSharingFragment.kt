/*
 * Shows one shared member's username, role and nickname, and lets the user rename that member.
 * When the view loads, the detail is requested for memberId, and the observer fills the fields
 * from the LiveData result. Editing the nickname toggles the toolbar's right action, which sends
 * the new nickname with the loaded userId. A success event makes the host activity refresh and
 * then close this screen.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentDetailAccountSharingBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.FamilyShareMemberActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.utils.CryptoAES

@AndroidEntryPoint
class DetailAccountSharingFragment :
    Hilt_DetailAccountSharingFragment<FragmentDetailAccountSharingBinding, MemberSharingViewModel>() {
    /**
     * Must be set before the view loads; if it is still null, no detail is requested and the
     * fields stay empty.
     */
    var memberId: Long? = null
    private val memberSharingViewModel: MemberSharingViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDetailAccountSharingBinding {
        return FragmentDetailAccountSharingBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return DetailAccountSharingFragment::class.java.simpleName
    }

    override fun onViewLandscapeLoaded() {}
    override fun onViewPortraitLoaded() {}

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getMemberDetail().observe(this) {
            binding.tvUsername.setText(CryptoAES.decryptAes(it.username))
            // Any nonzero role shows the owner label and only 0 shows the member label, so role 2
            // also reads as owner.
            binding.tvRole.setText(if (it.role != 0) getString(R.string.Activity_family_share_member_tv_owner) else getString(R.string.Activity_family_share_member_tv_member))
            binding.edtNickname.setText(it.nickname)
        }
        // Assumes the host is FamilyShareMemberActivity; the refresh runs before the back press so
        // the list updates before this screen closes.
        viewModel.successEvent.observe(this) {
            (activity as FamilyShareMemberActivity).onRefresh()
            (activity as FamilyShareMemberActivity).onBackPressed()
        }
    }

    override fun onCommonViewLoaded() {
        binding.apply {
            customToolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }
            // The save action starts disabled until the nickname text changes.
            customToolbar.setStateRightActionText(false)
        }
        if (memberId!=null){
            viewModel.loadDetailMember(memberId!!)
        }

    }


    override fun addViewListener() {
        binding.edtNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {

                // Enable the save action only when the nickname differs from the loaded one
                editable?.let {
                    // Before the detail arrives the loaded nickname is null, so any text, even
                    // empty, enables saving.
                    binding.customToolbar.setStateRightActionText(
                        it.toString() != viewModel.getMemberDetail().value?.nickname
                    )
                }
            }

        })
        // Does nothing if the detail has not loaded yet, because userId comes from it.
        binding.customToolbar.setOnClickTextRight {
            viewModel.getMemberDetail().value?.let {
                viewModel.changeNickname(
                    it.userId,
                    binding.edtNickname.text.toString()
                )
            }
        }
    }

    override val viewModel: MemberSharingViewModel
        get() = memberSharingViewModel

    companion object
}
