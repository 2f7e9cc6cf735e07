/*
 * Shows a bottom sheet of device categories the user can tick, backed by a HomeSearchViewModel
 * shared at activity scope. On view creation it fills the injected adapter from the view model's
 * categories and starts with Done disabled, and the adapter's callback re-evaluates Done. Done
 * passes the adapter's selected categories to the view model and closes the sheet, while Back asks
 * the view model to sync its selections before closing. Both click subscriptions share one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.databinding.FragmentBottomSheetSelectTypeDeviceBinding
import vn.briveren.ONEHome.feature.main.homesearch.adapter.SelectCategoriesDeviceAdapter
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class BottomSheetSelectTypeDeviceFragment : Hilt_BottomSheetSelectTypeDeviceFragment() {

    @Inject
    lateinit var selectCategoriesDeviceAdapter: SelectCategoriesDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var binding: FragmentBottomSheetSelectTypeDeviceBinding

    /**
     * activityViewModels scopes this view model to the host activity, so the selection state
     * outlives the sheet and is shared with the screen that opened it.
     */
    private val homeSearchViewModel by activityViewModels<HomeSearchViewModel>()

    private val clickDisposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetSelectTypeDeviceFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a view callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentBottomSheetSelectTypeDeviceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.92)
        addViewListener()

        binding.tvDone.setEnabledAlpha(false)

        binding.rcvListCategories.adapter = selectCategoriesDeviceAdapter
        binding.rcvListCategories.layoutManager = linearLayoutManager
        showCategories(homeSearchViewModel.getDeviceCategories())
    }

    override fun onDestroyView() {
        // clear() disposes the click streams but leaves the container usable, so a recreated view
        // can add new subscriptions; dispose() would make later adds get disposed at once.
        clickDisposables.clear()
        super.onDestroyView()
    }

    private fun addViewListener() {
        // debounce emits only after clicks pause for 300 ms, so a quick double tap acts once;
        // debounce emits on the computation scheduler, hence observeOn main before dismissing.
        binding.llBack.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                homeSearchViewModel.syncCategorySelections()
                dismiss()
            }.also { clickDisposables.add(it) }

        binding.tvDone.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                saveSelection()
                dismiss()
            }.also { clickDisposables.add(it) }

        // Assigning replaces any earlier callback; each time the adapter calls it, Done is
        // recomputed against the saved selection.
        selectCategoriesDeviceAdapter.onCheckBtnDone = {
            updateDoneVisibility()
        }
    }

    // Done is enabled only when the current selection differs from the saved one
    private fun updateDoneVisibility() {
        val isVisible = homeSearchViewModel.joinCategorySelections(homeSearchViewModel.getDeviceCategories()) !=
                homeSearchViewModel.getCategorySelectionState()
        binding.tvDone.setEnabledAlpha(isVisible)
    }

    private fun showCategories(listDeviceCategory: ArrayList<DeviceCategory>?) {
        // A null or empty list goes to setEmpty instead of submitting an empty list.
        if (!listDeviceCategory.isNullOrEmpty()) {
            selectCategoriesDeviceAdapter.submitList(listDeviceCategory)
            return
        }
        selectCategoriesDeviceAdapter.setEmpty()
    }

    fun saveSelection() {
        val listSelectedCategories = selectCategoriesDeviceAdapter.getSelectedCategories()
        homeSearchViewModel.onCategoriesSelected(listSelectedCategories)
    }

}
