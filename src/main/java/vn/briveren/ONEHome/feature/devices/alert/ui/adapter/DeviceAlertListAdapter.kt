/*
 * Displays a list of device alert rules, each row showing the rule's name, an on/off switch, the
 * sensor condition that triggers it and a schedule line. BaseRecycleAdapter holds itemList and
 * chooses between the empty, loading and normal row holders created here; this adapter supplies no
 * error row. Outside edit mode, a row tap reports that single rule through onSelectItem and a
 * switch tap reports through onClickSwitch. setSwitchAlertState then writes the new state back
 * into the matching rule. In edit mode, rows show checkboxes and the selection is gathered in
 * listItemAlertSelected, which onEditMode(true) must create before any row tap or setSelectAllItem
 * uses it.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceAlertBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

/**
 * The lint warning is suppressed because a mode switch, each selection tap and select-all redraw
 * the whole list rather than single rows.
 */
@SuppressLint("NotifyDataSetChanged")
class DeviceAlertListAdapter : BaseRecycleAdapter<RuleDevicesResponse>() {
    /**
     * Every normal row reads this in bindData to choose between the checkbox and the switch; only
     * onEditMode changes it.
     */
    var isEditMode = false
        private set
    /**
     * Gets the rule id and the switch's checked state as it is after the tap; callers test
     * isInitialized, so leaving it unset just skips the report.
     */
    lateinit var onClickSwitch: (Long, Boolean) -> Unit
    /**
     * In edit mode this receives the live listItemAlertSelected instance, not a copy; outside edit
     * mode it receives a new one-element list holding the tapped rule.
     */
    lateinit var onSelectItem: (List<RuleDevicesResponse>) -> Unit

    /**
     * A new empty list is made each time edit mode is entered; leaving edit mode keeps the old
     * list until the next entry replaces it.
     */
    private lateinit var listItemAlertSelected: MutableList<RuleDevicesResponse>

    fun insertItemToList(listAlert: List<RuleDevicesResponse>?) {
        // A null list from the caller is inserted as an empty list.
        insertItemToRecyclerview(listAlert.orEmpty())
    }

    fun onEditMode(isEdited: Boolean) {
        if (isEdited) {
            // The selection starts empty on every entry into edit mode, so rules picked in an
            // earlier session are not carried over.
            listItemAlertSelected = mutableListOf()
        }
        isEditMode = isEdited
        // Redraws every row; on leaving edit mode, bindData also clears each bound rule's selected
        // flag.
        notifyDataSetChanged()
    }

