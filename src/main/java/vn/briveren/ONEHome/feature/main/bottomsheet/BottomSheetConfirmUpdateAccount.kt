/*
 * Shows a bottom sheet that asks the user to confirm switching account to a home. `newInstance`
 * puts a list of homes and a camera name in the arguments and sets a result callback. `initView`
 * reads those arguments to build a highlighted message and lock the sheet open. With one home it
 * enables confirm at once; with several it shows a selectable list. A confirm click sends the
 * chosen home id to the activity-scoped `MainViewModel`, and a non-null confirm-switch state then
 * reports true and dismisses the sheet.
 */
package vn.briveren.ONEHome.feature.main.bottomsheet

import androidx.lifecycle.Lifecycle
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.BottomSheetConfirmUpdateAccountBinding
import vn.briveren.ONEHome.feature.main.adapter.ListHomeUpdateAccountAdapter
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class BottomSheetConfirmUpdateAccount :
    BaseBottomSheetDialogFragment<BottomSheetConfirmUpdateAccountBinding, MainViewModel>() {

    @Inject
    lateinit var listHomeUpdateAccountAdapter: ListHomeUpdateAccountAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * `activityViewModels` ties this `MainViewModel` to the host activity, so the confirm state
     * observed here comes from the activity's view model rather than a sheet-local one.
     */
    private val viewModelLazy: MainViewModel by activityViewModels()

    override val viewModel: MainViewModel
        get() = viewModelLazy

    /**
     * Kept so a repeated `addViewListener` call replaces the click subscription instead of
     * stacking a second one; `onDestroyView` disposes it.
     */
    private var confirmClicksDisposable: Disposable? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetConfirmUpdateAccountBinding {
        return BottomSheetConfirmUpdateAccountBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        initView()
    }

    override fun addViewListener() {
        val btnConfirm = binding.btnConfirm
        confirmClicksDisposable?.dispose()
        // `debounce` fires only after clicks pause for 300 ms, so a burst of taps sends one
        // confirm. RxJava runs `debounce` on its computation scheduler, so `observeOn` returns to
        // the main thread before reading the adapter.
        confirmClicksDisposable = btnConfirm.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val currentHome = arguments?.getParcelableArrayList<HomeResponse>("currentHome")
            // A single home is confirmed directly, since no list is shown for it. Otherwise the
            // adapter's selected item is used, and a click with nothing selected does nothing.
            if (currentHome != null && currentHome.size == 1) {
                viewModel.confirmSwitchAccount(currentHome.first().id)
            } else {
                val selectedHome = listHomeUpdateAccountAdapter.getSelectedItem()
                if (selectedHome != null) {
                    viewModel.confirmSwitchAccount(selectedHome.id)
                }
            }

        }

        // The confirm button is enabled only while a home is selected
        listHomeUpdateAccountAdapter.onItemClick = { _, selectedPosition ->
            btnConfirm.setEnabledAlpha(enable = (selectedPosition != -1))
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Collected only while the view is at least STARTED. A null state is ignored, and any
        // non-null state is treated as a completed switch.
        viewModel.getConfirmSwitchAccountState().collectFlowOnView(Lifecycle.State.STARTED) {
            if (it != null) {
                // `onResult` is lateinit and unset on a system-recreated sheet, so calling it
                // without this check would throw `UninitializedPropertyAccessException`.
                if (::onResult.isInitialized) onResult(true)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the adapter's click subscriptions and the confirm subscription before the view
        // goes away, so no click handler runs against a destroyed binding.
        listHomeUpdateAccountAdapter.clickDisposables.clear()
        confirmClicksDisposable?.dispose()
        confirmClicksDisposable = null
        super.onDestroyView()
    }

    private fun initView() {
        // Starts disabled. `setupHomeList` enables it for a single home; with several homes, a
        // list selection enables it.
        binding.btnConfirm.apply {
            this.setEnabledAlpha(enable = false)
        }
        val currentHome = arguments?.getParcelableArrayList<HomeResponse>("currentHome")
        // A missing or empty list leaves the sheet with a disabled button, no message and no list.
        if (!currentHome.isNullOrEmpty()) {
            if (currentHome.size > 1) {
                // The sheet is made taller only when the user must pick from several homes.
                setBottomSheetHeight(binding.root, 0.6)
            }
            // Setting `isCancelable` to false blocks back-press and outside-tap dismissal, and
            // `isDraggable` false blocks swiping down. The sheet then closes only through the
            // confirm result.
            this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet)?.apply {
                        this@BottomSheetConfirmUpdateAccount.isCancelable = false
                        this.isDraggable = false
                    }
                }

            arguments?.getString("KEY_SEND_CAMERA")?.let {
                showUpdateMessage(currentHome.size, it)
            }

            setupHomeList(currentHome)
        }
    }

    fun showUpdateMessage(listHomeSize: Int, cameraName: String) {
        // With one home the inserted action word is the confirm text; with two or more it is the
        // select-home text.
        val blueText = if (listHomeSize == 1) getString(R.string.confirm) else getString(R.string.select_home)
        var fullText = String.format(getString(R.string.content_update_account), cameraName, blueText)
        // Span bounds come from the first occurrence of each inserted string in the formatted
        // text. The camera name is coloured light blue and the action word is made bold.
        val firstBlueTextStart = fullText.indexOf(cameraName)
        val firstBlueTextEnd = firstBlueTextStart + cameraName.length
        val secondBlueTextStart = fullText.indexOf(blueText)
        val secondBlueTextEnd = secondBlueTextStart + blueText.length

        val spannableString = SpannableString(fullText)
        val colorFirst = context?.let { ForegroundColorSpan(it.getColorCompat(R.color.light_blue)) }
        spannableString.setSpan(colorFirst, firstBlueTextStart, firstBlueTextEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(boldSpan, secondBlueTextStart, secondBlueTextEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannableString
    }

    fun setupHomeList(listHome: List<HomeResponse>) {
        // With one home the divider is hidden and the recycler never gets an adapter. With two or
        // more, the injected layout manager and adapter are attached and a copy of the list is
        // submitted.
        if (listHome.size == 1) {
            binding.lineUnder.hide()
            binding.btnConfirm.apply {
                this.setEnabledAlpha(enable = true)
            }
        } else {
            binding.lineUnder.show()
            binding.rvListHome.apply {
                layoutManager = linearLayoutManager
                adapter = listHomeUpdateAccountAdapter
                listHomeUpdateAccountAdapter.submitItemsCopy(listHome)
            }
        }
    }

    /**
     * Only newInstance assigns this; a sheet recreated by the system has none and reports no result.
     */
    private lateinit var onResult: (isResult: Boolean) -> Unit

    companion object {
        @JvmStatic
        fun newInstance(
            listHome: ArrayList<HomeResponse>, cameraName: String, onResult: (Boolean) -> Unit
        ) = BottomSheetConfirmUpdateAccount().apply {

            // The home list goes into a new Bundle first, then the camera name is added to that
            // same Bundle. The callback is set inside the `also` block, which runs because
            // `arguments` is non-null by then.
            arguments = Bundle().apply { putParcelableArrayList("currentHome", listHome) }
            arguments?.also {
                it.putString("KEY_SEND_CAMERA", cameraName)
                this.onResult = onResult
            }
        }
    }
}
