/*
 * Shows a sensor's state history as date header rows, each followed by its readings, with the
 * newest entries at the top. Index 0 always holds a date header. addTelemetry places a single new
 * reading under that header, adding a new header when the reading's date differs. appendListData
 * adds a page of older rows at the end and drops the page's first header when that date is already
 * listed. getItemViewType turns the adapter state, or a row's modelType, into a view type code,
 * and onCreateViewHolder turns each code back into a holder. Reading rows show the time, a colour
 * and a label chosen by the sensor model code.
 */
package vn.briveren.ONEHome.feature.devices.sensor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelStateSensor
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DateTimeInStateSensor
import vn.briveren.ONEHome.databinding.ItemDateTimeStateSensorBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemStateSensorChildBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.dpToPx

@SuppressLint("NotifyDataSetChanged")
class StateSensorAdapter : BaseRecycleAdapter<BaseModelStateSensor>() {


    /**
     * 99 and 98 are kept apart from the codes 0, 1 and 4 that getItemViewType uses for the
     * loading, error and empty states.
     */
    private object ViewType {
        const val normal = 99
        const val date = 98
    }

    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_SUCCESS -> {
                val data = itemList[position]
                // A modelType of 0 marks a date header; any other value is drawn as a reading row.
                if(data.modelType == 0) ViewType.date else ViewType.normal
            }
        }
    }

    fun addTelemetry(data : DataChildDevicesTelemetry,modelCode : String?) {
        // modelCode is stored on the reading because StateSensorViewHolder uses it to choose the
        // label and width. A reading with no timestamp is not added.
        data.modelCode = modelCode
        val timeStamp = data.timeStamp ?: return
        val date = TimeUtil.formatTimestamp(timeStamp,"dd/MM/yyyy")
        val rowDateToday = DateTimeInStateSensor(date)
        // On an empty list the reading arrives with its own header, which sets up the header at
        // index 0 that the code below needs.
        if(itemList.isEmpty()) {
            val list = arrayListOf<BaseModelStateSensor>().apply {
                add(rowDateToday)
                add(data)
            }
            submitList(list)
            return
        }

        // The cast depends on index 0 being a header, which every branch of this method keeps
        // true.
        val rowDatePrev = itemList[0] as DateTimeInStateSensor
        if(TextUtils.equals(rowDateToday.date,rowDatePrev.date)) {
            // With the same date, the reading goes right under the header: [H, a, b] becomes [H,
            // new, a, b].
            itemList.add(1,data)
            notifyItemInserted(1)
        }
        else {
            // With a new date, a header and the reading go in front: [H1, a] becomes [H2, new, H1,
            // a]. Each insert is notified in turn so positions stay in step.
            itemList.add(0,rowDateToday)
            notifyItemInserted(0)

            itemList.add(1,data)
            notifyItemInserted(1)
        }
    }

    fun appendListData(listData : ArrayList<BaseModelStateSensor>?) {
        val start = itemList.size
        if(listData == null) return
        // A null list, or one whose first element is not a date header, adds nothing.
        val getFirst = (listData.getOrNull(0) as? DateTimeInStateSensor) ?: return
        // If the incoming first header's date already exists, that header is removed from the
        // caller's list, so its rows continue under the existing header. Example: 10 items plus
        // [header, r1, r2] with the same date gives notifyItemRangeInserted(10, 2).
        for (i in itemList) {
            if(i is DateTimeInStateSensor) {
                if(TextUtils.equals(i.date,getFirst.date)) {
                    listData.removeAt(0)
                    break
                }
            }
        }
        listData.let { itemList.addAll(listData) }
        notifyItemRangeInserted(start,itemList.size - start)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // 0: loading, 1: error, 4: empty (see getItemViewType)
        return when (viewType) {
            ViewType.date -> {
                return createDateViewHolder(parent)
            }
            ViewType.normal -> {
                return createStateSensorViewHolder(parent)
            }
            0 -> setLoadingViewHolder(parent)
            4 -> setEmptyViewHolder(parent)
            // Error rows fall back to a default holder because setErrorViewHolder returns null.
            // That fallback binding is inflated without a parent.
            1 -> setErrorViewHolder(parent) ?: getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
            else -> getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
        }

    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        // Reading rows are built by createStateSensorViewHolder through onCreateViewHolder, so
        // this is never needed.
        return null
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    fun createDateViewHolder(parent: ViewGroup) : BaseViewHolder<*> {
        return DateViewHolder(
            ItemDateTimeStateSensorBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    fun createStateSensorViewHolder(parent: ViewGroup) : BaseViewHolder<*> {
        return StateSensorViewHolder(
            ItemStateSensorChildBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    inner class DateViewHolder(viewBinding : ItemDateTimeStateSensorBinding) : BaseViewHolder<ItemDateTimeStateSensorBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // The cast relies on rows with modelType 0 being DateTimeInStateSensor items.
            val item = itemList[position] as DateTimeInStateSensor
            binding.tvDatetime.text = item.date
        }
    }

    inner class StateSensorViewHolder(viewBinding : ItemStateSensorChildBinding) : BaseViewHolder<ItemStateSensorChildBinding>(viewBinding) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindData(position: Int) {
            val item = itemList[position] as DataChildDevicesTelemetry
            // Only the time of day is shown, since the date is on the header above.
            binding.tvHour.text = TimeUtil.formatTimestamp(item.timeStamp,"HH:mm:ss")

            val params = binding.tvState.layoutParams
            val context = itemView.context
            // A value equal to 1 as a float, for example "1" or "1.0", gets the orange background.
            // Anything else, null included, gets blue.
            if(item.value?.toFloat() == 1f) {
                binding.tvState.background = context.getDrawable(R.drawable.ic_rectange_orange_light)
            }
            else {
                binding.tvState.background = itemView.context.getDrawable(R.drawable.ic_rectange_blue_light)

            }

            // PIR and smoke sensors get a 140 dp label and door sensors an 80 dp one, each with
            // its own pair of texts for the values 1 and not 1.
            if(item.modelCode == Constant.DeviceModel.PirSensor.value) {
                params.width = dpToPx(140f)
                binding.tvState.layoutParams = params
                binding.tvState.text = if(item.value?.toFloat() == 1f) context.getText(R.string.move) else context.getText(R.string.no_move)
            }
            else if(item.modelCode == Constant.DeviceModel.DoorSensor.value){
                params.width = dpToPx(80f)
                binding.tvState.layoutParams = params

                binding.tvState.text = if(item.value?.toFloat() == 1f) context.getText(R.string.open_door) else context.getText(R.string.close_door)
            }
            else if(item.modelCode == Constant.DeviceModel.SmokeSensor.value){
                params.width = dpToPx(140f)
                binding.tvState.layoutParams = params

                binding.tvState.text = if(item.value?.toFloat() == 1f) context.getText(R.string.smoke) else context.getText(R.string.no_smoke)
            }
        }
    }

    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        /**
         * Same placeholder layout as the rule list, but with a 50 px top margin, 13 sp text and
         * the empty-data text.
         */
        override fun bindData(position: Int) {
            val view = binding.tvDefault
            var layoutParams = binding.tvDefault.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.setMargins(0,50,0,0)
            binding.tvDefault.textSize = 13f
            view.layoutParams = layoutParams
            view.text = itemView.context.getString(R.string.empty_data)
        }
    }

}