    /**
     * Row shown when the list has no rules.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemDefaultBinding = ItemDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmptyViewHolder(itemDefaultBinding)
    }

    /**
     * Row shown while rules are loading.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val loadingViewHolder = LayoutListLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadingViewHolder(loadingViewHolder)
    }

    /**
     * Row used for each alert rule.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemAlertBinding = ItemDeviceAlertBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NormalViewHolder(itemAlertBinding)
    }

    /**
     * Returns null, so this adapter creates no error row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Declared inner so it can read the adapter's edit mode, itemList, callbacks and selection
     * list.
     */
    inner class NormalViewHolder(itemDeviceAlertBinding: ItemDeviceAlertBinding) :
        BaseViewHolder<ItemDeviceAlertBinding>(itemDeviceAlertBinding) {
        /**
         * These are holder fields rather than locals, so a recycled row starts a bind with the
         * texts from its previous rule; a branch that does not assign one leaves the old value in
         * place.
         */
        private var alert: String? = null
        private var secondAlert: String? = null
        /**
         * Written by setFrequencyAlert; only hourOff and minuteOff are read back, to compute the
         * stop time.
         */
        private var hourOn: Int? = 0
        private var minuteOn: Int? = 0
        private var hourOff: Int? = 0
        private var minuteOff: Int? = 0

        /**
         * Joins the two condition texts: an empty second text shows the first alone, an empty
         * first shows the second, otherwise "first, second", e.g. "Temperature > 30°C, Humidity <
         * 60%". The schedule line is set as well.
         */
        private fun setContentAlert(
            ruleDevicesResponse: RuleDevicesResponse,
            alert: String?,
            secondAlert: String?
        ) {
            if (secondAlert.isNullOrEmpty()) {
                binding.tvContentAlert.text = String.format("%s", alert)
            } else if (alert.isNullOrEmpty()) {
                binding.tvContentAlert.text = String.format("%s", secondAlert)
            } else {
                binding.tvContentAlert.text = String.format("%s, %s", alert, secondAlert)
            }
            binding.tvFrequencyAlert.text =
                String.format("%s", setFrequencyAlert(ruleDevicesResponse))
        }

        /**
         * Uses the first time window whose start and end are both present and whose start hour and
         * minute are non-empty, and returns "" when there is none. With no weekdays it names today
         * or tomorrow; with one to six weekdays it lists their names; with seven or more it
         * returns the everyday text alone.
         */
        private fun setFrequencyAlert(ruleDevicesResponse: RuleDevicesResponse): String {
            val listTime = ruleDevicesResponse.inPut.time
            for (e in listTime) {
                if (e.start != null && e.end != null) {
                    if (e.start!!.hour != null && e.start!!.hour!!.isNotEmpty() && e.start!!.minute != null && e.start!!.minute!!.isNotEmpty()) {
                        hourOn = e.start!!.hour!!.toInt()
                        minuteOn = e.start!!.minute!!.toInt()
                        // The end hour and minute are read with ?. and may stay null; the next
                        // lines unwrap them with !!.
                        hourOff = e.end!!.hour?.toInt()
                        minuteOff = e.end!!.minute?.toInt()

                        val currentHour: Int = DateUtils.getHourOfDay(System.currentTimeMillis())
                        val currentMinute: Int =
                            DateUtils.getMinuteOfHour(System.currentTimeMillis())
                        // The current time and the stop time are built with the same formula, so
                        // comparing them orders by hour first and then by minute.
                        val currentTime =
                            TimeUnit.HOURS.toMillis(currentHour.toLong()) * 60 + (TimeUnit.MINUTES.toMillis(
                                currentMinute.toLong()
                            ))

                        val getTimeStop =
                            TimeUnit.HOURS.toMillis(hourOff!!.toLong()) * 60 + TimeUnit.MINUTES.toMillis(
                                minuteOff!!.toLong()
                            )
                        val morning: String
                        val dayOfWeek: String?
                        if (e.dayOfWeek.isEmpty()) {
                            if (getTimeStop < currentTime) {
                                // The stop time has already passed today, so the date shown is now
                                // plus 24 hours in milliseconds.
                                dayOfWeek = DateUtils.formatDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24)
                                morning = itemView.context.getString(R.string.tomorrow_repeat_msg)
                            } else {
                                morning = itemView.context.getString(R.string.today_repeat_msg)
                                dayOfWeek = DateUtils.formatDate(System.currentTimeMillis())
                            }
                        } else if (e.dayOfWeek.size < 7) {
                            morning = itemView.context.getString(R.string.add_auto_eachday_repeat_msg)
                            val dayOfWeekBuilder = StringBuilder()
                            val words: Array<String> =
                                itemView.context.resources.getStringArray(R.array.days_of_week)
                            // Each weekday id is mapped to an index in the days_of_week array and
                            // followed by ", "; for ids [1, 3] this builds words[0] + ", " +
                            // words[2] + ", ".
                            for (day in e.dayOfWeek) {
                                val index: Int = returnDateIndex(day)
                                dayOfWeekBuilder.append(words[index])
                                dayOfWeekBuilder.append(", ")
                            }
                            // Drops the trailing ", "; the list is non-empty in this branch, so at
                            // least one separator was appended.
                            dayOfWeekBuilder.setLength(dayOfWeekBuilder.length - 2)
                            dayOfWeek = dayOfWeekBuilder.toString()
                        } else {
                            return itemView.context.getString(R.string.add_auto_everyday_repeat_msg)
                        }
                        return "$morning $dayOfWeek"
                    }
                }
            }
            return ""
        }

        /**
         * Maps weekday ids to positions in the days_of_week array: 0 goes to 6 and 1–6 each move
         * down by one, so 3 gives 2; any other id gives -1.
         */
        private fun returnDateIndex(id: Int): Int {
            return when (id) {
                0 -> 6
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                else -> -1
            }
        }

