/*
 * Renders the mesh devices of one scanned controller and picks a layout for each item from its
 * modelType. Items of type 0 are bound as MeshData with one layout, and all other items are bound
 * as MeshChild with another. While the base adapter's state is loading, error or empty, every
 * position gets a default layout instead. Taps on any row are debounced and passed to the
 * clickDeviceItem callback, which ControllerDeviceAdapter sets so that the tap selects its own
 * row.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceMeshBinding
import vn.briveren.ONEHome.databinding.ItemDeviceMeshCapBinding
import vn.briveren.ONEHome.utils.extension.hide

class MeshDevicesAdapter : BaseRecycleAdapter<BaseModelMeshONTType>() {

    /**
     * This stays unset until an owner assigns it. Every click handler checks isInitialized first,
     * so a tap made before assignment does nothing instead of throwing.
     */
    lateinit var clickDeviceItem: () -> Unit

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

    override fun getItemViewType(position: Int): Int {

        // 100: CAP device, 200: MRE device
        return when (_typeRecycleView) {
            // Codes 0, 1 and 4 match no branch in onCreateViewHolder, so all three states fall
            // through to the default view holder.
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_SUCCESS -> {
                val item = itemList[position]
                // Any non-zero modelType, such as 1 or 2, selects the 200 layout, and the bind
                // methods cast each item according to this choice.
                if (item.modelType == 0) {
                    100
                } else {
                    200
                }
            }
        }
    }

    /**
     * View holders are created here by view type, not through setNormalViewHolder, which this
     * class makes return null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            100 -> createMeshCapViewHolder(parent)
            200 -> createMeshMreViewHolder(parent)
            else -> getDefaultViewHolder(
                ItemDefaultBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }

    inner class MeshCAPViewHolder(inflate: ItemDeviceMeshCapBinding) :
        BaseViewHolder<ItemDeviceMeshCapBinding>(inflate) {

        override fun bindData(position: Int) {
            // This cast requires every item with modelType 0 to be a MeshData; any other type
            // throws ClassCastException.
            val item = itemList[position] as MeshData
            binding.apply {
                tvDeviceName.text = "${item.modelName}"
                tvMacValue.text = item.deviceMac
                ivDevice.setImageResource(R.drawable.img_igate_wifi)
                container
                    .clicks()
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The 300 ms debounce means a burst of taps calls the callback only once.
                        if (this@MeshDevicesAdapter::clickDeviceItem.isInitialized) clickDeviceItem()
                    }
            }
        }
    }

    inner class MeshMREViewHolder(inflate: ItemDeviceMeshBinding) :
        BaseViewHolder<ItemDeviceMeshBinding>(inflate) {

        override fun bindData(position: Int) {
            // Items with any non-zero modelType must be MeshChild for this cast to succeed.
            val item = itemList[position] as MeshChild
            binding.apply {
                // The last row hides viewBottom. The else branch must set it back to visible,
                // because a recycled holder may last have bound the final row.
                if (position == itemList.size - 1) {
                    viewBottom.hide()
                } else {
                    viewBottom.visibility = View.VISIBLE
                }
                tvDeviceName.text = item.modelName
                // Shows nodeMac, or deviceMac when nodeMac is null.
                tvMacValue.text = item.nodeMac ?: item.deviceMac
                ivDevice.setImageResource(R.drawable.img_igate_wifi)
                containerLayout
                    .clicks()
                    .debounce(300L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (this@MeshDevicesAdapter::clickDeviceItem.isInitialized) clickDeviceItem()
                    }
            }
        }
    }

    fun createMeshCapViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MeshCAPViewHolder(
            ItemDeviceMeshCapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun createMeshMreViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MeshMREViewHolder(
            ItemDeviceMeshBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }
}
