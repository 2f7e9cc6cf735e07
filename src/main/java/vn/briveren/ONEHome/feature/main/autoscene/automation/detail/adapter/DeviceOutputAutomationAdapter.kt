/*
 * Shows each output device of an automation as one list row, describing the command it will run
 * and its delay or run-time settings. While the adapter's state is STATE_SUCCESS, getItemCount
 * gives one row per item and getItemViewType gives 300, which onCreateViewHolder maps to a
 * DeviceControlViewHolder. The other three states give a single row built by the default holder.
 * DeviceControlViewHolder.bindData chooses one of three layouts, for curtains, remotes or any
 * other device, then wires the row click to onItemClick.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutItemControlDeviceBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.show

class DeviceOutputAutomationAdapter : BaseRecycleAdapter<DevicesChildWrapper>() {

    /**
     * Clicks are dropped, not crashed on, while this is unset, because the row listener checks
     * isInitialized before invoking it.
     */
    lateinit var onItemClick: ((DevicesChildWrapper) -> Unit)

    /**
     * Builds a new ArrayList holding the same item references, so adding to or removing from the
     * result leaves the adapter's list alone, but changes to an item are shared.
     */
    fun copyItemList(): ArrayList<DevicesChildWrapper> {
        return ArrayList(itemList)
    }

    /**
     * Rows are built in the onCreateViewHolder override below, so these four base hooks all return
     * null.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The base call's return value is discarded, and the holder returned is chosen only by the
        // when below.
        super.onCreateViewHolder(parent, viewType)
        return when (viewType) {
            // 300 is the type getItemViewType returns in STATE_SUCCESS, so every loaded item gets
            // a device control row.
            300 -> {
                createDeviceControlViewHolder(parent)
            }

            else -> {
                // Called without a parent, so the root layout params from the item XML are not
                // applied to this placeholder row.
                getDefaultViewHolder(
                    ItemDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // The error, empty and loading states each show exactly one placeholder row. Success shows
        // one row per item, so an empty list in STATE_SUCCESS shows zero rows.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_ERROR -> {
                1
            }

            StateRecycleView.STATE_EMPTY -> {
                1
            }

            StateRecycleView.STATE_LOADING -> {
                1
            }

            StateRecycleView.STATE_SUCCESS -> {
                itemList.size
            }
        }
    }

    // 300 marks a loaded device row; the other types fall back to the default holder
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_ERROR -> {
                1
            }

            StateRecycleView.STATE_EMPTY -> {
                4
            }

            StateRecycleView.STATE_LOADING -> {
                0
            }

            StateRecycleView.STATE_SUCCESS -> {
                300
            }
        }
    }

    /**
     * Inflates with the RecyclerView as parent but does not attach, so the XML layout params are
     * kept and the RecyclerView attaches the view itself.
     */
    fun createDeviceControlViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceControlViewHolder(
            LayoutItemControlDeviceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Recycled rows keep the visibility from their last bind, so the curtain and generic branches
     * reset the four fields first. The remote branch sets its own visibility instead.
     */
    fun setDefaultVisibility(binding: LayoutItemControlDeviceBinding) {
        binding.remoteKey.hide()
        binding.acCommand.hide()
        binding.delay.show()
        binding.running.show()
    }

    /**
     * Inner so that bindData can read the adapter's itemList and onItemClick.
     */
    inner class DeviceControlViewHolder(viewBinding: LayoutItemControlDeviceBinding) :
        BaseViewHolder<LayoutItemControlDeviceBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The fallback drawable is looked up by the category id, as text, for REMOTE devices
            // and by the model code for all others. A REMOTE item with categoryId 3 passes "3".
            binding.icon.loadImageWithPlaceholder(
                item.avatar,
                if (item.modelCode == Constant.DeviceModel.REMOTE.value) {
                    getDeviceDrawableRes(
                        item.categoryId.toString(),
                        hecModel = item.hecModel,
                        traitValue = item.trait
                    )
                } else {
                    getDeviceDrawableRes(
                        item.modelCode,
                        hecModel = item.hecModel,
                        traitValue = item.trait
                    )
                }
            )
            // Uses name only when deviceName is null.
            binding.nameDevice.text = item.deviceName ?: item.name
            // Curtains put their command (open or close label, or openness) in the action or delay
            // field. That leaves the running field free for the delay setting.
            if (item.modelCode == Constant.DeviceModel.SmartCurtain.value) {
                setDefaultVisibility(binding)
                // A curtain motor trait, or an hecModel matching SwitchCurtain, is shown as an
                // open/close command. Other curtains are shown as an openness percentage.
                if (item.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value || item.hecModel.matchesModelCode(
                        Constant.ModelCodeType.SwitchCurtain
                    )
                ) {
                    binding.action.show()
                    binding.delay.hide()
                    // Any value other than the Open constant, null included, shows the close
                    // label.
                    binding.action.text =
                        if (item.value.equals(
                                Constant.CurtainState.Open.value
                            )
                        ) itemView.context.getString(R.string.curtain_open_label) else itemView.context.getString(
                            R.string.curtain_close_label
                        )
                } else {
                    binding.action.hide()
                    binding.delay.show()
                    // With curtainOpennessValue 40, the text is the openness label followed by "
                    // 40%".
                    binding.delay.text =
                        itemView.context.getString(R.string.curtain_openness) + " " + item.curtainOpennessValue + "%"
                }

                // For curtains, the delay choice is written to the running field, because the
                // delay field already holds the openness.
                when (item.delayType) {
                    Constant.TimeDelay.Zero.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_zero_minutes
                            )
                    }

                    Constant.TimeDelay.Five.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_five_minutes
                            )
                    }

                    Constant.TimeDelay.Ten.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                    }

                    Constant.TimeDelay.Fifteen.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_fifteen_minutes
                            )
                    }

                    Constant.TimeDelay.CusTomTime.value -> {
                        // timeDelay is read as milliseconds and converted to whole minutes,
                        // truncating: 300000 gives 5, and 90000 gives 1. A null timeDelay stays
                        // null.
                        val timeDelay = item.timeDelay?.toLong()?.let {
                            TimeUnit.MILLISECONDS.toMinutes(
                                it
                            )
                        }
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + timeDelay + " " + itemView.context.getString(
                                R.string.common_minute
                            )
                    }
                }
            } else if (item.modelCode == Constant.DeviceModel.REMOTE.value) {
                // Remotes have no run-time setting, so running is hidden and the delay field
                // carries the delay in minutes.
                binding.running.hide()
                binding.delay.show()
                when (item.categoryId) {
                    // Categories 1, 2 and 4 send a single key, shown after the control-button
                    // label. Categories 1, 2 and 4 show the key only when singleControlCommand and
                    // its control are present.
                    1L, 2L, 4L -> {
                        binding.acCommand.hide()
                        binding.remoteKey.show()
                        binding.remoteKey.text =
                            itemView.context.getText(R.string.tv_control_button)
                                .toString() + " " + item.singleControlCommand?.control?.key
                        binding.action.hide()
                    }

                    // Category 3 reads havControlCommand. The AC details appear only when power is
                    // true. A missing command or control counts as power off and shows the off
                    // label.
                    3L -> {
                        if (item.havControlCommand?.control?.power == true) {
                            binding.acCommand.show()
                            item.havControlCommand?.control?.let {
                                binding.acCommand.setInfoHavControlCommandAirCondition(
                                    it
                                )
                            }
                        } else {
                            binding.acCommand.hide()
                        }

                        binding.remoteKey.hide()
                        binding.action.show()
                        binding.action.text =
                            itemView.context.getString(
                                if (item.havControlCommand?.control?.power == true) {
                                    R.string.on
                                } else {
                                    R.string.off
                                }
                            )
                    }
                }

                // Unlike the other branches, this ignores delayType and always converts timeDelay
                // from milliseconds to minutes, for example 600000 gives 10.
                binding.delay.text =
                    itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + item.timeDelay?.toLong()
                        ?.let {
                            TimeUnit.MILLISECONDS.toMinutes(
                                it
                            )
                        } + " " + itemView.context.getString(R.string.common_minute)
            } else {
                // Any other device shows On/Off in action, its delay setting in delay, and how
                // long it stays on in running.
                setDefaultVisibility(binding)
                binding.action.show()
                // Only the exact, case-sensitive string "On" shows the on label. Anything else,
                // null included, shows off.
                binding.action.text =
                    itemView.context.getString(if (item.value.equals("On")) R.string.on else R.string.off)

                when (item.delayType) {
                    Constant.TimeDelay.Zero.value -> {
                        binding.delay.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_zero_minutes
                            )
                    }

                    Constant.TimeDelay.Five.value -> {
                        binding.delay.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_five_minutes
                            )
                    }

                    Constant.TimeDelay.Ten.value -> {
                        binding.delay.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                    }

                    Constant.TimeDelay.Fifteen.value -> {
                        binding.delay.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_fifteen_minutes
                            )
                    }

                    Constant.TimeDelay.CusTomTime.value -> {
                        val timeDelay = item.timeDelay?.toLong()?.let {
                            TimeUnit.MILLISECONDS.toMinutes(
                                it
                            )
                        }
                        binding.delay.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_delay) + " " + timeDelay + " " + itemView.context.getString(
                                R.string.common_minute
                            )
                    }
                }
                // timeOnType picks the preset run time, or a custom run time read from timeOn.
                when (item.timeOnType) {
                    Constant.TimeActive.Forever.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_choose_devices_output_forever
                            )
                    }

                    Constant.TimeActive.Ten.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_ten_minutes
                            )
                    }

                    Constant.TimeActive.Thirty.value -> {
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + itemView.context.getString(
                                R.string.fragment_setting_device_output_thirty_minutes
                            )
                    }

                    Constant.TimeActive.CustomTime.value -> {
                        // timeOn must be non-null whenever timeOnType is CustomTime, because the
                        // !! throws otherwise. 1800000 ms shows as 30 minutes.
                        val timeOn = TimeUnit.MILLISECONDS.toMinutes(item.timeOn!!.toLong())
                        binding.running.text =
                            itemView.context.getString(R.string.fragment_choose_devices_output_time_active) + " " + timeOn + " " + itemView.context.getString(
                                R.string.common_minute
                            )
                    }
                }
            }
            // Set again on every bind so that a recycled row captures the item now shown at this
            // position.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
