/*
 * Shows the camera live-view quick-setting tiles, each with an on or off icon, a title and a click
 * handler. Three flags in the companion object decide at bind time whether each tile is dimmed and
 * whether its clicks reach onItemClick. Because a bound tile keeps the click state computed when
 * it was bound, callers should change the flags first and then call refreshItems to rebind every
 * row. updateItemStatus changes one tile's status in the list and rebinds just that row.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.databinding.ItemQuickSettingBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSettingItem
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedback

class LiveViewQuickSettingsAdapter(
    private val onItemClick: (QuickSettingItem) -> Unit
) : BaseRecycleAdapter<QuickSettingItem>() {
    
    /**
     * These flags belong to the class, not to an instance, so every adapter of this type shares
     * them. They are read only inside bindData.
     */
    companion object {
        var enabled = true
        var sleepModeDimmed = false
        var locked = false
    }

    override fun getItemCount(): Int {
        // While the base state is STATE_LOADING, zero rows are reported, so no tiles show even if
        // itemList holds items.
        if (_typeRecycleView == StateRecycleView.STATE_LOADING) return 0
        return super.getItemCount()
    }

    fun updateItemStatus(quickSetting: QuickSetting, status: Boolean) {
        // Only the first item with a matching quickSetting is updated. If there is no match,
        // nothing changes and nothing is notified.
        val position = itemList.indexOfFirst { it.quickSetting == quickSetting }
        if (position != -1) {
            // The item is changed in place so that later rebinds keep the new status.
            // notifyItemChanged rebinds only this row, and that rebind picks the matching on or
            // off icon.
            itemList[position].status = status
            notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshItems() {
        // With an empty list there is nothing to rebind, so no notification is sent.
        if (itemList.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    inner class LiveViewQuickSettingsViewHolder(viewHolder: ItemQuickSettingBinding) :
        BaseViewHolder<ItemQuickSettingBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val item = itemList.getOrNull(position) ?: return
            val isSleepMode = item.quickSetting == QuickSetting.SleepMode
            
            with(binding) {
                icon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        icon.context,
                        getIconResource(item.quickSetting, item.status)
                    )
                )
                title.text = title.context.getString(item.titleResId)

                // While locked, only sleep mode stays usable
                val clickable =
                    enabled && (isSleepMode || !locked) && !sleepModeDimmed
                // Example: enabled=true, locked=true and sleepModeDimmed=false gives a clickable
                // SleepMode tile at alpha 1.0, while every other tile is dimmed to 0.2. If
                // sleepModeDimmed=true, every tile is dimmed, SleepMode included.
                icon.alpha = if (clickable) 1.0f else 0.2f
                title.alpha = if (clickable) 1.0f else 0.2f

                // Each bind replaces the listener, and the new listener captures the clickable
                // value computed above. Dimmed tiles still receive taps, but handleItemClick drops
                // them.
                itemView.attachFeedback().setOnSafeClickListener {
                    handleItemClick(clickable, this@LiveViewQuickSettingsAdapter, item)
                }
            }
        }

        /**
         * Both when blocks must cover every QuickSetting value. NightModeAdvance reuses the
         * NightMode icons, and CameraVolume shows the same drawable whether on or off.
         */
        fun getIconResource(quickSetting: QuickSetting, status: Boolean): Int {
            if (status) {
                return when (quickSetting) {
                    QuickSetting.AntiBacklight -> R.drawable.ic_anti_backlight_on
                    QuickSetting.NightMode -> R.drawable.ic_night_mode_on
                    QuickSetting.NightModeAdvance -> R.drawable.ic_night_mode_on
                    QuickSetting.FlipCameraImage -> R.drawable.ic_flip_camera_image_on
                    QuickSetting.SleepMode -> R.drawable.ic_cam_sleep_on
                    QuickSetting.MotionDetection -> R.drawable.ic_motion_detection_on
                    QuickSetting.MotionTracking -> R.drawable.ic_motion_tracking_on
                    QuickSetting.Siren -> R.drawable.ic_siren_on
                    QuickSetting.CameraVolume -> R.drawable.ic_camera_volume
                    QuickSetting.HumanoidFocus -> R.drawable.humanoid_focus_on
                    QuickSetting.Temperature -> R.drawable.ic_temperature_on
                    QuickSetting.Humidity -> R.drawable.ic_humidity_on
                    QuickSetting.Lullaby ->  R.drawable.ic_music_on
                }
            } else {
                return when (quickSetting) {
                    QuickSetting.AntiBacklight -> R.drawable.ic_anti_backlight_off
                    QuickSetting.NightMode -> R.drawable.ic_night_mode_off
                    QuickSetting.NightModeAdvance -> R.drawable.ic_night_mode_off
                    QuickSetting.FlipCameraImage -> R.drawable.ic_flip_camera_image_off
                    QuickSetting.SleepMode -> R.drawable.ic_cam_sleep_off
                    QuickSetting.MotionDetection -> R.drawable.ic_motion_detection_off
                    QuickSetting.MotionTracking -> R.drawable.ic_motion_tracking_off
                    QuickSetting.Siren -> R.drawable.ic_siren_off
                    QuickSetting.CameraVolume -> R.drawable.ic_camera_volume
                    QuickSetting.HumanoidFocus -> R.drawable.humanoid_focus_off
                    QuickSetting.Temperature -> R.drawable.ic_temperature_off
                    QuickSetting.Humidity -> R.drawable.ic_humidity_off
                    QuickSetting.Lullaby ->  R.drawable.ic_music_off
                }
            }
        }

        private fun handleItemClick(
            clickable: Boolean,
            adapter: LiveViewQuickSettingsAdapter,
            item: QuickSettingItem
        ) {
            // onItemClick runs only for tiles that were clickable when last bound. The new status
            // is not applied here; updateItemStatus does that.
            if (clickable) adapter.onItemClick(item)
        }
    }

    class QuickSettingsLoadingViewHolder(binding: ItemQuickSettingBinding) :
        BaseViewHolder<ItemQuickSettingBinding>(binding) {
        /**
         * Binds nothing, so the inflated layout keeps its default content.
         */
        override fun bindData(position: Int) {}
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return QuickSettingsLoadingViewHolder(ItemQuickSettingBinding.inflate(inflater, parent, false))
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return LiveViewQuickSettingsViewHolder(ItemQuickSettingBinding.inflate(inflater, parent, false))
    }

    /**
     * No holder is supplied for the empty state. The error state below likewise returns null.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
}
