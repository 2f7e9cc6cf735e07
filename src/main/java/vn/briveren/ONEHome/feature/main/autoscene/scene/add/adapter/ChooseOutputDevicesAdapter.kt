/*
 * Shows a scene's output devices in a RecyclerView, grouped under room-name headers, and lets the
 * user tick which devices the scene should drive. Each item in itemList is a RoomNameDeviceOutPut
 * header or a DevicesChildWrapper device row, told apart by modelType. _typeRecycleView decides
 * whether the list shows loading, empty, error or content, and onCreateViewHolder maps the
 * resulting view types to holders. Device rows write selection changes straight back into their
 * wrapper and report them through onRadioSelected. getListSelected later reads the ticked,
 * available devices from those same wrappers.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.databinding.ItemDateTimeNotificationBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceOutputBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isSmartCurtain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.show

/**
 * The adapter's two callbacks are lateinit, and every call site checks isInitialized first, so a
 * host may leave either one unset.
 */
@SuppressLint("SetTextI18n")
class ChooseOutputDevicesAdapter :
    BaseRecycleAdapter<BaseModelDeviceOutput>() {
    /**
     * Receives the wrapper of a tapped device row. Tapping a blocked row is swallowed only while
     * selection is still allowed.
     */
    lateinit var onItemClick: (DevicesChildWrapper) -> Unit
    /**
     * Takes no argument, so listeners must call getListSelected to see the new state. It also
     * fires during binding whenever a checked row is shown.
     */
    lateinit var onRadioSelected: () -> Unit
    /**
     * Can only go from true to false, through disableSelection. While false, rows hide their radio
     * button and divider.
     */
    var selectionAllowed: Boolean = true
        private set
    /**
     * Picks which empty-state message is shown. The setter rebinds everything so the empty view
     * type is recomputed as 4 or 5.
     */
    var detectionMode: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Set once by hideControls. Blocked rows then look like normal rows instead of getting the
     * disabled overlay.
     */
    private var isControlsHidden = false

    fun disableSelection() {
        selectionAllowed = false
    }

    /**
     * Creates the holder for view type 200, a single device row.
     */
    private fun createDeviceOutputViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemDeviceOutputBinding.inflate(layoutInflater, parent, false)
        return DeviceOutputViewHolder(itemBinding)
    }

    /**
     * Creates the holder for view type 100, a room header. It reuses the date/time notification
     * layout and writes the room name into its tvDatetime field.
     */
    private fun createRoomNameViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemDateTimeNotificationBinding.inflate(layoutInflater, parent, false)
        return RoomNameViewHolder(itemBinding)
    }

    inner class DeviceOutputViewHolder(viewBinding: ItemDeviceOutputBinding) :
        BaseViewHolder<ItemDeviceOutputBinding>(viewBinding) {
        /**
         * The cast assumes getItemViewType sent a device item here, meaning modelType is not 0.
         */
        override fun bindData(position: Int) {
            val wrapper = itemList[position] as DevicesChildWrapper
            with(binding) {
                // Only hides these views and never shows them again, so it relies on
                // selectionAllowed never being turned back on.
                if (!selectionAllowed) {
                    binding.rdSelected.hide()
                    binding.viewLine.hide()
                }

                // A blocked row gets a visible overlay and loses its ripple. Otherwise the theme's
                // selectableItemBackground is resolved and applied, because a recycled holder may
                // still carry the blocked look.
                if (wrapper.blocked == true && !isControlsHidden) {
                    binding.container.background = null
                    binding.viewDisableItem.show()
                    binding.viewDisableItem.isClickable = false
                } else {
                    val value = TypedValue()
                    itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    binding.container.setBackgroundResource(value.resourceId)
                    binding.viewDisableItem.hide()
                    binding.viewDisableItem.isClickable = true
                }

                val icon = binding.ivIcon
                // A smart curtain never uses its own avatar. The fallback drawable is keyed by
                // categoryId for remotes and by modelCode for every other device, together with
                // hecModel.
                icon.loadImageWithPlaceholder(
                    if (wrapper.isSmartCurtain()) "" else wrapper.avatar,
                    getDeviceDrawableRes(if (wrapper.modelCode == Constant.DeviceModel.REMOTE.value) wrapper.categoryId.toString()
                        else wrapper.modelCode, wrapper.hecModel)
                )

                // Re-applies the stored selection on every bind. A checked row therefore calls
                // onRadioSelected again each time it scrolls into view.
                binding.rdSelected.isChecked = wrapper.selected
                if (binding.rdSelected.isChecked && this@ChooseOutputDevicesAdapter::onRadioSelected.isInitialized){
                    onRadioSelected()
                }

                // Falls back to name when deviceName is null or empty.
                binding.tvNameDevice.text = when {
                    wrapper.deviceName.isNullOrEmpty() -> wrapper.name
                    else -> wrapper.deviceName
                }

                when (wrapper.modelCode) {
                    Constant.DeviceModel.SmartCurtain.value -> {
                        // Switch-type curtains show an open/close label. Other curtains show
                        // openness, where a null value counts as 0, so 75 is shown as "... 75%".
                        if (wrapper.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
                            binding.tvTimeDelay.hide()
                            binding.tvTurnOn.show()
                            binding.tvTurnOn.text =
                                itemView.context.getString(
                                    if (wrapper.value == Constant.CurtainState.Open.value) R.string.curtain_open_label
                                    else R.string.curtain_close_label
                                )
                        } else {
                            binding.tvTurnOn.hide()
                            binding.tvTimeDelay.show()
                            binding.tvTimeDelay.text =
                                itemView.context.getString(R.string.curtain_openness) + " " + (wrapper.curtainOpennessValue ?: 0).toString() + "%"
                        }
                        setCommandInfoHidden(true)
                        binding.tvRemoteKey.hide()
                        binding.tvTimeActive.show()
                        // timeDelay is stored in milliseconds and shown in whole minutes. For
                        // example, 120000 becomes 2, and 90000 truncates to 1.
                        binding.tvTimeActive.text =
                            (itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " "
                                    + wrapper.timeDelay?.toLong()?.let {
                                TimeUnit.MILLISECONDS.toMinutes(
                                    it
                                )
                            }
                                    + " " + itemView.context.getString(R.string.common_minute))
                    }

                    Constant.DeviceModel.REMOTE.value -> {
                        binding.tvTimeActive.hide()
                        binding.tvTimeDelay.show()
                        binding.tvTimeDelay.text =
                            (itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " "
                                    + wrapper.timeDelay?.toLong()?.let { TimeUnit.MILLISECONDS.toMinutes(it) }
                                    + " " + itemView.context.getString(R.string.common_minute))
                        // Categories 1, 2 and 4 show the key of their single control command.
                        // Category 3 shows the air-conditioner power state. Any other category
                        // hides every command field.
                        when (wrapper.categoryId) {
                            1L, 2L, 4L -> {
                                binding.tvRemoteKey.show()
                                setCommandInfoHidden(true)
                                binding.tvTurnOn.hide()
                                binding.tvRemoteKey.text =
                                    itemView.context.getString(R.string.tv_control_button) + " " + wrapper.singleControlCommand?.control?.key
                            }

                            3L -> {
                                //Air
                                if (wrapper.havControlCommand?.control?.power == true) {
                                    // Temperature, mode and fan are filled in and shown only when
                                    // the command powers the unit on. A power-off command shows
                                    // just "off".
                                    wrapper.havControlCommand?.control?.let { bindAirConditionInfo(it) }
                                    setCommandInfoHidden(false)
                                } else {
                                    setCommandInfoHidden(true)
                                }
                                binding.tvRemoteKey.hide()
                                binding.tvTurnOn.show()
                                binding.tvTurnOn.text =
                                    if (wrapper.havControlCommand?.control?.power == true) itemView.context.getString(
                                        R.string.on
                                    ) else itemView.context.getString(R.string.off)
                            }

                            else -> {
                                setCommandInfoHidden(true)
                                binding.tvTurnOn.hide()
                                binding.tvRemoteKey.hide()
                            }
                        }
                    }

                    else -> {
                        // Generic on/off devices show state, active time and delay. Every field is
                        // explicitly shown or hidden in each branch because holders are recycled
                        // between device kinds.
                        binding.tvTimeActive.show()
                        binding.tvTurnOn.show()
                        binding.tvTimeDelay.show()
                        binding.tvRemoteKey.hide()

                        setCommandInfoHidden(true)
                        binding.tvTurnOn.text =
                            if (wrapper.value == "On") itemView.context.getString(R.string.on) else itemView.context.getString(
                                R.string.off
                            )
                        // A timeOn of "-1" means the output stays on indefinitely. Any other value
                        // is milliseconds converted to minutes, so "300000" becomes 5.
                        binding.tvTimeActive.text = if (wrapper.timeOn == "-1") {
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_choose_devices_output_forever
                            )
                        } else {
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + wrapper.timeOn?.toLong()
                                ?.let { TimeUnit.MILLISECONDS.toMinutes(it) }
                                .toString() + " " + itemView.context.getString(R.string.common_minute)
                        }
                        binding.tvTimeDelay.text =
                            (itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " "
                                    + wrapper.timeDelay?.toLong()?.let { TimeUnit.MILLISECONDS.toMinutes(it) }
                                    + " " + itemView.context.getString(R.string.common_minute))
                    }
                }

                // The listener is rebound on every bind so it captures the current position's
                // wrapper rather than a recycled one.
                itemView.setOnClickListener {
                    if (this@ChooseOutputDevicesAdapter::onItemClick.isInitialized) {
                        if (wrapper.blocked == true && selectionAllowed) return@setOnClickListener
                        onItemClick(wrapper)
                    }
                }

                binding.rdSelected.setOnClickListener {
                    // Toggles only when blocked is exactly false, so a null blocked flag leaves
                    // the radio unchanged. The new state is saved into the wrapper, which
                    // getListSelected reads later.
                    if (wrapper.blocked == false) {
                        wrapper.selected = !wrapper.selected
                        binding.rdSelected.isChecked = wrapper.selected
                        if (this@ChooseOutputDevicesAdapter::onRadioSelected.isInitialized && wrapper.blocked != true){
                            onRadioSelected()
                        }
                    }
                }
                // Unavailable devices are dimmed to 0.6 alpha and disabled. Their radio button is
                // shown as checked but cannot be changed.
                itemView.setEnabledWithAlpha(
                    enable = wrapper.available,
                    alphaDisable = if (wrapper.available) 1f else 0.6f,
                )
                binding.rdSelected.isEnabled = wrapper.available && wrapper.blocked != true
                // Because of this line, a device that is both unavailable and selected still does
                // not appear in getListSelected, which requires available.
                binding.rdSelected.isChecked = if (wrapper.available) wrapper.selected else true
            }
        }

        // Passing true hides the air-condition command info, false shows it.
        fun setCommandInfoHidden(isVisible: Boolean) {
            // Hides or shows the five air-conditioner command views of the vCommand include
            // together.
            binding.vCommand.let {
                it.tvTemp.isVisible = !isVisible
                it.ivMode.isVisible = !isVisible
                it.tvMode.isVisible = !isVisible
                it.ivWind.isVisible = !isVisible
                it.tvWind.isVisible = !isVisible
            }
        }

        /**
         * Rounds the temperature down by converting it to an integer, so 24.5 is shown as "24°C".
         * A mode or fan speed missing from the gray icon maps leaves the holder's previous icon in
         * place.
         */
        fun bindAirConditionInfo(havRemoteIrControl: HavRemoteIrControl) {
            with(binding.vCommand) {
                tvTemp.text = "${havRemoteIrControl.temp?.toInt()}°C"
                RemoteConstant.grayModeIcons[havRemoteIrControl.mode]?.let {
                    ivMode.setBackgroundResource(it)
                }
                tvMode.text = itemView.context.getModeLabel(havRemoteIrControl.mode)
                RemoteConstant.grayFanIcons[havRemoteIrControl.fanSpeed]?.let {
                    ivWind.setBackgroundResource(it)
                }
                tvWind.text = itemView.context.getFanSpeedLabel(havRemoteIrControl.fanSpeed)
            }
        }
    }

    inner class RoomNameViewHolder(viewBinding: ItemDateTimeNotificationBinding) :
        BaseViewHolder<ItemDateTimeNotificationBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // Reached only for items whose modelType is 0, and just copies the room name into the
            // header text.
            val itemRoom = itemList[position] as RoomNameDeviceOutPut
            val context = itemView.context
            val bgColor = context.getColorCompat(R.color.bg_color)
            binding.tvDatetime.text = itemRoom.roomName
        }
    }

    /**
     * Reports one item for an empty list so the empty, loading or error state view can still
     * occupy a row.
     */
    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) {
            1
        } else {
            this.itemList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Non-content states ignore position: 0 is loading, 1 is error, and 4 or 5 is empty.
        // Content rows return 100 for room headers (modelType 0) and 200 for devices.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> 0
            // The two detection modes use separate empty view types. The message is fixed when the
            // holder is created, so a cached empty holder for one mode is never reused for the
            // other.
            StateRecycleView.STATE_EMPTY -> if (detectionMode) 5 else 4
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_SUCCESS -> {
                if (itemList[position].modelType == 0) 100
                else 200
            }
        }
    }

    /**
     * Builds a new list on each call. It keeps only device wrappers that are both selected and
     * available and skips room headers.
     */
    fun getListSelected(): ArrayList<DevicesChildWrapper> {
        val list = ArrayList<DevicesChildWrapper>()
        itemList.forEach {
            if (it is DevicesChildWrapper) {
                if (it.selected && it.available) {
                    list.add(it)
                }
            }
        }
        return list
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideControls() {
        isControlsHidden = true
        notifyDataSetChanged()
    }

    /**
     * Chooses the empty message from detectionMode at creation time, which is why view types 4 and
     * 5 stay distinct.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val emptyBinding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(emptyBinding, parent.context.getString(
                if (detectionMode) R.string.error_no_detection_data
                else R.string.fragment_home_devices_empty))
    }

    /**
     * Returning null makes view type 1 fall back to the default holder in onCreateViewHolder.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val loadingBinding = LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(loadingBinding)
    }

    /**
     * Returns null; content rows are created through the 100 and 200 branches of
     * onCreateViewHolder instead.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Any unrecognised view type also gets the default holder. In both fallback cases the binding
     * is inflated without a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        when (viewType) {
            0 -> return setLoadingViewHolder(parent)
            4, 5 -> return setEmptyViewHolder(parent)
            1 -> {
                return setErrorViewHolder(parent)
                    ?: getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
            }

            100 -> return createRoomNameViewHolder(parent)
            200 -> return createDeviceOutputViewHolder(parent)
            else -> return getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    /**
     * The loading row is static, so binding does nothing.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }
}
