/*
 * Adapter for the rows of a recording time schedule, each showing a start time, an end time and a
 * delete icon. Only normal rows are built; empty, error and loading holders are null. Taps on each
 * part are debounced, moved to the main thread, and passed to the matching callback with the item
 * and the position it was bound at. The display flags are read only during binding, so changing
 * them needs a rebind to show.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.ItemTimeSchedulerRecord
import vn.briveren.ONEHome.databinding.ItemTimeSchedulerBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class TimeScheduleRecordAdapter : BaseRecycleAdapter<ItemTimeSchedulerRecord>() {

    /**
     * Each callback is optional; taps before it is assigned are dropped by the isInitialized
     * checks.
     */
    lateinit var onClickItemTimeStart: (ItemTimeSchedulerRecord, Int) -> Unit
    lateinit var onClickItemTimeEnd: (ItemTimeSchedulerRecord, Int) -> Unit
    lateinit var onMoveItem: (Int) -> Unit
    /**
     * Applied to every row's end field at bind, while the start field is always cleared at bind.
     */
    var endTimeSelected = false
    var deleteVisible = true
    private var clickEnabled = true

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemTimeSchedulerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeScheduleRecordViewHolder(binding)
    }

    inner class TimeScheduleRecordViewHolder(
        viewHolder: ItemTimeSchedulerBinding
    ) : BaseViewHolder<ItemTimeSchedulerBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                timeFrom.text = item.startTime
                timeTo.text = item.endTime
                timeTo.isSelected = endTimeSelected
                timeFrom.isSelected = false
                if (deleteVisible) {
                    deleteDeviceImage.show()
                } else {
                    deleteDeviceImage.hide()
                }
                // Debounce emits only after 300 ms with no further clicks, e.g. two taps 100 ms
                // apart give one callback 300 ms after the second; observeOn is needed because
                // debounce emits off the main thread by default.
                timeFrom.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (::onClickItemTimeStart.isInitialized && clickEnabled) {
                            // position is captured when the row is bound, so it is the row's
                            // position as of its last bind.
                            onClickItemTimeStart.invoke(item, position)
                            // Marks the tapped field as selected in this row only; other rows keep
                            // their state until rebound.
                            timeFrom.isSelected = true
                            timeTo.isSelected = false
                        }
                    }
                timeTo.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (::onClickItemTimeEnd.isInitialized && clickEnabled) {
                            onClickItemTimeEnd.invoke(item, position)
                            timeTo.isSelected = true
                            timeFrom.isSelected = false
                        }
                    }
                deleteDeviceImage.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (::onMoveItem.isInitialized && clickEnabled) {
                            // Only the bound position is passed; removing the row and refreshing
                            // the list is left to the callback.
                            onMoveItem.invoke(position)
                        }
                    }
            }
        }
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
}
