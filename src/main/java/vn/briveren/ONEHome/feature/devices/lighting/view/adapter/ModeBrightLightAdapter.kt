/*
 * Shows lighting modes in one of two layouts, chosen by itemOrientation. In the default horizontal
 * style at most four items appear, and tapping one sets its selected flag, clears the flag on the
 * others, repaints the list and reports the mode through onItemSelected. In the vertical style
 * every item appears, and tapping one toggles a checkmark kept by position in sparseBooleanArray,
 * with at most four checked and the count reported through onSelectedItemChanged. getItemSelected
 * and getListSelected read back each style's choice, and setCheckPosition seeds the vertical
 * checks.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view.adapter

import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.databinding.ItemBrightAvailableLandscapeBinding
import vn.briveren.ONEHome.databinding.ItemBrightModeLightingBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.show

class ModeBrightLightAdapter @Inject constructor() :
    BaseRecycleAdapter<ModeLightingResponse>() {

    /**
     * Horizontal-style tap callback; it may stay unset, because the holder checks isInitialized
     * before calling it.
     */
    lateinit var onItemSelected: (ModeLightingResponse) -> Unit
    /**
     * Vertical-style callback that receives how many positions are now checked; it is also
     * optional.
     */
    lateinit var onSelectedItemChanged: (Int) -> Unit
    /**
     * Only the exact value KEY_ITEM_STYLE_VERTICAL selects the vertical layout and the uncapped
     * count; any other string behaves as horizontal.
     */
    var itemOrientation: String = "KEY_ITEM_STYLE_HORIZONTAL"
    private var positionChecked: Int = -1
    /**
     * Maps adapter position to checked for the vertical style. Unchecking deletes the key, so
     * size() equals the number of checked positions.
     */
    private val sparseBooleanArray = SparseBooleanArray()

    private fun setBrightLandscapeAvailableViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemBrightModeLightingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrightLandscapeAvailableViewHolder(binding)
    }

    private fun setBrightPortraitAvailableViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemBrightAvailableLandscapeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BrightPortraitAvailableViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (itemOrientation == "KEY_ITEM_STYLE_VERTICAL") return itemList.size
        else {
            // Horizontal style caps the count at four: with six modes, only positions 0 to 3 are
            // bound.
            if (itemList.size < 4) return itemList.size
            return 4
        }
    }

    inner class BrightLandscapeAvailableViewHolder(viewBinding: ItemBrightModeLightingBinding) :
        BaseViewHolder<ItemBrightModeLightingBinding>(viewBinding) {
        @SuppressLint("NotifyDataSetChanged")
        override fun bindData(position: Int) {
            val brightMode = itemList[position]
            binding.apply {
                // Light blue marks the selected mode and white marks the rest, driven by each
                // item's selected flag.
                cardContainer.setCardBackgroundColor(
                    itemView.context.getColorCompat(
                        if (brightMode.selected) R.color.light_blue_normal
                        else R.color.white
                    )
                )
                // Marks this mode first, which clears every other flag and repaints all rows, then
                // reports it. A mode with a null id is still reported but is not marked.
                itemView.setOnClickListener {
                    brightMode.id?.let { id -> setItemSelected(id) }
                    if (this@ModeBrightLightAdapter::onItemSelected.isInitialized) {
                        onItemSelected.invoke(brightMode)
                    }
                }
                textViewNameBright.setText(brightMode.name)
                imageViewBright.loadImageUrl(brightMode.avatar, R.drawable.ic_bright_relax)
            }
        }
    }

    /**
     * Returns the last item whose flag is set, or a new empty ModeLightingResponse when none is
     * set, so the result is never null.
     */
    fun getItemSelected(): ModeLightingResponse {
        var itemSelected = ModeLightingResponse()
        itemList.forEach {
            if (it.selected == true)
                itemSelected = it
        }
        return itemSelected
    }

    /**
     * Collects ids of checked positions in ascending key order and skips null ids. Keys are used
     * as indexes into itemList, so a checked position past the list's end would throw.
     */
    fun getListSelected(): ArrayList<Long> {
        val result = arrayListOf<Long>()
        for (i in 0 until sparseBooleanArray.size()) {
            val key = sparseBooleanArray.keyAt(i)
            if (sparseBooleanArray.valueAt(i)) {
                itemList[key].id?.let { result.add(it) }
            }
        }
        return result
    }

    /**
     * Pre-checks up to the first four positions that exist, the same four-item cap that
     * checkSparseLength enforces.
     */
    fun setCheckPosition() {
        for (i in 0 until minOf(4, itemList.size)) {
            sparseBooleanArray.put(i, true)
        }
    }

    inner class BrightPortraitAvailableViewHolder(viewBinding: ItemBrightAvailableLandscapeBinding) :
        BaseViewHolder<ItemBrightAvailableLandscapeBinding>(viewBinding) {
        override fun bindData(position: Int) {

            val brightMode = itemList[position]
            binding.apply {
                // SparseBooleanArray returns false for an absent key, so positions never seeded
                // show unchecked.
                if (sparseBooleanArray[position]) {
                    imageChecked.show()
                } else imageChecked.hide()
                itemView.setOnClickListener {
                    checkSparseLength(position)
                    notifyDataSetChanged()
                }
                textViewNameBright.setText(brightMode.name)
                imageViewBright.loadImageUrl(brightMode.avatar, R.drawable.ic_bright_relax)
            }
        }

        /**
         * Unchecks by removing the key, and checks only while fewer than four are checked. For
         * example, with 0, 1, 2 and 3 checked, tapping 5 changes nothing, but the callback still
         * fires with 4.
         */
        private fun checkSparseLength(position: Int) {
            if (sparseBooleanArray[position]) {
                sparseBooleanArray.put(position, false)
                sparseBooleanArray.delete(position)
            } else {
                if (sparseBooleanArray.size() < 4) {
                    sparseBooleanArray.put(position, true)
                }
            }
            if (this@ModeBrightLightAdapter::onSelectedItemChanged.isInitialized) {
                onSelectedItemChanged.invoke(getListSelected().size)
            }
        }
    }

    /**
     * Only items whose id equals selectedId become selected and all others are cleared; a null
     * selectedId selects items whose id is null. An empty list returns without repainting.
     */
    fun setItemSelected(selectedId: Long?) {
        if (itemList.size == 0) return
        itemList.forEach {
            it.selected = it.id == selectedId
        }
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The layout is read when each holder is created, so changing itemOrientation later leaves
        // existing holders in their old style.
        if (itemOrientation == "KEY_ITEM_STYLE_VERTICAL") {
            return setBrightPortraitAvailableViewHolder(parent)
        } else {
            return setBrightLandscapeAvailableViewHolder(parent)
        }
    }

    /**
     * These three return null, so this adapter supplies no loading, empty or error row.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
}
