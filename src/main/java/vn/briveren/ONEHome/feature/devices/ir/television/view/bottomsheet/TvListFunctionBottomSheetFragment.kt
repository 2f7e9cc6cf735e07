/*
 * Shows a bottom sheet with a three-column grid of remote-control keys, taken from either a common
 * remote (try mode) or an available remote. The remotes and the try flag go into the fragment
 * arguments and are read back lazily. Keys whose lowercased name is in RemoteConstant.buttonCodes
 * are dropped from the grid. Tapping a key either hands it to the caller's callback, when the host
 * is ChooseCommandIRActivity, or vibrates and sends it through the view model.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.databinding.FragmentTvListFunctionBottomSheetBinding
import vn.briveren.ONEHome.feature.devices.ir.television.adapter.ListFunctionAdapter
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.vibrateShort

@AndroidEntryPoint
class TvListFunctionBottomSheetFragment() :
    Hilt_TvListFunctionBottomSheetFragment<FragmentTvListFunctionBottomSheetBinding, TVTemplateViewModel>() {

    // The remotes go in the arguments, so a sheet the system rebuilds (as on rotation) keeps them;
    // the callback cannot, and is null then.
    constructor(
        availableRemote: AvailableRemoteResponse? = null,
        commonRemote: CommonRemote? = null,
        isTryRemote: Boolean,
        onClickListenerButtonControl: ((basicKey: KeyRoom) -> Unit)? = null
    ) : this() {
        arguments = Bundle().apply {
            putParcelable(KEY_AVAILABLE_REMOTE, availableRemote)
            putParcelable(KEY_COMMON_REMOTE, commonRemote)
            putBoolean(KEY_IS_TRY_REMOTE, isTryRemote)
        }
        this.onClickListenerButtonControl = onClickListenerButtonControl
    }

    /**
     * Read from the arguments on first access, so they survive a rebuilt fragment; the try flag
     * falls back to false when no arguments were set.
     */
    val availableRemote: AvailableRemoteResponse? by lazy { arguments?.getParcelable(KEY_AVAILABLE_REMOTE) }
    private val commonRemote: CommonRemote? by lazy { arguments?.getParcelable(KEY_COMMON_REMOTE) }
    val isTryRemote: Boolean by lazy { arguments?.getBoolean(KEY_IS_TRY_REMOTE) ?: false }
    /**
     * Set only by the secondary constructor and never stored in the arguments, so it is null after
     * the system recreates the sheet.
     */
    private var onClickListenerButtonControl: ((basicKey: KeyRoom) -> Unit)? = null

    override val viewModel: TVTemplateViewModel by viewModels()

    @Inject
    lateinit var listFunctionAdapter: ListFunctionAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTvListFunctionBottomSheetBinding {
        val binding =
            FragmentTvListFunctionBottomSheetBinding.inflate(layoutInflater)
        return binding
    }

    private fun setupDismissButton() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    override fun onCommonViewLoaded() {
        // The span count is set on the injected manager before it is attached to the RecyclerView
        // further down.
        gridLayoutManager.spanCount = 3
        // The try flag chooses which remote supplies the keys, and the same flag later chooses the
        // protocol sent, so the list and the protocol always come from the same remote.
        val list = if (isTryRemote) {
            commonRemote?.keys?.filter { basicKey ->
                basicKey.key?.lowercase() !in RemoteConstant.buttonCodes
            }
        } else {
            availableRemote?.keys?.filter { basicKey ->
                basicKey.key?.lowercase() !in RemoteConstant.buttonCodes
            }
        }
        // With no remote to read from, the list is null and the adapter keeps whatever it already
        // holds.
        if (list != null) {
            listFunctionAdapter.submitList(list)
        }

        // Inside the command chooser a tap only returns the key through the callback and sends
        // nothing; anywhere else the tap vibrates and sends the command.
        listFunctionAdapter.onItemClick = { item ->
            if (activity is ChooseCommandIRActivity) {
                onClickListenerButtonControl?.invoke(item)
            } else {
                val baseActivity = this.activity as? BaseActivity<*, *>
                baseActivity?.createVibratorService()?.let { it.vibrateShort() }
                // A null protocol, code or key becomes the text "null" through toString rather
                // than being skipped.
                viewModel.sendControl(
                    if (isTryRemote) commonRemote?.protocol.toString() else (availableRemote?.protocol.toString()),
                    item.code.toString(),
                    item.key.toString()
                )
            }
        }

        binding.rcvListFunction.layoutManager = gridLayoutManager
        binding.rcvListFunction.adapter = listFunctionAdapter
    }

    override fun addViewListener() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt without the chooser's callback, a picked key could not be returned, so it closes.
        if (activity is ChooseCommandIRActivity && onClickListenerButtonControl == null) {
            dismiss()
            return
        }

        // Cấu hình dismiss button
        setupDismissButton()

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded and cannot be dragged down, so the close button is
            // the way out; the expanded offset keeps its top edge 200 pixels below the top of the
            // screen.
            isDraggable = false
            isFitToContents = false
            state = BottomSheetBehavior.STATE_EXPANDED

            expandedOffset = 200

        }


        // The view model is filled from IRTempData only while it has no device detail, so existing
        // data is not overwritten.
        if (viewModel.deviceDetail.value == null) {
            IRTempData.deviceLiveData.value?.let {
                viewModel.setValueList(it)
            }
        }
    }

    /**
     * Bundle keys used by the secondary constructor to write the arguments and by the lazy
     * properties to read them back.
     */
    companion object {
        private const val KEY_AVAILABLE_REMOTE = "availableRemote"
        private const val KEY_COMMON_REMOTE = "commonRemote"
        private const val KEY_IS_TRY_REMOTE = "isTryRemote"
    }
}
