/*
 * Shows a list of ringtone strings, each labelled "Ringtone <item>", and marks the row equal to
 * selectedRingtone with a visible state icon and bold text. bindItemFull sets only the label,
 * while bindItemPartial applies the divider, the selection styling and the click handler. Tapping
 * a row calls selectRingtone, which stores the value and resubmits the list so rows rebind with
 * the new selection, and getSelectedRingtone reads the choice back.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemSelectRoomBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@StabilityInferred(parameters = 0)
class SettingRingtoneAdapter : BaseListAdapter<String, ItemSelectRoomBinding>() {
    /**
     * Empty until a row is tapped or selectRingtone is called from outside.
     */
    private var selectedRingtone: String = ""

    fun getSelectedRingtone(): String {
        return selectedRingtone
    }

    override fun createBinding(context: Context): ItemSelectRoomBinding {
        return ItemSelectRoomBinding.inflate(LayoutInflater.from(context))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvRoom.text = "Ringtone $item"
        }
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // UI
            underLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

            if (item.isSelected(selectedRingtone))
                ivState.show()
            else
                ivState.hide()

            if (item.isSelected(selectedRingtone))
                tvRoom.setTypeface(null, Typeface.BOLD)
            else
                tvRoom.setTypeface(null, Typeface.NORMAL)

            // event
            root.setOnSlowSafeClickListener {
                selectRingtone(item)
            }
        }
    }

    fun selectRingtone(value: String) {
        selectedRingtone = value
        // Resubmits a new list holding the same items, so the rows are refreshed against the
        // updated selectedRingtone. The items themselves never change.
        submitList(currentList.toList())
    }

    /**
     * An exact, case-sensitive comparison, declared as a member extension so it is only reachable
     * inside this adapter.
     */
    fun String.isSelected(selectedId: String): Boolean {
        return this == selectedId
    }
}
