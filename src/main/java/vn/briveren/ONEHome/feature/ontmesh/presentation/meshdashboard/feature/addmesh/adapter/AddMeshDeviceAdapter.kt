/*
 * Lists mesh devices in a RecyclerView, using one row layout for CAP entries and another for MRE
 * entries. getItemViewType turns the base adapter's state and each item's modelType into a view
 * type code. onCreateViewHolder turns that code into a holder, and each holder casts its item to
 * the concrete model and fills the row. Rows whose isNewNode is not true are dimmed.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class AddMeshDeviceAdapter : BaseRecycleAdapter<BaseModelMeshONTType>() {


    /**
     * All four state hooks return null, and onCreateViewHolder below is overridden to build every
     * holder from the view type code itself.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * The count is the list size in every state, so in a non-success state each item still takes a
     * row, built with the default holder.
     */
    override fun getItemCount(): Int = itemList.size
    override fun getItemViewType(position: Int): Int {
        // Codes 0, 1 and 4 (loading, error and empty) all fall to the default row in
        // onCreateViewHolder; only 100 and 200 get device layouts.
        return when(_typeRecycleView){
            StateRecycleView.STATE_LOADING ->{
                0
            }
            StateRecycleView.STATE_SUCCESS ->{
                // model type 0 is a CAP (100), anything else an MRE (200)
                val dataType = itemList[position].modelType
                when{
                    dataType == 0 -> 100
                    else -> 200
                }
            }
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_ERROR -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            100 -> createCapViewHolder(parent)
            200 -> createMreViewHolder(parent)
            else ->{
                // Unlike the device rows, this binding is inflated without the parent, so the
                // root's XML layout attributes are not applied.
                val itemBinding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
                getDefaultViewHolder(itemBinding)
            }
        }
    }

    private fun createCapViewHolder(parent: ViewGroup): BaseViewHolder<*>{
        return MeshCAPViewHolder(ItemDeviceMeshCapBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    private fun createMreViewHolder(parent: ViewGroup): BaseViewHolder<*>{
        return MeshMREViewHolder(ItemDeviceMeshBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    inner class MeshCAPViewHolder(inflate: ItemDeviceMeshCapBinding) : BaseViewHolder<ItemDeviceMeshCapBinding>(inflate) {
        override fun bindData(position: Int) {
            // The cast relies on every modelType 0 item being MeshData; an item of any other class
            // here throws ClassCastException.
            val dataCapMesh = itemList[position] as MeshData
            binding.run {
                container.alpha = 1f
                // The name falls back from capName to modelName to deviceModel, taking the first
                // that is not null.
                tvDeviceName.text =  dataCapMesh.capName?: dataCapMesh.modelName?: dataCapMesh.deviceModel
                tvMacValue.text = dataCapMesh.deviceMac
                ivDevice.setImageResource(R.drawable.img_igate_wifi)
                // Only isNewNode == true keeps full opacity; false or null dims the row to 0.5.
                if (dataCapMesh.isNewNode == true) container.alpha = 1f else container.alpha = 0.5f
            }
        }
    }
    inner class MeshMREViewHolder(inflate: ItemDeviceMeshBinding) : BaseViewHolder<ItemDeviceMeshBinding>(inflate){
        override fun bindData(position: Int) {
            // Every item whose modelType is not 0 lands here, so it must be a MeshChild or the
            // cast fails.
            val dataCapMesh = itemList[position] as MeshChild
            binding.run {
                // With three items only position 2 hides viewBottom; the else branch shows it
                // again when a recycled holder that last drew the final item is bound at another
                // position.
                if (position == itemList.size -1 ) viewBottom.hide() else viewBottom.visibility = View.VISIBLE
                containerLayout.alpha = 1f
                tvDeviceName.text =  dataCapMesh.nodeName?: dataCapMesh.nodeModel?: dataCapMesh.modelName
                tvMacValue.text = dataCapMesh.nodeMac?:dataCapMesh.deviceMac
                ivDevice.setImageResource(R.drawable.img_igate_wifi)
                tvMain.hide()
                if (dataCapMesh.isNewNode == true) containerLayout.alpha = 1f else containerLayout.alpha = 0.5f
            }
        }
    }

}
