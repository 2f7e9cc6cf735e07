/*
 * Turns a list of mesh network entries into RecyclerView rows and picks each row's layout from the
 * entry's modelType while the list is in the success state. Entries with modelType 0 are cast to
 * MeshData and shown as the controller row; every other entry is cast to MeshChild and shown as a
 * node row. Both row holders turn a signal strength value into a Wi-Fi icon, show a shared
 * other-room label when no room is named, and pass debounced clicks to onClickItem. The controller
 * row also hands its data to onSetControllerData each time it binds.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.adapter

import android.view.LayoutInflater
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
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.show

class WifiMeshAdapter: BaseRecycleAdapter<BaseModelMeshONTType>() {
    /**
     * Row click callback; both holders check isInitialized before calling it, so while it is
     * unset, clicks do nothing.
     */
    lateinit var onClickItem: ((position: Int, item: BaseModelMeshONTType) -> Unit)

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * In the success state, modelType 0 gives view type 100 (controller) and any other value gives
     * 200 (node). The empty, error and loading states give 4, 1 and 0, which onCreateViewHolder
     * does not match, so those states get the default row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_SUCCESS -> {
                // Define view types
                when (itemList[position].modelType) {
                    0 -> 100
                    else -> 200
                }
            }

            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_LOADING -> 0
        }
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>?  = null

    /**
     * Gets the controller entry each time its row binds, which can happen many times as the row
     * scrolls back into view.
     */
    lateinit var onSetControllerData: ((data: MeshData) -> Unit)


    /**
     * Types 100 and 200 inflate against the parent without attaching; any other type, such as the
     * state codes 0, 1 or 4, gets a default binding inflated with no parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            100 -> createMeshCapViewHolder(parent)
            200 -> createMeshMreViewHolder(parent)
            else -> getDefaultViewHolder(
                ItemDefaultBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                )
            )
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return  null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }


    inner class MeshCAPViewHolder(inflate: ItemDeviceMeshCapBinding) :
        BaseViewHolder<ItemDeviceMeshCapBinding>(inflate) {
        override fun bindData(position: Int) {
            // The cast assumes that an entry with modelType 0 is a MeshData; any other class here
            // throws ClassCastException.
            val item = itemList[position] as MeshData
            if (this@WifiMeshAdapter::onSetControllerData.isInitialized) {
                onSetControllerData.invoke(item)
            }
            val binding = binding
            binding.tvDeviceName.text = item.capName

            val capRoomName = item.capRoomName
            // A null, empty or "Other" room name shows the localized other-room string instead.
            if (capRoomName.isNullOrEmpty() || capRoomName.equals("Other")) {
                binding.tvMac.text = itemView.resources.getString(R.string.other_room)
            } else {
                binding.tvMac.text = capRoomName
            }
            binding.tvMacValue.hide()
            binding.ivConnectStatus.show()
            // Connect types 1 and 2 get a strength icon. The ranges share their end values and are
            // tested in order, so -70 shows red and -60 shows orange. A value below -127 or above
            // 0 matches no branch and sets no new background.
            if (item.deviceConnectType == 1 || item.deviceConnectType == 2){
                // set wifi for cap device
                if (item.deviceRssi in -127..-70){
                    binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_red_one_line)
                }else if (item.deviceRssi in -70..-60){
                    binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_orange_two_line)
                }else if (item.deviceRssi in -60..-50){
                    binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_green_three_line)
                }else if (item.deviceRssi in -50..0){
                    binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_green_full)
                }
            }else {
                binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_cap_connection)//connection cap
            }
            binding.ivDevice.setImageResource(R.drawable.img_igate_wifi)

            // Clicks that come within 300 ms of each other collapse into the last one, which is
            // delivered on the main thread with the position and item captured at bind time.
            itemView.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@WifiMeshAdapter::onClickItem.isInitialized) {
                        onClickItem.invoke(position, item)
                    }
                }
        }
    }

    inner class MeshMREViewHolder(inflate: ItemDeviceMeshBinding) :
        BaseViewHolder<ItemDeviceMeshBinding>(inflate) {
        override fun bindData(position: Int) {
            val item = itemList[position] as MeshChild
            // The divider under the row is hidden only for the last entry in the list and shown
            // for every other row, because recycled rows may carry either state.
            if (position == itemList.size -1) {
                binding.viewBottom.hide()
            } else {
                binding.viewBottom.show()
            }
            val binding = binding
            binding.tvMain.hide()
            binding.tvDeviceName.text = item.nodeName
            val nodeRoomName = item.nodeRoomName
            if (nodeRoomName.isNullOrEmpty() || nodeRoomName.equals("Other")) {
                binding.tvMac.text = itemView.resources.getString(R.string.other_room)
            } else {
                binding.tvMac.text = nodeRoomName
            }

            binding.tvMacValue.hide()
            binding.ivConnectStatus.show()
            // An online node gets a 20 dp status icon with strength or connection artwork. Any
            // other status gets a 12 dp offline circle, and its name and room are set to 0.6
            // alpha.
            if (item.nodeStatus == Constant.MeshChannel.MeshOnline.value) {
                binding.ivConnectStatus.setWidth(dpToPx(20F))// 20
                binding.ivConnectStatus.setLayoutHeight((dpToPx(20F)))//dp

                // Uses the same strength thresholds as the controller row, with connect type 3
                // also treated as wireless. For example, a node at -65 falls in -70..-60 and shows
                // the orange two-line icon.
                if (item.nodeConnectType == 1 || item.nodeConnectType == 2 || item.nodeConnectType == 3){
                    // set wifi mesh
                    if (item.nodeRssi in -127..-70){
                        binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_red_one_line)
                    }else if (item.nodeRssi in -70..-60){
                        binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_orange_two_line)
                    }else if (item.nodeRssi in -60..-50){
                        binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_green_three_line)
                    }else if (item.nodeRssi in -50..0){
                        binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_wifi_green_full)
                    }

                }else{
                    binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_cap_connection)//connection cap
                }
                // Online rows pass alpha 1.0 so that a recycled row set to 0.6 while offline is
                // drawn at full strength again.
                binding.tvDeviceName.setEnabledWithAlpha(1.0F, enable = false)
                binding.tvMac.setEnabledWithAlpha(1.0F, enable = false)
            } else { //offline
                binding.ivConnectStatus.setWidth(dpToPx(12F))// 12
                binding.ivConnectStatus.setLayoutHeight((dpToPx(12F)))//dp
                binding.ivConnectStatus.setBackgroundResource(R.drawable.ic_circle_offline_mesh)
                binding.tvDeviceName.setEnabledWithAlpha(0.6f, enable = false)
                binding.tvMac.setEnabledWithAlpha(0.6f, enable = false)
            }
            binding.ivDevice.setImageResource(R.drawable.img_igate_wifi)

            itemView.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@WifiMeshAdapter::onClickItem.isInitialized) {
                        onClickItem.invoke(position, item)
                    }
                }
        }
    }


    /**
     * The row is inflated with the RecyclerView as parent but not attached, so its layout params
     * come from the list.
     */
    private fun createMeshCapViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemDeviceMeshCapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshCAPViewHolder(binding)
    }

    private fun createMeshMreViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemDeviceMeshBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshMREViewHolder(binding)
    }


    /**
     * Removes one entry and redraws the whole list; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun removeItemAt(position: Int) {
        itemList.removeAt(position)
        this.notifyDataSetChanged()
    }


}
