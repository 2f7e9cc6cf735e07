/*
 * Renders one section per device category, each holding a nested three-column grid backed by
 * DeviceTypesContentDetailAdapter. onBindViewHolder takes a nested adapter for the category from a
 * map, creating one on first use. It fills that adapter with the category's models, each tagged
 * with the category, and passes down the click callback and the gateway flag. setHaveGateway
 * stores the flag and rebinds every section, which pushes the flag into each nested adapter.
 * Sections with null or empty models are hidden.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.databinding.ItemDeviceTypesContentBinding
import vn.briveren.ONEHome.utils.extension.hide

class DeviceTypesContentAdapter : BaseRecycleAdapter<DeviceCategory>() {

    /**
     * This is copied into each nested adapter on bind. Sections bound before it is assigned keep
     * no callback until they are bound again.
     */
    lateinit var onDetailItemClick: (DeviceModelResponse) -> Unit

    // Quản lý danh sách các adapter nested
    private val deviceModelAdapters: MutableMap<DeviceCategory, DeviceTypesContentDetailAdapter> =
        mutableMapOf()
    /**
     * Starts as true, so child devices stay enabled until setHaveGateway(false) is called.
     */
    private var isHaveGateway = true

    @SuppressLint("NotifyDataSetChanged")
    fun setHaveGateway(gatewayExisted: Boolean) {
        isHaveGateway = gatewayExisted
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceTypesContentViewHolder(
            ItemDeviceTypesContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>, position: Int
    ) {
        super.onBindViewHolder(holder, position)

        if (holder !is DeviceTypesContentViewHolder) return
        val item = itemList[position]

        // Khởi tạo hoặc lấy adapter nested từ map
        if (!deviceModelAdapters.containsKey(item)) {
            val adapter = DeviceTypesContentDetailAdapter()
            deviceModelAdapters[item] = adapter
        }
        val currentAdapter = deviceModelAdapters[item]
        holder.binding.rcvContentDetail.layoutManager =
            GridLayoutManager(holder.itemView.context, 3)
        holder.binding.rcvContentDetail.adapter = currentAdapter

        // Each model goes through copy() and is tagged with its parent category before submission,
        // so the detail click callback also receives the category. A null deviceModels submits
        // nothing and leaves the nested list as it was.
        item.deviceModels?.map {
            it.copy().apply {
                this.deviceCategory = item
            }
        }?.let { deviceModels ->
            currentAdapter?.submitList(deviceModels)
        }

        if (::onDetailItemClick.isInitialized) {
            currentAdapter?.onItemClick = onDetailItemClick
        }

        // Runs on every bind and makes the nested adapter redraw all its items with the current
        // gateway flag.
        currentAdapter?.setItemChildOfGateway(isHaveGateway)

        if (::onDetailItemClick.isInitialized) currentAdapter?.onItemClick = onDetailItemClick

        if (item.deviceModels.isNullOrEmpty()) {
            holder.itemView.hide()
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class DeviceTypesContentViewHolder(viewHolder: ItemDeviceTypesContentBinding) :
        BaseViewHolder<ItemDeviceTypesContentBinding>(
            viewHolder
        ) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.tvTitle.text = item.name

        }


    }
}
