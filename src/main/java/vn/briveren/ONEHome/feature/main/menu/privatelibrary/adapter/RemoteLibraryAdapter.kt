/*
 * Binds remote entries from a private library into one RecyclerView list, grouped by category,
 * where the first row of each category also shows the category title. bindData works out each
 * row's place in its category from itemList, fills in the text and styling, and wires up the click
 * handlers. In edit mode a tap toggles the row in selectedItems and selectedIds and then passes
 * the ids to existListIds. Outside edit mode a tap goes to onItemClick. A long press turns on
 * multi-select and selects the row, which changes the row colors.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.StatePrivateLibResponse
import vn.briveren.ONEHome.databinding.ItemRemoteLibraryBinding
import vn.briveren.ONEHome.utils.extension.*
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class RemoteLibraryAdapter : BaseRecycleAdapter<StatePrivateLibResponse>() {
    /**
     * Optional, because it is checked with isInitialized before use. Only taps on deletable rows
     * outside edit mode reach it.
     */
    lateinit var onItemClick: (data: StatePrivateLibResponse) -> Unit
    lateinit var onLongClickItemRemoteLibrary: (Boolean) -> Unit
    private var editMode = false
    /**
     * Gets the live selectedIds list after each change to the selection. There is no isInitialized
     * check, so it must be assigned before any tap in edit mode or any long press that selects a
     * row.
     */
    lateinit var existListIds: (List<Long>) -> Unit

    private var multiSelect = false
    /**
     * Kept in step with selectedIds: each add or remove here comes with the same change to the
     * item's pirvateResponse id there.
     */
    val selectedItems = mutableListOf<StatePrivateLibResponse>()
    val selectedIds = mutableListOf<Long>()
    /**
     * setCategoryTitle sets a category's entry to true whenever it binds that category's title.
     * setEditMode and clearExpandedCategories empty it, and a toggle on a title row removes that
     * category's entry.
     */
    val expandedCategories = mutableMapOf<Long, Boolean>()
    /**
     * Maps a categoryId to the adapter position of the row that last bound its title.
     */
    val categoryPositions = mutableMapOf<Long, Int>()

    fun clearExpandedCategories() {
        expandedCategories.clear()
    }

    fun isMultiSelect(): Boolean = multiSelect

    fun setEditMode(value: Boolean) {
        // Rebinding every row lets the ivChecked visibility follow the new mode. Each title rebind
        // then fills expandedCategories again.
        this.expandedCategories.clear()
        editMode = value
        notifyDataSetChanged()
    }

    fun setMultiSelect(value: Boolean) {
        this.multiSelect = value
    }

    fun clearSelection() {
        // Clears the flags before emptying the lists, so the rows drawn by the full rebind show as
        // unchecked.
        selectedItems.forEach {
            it.isSelected = false
        }
        selectedIds.clear()
        selectedItems.clear()
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PrivateLibViewHolder(
            ItemRemoteLibraryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class PrivateLibViewHolder(viewHolder: ItemRemoteLibraryBinding) :
        BaseViewHolder<ItemRemoteLibraryBinding>(viewHolder) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindData(position: Int) {
            val data = itemList[position]

            // Finds the first row with the same pirvateResponse categoryId. For example, with
            // categories [1, 1, 2], only positions 0 and 2 match their own id, so only those rows
            // show the title.
            val firstCategory = itemList.firstOrNull {
                it.pirvateResponse?.categoryId == data.pirvateResponse?.categoryId
            }
            if (firstCategory?.pirvateResponse?.id == data.pirvateResponse?.id) {
                //dau tien cua category
                data.pirvateResponse?.categoryId?.let { categoryId ->
                    categoryPositions[categoryId] = position
                    setCategoryTitle(categoryId)
                }
                binding.tvNameRemote.show()
            } else {
                binding.tvNameRemote.hide()
            }

            //margin top for title category
            binding.tvNameRemote.setMarginsDp(
                topMarginDp = (if (position > 0) {
                    itemView.context.resources.getDimension(R.dimen.size_4)
                } else {
                    itemView.context.resources.getDimension(R.dimen.size_2)
                }).toInt()
            )

            // A row that has a categoryId but no pirvateResponse records its position and sets the
            // title, then hides both the item layout and the title. It returns before any
            // listeners are set, so the row takes no taps or long presses.
            data.categoryId?.let {
                if (data.pirvateResponse == null) {
                    categoryPositions[it] = position
                    setCategoryTitle(it)
                    binding.layoutItem.hide()
                    binding.tvNameRemote.hide()
                    return@bindData
                }
            }
            // Nếu không phải title thì vẫn hiển thị item
            binding.layoutItem.show()
            binding.itemName.text = data.pirvateResponse?.name
            binding.itemDeviceName.text =
                data.pirvateResponse?.brandName ?: itemView.context.getString(R.string.other)
            binding.itemRoomName.text =
                data.pirvateResponse?.roomName ?: itemView.context.getString(R.string.ir_room_default)
            // Type 0 gets the brand background. Any other type, including null, gets the neutral
            // one.
            if (data.pirvateResponse?.type == 0) {
                binding.itemDeviceName.background =
                    itemView.context.getDrawable(R.drawable.bg_brand_in_private_lib_no_ripple)
            } else {
                binding.itemDeviceName.background =
                    itemView.context.getDrawable(R.drawable.bg_neutral_60_private_library)
            }

            // debounce emits a click only after 300 ms with no further clicks, so a quick double
            // tap counts once. It emits on a background scheduler, and observeOn brings handling
            // back to the main thread before views are touched.
            itemView.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                // Rows that are not deletable ignore taps in both modes.
                if (data.pirvateResponse?.isDeletable == true) {
                    if (editMode) {
                        data.isSelected = !data.isSelected
                        if (data.isSelected) {
                            selectedItems.add(data)
                            data.pirvateResponse?.id?.also { selectedIds.add(it) }
                        } else {
                            selectedItems.remove(data)
                            data.pirvateResponse?.id?.also { selectedIds.remove(it) }
                        }

                        // update list selected
                        existListIds(selectedIds)

                        // If this row is a recorded title row, its category entry is removed. The
                        // notifyItemChanged rebind then sets it back to true through
                        // setCategoryTitle.
                        if (categoryPositions.containsValue(position)) {
                            data.pirvateResponse?.categoryId?.let { categoryId ->
                                expandedCategories.remove(categoryId)
                            }
                        }
                        notifyItemChanged(position)
                    } else if (this@RemoteLibraryAdapter::onItemClick.isInitialized) {
                        onItemClick(data)
                    }
                }
            }

            // In multi-select, rows that are not deletable get a white background with faded text,
            // and deletable rows get a white_50 background with full text colors. Outside
            // multi-select, every row uses the default colors.
            if (isMultiSelect()) {
                if (data.pirvateResponse?.isDeletable == false) {
                    binding.layoutItem.setBackgroundColorRes(R.color.white)
                    binding.itemName.setTextColorFromRes(R.color.neutral_50)
                    binding.itemDeviceName.setTextColorFromRes(R.color.white_50)
                    binding.itemRoomName.setTextColorFromRes(R.color.neutral_70_50)
                } else {
                    binding.layoutItem.setBackgroundColorRes(R.color.white_50)
                    binding.itemName.setTextColorFromRes(R.color.neutral_100)
                    binding.itemDeviceName.setTextColorFromRes(R.color.white)
                    binding.itemRoomName.setTextColorFromRes(R.color.neutral_70)
                }
            } else {
                binding.layoutItem.setBackgroundColorRes(R.color.white)
                binding.itemName.setTextColorFromRes(R.color.neutral_100)
                binding.itemDeviceName.setTextColorFromRes(R.color.white)
                binding.itemRoomName.setTextColorFromRes(R.color.neutral_70)
            }

            binding.ivChecked.apply {
                val isShowing = this@RemoteLibraryAdapter.editMode
                if (isShowing) {
                    show()
                } else {
                    hide()
                }
                // The check shows as selected only for deletable rows whose flag is set.
                isSelected = data.pirvateResponse?.isDeletable == true && data.isSelected
            }


            // Multi-select turns on even when the callback is not assigned, but the row is
            // selected only when it is. Returning false leaves the long press unconsumed.
            itemView.setOnLongClickListener { view ->
                setMultiSelect(true)
                if (this@RemoteLibraryAdapter::onLongClickItemRemoteLibrary.isInitialized) {
                    onLongClickItemRemoteLibrary(true)
                    if (data.pirvateResponse?.isDeletable == true && !data.isSelected) {
                        data.isSelected = true
                        selectedItems.add(data)
                        // The non-null assertion holds here because isDeletable was just read as
                        // true from this same pirvateResponse.
                        selectedIds.add(data.pirvateResponse!!.id)
                        existListIds(selectedIds)
                    }
                }
                false
            }

            // Finds the last row with the same category. With categories [1, 1, 2], positions 1
            // and 2 hide their break line, and makeInvisible keeps the space the line takes up.
            val lastItemInCategory =
                itemList.indexOfLast {
                    it.pirvateResponse?.categoryId == data.pirvateResponse?.categoryId
                }

            if (position == lastItemInCategory) {
                binding.viewBreakLine.makeInvisible()
            } else {
                binding.viewBreakLine.show()
            }
        }

        /**
         * Marks the category as expanded. Ids 1 to 4 each pick their own title string, and any
         * other id uses the "other" string.
         */
        fun setCategoryTitle(categoryId: Long) {
            expandedCategories[categoryId] = true
            binding.tvNameRemote.text = when (categoryId) {
                1L -> itemView.context.getString(R.string.remote_tv)

                2L -> itemView.context.getString(R.string.remote_fan)

                3L -> itemView.context.getString(R.string.remote_air_cond)

                4L -> itemView.context.getString(R.string.remote_box)

                else -> itemView.context.getString(R.string.other)
            }
        }
    }
}
