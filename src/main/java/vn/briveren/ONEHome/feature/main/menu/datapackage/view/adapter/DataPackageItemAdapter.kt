/*
 * Lists the user's own data packages with name, active status and end time. A loading row and an
 * empty message are also provided. updatePackages grows the base adapter's itemList and sets
 * _typeRecycleView, and the base adapter uses that state to pick between loading, empty and normal
 * holders. Row taps go to onItemClick when it has been assigned.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ItemDataPackageBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemLoadingDataPackageBinding
import vn.briveren.ONEHome.utils.TimeUtil

@StabilityInferred(parameters = 0)
class DataPackageItemAdapter(
) : BaseRecycleAdapter<MyDataPackageResponse>() {


    /**
     * Checked with isInitialized on each tap, so rows can be tapped before a listener is set
     * without failing.
     */
    lateinit var onItemClick: ((MyDataPackageResponse) -> Unit)

    /**
     * Appends instead of replacing. The state comes from the accumulated list, so an empty
     * batch keeps rows that were already added.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePackages(list: List<MyDataPackageResponse>) {
        itemList.addAll(list)
        if (itemList.isEmpty()) {
            _typeRecycleView = StateRecycleView.STATE_EMPTY
        } else {
            _typeRecycleView = StateRecycleView.STATE_SUCCESS
        }
        // A full refresh is used because switching between the empty state and the success state
        // changes which holder every position uses.
        notifyDataSetChanged()
    }

    /**
     * The empty state uses a generic default row whose text is set in DefaultViewHolder.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DefaultViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Returns a holder whose bindData does nothing, so the loading row shows only its inflated
     * layout.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DataPackageLoadingViewHolder(
            ItemLoadingDataPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DataPackageViewHolder(
            ItemDataPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Nested rather than inner because it shows fixed text and needs no access to itemList.
     */
    @StabilityInferred(parameters = 1)
    class DefaultViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.error_scan_no_data_package)
        }
    }

    inner class DataPackageViewHolder(binding: ItemDataPackageBinding):
        BaseViewHolder<ItemDataPackageBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // A null name leaves whatever text the recycled view already held.
            item.name?.run {
                binding.tvNamePackage.text = this
            }
            // active equal to 1 gives the active text in light green; every other value, including
            // 0 or unknown codes, gives the inactive text in light red.
            binding.tvActivePackage.apply {
                text = if (item.active == 1) resources.getText(R.string.active_package_status_text)
                else resources.getText(R.string.deactive_package_status_text)
                setTextColor(
                    if (item.active == 1) resources.getColor(R.color.light_green)
                    else resources.getColor(R.color.light_red)
                )
            }
            // endTime is formatted with the day-month-year and time pattern, then passed to
            // formatTimeWithPeriod.
            binding.tvTimePackage.text = TimeUtil.formatTimeWithPeriod(
                TimeUtil.formatTimestamp(
                    item.endTime,
                    "dd-MM-yyyy - HH:mm:ss"
                )
            )
            // Reassigned on every bind so the click captures the item now shown at this position.
            itemView.setOnClickListener {
                if (this@DataPackageItemAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }

    inner class DataPackageLoadingViewHolder(binding: ItemLoadingDataPackageBinding) :
        BaseViewHolder<ItemLoadingDataPackageBinding>(binding) {
        override fun bindData(position: Int) {

        }
    }

}
