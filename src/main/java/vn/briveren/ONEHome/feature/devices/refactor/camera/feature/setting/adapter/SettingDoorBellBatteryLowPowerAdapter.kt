/*
 * Lists battery percentages for the doorbell low-battery warning, with each row shown as "N%". The
 * chosen row gets a check icon and bold text. Each int item is mapped with fromValue and compared
 * with the stored threshold, which defaults to Low. A tap sets the new threshold here in the
 * adapter, which resubmits the list, and the owner reads the result back through
 * getSelectedThreshold.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemSelectRoomBinding
import vn.briveren.ONEHome.utils.Constant.DoorBellLowBatteryWarningThreshold
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

class SettingDoorBellBatteryLowPowerAdapter : BaseListAdapter<Int, ItemSelectRoomBinding>() {

    /**
     * Stays Low until the owner or a row tap changes it.
     */
    private var selectedThreshold: DoorBellLowBatteryWarningThreshold = DoorBellLowBatteryWarningThreshold.Low

    fun getSelectedThreshold(): DoorBellLowBatteryWarningThreshold = selectedThreshold

    fun setSelectedThreshold(value: DoorBellLowBatteryWarningThreshold) {
        selectedThreshold = value
        // Resubmitting a copy of the current list lets the rows be bound again against the new
        // threshold.
        submitList(getCurrentList().toList())
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val viewUnderline = binding.underLine
        // The last row's underline is hidden.
        if (position == itemCount - 1){
            viewUnderline.makeInvisible()
        } else {
            viewUnderline.show()
        }

        val ivSelected = binding.ivState
        // The check icon and the bold title use the same test, so they always agree.
        if (isSelectedThreshold(item, selectedThreshold)) {
            ivSelected.show()
        } else {
            ivSelected.makeInvisible()
        }

        val tvTitle = binding.tvRoom
        if (isSelectedThreshold(item, selectedThreshold)) {
            tvTitle.setTypeface(null, Typeface.BOLD)
        } else {
            tvTitle.setTypeface(null, Typeface.NORMAL)
        }


        binding.root.setOnSlowSafeClickListener {
            onThresholdClicked(item)
        }
    }

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // For example, item 20 is shown as "20%".
        holder.binding.tvRoom.text = "$item%"
    }

    override fun createBinding(context: Context): ItemSelectRoomBinding {
        return ItemSelectRoomBinding.inflate(LayoutInflater.from(context))
    }



    /**
     * The raw int is converted before comparing, so every value that fromValue maps to the chosen
     * threshold counts as selected.
     */
    private fun isSelectedThreshold(value: Int, selectedId: DoorBellLowBatteryWarningThreshold): Boolean {
        return DoorBellLowBatteryWarningThreshold.fromValue(value) == selectedId
    }

    /**
     * Selection is handled inside the adapter: a tap moves the check icon and bold text at once,
     * and no callback goes to the owner.
     */
    private fun onThresholdClicked(value: Int){
        setSelectedThreshold(DoorBellLowBatteryWarningThreshold.fromValue(value))
    }
}
