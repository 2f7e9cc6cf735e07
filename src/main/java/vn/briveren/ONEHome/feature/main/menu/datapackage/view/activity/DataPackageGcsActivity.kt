/*
 * Shows a two-tab pager of data packages linked to a tab indicator, and picks the starting tab
 * from the view model's package list. Only the first emission of that list can move the pager: a
 * null or empty list sends it to tab 1. A page-change callback stores the selected page in
 * currentPosition, which onCommonViewLoaded reapplies, and asks the adapter to scroll or refresh
 * the shown tab. Results from launched screens either return to tab 0 or scroll and refresh both
 * tabs.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityDataPackageGcsBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackagePagerAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.setViewWidth

@AndroidEntryPoint
class DataPackageGcsActivity :
    Hilt_DataPackageGcsActivity<ActivityDataPackageGcsBinding, DataPackageGcsViewModel>() {

    private val viewModelLazy: Lazy<DataPackageGcsViewModel> = viewModels()

    @Inject
    lateinit var dataPackagePagerAdapter: DataPackagePagerAdapter
    /**
     * Set by the first call to onPackagesChanged, so later list updates never move the pager.
     */
    private var initialDataReceived: Boolean = false
    /**
     * Last selected page, written by pageChangeCallback; it starts at 0, so the first layout shows
     * tab 0.
     */
    private var currentPosition = 0

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDataPackageGcsBinding =
        ActivityDataPackageGcsBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getMyPackages().observe(this) { list -> onPackagesChanged(list) }
    }

    override fun addViewListener() {
        binding.toolBarDataPackage.setOnClickBackPress { onBackPressed() }
    }

    override fun onBackPressed() {
        // Result code 1995 is returned on every back press, including the toolbar back button.
        setResult(1995)
        super.onBackPressed()
    }

    override fun onViewLandscapeLoaded() {
        // Landscape gives the indicator a third of the screen width, portrait two thirds; on a
        // 1080 px wide screen that is 360 px versus 720 px.
        setViewWidth(binding.tlIndicator, getScreenWidth() / 3)
        binding.toolBarDataPackage.setUpTitleGravity(Gravity.START)
    }

    override fun onViewPortraitLoaded() {
        setViewWidth(binding.tlIndicator, getScreenWidth() * 2 / 3)
    }

    override fun onCommonViewLoaded() {
        setViewWidth(binding.tlIndicator, getScreenWidth() * 2 / 3)
        binding.dataPackagePager.apply {
            adapter = dataPackagePagerAdapter
            isUserInputEnabled = true
            setCurrentItem(currentPosition)
            registerOnPageChangeCallback(pageChangeCallback)
            OHFirebaseAnalytics.sendEvent(
                "cloud_list_view",
                null
            )
        }

        // The mediator asks setTabTitle for each position's label and must be attached after the
        // adapter is set above.
        TabLayoutMediator(
            binding.tlIndicator,
            binding.dataPackagePager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    setTabTitle(tab, position)
                }
            }).attach()
        binding.dataPackagePager.setCurrentItem(currentPosition, true)
    }

    override val viewModel: DataPackageGcsViewModel
        get() = viewModelLazy.value

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            // 190 is the code OrderSurveyActivity sets when it closes; the pager returns to tab 0
            // only if at least one package is loaded.
            190 -> {
                val packages = viewModel.getMyPackages().value
                if (!packages.isNullOrEmpty()) {
                    binding.dataPackagePager.setCurrentItem(0, true)
                }
            }

            160 -> {
                // Unlike the page callback, which passes false for tab 0, this passes true and
                // also refreshes the tab 1 list.
                dataPackagePagerAdapter.scrollMyPackage(true)
                dataPackagePagerAdapter.refreshUnregisterList()
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions other than 0 and 1 leave the tab text unset.
        when (position) {
            0 -> {
                tab.text = getString(R.string.activity_data_package_text_my_package)
            }

            1 -> {
                tab.text = getString(R.string.activity_data_package_text_list_package)
            }
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Runs on each page selection: tab 0 scrolls the package list with false, and tab 1
            // reloads the unregistered list.
            override fun onPageSelected(position: Int) {
                updatePosition(position)
                when (position) {
                    0 -> dataPackagePagerAdapter.scrollMyPackage(false)

                    1 -> dataPackagePagerAdapter.refreshUnregisterList()
                }
            }
        }

    private fun updatePosition(position: Int) {
        currentPosition = position
    }

    private fun onPackagesChanged(list: List<MyDataPackageResponse>?) {
        // For example, an empty first emission moves the pager to tab 1 and sets the flag, and a
        // later non-empty list leaves the pager where it is.
        if (!initialDataReceived) {
            initialDataReceived = true
            if (list.isNullOrEmpty()) {
                binding.dataPackagePager.setCurrentItem(1, true)
            }
        }
    }
}
