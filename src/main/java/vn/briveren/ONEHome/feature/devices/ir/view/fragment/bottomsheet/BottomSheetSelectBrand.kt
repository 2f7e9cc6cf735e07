/*
 * Shows a bottom sheet that lists brands, tracks one chosen brand as an id and name pair, and
 * returns that pair to a caller-supplied callback on Save. Callers build it with newInstance,
 * which fills brands before the sheet is shown. onViewCreated hands that list to the adapter and
 * starts the choice from the first brand flagged selected. Row taps overwrite the choice. Back
 * clears the selected flag and dismisses without the callback.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.databinding.BottomSheetSelectBrandBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.BottomSheetSelectBrandAdapter
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetSelectBrand : BottomSheetDialogFragment() {
    @Inject lateinit var linearLayoutManager: LinearLayoutManager

    @Inject lateinit var selectRoomAdapter: BottomSheetSelectBrandAdapter

    /**
     * (-1, "") means nothing is chosen, so a Save with no preselected brand and no tap passes (-1,
     * "") to onClickSave.
     */
    var selectedBrand: Pair<Long, String> = Pair(-1L, "")

    val brands = arrayListOf<BrandResponse>()

    /**
     * It must be assigned before Save is tapped, or the choice is dropped silently.
     */
    lateinit var onClickSave: (Pair<Long, String>) -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    private lateinit var binding: BottomSheetSelectBrandBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectBrandBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.92)

        binding.tvSave.setEnabledWithAlpha(1f, true)

        binding.rcvListBrand.apply {
            adapter = selectRoomAdapter
            layoutManager = linearLayoutManager
        }

        selectRoomAdapter.submitList(brands)
        if (brands.isNotEmpty()) {
            val selectedBrand = brands.firstOrNull { it.selected }
            // With no flagged brand, the adapter receives 0 as its selected id, while
            // selectedBrand keeps its -1 default.
            selectRoomAdapter.selectedId = selectedBrand?.id ?: 0
            if (selectedBrand != null) {
                this.selectedBrand = Pair(selectedBrand.id, selectedBrand.brandName ?: "")
            }
        }

        addViewListener()
    }

    private fun addViewListener() {
        // debounce emits only after 300 ms with no further taps, so a burst of taps dismisses
        // once, 300 ms after the last one.
        binding.llBack.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Only the first flagged brand is cleared. These are the same objects the caller
            // passed in, so the caller sees the change.
            brands.firstOrNull { it.selected }?.selected = false

            dismiss()
        }

        binding.tvSave.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (::onClickSave.isInitialized) onClickSave(selectedBrand)

            dismiss()
        }

        selectRoomAdapter.onItemClick = {input,it ->
            onBrandSelected(input,it)
        }
    }

    private fun onBrandSelected(input: Boolean, brand: BrandResponse) {
        selectedBrand = Pair(brand.id, brand.brandName ?: "")
    }

    companion object {
        @JvmStatic
        fun newInstance(rooms: ArrayList<BrandResponse>) = BottomSheetSelectBrand()
            .apply {
                if (brands.isNotEmpty()) brands.clear()
                // Copies the references, so brands is a separate list that still shares the
                // BrandResponse objects with rooms.
                brands.addAll(rooms)
            }
    }
}
