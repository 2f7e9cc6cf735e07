/*
 * Shows the user's homes in a list with pull-to-refresh and load-more, and lets the user switch
 * the current home, open a home's details, add a home or delete one. List, toolbar and adapter
 * events go to HomeViewModel, and the activity reacts to its LiveData. A page of homes fills or
 * extends the adapter, and a sharing-status check decides whether a delete confirmation appears. A
 * successful delete removes the row, and a change of current home closes the screen. Delete mode
 * ties together the adapter's selection mode, the bottom delete bar and the toolbar icons.
 */
package vn.briveren.ONEHome.feature.home.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.ActivityHomeBinding
import vn.briveren.ONEHome.feature.home.adapter.HomeAdapter
import vn.briveren.ONEHome.feature.home.viewmodel.HomeViewModel
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class HomeActivity : BaseActivity<ActivityHomeBinding, HomeViewModel>(), HomeAdapter.HomeCallback,
    PullToRefreshListener {

    @Inject
    lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Id of the home chosen for deletion, kept between the sharing-status check and the
     * confirmation dialog; -1 until a home is picked.
     */
    private var deletedHomeId: Long = -1L

    override val viewModel: HomeViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getHomesList().observe(this) {
            // Sorts the page in place on a Boolean, so the current home comes first, e.g. [false,
            // true] becomes [true, false]; the ordering holds only within each page.
            it.sortByDescending { homeResponse ->
                homeResponse.currentHome
            }
            // Page 0 means a first load, refresh or reset after a child screen, so the list is
            // replaced; later pages are appended.
            if (viewModel.currentPageNumber == 0) {
                homeAdapter.clearList()
                homeAdapter.submitList(it)
            } else {
                homeAdapter.insertItemToRecyclerview(it)
            }

            // Both the refresh and the load-more indicators are stopped whichever one fired, and
            // the loading overlay shown at startup is hidden.
            binding.rcvHomeList.refreshComplete()
            binding.rcvHomeList.loadMoreComplete()
            onLoading(false)
        }

        viewModel.getDeleteHomeLiveData().observe(this) {
            if (it) {
                exitDeleteHomeMode()
                // The row is found through the home stored by setCurrentHome in deleteHome. Its
                // index is read before removal so notifyItemRemoved gets the old position.
                val position = homeAdapter.itemList.indexOf(viewModel.getCurrentHomeLiveData().value)
                homeAdapter.itemList.remove(viewModel.getCurrentHomeLiveData().value)
                homeAdapter.notifyItemRemoved(position)
                showDefaultToast(getString(R.string.popup_event_notification_delete_home_success)
                )
            }
        }

        // Any emitted value closes the screen, so picking a home ends this activity.
        viewModel.getCurrentHomeIdLiveData().observe(this) {
            finish()
        }
        // Statuses 0 and 1 only show a toast and stop the delete. Any other value opens a
        // confirmation, and only confirming deletes the home whose id deleteHome stored.
        viewModel.getSharingStatus().observe(this) { status ->
            when (status) {
                0 -> {
                    showDefaultToast(getString(R.string.error_common_action_denied)
                    )
                }
                1 -> {
                    showDefaultToast(getString(R.string.detail_home_activity_text_cannot_delete_home)
                    )
                }
                else -> {
                    val title =
                        resources.getString(R.string.detail_home_activity_text_delete_home)
                    val message =
                        resources.getString(R.string.detail_home_activity_delete_home_description)

                    DialogView.showConfirmationDialog(this, title, message) {
                        viewModel.deleteHome(deletedHomeId)
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.tbHome.setOnClickBackPress {
            onBackPressed()
        }

        // The second toolbar action turns on adapter selection, then shows the delete bar and
        // clears the toolbar icons.
        binding.tbHome.setOnClickSecondPress {
            homeAdapter.setSelectionMode(true)
            goToDeleteHomeMode()
        }
        binding.tbHome.setOnClickFirstPress {
            addNewHome()
        }

        binding.clDeleteHome.setOnClickListener {
            deleteHome(homeAdapter.getSelectedItem())
        }
    }

    private fun addNewHome() {
        openActivityForResult(AddNewHomeActivity::class.java)
    }

    /**
     * Starts the delete flow in three ordered steps: keep the id, store the home so the delete
     * observer can find its row, then ask for the sharing status. The actual delete waits for the
     * status observer. A null selection only shows a toast.
     */
    private fun deleteHome(home: HomeResponse?) {
        if (home != null) {
            deletedHomeId = home.id
            viewModel.setCurrentHome(home)
            viewModel.checkSharingStatus(deletedHomeId)
        } else {
            showLongToast(
                getString(R.string.home_activity_toast_not_selected_home)
            )
        }
    }

    /**
     * Restores the add and edit icons that goToDeleteHomeMode clears by passing 0 for both.
     */
    private fun exitDeleteHomeMode() {
        binding.clDeleteHome.setVisibility(View.GONE)
        homeAdapter.setSelectionMode(false)
        binding.tbHome.setActionIcons(
            R.drawable.ic_add_white,
            R.drawable.ic_white_edit
        )
    }

    private fun goToDeleteHomeMode() {
        binding.clDeleteHome.visibility = View.VISIBLE
        binding.tbHome.setActionIcons(0, 0)
    }

    /**
     * Back first leaves delete mode; only when not selecting does it post a refresh event and then
     * close.
     */
    override fun onBackPressed() {
        if (homeAdapter.isSelectionMode()) {
            exitDeleteHomeMode()
        } else {
            viewModel.postRefreshHomeEvent()
            super.onBackPressed()
        }
    }

    override fun onClickHomeInfo(homeResponse: HomeResponse) {
        exitDeleteHomeMode()
        val bundle = Bundle()
        bundle.putParcelable("key_picked_home", homeResponse)
        openActivityForResult(HomeDetailsActivity::class.java, bundle)
    }

    override fun onClickHomeItem(homeId: Long) {
        viewModel.changeCurrentHome(ChangeCurrentHomeRequest(homeId))
    }

    /**
     * The loading overlay is turned on before the first remote load and turned off by the list
     * observer.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_home)
        binding.tbHome.setUpTitleGravity(Gravity.CENTER)
        onLoading(true)
        binding.rcvHomeList.apply {
            adapter = homeAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
        }

        OHFirebaseAnalytics.sendEvent("home_view", null)

        viewModel.loadHomeListFromRemote()
        binding.rcvHomeList.setPullToRefreshListener(this)
        homeAdapter.setCallback(this)
    }

    /**
     * Every result leaves delete mode first. Codes 1001 and 1002 also show their toasts; they and
     * RESULT_OK reset paging to 0 so the reloaded list replaces the old one. Other codes cause no
     * reload.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        exitDeleteHomeMode()
        // 1001: home deleted, 1002: home left
        when (activityResult.resultCode) {
            1001 -> {
                showLongToast(
                    getString(R.string.popup_event_notification_delete_home_success)
                )
                viewModel.currentPageNumber = 0
                viewModel.loadHomeListFromRemote()
            }

            1002 -> {
                showLongToast(
                    getString(R.string.detail_home_activity_leave_home_success)
                )
                viewModel.currentPageNumber = 0
                viewModel.loadHomeListFromRemote()
            }

            RESULT_OK -> {
                viewModel.currentPageNumber = 0
                viewModel.loadHomeListFromRemote()
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadMoreItems()
    }

    /**
     * A long press shows the delete bar and clears the toolbar icons without calling
     * setSelectionMode here.
     */
    override fun onLongClickHomeItem() {
        goToDeleteHomeMode()
    }

    override fun onRefresh() {
        viewModel.refreshItemList()
    }

    /**
     * The layout manager is chosen by orientation from the two injected instances: grid in
     * landscape, linear in portrait.
     */
    override fun onViewLandscapeLoaded() {
        binding.rcvHomeList.layoutManager = gridLayoutManager
    }

    override fun onViewPortraitLoaded() {
        binding.rcvHomeList.layoutManager = linearLayoutManager
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }
}
