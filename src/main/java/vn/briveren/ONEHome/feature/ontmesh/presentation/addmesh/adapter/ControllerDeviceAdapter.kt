/*
 * Shows the scanned controllers, each row with its name, a count of found devices and a nested
 * list of its mesh devices. A tap on a row, or on any device in its nested list, clears isSelected
 * on every item, sets it on that item and redraws the whole list. So the selection lives on the
 * ScanDeviceModel items themselves. Callers read it back through selectedMeshes or
 * findSelectedMeshData.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.ItemScanDeviceControllerBinding
import vn.briveren.ONEHome.feature.ontmesh.data.ScanDeviceModel

class ControllerDeviceAdapter :
    BaseRecycleAdapter<ScanDeviceModel>() {

    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ControllerViewHolder(
            ItemScanDeviceControllerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ControllerViewHolder(inflate: ItemScanDeviceControllerBinding) :
        BaseViewHolder<ItemScanDeviceControllerBinding>(inflate) {

        /**
         * There is one layout manager per view holder, reused across binds, because a
         * LayoutManager can be attached to only one RecyclerView at a time.
         */
        val layoutManager = LinearLayoutManager(itemView.context)

        @SuppressLint("NotifyDataSetChanged")
        override fun bindData(position: Int) {
            val item = itemList[position]

            //devices from mesh
            val deviceAdapter = MeshDevicesAdapter()
            binding.apply {
                this@ControllerViewHolder.itemView.isSelected = item.isSelected
                tvMeshName.text = item.ssidName
                // The resource's format placeholder is filled with numberDeviceFound, so a count
                // of 3 is written into that slot.
                tvNumberDevice.text = String.format(
                    this@ControllerViewHolder.itemView.context.getString(R.string.number_mesh_mre_found),
                    item.numberDeviceFound
                )
                // A new MeshDevicesAdapter is attached on every bind, so a recycled row never
                // shows the previous item's devices.
                rvDevices.apply {
                    layoutManager = this@ControllerViewHolder.layoutManager
                    adapter = deviceAdapter
                }

                deviceAdapter.submitList(item.listMeshModel)

                // select scanned device
                container
                    .clicks()
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The debounce waits for 300 ms with no further taps, so a burst of taps
                        // selects only once, and the result is delivered on the main thread, where
                        // notifyDataSetChanged is called.
                        selectDevice(item)
                    }
                // Tapping a nested device row also selects this whole controller row.
                deviceAdapter.clickDeviceItem = {
                    selectDevice(item)
                }
            }

        }

        fun clearSelection() {
            this@ControllerDeviceAdapter.itemList.forEach { item ->
                if (item.isSelected)
                    item.isSelected = false
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun selectDevice(meshData: ScanDeviceModel) {
            // Clearing every flag and then setting one leaves exactly one item selected.
            // notifyDataSetChanged rebinds all rows, so the previously selected row is redrawn as
            // well.
            clearSelection()
            meshData.isSelected = true
            notifyDataSetChanged()
        }
    }

    /**
     * Find the mesh devices of the selected scanned device
     */
    val selectedMeshes: List<BaseModelMeshONTType>?
        get() = itemList.find { it.isSelected }?.listMeshModel

    /**
     * Returns the first MeshData entry in the selected row's list. The cast throws if no row is
     * selected or if the list holds no MeshData, so call this only after a selection has been
     * made.
     */
    fun findSelectedMeshData(): MeshData {
        return itemList.find { it.isSelected }?.listMeshModel?.find { it is MeshData } as MeshData
    }
}