        override fun bindData(position: Int) {
            // Binding sets the name, the edit-mode controls and the switch first, then the
            // condition text from the sensor entries, and finally the row click handler.
            val response = itemList[position]
            val ruleState = response.state
            Timber.e(("ruleState: $ruleState"))
            binding.tvAlertDuration.text = response.name
            if (isEditMode) {
                binding.ivCheck.show()
                binding.ivCheck.isSelected = response.selected
                binding.swActiveAlert.hide()
            } else {
                binding.ivCheck.hide()
                binding.ivCheck.isSelected = false
                // The model's flag is cleared outside edit mode, so the next edit session shows
                // every row unchecked.
                response.selected = false
                binding.swActiveAlert.show()
            }
            // State 1 is shown as switched on; any other value shows it off.
            binding.swActiveAlert.isChecked = ruleState == 1
            binding.swActiveAlert.setOnClickListener {
                if (this@DeviceAlertListAdapter::onClickSwitch.isInitialized) {
                    // The rule id must be non-null here, because !! is applied to it.
                    onClickSwitch(response.id!!, binding.swActiveAlert.isChecked)
                }
            }
            // Each sensor entry that has a name and data writes the condition text; when several
            // entries do this, the last setContentAlert call is the one that stays on screen.
            if (!response.inPut.sensorStatus.isNullOrEmpty()) {
                val listInput = response.inPut.sensorStatus
                for (inputDevicesBean in listInput) {
                    if (inputDevicesBean.name != null && inputDevicesBean.data.isNotEmpty()) {
                        val nameCurrentDevice: String =
                            inputDevicesBean.name!!.split(".")[2]
                        when (inputDevicesBean.deviceType) {
                            // Power rule: each data value is rounded to whole watts by "#0" and
                            // appended, e.g. "1499.6" becomes " 1500W".
                            4 -> {
                                alert = itemView.context.getString(R.string.activity_device_alert_list_excess_capacity)
                                for (valuePower in inputDevicesBean.data) {
                                    alert += " " + DecimalFormat("#0").format(valuePower.toFloat()) + "W"
                                }
                                setContentAlert(response, alert, "")
                            }

                            // Temperature fills alert and anything else fills secondAlert; an
                            // operator of 0 gives ">" and any other value gives "<". With a single
                            // sensor entry the other text is blanked so a value from an earlier
                            // bind cannot show. With two entries both texts are filled across the
                            // loop and joined.
                            5 -> {
                                when (nameCurrentDevice) {
                                    Constant.DevicesMqttTrait.TraitTemperature.value -> {
                                        alert =
                                            itemView.context.getString(R.string.activity_temperature_textview_temperature)
                                        if (inputDevicesBean.operator != null) {
                                            val operation: Int = inputDevicesBean.operator!!.toInt()
                                            alert = if (operation == 0) {
                                                "$alert > "
                                            } else {
                                                "$alert < "
                                            }
                                        }
                                        for (it in inputDevicesBean.data) {
                                            alert += "${DecimalFormat("#0").format(it.toFloat())}${
                                                itemView.context.getString(
                                                    R.string.add_auto_celsius_unit
                                                )
                                            }"
                                        }

                                        if (response.inPut.sensorStatus.size < 2) {
                                            secondAlert = ""
                                        } else {
                                            Timber.d("Haven't second alert")
                                        }
                                    }
                                    else -> {
                                        secondAlert =
                                            itemView.context.getString(R.string.activity_temperature_textview_humidity)
                                        if (inputDevicesBean.operator != null) {
                                            val operation: Int = inputDevicesBean.operator!!.toInt()
                                            secondAlert = if (operation == 0) {
                                                "$secondAlert > "
                                            } else {
                                                "$secondAlert < "
                                            }
                                        }
                                        for (it in inputDevicesBean.data) {
                                            secondAlert += "${DecimalFormat("#0").format(it.toFloat())}%"
                                        }

                                        if (response.inPut.sensorStatus.size < 2) {
                                            alert = ""
                                        } else {
                                            Timber.d("Haven't first alert")
                                        }
                                    }
                                }
                                setContentAlert(response, alert, secondAlert)
                            }

                            6, 7, 8 -> {
                                when (inputDevicesBean.deviceType) {
                                    6 -> {
                                        // With two or more sensor entries both the open and close
                                        // texts are shown; with a single entry, a value of 1 means
                                        // open and any other value means close.
                                        for (door in inputDevicesBean.data) {
                                            if (response.inPut.sensorStatus.size >= 2) {
                                                alert =
                                                    itemView.context.getString(R.string.activity_warning_setting_child_device_door_open)
                                                secondAlert =
                                                    itemView.context.getString(R.string.activity_warning_setting_child_device_door_close)
                                            } else if (door.toFloat() == 1f) {
                                                alert =
                                                    itemView.context.getString(R.string.activity_warning_setting_child_device_door_open)
                                                secondAlert = ""
                                            } else {
                                                alert = ""
                                                secondAlert =
                                                    itemView.context.getString(R.string.activity_warning_setting_child_device_door_close)
                                            }
                                        }
                                        setContentAlert(response, alert, secondAlert)
                                    }
                                    7 -> {
                                        // Only a value of 1 sets the motion text; for other values
                                        // alert is not assigned here.
                                        for (motion in inputDevicesBean.data) {
                                            if (motion.toFloat() == 1f) {
                                                alert =
                                                    itemView.context.getString(R.string.activity_warning_setting_child_device_motion_detection)
                                            }
                                        }
                                        setContentAlert(response, alert, "")
                                    }
                                    8 -> {
                                        // Only a value of 1 sets the smoke text; for other values
                                        // alert is not assigned here.
                                        for (smoke in inputDevicesBean.data) {
                                            if (smoke.toFloat() == 1f) {
                                                alert =
                                                    itemView.context.getString(R.string.add_auto_smoke_detection)
                                            }
                                        }
                                        setContentAlert(response, alert, "")
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // In edit mode a tap flips the rule's selection and keeps listItemAlertSelected in
            // step without duplicates. It then reports the whole selection and redraws the list.
            // Outside edit mode the tap reports just this rule.
            itemView.setOnClickListener {
                if (isEditMode) {
                    response.selected = !response.selected
                    binding.ivCheck.isSelected = response.selected
                    if (response.selected) {
                        if (!listItemAlertSelected.contains(response)) {
                            listItemAlertSelected.add(response)
                        }
                    } else {
                        if (listItemAlertSelected.contains(response)) {
                            listItemAlertSelected.remove(response)
                        }
                    }
                    if (this@DeviceAlertListAdapter::onSelectItem.isInitialized) {
                        onSelectItem(listItemAlertSelected)
                    }
                    notifyDataSetChanged()
                } else {
                    if (this@DeviceAlertListAdapter::onSelectItem.isInitialized) {
                        onSelectItem(arrayListOf(response))
                    }
                }
            }
        }
    }

    /**
     * Clears the selection, sets every rule's flag to the given value and, when selecting, adds
     * all rules. Deselecting therefore reports an empty list. It reads listItemAlertSelected, so
     * onEditMode(true) must have run first.
     */
    fun setSelectAllItem(isSelected: Boolean) {
        listItemAlertSelected.clear()
        itemList.onEach {
            it.selected = isSelected
        }
        if (isSelected) {
            listItemAlertSelected.addAll(itemList)
        }
        if (this::onSelectItem.isInitialized) {
            onSelectItem(listItemAlertSelected)
        }
        notifyDataSetChanged()
    }

    /**
     * Pins the message to the top of its parent with a 120-pixel top margin, since setMargins
     * takes pixel values.
     */
    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            val contextParams =
                binding.tvDefault.layoutParams as RelativeLayout.LayoutParams
            contextParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

            contextParams.setMargins(0, 120, 0, 0)
            binding.tvDefault.textSize = 16f
            binding.tvDefault.layoutParams = contextParams
            binding.tvDefault.text =
                itemView.context.getString(R.string.activity_device_alert_list_empty)
        }
    }

    /**
     * The loading layout needs no data, so bindData does nothing.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    /**
     * pos is incremented before the id test, so pos - 1 is the matching row's index. The loop goes
     * on after a match, so every rule with that id is updated and redrawn.
     */
    fun setSwitchAlertState(id: Long, state: Int) {
        var pos = 0
        for (response in itemList) {
            pos++
            if (response.id != null && response.id == id) {
                response.state = state
                notifyItemChanged(pos - 1)
            }
        }
    }
}
