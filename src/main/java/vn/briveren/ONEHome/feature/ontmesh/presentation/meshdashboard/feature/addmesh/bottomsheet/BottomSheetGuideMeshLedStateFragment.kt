/*
 * Shows a bottom sheet listing mesh device LED states, with a back control that closes it.
 * newInstance puts the list into the arguments under KEY_MESH_DEVICE_STATUS. onViewCreated reads
 * the list back under the same key and submits it to the injected adapter; if no arguments are
 * present, nothing is submitted. The injected layout manager and adapter are attached to the
 * RecyclerView before any data is submitted.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.recyclerview.widget.LinearLayoutManager
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetGuideLedStatusBinding
import vn.briveren.ONEHome.feature.ontmesh.data.MeshDeviceStateModel
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.GuideMeshLedStateAdapter
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetGuideMeshLedStateFragment : Hilt_BottomSheetGuideMeshLedStateFragment() {
    @Inject
    lateinit var guideLedStateAdapter: GuideMeshLedStateAdapter
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: BottomSheetGuideLedStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies when the dialog is built.
        setStyle(STYLE_NORMAL,R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetGuideLedStatusBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes 0.92 as the height factor to the shared bottom-sheet extension.
        setBottomSheetHeight(view, 0.92)
        binding.rvDeviceState.apply {
            layoutManager = linearLayoutManager
            adapter = guideLedStateAdapter
        }
        arguments?.getParcelableArrayList<MeshDeviceStateModel>("KEY_MESH_DEVICE_STATUS")?.let {
            guideLedStateAdapter.submitList(it)
        }
        addViewListener()
    }

    private fun addViewListener() {
        // debounce emits a click only after 300 ms pass with no further click, and it emits on a
        // background scheduler. For that reason the result is moved to the main thread before
        // dismiss, and a burst of rapid taps closes the sheet only once.
        binding.llBack.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismiss() }
    }

    companion object{
        /**
         * The key used here must match the one read in onViewCreated, or the sheet shows no list.
         */
        fun newInstance(listData: ArrayList<MeshDeviceStateModel>) : BottomSheetGuideMeshLedStateFragment{
            return BottomSheetGuideMeshLedStateFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("KEY_MESH_DEVICE_STATUS", listData)
                }
            }
        }
    }
}
