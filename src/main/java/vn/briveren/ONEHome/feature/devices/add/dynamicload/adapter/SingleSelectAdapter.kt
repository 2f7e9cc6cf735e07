/*
 * Shows a list of options, each labelled by displayText, and reports a tap on a different option
 * through onClick with its position. selectedPosition is the only selection state: it starts at 0
 * and moves whenever a click is accepted.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemPairModeBinding

class SingleSelectAdapter<T>(
    private val displayText: (T) -> String,
) : BaseRecycleAdapter<T>() {

    /**
     * All four state hooks return null, and onCreateViewHolder below builds every row itself
     * whatever the viewType.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    lateinit var onClick: (Int) -> Unit

    /**
     * Starts at 0, so a tap on the first row is ignored until another row has been chosen.
     */
    private var selectedPosition: Int = 0

    inner class PairModeViewHolder(binding: ItemPairModeBinding) :
        BaseViewHolder<ItemPairModeBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.secondaryView.text = displayText(item)
            // Taps are debounced by 300 ms, and the result is moved back to the main thread
            // because debounce emits on its own scheduler.
            itemView.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (position != selectedPosition) {
                        if(::onClick.isInitialized){
                            // Updated only when onClick is assigned, so a tap before then leaves
                            // the selection unchanged.
                            selectedPosition = position
                            onClick(position)
                        }
                    }

                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return PairModeViewHolder(
            ItemPairModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
