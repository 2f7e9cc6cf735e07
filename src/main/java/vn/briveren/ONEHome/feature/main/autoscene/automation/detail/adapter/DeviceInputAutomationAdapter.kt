/*
 * Shows the input conditions of an automation as a list that mixes room-name header rows with
 * device rows, each device row carrying a status line built from its sensor data. getItemViewType
 * turns the list state and each item's modelType into a numeric view type, and onCreateViewHolder
 * turns that number into a holder. Each holder binds by casting the entry at its position in
 * itemList. Device rows send clicks to onItemClick, and getDeviceRuleInputs pulls the device
 * entries back out of the mixed list.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation
import vn.briveren.ONEHome.data.model.rule.RoomNameAutomation
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.databinding.ItemDateTimeNotificationBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutItemSensorStatusBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

class DeviceInputAutomationAdapter : BaseRecycleAdapter<BaseModelAutomation>() {

    /**
     * Callers assign this after construction; the click listener checks isInitialized first, so an
     * unset callback makes clicks do nothing instead of throwing.
     */
    lateinit var onItemClick: (DeviceRuleInput) -> Unit

    override fun getItemViewType(position: Int): Int {
        // Codes used: loading 0, error 1, empty 4. In the success state, modelType 0 gives 100
        // (room-name row) and any other modelType gives 400 (device row); for example, an item
        // with modelType 0 at position 2 gets 100.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_SUCCESS -> {
                // The holders cast by type, so an item with modelType 0 must be a
                // RoomNameAutomation and any other must be a DeviceRuleInput, or bindData throws
                // ClassCastException.
                when (itemList[position].modelType) {
                    0 -> 100
                    else -> 400
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The holder returned by super is discarded; only the when below decides which holder is
        // used.
        super.onCreateViewHolder(parent, viewType)
        return when (viewType) {
            100 -> createRoomNameViewHolder(parent)
            400 -> createDeviceSensorViewHolder(parent)
            else -> {
                val viewBinding =
                    ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
                getDefaultViewHolder(viewBinding)
            }
        }
    }

    /**
     * This and the three overrides below return null; the holders actually used come from the when
     * in onCreateViewHolder.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    private fun createRoomNameViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Inflated against the parent with attachToParent false, so the RecyclerView attaches the
        // row itself.
        return RoomNameViewHolder(
            ItemDateTimeNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun createDeviceSensorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceSensorViewHolder(
            LayoutItemSensorStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps only DeviceRuleInput entries, in list order, and skips room-name headers; returns a
     * new list, which is empty if there are no device items.
     */
    fun getDeviceRuleInputs(): ArrayList<DeviceRuleInput> {
        val ruleInputs = ArrayList<DeviceRuleInput>()
        itemList.forEach {
            if (it is DeviceRuleInput) {
                ruleInputs.add(it)
            }
        }
        return ruleInputs
    }

    inner class RoomNameViewHolder(viewBinding: ItemDateTimeNotificationBinding) :
        BaseViewHolder<ItemDateTimeNotificationBinding>(viewBinding) {

        override fun bindData(position: Int) {
            // Safe only because view type 100 is given to modelType 0 items.
            val item = (itemList[position] as RoomNameAutomation)
            itemView.context.getColorCompat(R.color.bg_color)
            binding.tvDatetime.text = item.roomName
        }
    }

    inner class DeviceSensorViewHolder(viewBinding: LayoutItemSensorStatusBinding) :
        BaseViewHolder<LayoutItemSensorStatusBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val item = itemList[position] as DeviceRuleInput
            // Holds the outer adapter so that the click lambda can check whether its lateinit
            // callback is initialized.
            val adapter = this@DeviceInputAutomationAdapter
            // A null or empty name clears the text.
            if (!item.deviceName.isNullOrEmpty()) {
                binding.tvName.text = item.deviceName
            } else {
                binding.tvName.text = ""
            }
            binding.ivSensor.loadImageWithPlaceholder(
                item.avatar,
                getDeviceDrawableRes(item.modelCode)
            )
            var statusTxt = ""
            when (item.deviceType) {
                // Temperature / humidity sensor
                5 -> {
                    // Compares the third dot-separated segment of name with the temperature trait
                    // value; a null name makes the comparison false, so the row is treated as
                    // humidity, and a name with fewer than three segments throws in get(2).
                    var isTemperature =
                        Constant.DevicesMqttTrait.TraitTemperature.value == item.name?.split(".")?.get(2)

                    // sensorType 3 is a threshold. Operator 0 uses the higher label and any other
                    // operator uses the lower label. data[0] is truncated to an int, so 25.7 shows
                    // as 25, followed by the Celsius unit or the percent sign.
                    statusTxt = when (item.sensorType) {
                        3 -> {
                            when (item.operator) {
                                0 -> {
                                    if (isTemperature) {
                                        "${itemView.context.getString(R.string.add_auto_higher_label)} ${
                                            (item.data[0] as Number).toFloat()
                                                .toInt()
                                        }${itemView.context.getString(R.string.add_auto_celsius_unit)}"
                                    } else {
                                        "${itemView.context.getString(R.string.add_auto_higher_label)} ${
                                            (item.data[0] as Number).toFloat()
                                                .toInt()
                                        }${itemView.context.getString(R.string.percentage)}"
                                    }
                                }
                                else -> {
                                    if (isTemperature) {
                                        "${itemView.context.getString(R.string.add_auto_lower_label)} ${
                                            (item.data[0] as Number).toFloat()
                                                .toInt()
                                        }${itemView.context.getString(R.string.add_auto_celsius_unit)}"
                                    } else {
                                        "${itemView.context.getString(R.string.add_auto_lower_label)} ${
                                            (item.data[0] as Number).toFloat()
                                                .toInt()
                                        }${itemView.context.getString(R.string.percentage)}"
                                    }
                                }
                            }
                        }
                        // sensorTypes 2, 0 and 1 map to entries 0, 1 and 2 of the temperature or
                        // humidity string array; any other sensorType leaves the status text
                        // empty.
                        2 -> {
                            if (isTemperature) {
                                itemView.context.resources.getStringArray(R.array.array_temperature_sensor)[0]
                            } else {
                                itemView.context.resources.getStringArray(R.array.array_humidity_sensor)[0]
                            }
                        }
                        0 -> {
                            if (isTemperature) {
                                itemView.context.resources.getStringArray(R.array.array_temperature_sensor)[1]
                            } else {
                                itemView.context.resources.getStringArray(R.array.array_humidity_sensor)[1]
                            }
                        }
                        1 -> {
                            if (isTemperature) {
                                itemView.context.resources.getStringArray(R.array.array_temperature_sensor)[2]
                            } else {
                                itemView.context.resources.getStringArray(R.array.array_humidity_sensor)[2]
                            }
                        }
                        else -> {
                            ""
                        }
                    }

                }
                // Motion sensor
                7 -> {
                    // sensorType 1 means motion detected. Any other value shows the stop-detecting
                    // text with data[1] divided by 60000 as a float, for example 300000 shows as
                    // 5.0 minutes; this needs at least two data entries.
                    when (item.sensorType) {
                        1 -> {
                            statusTxt =
                                itemView.context.getString(R.string.add_auto_detect_motion)
                        }
                        else -> {
                            statusTxt =
                                itemView.context.getString(R.string.add_auto_stop_detecting_motion) + " " + ((item.data[1] as Number).toFloat() / 60000) + itemView.context.getString(
                                    R.string.common_minute
                                )
                        }
                    }

                }
                // Smoke sensor
                8 -> {
                    // sensorType 1 shows smoke detected; any other value shows no smoke.
                    statusTxt = when (item.sensorType) {
                        1 -> {
                            itemView.context.getString(R.string.add_auto_smoke_detection)
                        }
                        else -> {
                            itemView.context.getString(R.string.add_auto_no_smoke)
                        }
                    }
                }
                // Door sensor
                6 -> {
                    // sensorType 1 shows door opened; any other value shows door closed.
                    statusTxt = when (item.sensorType) {
                        1 -> {
                            itemView.context.getString(R.string.detail_auto_open_the_door)
                        }
                        else -> {
                            itemView.context.getString(R.string.detail_auto_close_the_door)
                        }
                    }
                }
                // Other devices: on/off state
                else -> {
                    // Starts as off and switches to on only when data is non-empty and its first
                    // value is exactly 1, so 1 gives on while 0 or 0.5 give off.
                    statusTxt = itemView.context.getString(R.string.off)
                    if (item.data.isNotEmpty()
                        && (1f == (item.data[0] as Number).toFloat())
                    ) {
                        statusTxt = itemView.context.getString(R.string.on)
                    }
                }
            }


            // Stays an empty string when no branch produced text, for example for an unknown
            // temperature sensorType.
            binding.tvState.text = statusTxt

            // The listener is set again on every bind so that a recycled row reports its current
            // item rather than the one it was first bound to.
            itemView.setOnClickListener {
                if (adapter::onItemClick.isInitialized) {
                    adapter.onItemClick.invoke(item)
                }
            }
        }
    }
}
