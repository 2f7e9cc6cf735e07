/*
 * Lists notification texts for an automation, one plain string per row, and reports taps through
 * onItemClick. Every row is built by setNormalViewHolder, while the empty, error and loading hooks
 * return null.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.LayoutItemNotificationBinding

class NotificationOutputAutomationAdapter : BaseRecycleAdapter<String>() {

    /**
     * Taps are ignored until this is assigned, because the row listener checks isInitialized
     * first.
     */
    lateinit var onItemClick: ((String) -> Unit)

    /**
     * Inflated against the parent without attaching, so the XML layout params apply and the
     * RecyclerView attaches the view.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ActiveSceneBindingViewHolder(
            LayoutItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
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


    inner class ActiveSceneBindingViewHolder(itemSceneBiding:  LayoutItemNotificationBinding) :
        BaseViewHolder<LayoutItemNotificationBinding>(itemSceneBiding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.notification.text = item
            // Replaced on every bind so that a recycled row reports the string it now shows.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }

    /**
     * Counts the items held, whatever state the adapter is in.
     */
    fun countItems(): Int {
        return itemList.size
    }
}
