package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemEmptySceneBinding
import vn.briveren.ONEHome.databinding.ItemScene2Binding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.loadRuleIcon
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener

/**
 * Adapter for displaying scenes in a selectable list
 */
class SceneSelectAdapter : BaseRecycleAdapter<RuleDevicesResponse>() {

    // Callback for scene selection (null = no scene selected)
    var onItemClick: ((RuleDevicesResponse?) -> Unit)? = null

    // Track selected scene position (-1 means no selection)
    var selectedPosition: Int = -1

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SceneViewHolder(
            ItemScene2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BaseRecycleAdapter.DefaultViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Set the selected scene position based on selectedSceneId
     * and submit the list
     */
    fun submitScenesWithSelection(list: List<RuleDevicesResponse>, selectedSceneId: Long?, isHaveNewScene: Boolean) {
        // A new scene clears any selection instead of matching by id.
        if (isHaveNewScene) {
            selectedPosition = -1
        } else {
            // Only the first matching index is taken. Any earlier selection is cleared before the
            // search, which only writes while selectedPosition is -1.
            selectedPosition = -1
            list.forEachIndexed { index, scene ->
                if (scene.id == selectedSceneId && selectedPosition == -1) {
                    selectedPosition = index
                }
            }
        }
        // Submitted after selectedPosition is set, so the first bind already shows the checkmark.
        submitList(list)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return SceneEmptyViewHolder(
            ItemEmptySceneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    /**
     * Empty view holder for scene list
     */
    class SceneEmptyViewHolder(binding: ItemEmptySceneBinding) :
        BaseViewHolder<ItemEmptySceneBinding>(binding) {
        override fun bindData(position: Int) {
        }
    }

    /**
     * Scene ViewHolder with selection support
     */
    inner class SceneViewHolder(binding: ItemScene2Binding) : BaseViewHolder<ItemScene2Binding>(binding) {

        /**
         * Each scene holder owns one nested device adapter. It is attached once in init and kept
         * across rebinds.
         */
        val deviceAdapter = SceneDeviceAdapter()

        init {
            binding.sceneDeviceList.adapter = deviceAdapter
        }

        override fun bindData(position: Int) {
            val item = itemList.getOrNull(position) ?: return
            binding.tvSceneName.text = item.name
            binding.ivScene.loadRuleIcon(item.icon)
            // The count is the number of entries in controlSequence. Zero actions dims the label.
            val deviceCount = item.outPut.controlSequence.size
            binding.tvDeviceInfo.text = binding.root.context.getString(R.string.list_action_size, deviceCount)
            binding.tvDeviceInfo.setEnabledAlpha(deviceCount > 0)
            // The scene's device and remote actions fill the nested list; a scene with none shows its
            // empty row instead of the previous scene's devices.
            val devices: List<BaseModelDeviceOutput> = item.outPut.run { controlDevice + controlGroupDevice + controlLocalTuya + controlRemote }
            if (devices.isEmpty()) deviceAdapter.setEmpty() else deviceAdapter.submitList(devices)

            // Set selection state and apply styles
            updateSelectionState(position)

            // Click listener for selection
            binding.root.setOnSlowSafeClickListener {
                // Uses the position and item captured at bind time.
                onSceneSelected(position, item)
            }
        }

        /**
         * Toggle selection state for the clicked scene
         * Only one scene can be selected at a time
         * Clicking on the same scene will deselect it
         */
        fun onSceneSelected(position: Int, scene: RuleDevicesResponse) {
            // Captured before the toggle so that the old row can still be redrawn.
            val previousPosition = selectedPosition

            // Toggle selection: if clicking the same position, deselect it
            selectedPosition = if (selectedPosition == position) -1 else position

            // Update UI for both previous and new selection
            if (previousPosition != -1) notifyItemChanged(previousPosition)
            if (selectedPosition != -1) notifyItemChanged(selectedPosition)

            // Notify callback with selected scene or null if deselected
            onItemClick?.invoke(if (selectedPosition == -1) null else scene)
        }

        /**
         * Both branches set the background and the checkmark, so a recycled holder never keeps the
         * selected look.
         */
        fun updateSelectionState(position: Int) {
            val isSelected = selectedPosition == position

            if (isSelected) {
                binding.root.setBackgroundResource(R.drawable.shape_bg_primary_10_radius_16)
                binding.ivChecked.visibility = View.VISIBLE
            } else {
                binding.root.setBackgroundResource(R.color.white)
                binding.ivChecked.visibility = View.GONE
            }

            // Apply selected styles to RecyclerView and start line
            applySelectedStyle(isSelected)
        }

        /**
         * The start line is shown only on unselected rows.
         */
        fun applySelectedStyle(isSelected: Boolean) {
            binding.sceneDeviceList.setBackgroundResource(
                if (isSelected) R.drawable.shape_bg_white_radius_13dp else R.color.white
            )
            binding.viewStartLine.visibility = if (isSelected) View.GONE else View.VISIBLE
        }
    }
}
