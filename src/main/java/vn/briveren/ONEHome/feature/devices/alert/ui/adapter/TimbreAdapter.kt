/*
 * Shows Timbre items as radio rows in which at most one row is checked: the row whose adapter
 * position equals selectedRingtone. When nothing has been chosen yet, row 0 becomes the selection.
 * Tapping an unchecked row moves the selection to that row, passes its item to onSelectItem and
 * redraws every row.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.Timbre
import vn.briveren.ONEHome.databinding.LayoutRadioItemRingtoneBinding
import vn.briveren.ONEHome.utils.extension.setRadioChecked

@SuppressLint("NotifyDataSetChanged")
class TimbreAdapter : BaseRecycleAdapter<Timbre>() {

    lateinit var onSelectItem: (Timbre) -> Unit

    /**
     * Int.MIN_VALUE stands for "nothing selected", because no adapter position can be negative.
     */
    private val EMPTY_SELECTOR = Int.MIN_VALUE
    private var selectedRingtone = EMPTY_SELECTOR

    /**
     * The value is compared with row positions in bindData, so callers pass an index into
     * itemList. Call this before the rows are bound.
     */
    fun setSelectedRingtone(ringtoneId: Int) {
        selectedRingtone = ringtoneId
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LayoutRadioItemRingtoneBinding =
            LayoutRadioItemRingtoneBinding.inflate(inflater, parent, false)
        return NormalViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: LayoutRadioItemRingtoneBinding) :
        BaseViewHolder<LayoutRadioItemRingtoneBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val item: Timbre = itemList[position]
            // With no selection yet, the first item is selected by default
            if (selectedRingtone == EMPTY_SELECTOR && position == 0) {
                selectedRingtone = position
            }
            binding.radioSelector.text = item.name
            // The checked row gets its click listener cleared, so tapping it again does nothing.
            // Recycled views would otherwise keep the listener from their previous binding.
            if (selectedRingtone == position) {
                binding.radioSelector.setRadioChecked(true)
                itemView.setOnClickListener(null)
            } else {
                binding.radioSelector.setRadioChecked(false)
                itemView.setOnClickListener {
                    // Taps are ignored until onSelectItem is assigned, because reading an
                    // unassigned lateinit property would throw.
                    if (this@TimbreAdapter::onSelectItem.isInitialized) {
                        selectedRingtone = position
                        onSelectItem(item)
                        // Every row is rebound so that the row checked before this tap becomes
                        // unchecked.
                        notifyDataSetChanged()
                    }
                }
            }

        }
    }
}
