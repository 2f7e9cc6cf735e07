/*
 * Shows a paged, pull-to-refresh list of data packages the user has not registered and sends taps
 * on its rows to ordering, detail or phone-contact flows. All data comes from the activity-scoped
 * DataPackageGcsViewModel: onCommonViewLoaded starts the first fetch, onLoadMore and onRefresh
 * move or reset the page, and the package-list observer replaces or appends adapter content
 * depending on unitPage. Adapter click callbacks set in addViewListener lead to an internet check
 * before ordering, to a detail activity, or to a contact dialog that asks for call permission
 * before dialing. Orientation callbacks swap between the injected linear and grid layout managers.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentListPackageBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.OrderSurveyActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.UnRegisterDataPackageGcsInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageGcsUnregisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class ListPackageUnregisterFragment :
    BaseFragment<FragmentListPackageBinding, DataPackageGcsViewModel>(),
    PullToRefreshListener,
    PullToRefreshUserInputListener {

    @Inject lateinit var dataPackageGcsUnregisterAdapter: DataPackageGcsUnregisterAdapter
    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Scoped to the host activity, so the list and paging state are shared with anything else in
     * that activity that obtains this view model the same way.
     */
    override val viewModel: DataPackageGcsViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentListPackageBinding {
        return FragmentListPackageBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = ListPackageUnregisterFragment::class.java.simpleName

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            // The observer reads viewModel.unitPage when a list arrives, so the counter must
            // already match the page that produced that list.
            getPackageList().observe(this@ListPackageUnregisterFragment) { item ->
                updateDataPackageList(this, item)
            }
            // Each emission of the user's own package opens MyDataPackageInfoActivity with that
            // package.
            getMyPackage().observe(this@ListPackageUnregisterFragment) { item ->
                openMyDataPackageInfo(item)
            }
        }
    }

    override fun onCommonViewLoaded() {
        with(binding.rcvListPackageUnregister) {
            layoutManager = linearLayoutManager
            // Inflated without attaching to the list, so addHeaderView can place it as a header
            // row ahead of the adapter items.
            val header = LayoutInflater.from(context)
                .inflate(R.layout.layout_header_transparent, this@with, false)
            addHeaderView(header)
            adapter = dataPackageGcsUnregisterAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@ListPackageUnregisterFragment)
            setPullToRefreshUserInputListener(this@ListPackageUnregisterFragment)
        }

        // Starts loading the first page and shows the loading state; results arrive through the
        // getPackageList observer.
        viewModel.fetchPackageUnits()
        viewModel.setLoading(true)
    }

    override fun addViewListener() {
        with(dataPackageGcsUnregisterAdapter) {
            onClickRegisterDataPackage = { item ->
                onOrderDataPackageClicked(item)
            }
            onClickDataPackage = { item ->
                openUnregisterDataPackageInfo(item)
            }
            onClickContact = {
                showCallDialog()
            }
        }
    }

    override fun onLoadMore() {
        viewModel.nextUnitPage()
    }

    override fun onRefresh() {
        with(binding.rcvListPackageUnregister) {
            // The refresh spinner stops at once instead of when new data arrives.
            stopRefresh()
        }
        // A result delivered while unitPage is 0 replaces the whole list instead of being
        // appended.
        viewModel.resetUnitPage()
    }

    override fun onViewLandscapeLoaded() {
        with(binding.rcvListPackageUnregister) {
            layoutManager = gridLayoutManager
        }
    }

    override fun onViewPortraitLoaded() {
        with(binding.rcvListPackageUnregister) {
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Toggles swiping of the host's dataPackagePager during pull gestures; the unchecked cast
     * requires the host to be DataPackageGcsActivity.
     */
    override fun setUserInputEnabled(isEnabled: Boolean) {
        (activity as DataPackageGcsActivity).apply {
            binding.dataPackagePager.isUserInputEnabled = isEnabled
        }
    }

    /**
     * On page 0, a non-empty list replaces the adapter contents and a null or empty one shows the
     * empty state. On any later page, items are appended and the load-more footer stops; a null or
     * empty page only stops the footer, so existing rows stay.
     */
    private fun updateDataPackageList(
        viewModel: DataPackageGcsViewModel,
        item: List<DataPackageResponse>?
    ) {
        if (!item.isNullOrEmpty()) {
            if (viewModel.unitPage == 0) {
                dataPackageGcsUnregisterAdapter.submitList(item)
            } else {
                dataPackageGcsUnregisterAdapter.addPackages(item)
                binding.rcvListPackageUnregister.stopLoadMore()
            }
        } else {
            if (viewModel.unitPage == 0) {
                dataPackageGcsUnregisterAdapter.setEmpty()
            } else {
                binding.rcvListPackageUnregister.stopLoadMore()
            }
        }
    }

    /**
     * The tapped item is not used, so every order click leads to the same survey screen once
     * connectivity is confirmed.
     */
    private fun onOrderDataPackageClicked(item: DataPackageResponse) {
        viewModel.checkInternetConnection { isInternetAvailable ->
            handleInternetCheck(isInternetAvailable)
        }
    }

    private fun handleInternetCheck(isInternetAvailable: Boolean) {
        if (isInternetAvailable) {
            // Unlike setUserInputEnabled, this checks the host type first, so another host
            // silently ignores the order click.
            if (activity is DataPackageGcsActivity) {
                (activity as DataPackageGcsActivity).openActivityForResult(
                    OrderSurveyActivity::class.java
                )
            }
        } else {
            // The no-internet toast appears only while the fragment is attached to an activity.
            activity?.let {
                it.showDefaultToast(getString(R.string.error_have_no_internet))
            }
        }
    }

    private fun openUnregisterDataPackageInfo(item: DataPackageResponse) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_DATA_PACKAGE_INFO", item)
        // Opened through BaseFragment's result-aware helper, so the detail screen can report an
        // outcome back.
        openActivityWithActionResult(UnRegisterDataPackageGcsInfoActivity::class.java, bundle)
    }

    private fun showCallDialog() {
        activity?.let {
            // Nothing is shown if the fragment is detached; the dialog hands back the chosen
            // number.
            DialogView.showContactDialog(it) { phoneNumber ->
                onPhoneNumberSelected(phoneNumber)
            }
        }
    }

    private fun onPhoneNumberSelected(phoneNumber: String) {
        requestCallPermission(phoneNumber)
    }

    private fun requestCallPermission(phoneNumber: String) {
        activity?.let {
            // The permission request is tracked in the view model's compositeDisposable. Both
            // callbacks dial, whether permission was just granted or already held, and no callback
            // here handles denial.
            PermissionUtil.requestCallPhonePermission(
                it,
                viewModel.compositeDisposable,
                object : PermissionUtil.Companion.GrantedPermissionCallBack {
                    override fun onGrantedPermission() {
                        callPhoneNumber(phoneNumber)
                    }

                    override fun onHadPermission() {
                        callPhoneNumber(phoneNumber)
                    }
                }
            )
        }
    }

    private fun callPhoneNumber(phoneNumber: String) {
        // ACTION_CALL places the call directly, without a dialer confirmation, which is why
        // CALL_PHONE permission is requested first.
        val callPhoneIntent = Intent(Intent.ACTION_CALL)
        // The number is appended after the tel: scheme, so a number 123 becomes the URI tel:123.
        callPhoneIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callPhoneIntent)
    }

    private fun openMyDataPackageInfo(item: MyDataPackageResponse) {
        val bundle = Bundle()
        // Marks the info screen as opened from the register flow, alongside the user's package.
        bundle.putBoolean("key_data_package_register", true)
        bundle.putParcelable("KEY_MY_DATA_PACKAGE_INFO", item)
        openActivityWithActionResult(MyDataPackageInfoActivity::class.java, bundle)
    }

    companion object {
        /**
         * Lets Java code call newInstance directly on the class.
         */
        @JvmStatic
        fun newInstance() = ListPackageUnregisterFragment()
    }
}
