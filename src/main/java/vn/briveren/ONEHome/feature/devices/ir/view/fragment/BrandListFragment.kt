/*
 * Shows the IR brand list for the current category in a grid, with a search box, and routes a
 * brand tap to the matching next screen. The view model is scoped to the host activity, so the
 * loaded brands, the keyword and the category are shared with that activity. The brand tap also
 * shares state through IRTempData. Brands are requested when the view loads. Each later emission
 * of the brand list refreshes the adapter and the empty-state label. Search text is pushed to the
 * view model on every edit.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.databinding.FragmentBrandListBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ManualLearningRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectCommonRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.SelectSourceRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.setFocusBackground

@AndroidEntryPoint
class BrandListFragment : BaseFragment<FragmentBrandListBinding, BrandPrivateLibViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = BrandListFragment()
    }

    @Inject
    lateinit var brandAdapter: BrandAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * This view model is scoped to the activity rather than the fragment. Its categoryId and
     * device data are therefore read as the activity left them.
     */
    override val viewModel: BrandPrivateLibViewModel by activityViewModels()

    override val tagFragment get() = BrandListFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentBrandListBinding {
        return FragmentBrandListBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.getBrands().observe(viewLifecycleOwner) { brands ->
            updateBrandListUi(viewModel, brands)
        }
    }

    /**
     * The "other" label is passed twice, together with the current category, so the adapter can
     * build its extra entry. The no-brand label shows only for an empty list in category 3. An
     * empty list in category 1 keeps it hidden.
     */
    private fun updateBrandListUi(viewModel: BrandPrivateLibViewModel, brands: ArrayList<BrandResponse>) {
        brandAdapter.submitBrands(
            brands,
            getString(R.string.other_item),
            getString(R.string.other_item),
            viewModel.categoryId.value
        )
        binding.tvNoBrand.visibility =
            if (brands.isEmpty() && viewModel.categoryId.value == 3L) View.VISIBLE
            else View.GONE
    }

    override fun addViewListener() {
        brandAdapter.onItemClicked = { brand ->
            onBrandSelected(brand)
        }
    }

    /**
     * The chosen brand and the try-remote mode go into IRTempData before navigation, for later
     * screens to read. If the brand name equals the "other" string resource, the flow goes to
     * manual learning. In that case the bundle carries the device, the full brand list and the
     * category image.
     */
    private fun onBrandSelected(brand: BrandResponse) {
        IRTempData.brand = brand
        viewModel.setDeviceId(brand.id)
        if (brand.brandName == getString(R.string.other_item)) {
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE
            val bundle = Bundle().apply {
                putParcelable("KEY_SEND_IR", viewModel.deviceLiveDataValue.value)
                putParcelableArrayList("KEY_SEND_BRAND", viewModel.getBrands().value)
                putString("KEY_SEND_CATEGORY_IMAGE", IRTempData.category.imageUrl)
            }
            openActivity(
                ManualLearningRemoteActivity::class.java,
                bundle,
                *intArrayOf(1)
            )
        } else {
            // A null category is treated as 1. For example, a null categoryId opens the source
            // screen with KEY_CATEGORY_ID set to 1. Categories 1, 2 and 4 open the source screen,
            // and 3 opens the common-remote screen with no bundle. Any other value opens nothing,
            // but the brand and mode stay stored.
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE
            when (viewModel.categoryId.value ?: 1L) {
                1L, 2L, 4L -> {
                    val bundle = Bundle().apply {
                        putParcelable("KEY_SEND_IR", viewModel.deviceLiveDataValue.value)
                        putLong("KEY_CATEGORY_ID", viewModel.categoryId.value ?: 1L)
                        // This falls back to 1 if the view model holds no device id.
                        putLong("KEY_BRAND_ID", viewModel.deviceId.value ?: 1L)
                    }
                    openActivity(SelectSourceRemoteActivity::class.java, bundle)
                }

                3L -> {
                    openActivity(SelectCommonRemoteActivity::class.java)
                }
            }
        }
    }

    override fun onCommonViewLoaded() {
        // The load is requested every time the common view loads. The results arrive through the
        // observer registered in addDataObserver.
        viewModel.loadBrands()
        binding.apply {
            rcvBrand.layoutManager = gridLayoutManager
            rcvBrand.adapter = brandAdapter
            edtSearchbox.setFocusBackground()
            edtSearchbox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit, including clearing the box, writes the full text, so an empty box
                // sends an empty keyword.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.keywordLiveData.value = s.toString()
                }
            })
        }
    }

    /**
     * Portrait forces a single column. Landscape keeps whatever span count the injected layout
     * manager already has.
     */
    override fun onViewPortraitLoaded() {
        gridLayoutManager.spanCount = 1
    }

    override fun onViewLandscapeLoaded() {
    }
}
