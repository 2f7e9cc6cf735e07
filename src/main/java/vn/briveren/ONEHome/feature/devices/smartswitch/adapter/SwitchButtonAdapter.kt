/*
 * Shows a list of child switch entries as rows, each with a tappable switch area whose selected
 * state follows the entry's "traitOnOff" value. Only normal rows get a view holder. When the list
 * holds a single entry, its name and index image are hidden. Both click callbacks are lateinit and
 * checked with isInitialized before use, so screens may leave either one unset.
 */
package vn.briveren.ONEHome.feature.devices.smartswitch.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.databinding.LayoutItemChildButtonSwitchBinding

class SwitchButtonAdapter : BaseRecycleAdapter<DeviceChildResponse>() {
    /**
     * Receives the tapped entry and the state being requested. That state is "Off" if the row was
     * selected at tap time and "On" otherwise.
     */
    lateinit var onClickChildDevice: (data: DeviceChildResponse, type: String) -> Unit

    lateinit var onChangeNameChildDevice: (data: DeviceChildResponse) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemBinding =
            LayoutItemChildButtonSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(itemBinding)
    }

    /**
     * Returns null here and in the error and loading variants, so this adapter supplies holders
     * only for normal rows.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: LayoutItemChildButtonSwitchBinding) :
        BaseViewHolder<LayoutItemChildButtonSwitchBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val data: DeviceChildResponse = itemList[position]
            // With one entry, the name, index image and viewIndex are hidden and no rename
            // listener is attached. With more entries they are made visible again, which is needed
            // because holders are reused.
            if (itemList.size == 1) {
                binding.apply {
                    tvName.isVisible = false
                    ivButtonSwitchIndex.isVisible = false
                    viewIndex.isVisible = false
                }
            } else {
                binding.apply {
                    tvName.isVisible = true
                    ivButtonSwitchIndex.isVisible = true
                    viewIndex.isVisible = true
                    tvName.text = data.childName
                    // Values other than 1, 2 or 3, including null, fall back to the image for 1.
                    when (data.child?.toInt()) {
                        1 -> {
                            ivButtonSwitchIndex.setImageResource(R.drawable.ic_circle_number_1)
                        }

                        2 -> {
                            ivButtonSwitchIndex.setImageResource(R.drawable.ic_circle_number_2)
                        }

                        3 -> {
                            ivButtonSwitchIndex.setImageResource(R.drawable.ic_circle_number_3)
                        }

                        else -> {
                            ivButtonSwitchIndex.setImageResource(R.drawable.ic_circle_number_1)
                        }
                    }
                }

                with(binding.tvName) {
                    // Tapping the name asks for a rename of this entry, but only if that callback
                    // has been assigned.
                    setOnClickListener {
                        if (this@SwitchButtonAdapter::onChangeNameChildDevice.isInitialized) {
                            onChangeNameChildDevice.invoke(data)
                        }
                    }
                }
            }
            // The requested state is read before the selection flips. For example, a selected row
            // sends "Off" and then becomes unselected. The local toggle happens even when no
            // callback is set.
            binding.llButtonSwitch.setOnClickListener {
                if (this@SwitchButtonAdapter::onClickChildDevice.isInitialized) {
                    onClickChildDevice.invoke(data, if (binding.llButtonSwitch.isSelected) "Off" else "On")
                }
                binding.llButtonSwitch.isSelected = !binding.llButtonSwitch.isSelected
            }
            // Reset first so a reused holder does not keep the previous entry's state. If
            // childInfo is null or empty, the row stays unselected.
            binding.llButtonSwitch.isSelected = false
            val listChildInfo = data.childInfo
            if (!listChildInfo.isNullOrEmpty()) {
                // If no "traitOnOff" entry exists, bindData returns here and the selection stays
                // off.
                val device = listChildInfo.firstOrNull { item -> TextUtils.equals("traitOnOff", item.traitName) }
                    ?: return
                // Selected only when the trait value equals 1 as a float. A null value or any
                // other number leaves it off.
                binding.llButtonSwitch.isSelected = device.value?.toFloat() == 1f
            }
        }
    }
}
