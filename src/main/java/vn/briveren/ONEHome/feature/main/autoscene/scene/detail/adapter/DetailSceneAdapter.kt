/*
 * Renders a scene's output devices in a RecyclerView, showing a single loading row, a single
 * message row for empty or error states, or one row per device when loading succeeded.
 * getItemCount and getItemViewType both read the inherited list state, and the type codes 0, 1, 4
 * and 200 they produce must match the cases in onCreateViewHolder. Device rows are bound by
 * DeviceOutputViewHolder in one of three ways: curtain, IR remote, or any other device. Each way
 * sets labels and visibility and formats delay and active time from the item's fields. Taps go
 * through onItemClick only after it has been assigned.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceOutputBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isSmartCurtain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.show

/**
 * The lint check for SetTextI18n is suppressed because row labels are built by joining resource
 * strings with numbers, units and spaces.
 */
@SuppressLint("SetTextI18n")
class DetailSceneAdapter : BaseRecycleAdapter<DevicesChildWrapper>() {
    /**
     * Left unassigned until the screen sets it; the row click listener checks isInitialized, so
     * taps before assignment are ignored instead of throwing.
     */
    lateinit var onItemClick: (item: DevicesChildWrapper) -> Unit

    /**
     * Inflates without attaching to the parent so RecyclerView can attach the row itself; used for
     * view type 200.
     */
    private fun createDeviceOutputViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemDeviceOutputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceOutputViewHolder(binding)
    }

    /**
     * Shared by the curtain and generic branches: it hides the remote key line and shows both time
     * lines. Rows are recycled, so every branch has to reset the visibility of each view it
     * depends on.
     */
    private fun setTextViewsVisibility(binding: ItemDeviceOutputBinding) {
        with(binding) {
            tvRemoteKey.hide()
            tvTimeDelay.show()
            tvTimeActive.show()
        }
    }


    /**
     * Every state except success reports exactly one row so a lone spinner or message is shown.
     * For example, an empty list in STATE_SUCCESS gives 0 rows, while STATE_EMPTY gives 1. Because
     * the when has no else, every StateRecycleView value has to be listed here.
     */
    override fun getItemCount(): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> {
                1
            }

            StateRecycleView.STATE_SUCCESS -> {
                itemList.size
            }

            StateRecycleView.STATE_EMPTY -> {
                1
            }

            StateRecycleView.STATE_ERROR -> {
                1
            }
        }
    }

    /**
     * The type depends only on the state, never on the position, so in success every row is type
     * 200. These codes must stay equal to the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_SUCCESS -> 200
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_LOADING -> 0
        }
    }

    /**
     * Builds a new list holding every item, with no filtering by selection. The caller can change
     * that list without touching itemList, but the item objects are shared.
     */
    fun getListSelected(): ArrayList<DevicesChildWrapper> {
        val listSelected = ArrayList<DevicesChildWrapper>()
        for (item in itemList) {
            listSelected.add(item)
        }
        return listSelected
    }

    /**
     * onCreateViewHolder below never calls this; device rows come from
     * createDeviceOutputViewHolder instead.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    /**
     * The empty and error states share this layout and DefaultViewHolder, so both show the same
     * empty-list text.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemBinding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(itemBinding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemBinding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(itemBinding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    /**
     * Maps the codes from getItemViewType back to holders. Any code not listed falls through to
     * getDefaultViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            4 -> {
                setEmptyViewHolder(parent)
            }

            1 -> {
                setErrorViewHolder(parent)
            }

            0 -> {
                setLoadingViewHolder(parent)
            }

            200 -> {
                createDeviceOutputViewHolder(parent)
            }

            else -> {
                getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
            }
        }
    }

    /**
     * Declared inner so it can read the adapter's itemList, onItemClick and
     * setTextViewsVisibility.
     */
    inner class DeviceOutputViewHolder(viewBinding: ItemDeviceOutputBinding) :
        BaseViewHolder<ItemDeviceOutputBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // The position indexes itemList directly; that only holds in the success state, where
            // the row count equals the list size.
            val itemDevice = this@DetailSceneAdapter.itemList[position]
            // Curtains pass an empty string instead of the avatar. The fallback resource key is
            // the category id as text for remote devices (category 3 gives "3") and the model code
            // for every other device.
            binding.ivIcon.loadImageWithPlaceholder(
                if (itemDevice.isSmartCurtain()) "" else itemDevice.avatar,
                getDeviceDrawableRes(
                    if (itemDevice.modelCode == Constant.DeviceModel.REMOTE.value) {
                        itemDevice.categoryId.toString()
                    } else {
                        itemDevice.modelCode
                    },
                    itemDevice.hecModel,
                    itemDevice.trait
                )
            )
            with(binding) {
                tvNameDevice.text = itemDevice.name
                // The selection radio and the divider are hidden on every bind of every device
                // row.
                rdSelected.visibility = View.GONE
                viewLine.visibility = View.GONE

                // The row layout is chosen by modelCode: SmartCurtain, then REMOTE, and everything
                // else falls to the generic branch.
                if (itemDevice.modelCode == Constant.DeviceModel.SmartCurtain.value) {
                    this@DetailSceneAdapter.setTextViewsVisibility(this)
                    binding.tvTimeActive.show()
                    // Passing true hides the air-conditioner summary views; see
                    // setAirConditionControlsVisible.
                    setAirConditionControlsVisible(true)

                    // Handle curtain state (Open/Close)
                    if (itemDevice.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value
                        || itemDevice.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)
                    ) {
                        // Motor-trait or switch-curtain devices show an open/close label in place
                        // of the delay line. The match against the open value is case-sensitive,
                        // so any other value, including null, shows the close label.
                        tvTurnOn.show()
                        tvTimeDelay.hide()
                        tvTurnOn.text = itemView.context.getString(
                            if (itemDevice.value.equals(
                                    Constant.CurtainState.Open.value, false
                                )
                            ) R.string.curtain_open_label else R.string.curtain_close_label
                        )
                    } else {
                        // Other curtains show openness instead. For example, a value of 40 becomes
                        // the openness label followed by " 40%".
                        tvTurnOn.hide()
                        tvTimeDelay.show()
                        tvTimeDelay.text = itemView.context.getString(R.string.curtain_openness) + " " +
                            itemDevice.curtainOpennessValue.toString() + "%"
                    }
                    // Handle delay time for open/close state
                    when (itemDevice.delayType) {
                        // For curtains the delay goes into tvTimeActive, because tvTimeDelay is
                        // either hidden or already holds the openness text. If no delayType
                        // matches, the text is left as it was from the view's previous bind.
                        Constant.TimeDelay.Zero.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_zero_minutes
                            )
                        }

                        Constant.TimeDelay.Five.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_five_minutes
                            )
                        }

                        Constant.TimeDelay.Ten.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                        }

                        Constant.TimeDelay.Fifteen.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_fifteen_minutes
                            )
                        }

                        // Custom delays are stored in milliseconds and toMinutes truncates. For
                        // example, 300000 gives 5 and 90000 gives 1. A null timeDelay is joined
                        // into the text as "null".
                        Constant.TimeDelay.CusTomTime.value -> {
                            val delayMinutes =
                                itemDevice.timeDelay?.let { TimeUnit.MILLISECONDS.toMinutes(it.toLong()) }
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + delayMinutes + " " + itemView.context.getString(
                                R.string.common_minute
                            )
                        }
                    }
                } else if (itemDevice.modelCode == Constant.DeviceModel.REMOTE.value) {
                    // Remote rows never show an active time; the delay line is shown for every
                    // category and filled in after the when.
                    tvTimeActive.hide()
                    tvTimeDelay.show()
                    when (itemDevice.categoryId) {
                        // Categories 1, 2 and 4 show the stored key of the single control command
                        // next to the button label and hide the on/off text.
                        1L, 2L, 4L -> {
                            tvRemoteKey.show()
                            setAirConditionControlsVisible(true)
                            tvTurnOn.hide()
                            tvRemoteKey.text = itemView.context.getString(R.string.tv_control_button) +
                                " " +
                                itemDevice.singleControlCommand?.control?.key
                        }

                        // Category 3 reads the power flag. Only an explicit true counts as on; a
                        // missing command or a null power reads as off.
                        3L -> {
                            val isOn = itemDevice.havControlCommand?.control?.power == true

                            if (isOn) {
                                // When the device is on, temperature, mode and fan are bound and
                                // then shown by passing false. When it is off, the same views are
                                // hidden.
                                itemDevice.havControlCommand?.control?.let { command ->
                                    bindAirConditionState(command)
                                }

                                setAirConditionControlsVisible(false)
                            } else {
                                setAirConditionControlsVisible(true)
                            }

                            tvRemoteKey.hide()
                            tvTurnOn.show()

                            // Repeats the power test to pick the on or off string.
                            tvTurnOn.setText(
                                if (itemDevice.havControlCommand?.control?.power == true) {
                                    itemView.context.getString(R.string.on)
                                } else {
                                    itemView.context.getString(R.string.off)
                                }
                            )
                        }
                    }

                    // The remote delay is always converted from milliseconds, whatever delayType
                    // holds. For example, 600000 gives 10 minutes. Categories outside 1 to 4 only
                    // get this line; their other views keep whatever the previous bind left.
                    tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemDevice.timeDelay?.let { TimeUnit.MILLISECONDS.toMinutes(it.toLong()) } + " " + itemView.context.getString(
                        R.string.common_minute
                    )
                } else {
                    // Generic devices show on/off, a delay and an active time.
                    setTextViewsVisibility(this)
                    binding.tvTimeActive.show()
                    binding.tvTurnOn.show()
                    setAirConditionControlsVisible(true)
                    // Only the exact, case-sensitive value "On" shows the on label; anything else,
                    // including null, shows off.
                    tvTurnOn.text = itemView.context.getString(
                        if (itemDevice.value.equals(
                                "On", false
                            )
                        ) R.string.on else R.string.off
                    )
                    // time delay
                    when (itemDevice.delayType) {
                        // Unlike the curtain branch, the delay here goes into tvTimeDelay, and the
                        // active time gets its own when below.
                        Constant.TimeDelay.Zero.value -> {
                            tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_zero_minutes
                            )
                        }

                        Constant.TimeDelay.Five.value -> {
                            tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_five_minutes
                            )
                        }

                        Constant.TimeDelay.Ten.value -> {
                            tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                        }

                        Constant.TimeDelay.Fifteen.value -> {
                            tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_fifteen_minutes
                            )
                        }

                        Constant.TimeDelay.CusTomTime.value -> {
                            val delayMinutes =
                                itemDevice.timeDelay?.let { TimeUnit.MILLISECONDS.toMinutes(it.toLong()) }
                            tvTimeDelay.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + delayMinutes + " " + itemView.context.getString(
                                R.string.common_minute
                            )
                        }
                    }

                    // time on
                    when (itemDevice.timeOnType) {
                        // The active-duration label is picked from timeOnType; a value that
                        // matches no case leaves the recycled text in place.
                        Constant.TimeActive.Forever.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_choose_devices_output_forever
                            )
                        }

                        Constant.TimeActive.Ten.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                        }

                        Constant.TimeActive.Thirty.value -> {
                            tvTimeActive.text = itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_thirty_minutes
                            )
                        }

                        // Requires timeOn to be set when the type is custom; a null value throws
                        // at the !!. The value is in milliseconds: 1800000 gives 30.
                        Constant.TimeActive.CustomTime.value -> {
                            val timeOn = TimeUnit.MILLISECONDS.toMinutes(itemDevice.timeOn!!.toLong())
                            tvTimeActive.text =
                                itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + timeOn + " " + itemView.context.getString(
                                    R.string.common_minute
                                )
                        }
                    }
                }
            }
            // The listener is replaced on every bind, so it captures the item bound most recently
            // to this view.
            itemView.setOnClickListener {
                if (this@DetailSceneAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(itemDevice)
                }
            }
        }

        /**
         * The flag works the other way round from its name: true sets all five views to GONE and
         * false makes them VISIBLE.
         */
        private fun setAirConditionControlsVisible(isVisible: Boolean) {
            binding.vCommand.apply {
                tvTemp.visibility = if (!isVisible) View.VISIBLE else View.GONE
                ivMode.visibility = if (!isVisible) View.VISIBLE else View.GONE
                tvMode.visibility = if (!isVisible) View.VISIBLE else View.GONE
                ivWind.visibility = if (!isVisible) View.VISIBLE else View.GONE
                tvWind.visibility = if (!isVisible) View.VISIBLE else View.GONE
            }
        }

        /**
         * The temperature is truncated, so 24.5 becomes "24°C", and a null temp gives "null°C".
         * Mode and fan icons are looked up in maps; a key with no entry leaves the background from
         * an earlier bind, while the text labels are always set.
         */
        private fun bindAirConditionState(havRemoteIrControl: HavRemoteIrControl) {
            binding.vCommand.apply {
                val temp = havRemoteIrControl.temp
                tvTemp.text = temp?.toInt().toString() + "°C"

                // Set air condition mode icon
                RemoteConstant.grayModeIcons[havRemoteIrControl.mode]
                    ?.let { ivMode.setBackgroundResource(it) }
                tvMode.text = itemView.context.getModeLabel(havRemoteIrControl.mode)

                // Set air condition speed icon
                RemoteConstant.grayFanIcons[havRemoteIrControl.fanSpeed]
                    ?.let { ivWind.setBackgroundResource(it) }
                tvWind.text =
                    itemView.context.getFanSpeedLabel(havRemoteIrControl.fanSpeed)
            }
        }
    }

    /**
     * Bound for both the empty and the error state, so both show the same empty-list message.
     */
    class DefaultViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) : BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding){
        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.choose_output_devices_adapter_empty_list)
        }
    }

    /**
     * The loading layout needs no data, so binding does nothing.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) : BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder){
        override fun bindData(position: Int) {}
    }


}
