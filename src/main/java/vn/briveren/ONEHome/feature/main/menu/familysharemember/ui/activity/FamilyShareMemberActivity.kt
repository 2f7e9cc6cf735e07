/*
 * Shows a pull-to-refresh, load-more list of family-sharing members and opens a detail fragment
 * for a tapped member. Views are set up in onCommonViewLoaded and addViewListener, and
 * addDataObserver sends each member list from MemberSharingViewModel into the adapter, replacing
 * or appending it depending on viewModel.memberPage. A pull to refresh and an OK result from the
 * add-member screen both call loadMembers, and scrolling to the end calls loadNextMemberPage.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.databinding.ActivityFamilyShareMemberBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.MemberFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class FamilyShareMemberActivity :
    Hilt_FamilyShareMemberActivity<ActivityFamilyShareMemberBinding, MemberSharingViewModel>(),
    PullToRefreshListener {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var memberFamilyShareAdapter: MemberFamilyShareAdapter

    override val viewModel: MemberSharingViewModel by viewModels()

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityFamilyShareMemberBinding {
        return ActivityFamilyShareMemberBinding.inflate(layoutInflater);
    }

    override fun onCommonViewLoaded() {
        OHFirebaseAnalytics.sendEvent("member_list_view", null)
        binding.customToolbar.setOnClickBackPress { onBackPressed() }
        binding.customToolbar.setStateRightActionText(false)
        with(binding.rcvMemberSharing) {
            // The activity itself receives onRefresh and onLoadMore from this list.
            setPullToRefreshListener(this@FamilyShareMemberActivity)
            layoutManager = linearLayoutManager
            adapter = memberFamilyShareAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
        }
        // The clicked item's value is converted to Long to build the detail fragment.
        memberFamilyShareAdapter.onItemClick = {
            addFragment(
                DetailMemberSharingFragment.newInstance(it.toLong()),
                false
            )
        }
    }

    override fun addViewListener() {
        binding.customToolbar.setOnClickFirstPress{
            OHFirebaseAnalytics.sendEvent("member_add_clicked", null)
            // The result comes back through onDataReceiverActivityForResult, which reloads the
            // list only on RESULT_OK.
            openActivityForResult(AddMemberFamilyShareActivity::class.java);
        }

    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.sharingModeLiveData.observe(this) {
            // Any sharing mode other than -1 clears the toolbar's right icons by passing 0 for
            // both.
            if (it != -1) {
                binding.customToolbar.setRightIcons(0, 0)
            }

        }
        // An empty list on page 0 clears the adapter, and on a later page it only ends load-more.
        // A non-empty list on page 0 replaces the adapter contents and ends both indicators, and
        // on a later page it is appended.
        viewModel.memberListLiveData.observe(this) { members ->
            if (members.isEmpty()) {
                if (viewModel.memberPage == 0) {
                    memberFamilyShareAdapter.submitList(members)
                } else {
                    binding.rcvMemberSharing.loadMoreComplete()
                }
                // Ends the refresh spinner for an empty list on any page, so it does not stay
                // visible.
                binding.rcvMemberSharing.refreshComplete()
            } else {
                if (viewModel.memberPage == 0) {
                    memberFamilyShareAdapter.submitList(members)
                    binding.rcvMemberSharing.refreshComplete()
                    binding.rcvMemberSharing.loadMoreComplete()
                } else {
                    memberFamilyShareAdapter.appendMembers(members)
                    binding.rcvMemberSharing.loadMoreComplete()
                }
            }
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Cancelling the add screen leaves the current list unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.loadMembers()
        }
    }

    override fun onRefresh() {
        viewModel.loadMembers()
    }

    override fun onLoadMore() {
        // This is the only path that requests a page after the first, so it is what makes the
        // append branch run.
        viewModel.loadNextMemberPage()
    }

}
