/*
 * Bottom sheet that lists lighting modes in a three-column grid, in either a save mode or a detail
 * mode. newInstance stores the mode and the list, and the host assigns the callbacks afterwards.
 * onViewCreated builds the adapter, fills it, and then applies the mode. In save mode the first
 * mode is preselected, and the save button passes the selected mode to onSaveClick. In detail mode
 * only the edit icon is shown, and it calls onEditClick. Every card tap is forwarded to
 * onSelectItem.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.databinding.BottomSheetModeLightingBinding
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeFullBrightLightAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.TypeBottom
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class BottomSheetBrightLighting : Hilt_BottomSheetBrightLighting() {

    lateinit var binding: BottomSheetModeLightingBinding

    @Inject
    lateinit var gridLayoutManger: GridLayoutManager

    /**
     * Set only through newInstance and not kept in fragment arguments, so a recreated sheet starts
     * with an empty list.
     */
    private var arrayBrightMode: ArrayList<ModeLightingResponse> = ArrayList()

    /**
     * Stays TYPE_DETAIL unless newInstance sets another mode.
     */
    private var modeBottomSheet: TypeBottom = Constant.TypeBottom.TYPE_DETAIL
    lateinit var modeFullBrightLightAdapter: ModeFullBrightLightAdapter

    lateinit var onSaveClick: (ModeLightingResponse) -> Unit
    lateinit var onEditClick: () -> Unit
    lateinit var onSelectItem: (ModeLightingResponse) -> Unit

    companion object {
        fun newInstance(
            modeBottomSheet: TypeBottom,
            arrayBrightMode: ArrayList<ModeLightingResponse>,
        ): BottomSheetBrightLighting {
            return BottomSheetBrightLighting().apply {
                this.modeBottomSheet = modeBottomSheet
                this.arrayBrightMode = arrayBrightMode
            }

        }
    }

    @SuppressLint("CheckResult")
    private fun setViewActionBottomSheet() {
        // Must run after submitList, since the save branch selects an item inside the adapter's
        // list.
        when (modeBottomSheet) {
            TypeBottom.TYPE_SAVE -> {
                binding.imageEdit.hide()
                binding.tvSave.show()
                // Save mode needs a non-empty list because index 0 is read directly. If that first
                // mode has a null id, nothing is preselected.
                arrayBrightMode[0].id?.let {
                    modeFullBrightLightAdapter.setItemSelected(it)
                }
            }

            Constant.TypeBottom.TYPE_DETAIL -> {
                binding.imageEdit.show()
                binding.tvSave.hide()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetModeLightingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (as on rotation) the sheet has lost its mode, modes and callbacks,
        // so it closes instead of showing an empty list whose picks reach nobody.
        if (!::onSaveClick.isInitialized && !::onEditClick.isInitialized && !::onSelectItem.isInitialized) {
            dismiss()
            return
        }
        // A fresh adapter is made for each view, so selection flags live only on the items in
        // arrayBrightMode.
        modeFullBrightLightAdapter = ModeFullBrightLightAdapter()
        // Three columns are set on the injected layout manager before it is attached.
        gridLayoutManger.spanCount = 3
        binding.rcvViewBright.apply {
            layoutManager = gridLayoutManger
            adapter = modeFullBrightLightAdapter
        }
        modeFullBrightLightAdapter.submitList(arrayBrightMode)
        modeFullBrightLightAdapter.onItemSelect = {
            if (::onSelectItem.isInitialized) {
                onSelectItem.invoke(it)
            }
        }
        setViewActionBottomSheet()

        // debounce emits only after 300 ms without further taps, so a quick burst of taps yields
        // one save. debounce delivers on a background scheduler, so observeOn returns the work to
        // the main thread.
        binding.tvSave.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (::onSaveClick.isInitialized) {
                // With no mode selected, tapping save does nothing.
                modeFullBrightLightAdapter.getItemSelected()?.let{
                    onSaveClick.invoke(it)
                }
            }
        }

        binding.imageEdit.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            if (::onEditClick.isInitialized) {
                onEditClick.invoke()
            }
        }
    }
}
