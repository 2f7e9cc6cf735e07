package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.databinding.ItemCameraScheduleTimeBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

/**
 * Adding or removing a row changes the total count, and every row's delete icon depends on that
 * count, so those paths rebind the whole list.
 */
@SuppressLint("NotifyDataSetChanged")
class CameraScheduleTimeAdapter : BaseRecycleAdapter<TimeScheduleItem>() {

    /**
     * All three callbacks are optional: until one is assigned, its clicks are ignored through the
     * isInitialized checks.
     */
    lateinit var onClickStartTime: (TimeScheduleItem, Int) -> Unit
    lateinit var onClickEndTime: (TimeScheduleItem, Int) -> Unit
    lateinit var onDeleteItem: (position: Int) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemCameraScheduleTimeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScheduleTimeViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class ScheduleTimeViewHolder(
        itemView: ItemCameraScheduleTimeBinding
    ) : BaseViewHolder<ItemCameraScheduleTimeBinding>(itemView) {
        override fun bindData(position: Int) {
            val item = itemList[position]

            binding.timeFrom.text = formatTime(item.startHour, item.startMinute)
            binding.timeTo.text = formatTime(item.endHour, item.endMinute)
            // The highlight is only set by a click, so each bind starts with neither time marked.
            binding.timeFrom.isSelected = false
            binding.timeTo.isSelected = false

            binding.ivDeleteDevice.apply {
                // With a single row the icon is hidden, so deleting through the list can never
                // leave it empty.
                if (canDelete()) show() else hide()
            }

            // Debounce emits only the last click after 300 ms without another; it emits on a
            // background scheduler, so observeOn brings the handler back to the main thread before
            // views are touched.
            binding.timeFrom.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (::onClickStartTime.isInitialized) {
                        // Only one of the two time fields is highlighted at a time.
                        binding.timeFrom.isSelected = true
                        binding.timeTo.isSelected = false
                        onClickStartTime.invoke(item, position)
                    }
                }

            binding.timeTo.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (::onClickEndTime.isInitialized) {
                        binding.timeFrom.isSelected = false
                        binding.timeTo.isSelected = true
                        onClickEndTime.invoke(item, position)
                    }
                }

            binding.ivDeleteDevice.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (::onDeleteItem.isInitialized) {
                        onDeleteItem.invoke(position)
                    }
                }
        }
    }

    /**
     * At least one row must always remain.
     */
    private fun canDelete(): Boolean = itemList.size > 1

    /**
     * Zero-padded to two digits, for example 7 and 5 become "07:05".
     */
    private fun formatTime(hour: Int, minute: Int): String =
        String.format("%02d:%02d", hour, minute)

    /**
     * Adds a new item to the adapter at the end of the list
     * Also manages visibility of 'add item' button and refreshes the view
     * @param item The TimeScheduleItem to be added to the adapter
     * @param hideAddItem Callback function that controls visibility of add item button
     */
    fun addItem(item: TimeScheduleItem, hideAddItem: (isHide: Boolean) -> Unit) {
        itemList.add(item)
        // Five rows is the cap: going from 4 to 5 passes true and hides the add button.
        hideAddItem(itemList.size >= 5)
        notifyDataSetChanged()
    }

    /**
     * Creates and returns a deep copy of all current schedule items
     * Ensures that modifications to copied items won't affect original items
     * @return A new ArrayList containing copies of all TimeScheduleItem instances
     */
    fun copyItems(): ArrayList<TimeScheduleItem> {
        // Builds new instances from the four time fields, so editing a copy leaves the adapter's
        // rows unchanged.
        return ArrayList(itemList.map { original ->
            TimeScheduleItem(
                original.startHour,
                original.startMinute,
                original.endHour,
                original.endMinute
            )
        })
    }

    /**
     * Removes an item from the adapter at the specified position
     * Updates add item button visibility and refreshes the view
     * @param position The index of the item to be removed
     * @param showAddItem Callback function that controls visibility of add item button
     */
    fun removeItem(position: Int, showAddItem: (Boolean) -> Unit) {
        // The position must be within the list, or removeAt throws.
        itemList.removeAt(position)
        // Going from 5 to 4 rows passes true and brings the add button back.
        showAddItem(itemList.size < 5)
        notifyDataSetChanged()
    }

    /**
     * Updates an existing item at a specific position
     * @param item The TimeScheduleItem containing new values
     * @param position The index of the item to be updated
     */
    fun updateItem(item: TimeScheduleItem, position: Int) {
        // The count is unchanged here, so only this row needs a rebind.
        itemList[position] = item
        notifyItemChanged(position)
    }
}
