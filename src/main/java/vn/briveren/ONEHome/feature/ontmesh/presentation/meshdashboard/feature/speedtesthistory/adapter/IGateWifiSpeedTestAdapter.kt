/*
 * Shows the speed tests of one date as rows inside the date-group list. The view type comes only
 * from the base adapter's state: in the success state every position becomes a speed-test row, and
 * any other state gets the default holder built from an ItemDefaultBinding. Each row shows the
 * test time as hours and minutes, upload and download to one decimal place, and a divider on every
 * row but the last. All four set…ViewHolder overrides return null, and holders are made in
 * onCreateViewHolder instead.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemMeshSpeedTestBinding
import vn.briveren.ONEHome.feature.ontmesh.data.SpeedTestModel
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.formatDecimal
import vn.briveren.ONEHome.utils.extension.hide

class IGateWifiSpeedTestAdapter : BaseRecycleAdapter<SpeedTestModel>() {
    // 96 marks a speed test row; every other type falls back to the default holder
    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so all rows share one view type in a given state.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_SUCCESS -> 96
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Types 0, 1 and 4 all reach the default holder, whose layout is inflated without a
        // parent.
        return if (viewType == 96) {
            createSpeedTestViewHolder(parent)
        } else {
            getDefaultViewHolder(
                ItemDefaultBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }

    /**
     * Passing parent with attachToParent false lets the row's layout params resolve against the
     * RecyclerView, which attaches the view itself.
     */
    fun createSpeedTestViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MeshSpeedTestViewHolder(
            ItemMeshSpeedTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class MeshSpeedTestViewHolder(binding: ItemMeshSpeedTestBinding) :
        BaseViewHolder<ItemMeshSpeedTestBinding>(binding) {

        override fun bindData(position: Int) {
            // itemList belongs to the enclosing adapter, which this inner holder reads directly.
            val model = itemList[position]
            val time =
                TimeUtil.formatTimestamp(model.time, "HH:mm")
            binding.tvTime.text = time
            binding.tvUploadValue.text = formatDecimal(model.upload?.toString(), 1)
            binding.tvDownloadValue.text = formatDecimal(model.download?.toString(), 1)
            // The visible case is set on purpose because holders are recycled: a holder that last
            // showed the final row would otherwise keep its divider hidden when rebound to a
            // middle row.
            if (position == (itemList.size - 1)) binding.viewUnderline.hide() else binding.viewUnderline.visibility = View.VISIBLE
        }
    }
}
