/*
 * Shows a fixed list of drawable resource ids from LoadListArrayUtil.populateSceneIcons and tracks
 * one selected index that sets each row's isSelected state. A tap, setCheckedIcon or
 * clearSelection changes that index and then redraws every row with notifyDataSetChanged.
 * setSelectedPosition changes it without a redraw. onItemClick is optional: taps made before it is
 * assigned only move the selection.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import timber.log.Timber
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemIconSceneAvailableBinding
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.loadDrawableRes

class ChooseSceneAvatarAdapter : BaseRecycleAdapter<Int>() {

    /**
     * -1 means no row is selected; any other value is an index into itemList.
     */
    private var selectedPosition = -1

    lateinit var onItemClick: ((position: Int) -> Unit)

    init {
        // The list is filled at construction, so the adapter shows icons without a caller
        // submitting data.
        submitList(LoadListArrayUtil.populateSceneIcons())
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

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val bindingItem = ItemIconSceneAvailableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChooseSceneAvatarViewHolder(bindingItem)
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * The text after the first underscore is read as an index. For example, "icon_3" selects
     * position 3 only if itemList has at least four entries. Text with no underscore is ignored,
     * and a non-numeric part makes toInt throw.
     */
    fun setCheckedIcon(icon: String) {
        val data = icon.split("_".toRegex()).toTypedArray()
        if (data.size > 1) {
            Timber.d("setCheckIcon: ${data[0]}${data[1]}")
            val imageId = data[1].toInt()
            itemList.forEachIndexed { actualValue, _ ->
                if (actualValue == imageId) {
                    selectedPosition = imageId
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * No notify here, so rows that are already bound keep their old look until they are next
     * rebound.
     */
    fun setSelectedPosition(positionCheck: Int) {
        this.selectedPosition = positionCheck
    }

    inner class ChooseSceneAvatarViewHolder(itemSceneBiding: ItemIconSceneAvailableBinding) :
        BaseViewHolder<ItemIconSceneAvailableBinding>(itemSceneBiding) {
        override fun bindData(position: Int) {
            binding.ivIcon.loadDrawableRes(itemList[position])

            // Update item appearance based on selection state
            itemView.isSelected = position == selectedPosition

            // The full rebind at the end of this listener resets every row's selection from
            // selectedPosition, so the tapped row ends up selected.
            itemView.setOnClickListener { view: View ->
                selectedPosition = position
                view.isSelected = !view.isSelected
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(position)
                }
                notifyDataSetChanged()
            }
        }
    }
}
