/*
 * Shows scene rules as list rows that switch between a normal mode (run, favourite, more) and a
 * selection mode with check marks. Clicks change the item's selected or runState fields in place
 * and then redraw the whole list; bindData reads those fields back to choose what each row shows.
 * A runState of 1 or 2 shows a result icon that is hidden after 2000 ms, and 3 shows a spinner
 * that is reset after 2000 ms, using main-thread coroutines tracked by identity per binding and
 * per item. Every lateinit callback is checked with isInitialized before it is called, so an
 * unassigned one is simply skipped.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemSceneBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.loadUri
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.trackClick
import java.util.IdentityHashMap

@SuppressLint("NotifyDataSetChanged")
class SceneAdapter : BaseRecycleAdapter<RuleDevicesResponse>() {
    /**
     * The loading row is a static layout, so binding has nothing to fill in.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) = Unit
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding = ItemSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SceneViewHolder(binding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseRecycleAdapter.DefaultViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The empty row gets the scene-specific message from resources.
        return EmptyViewHolder(binding, parent.context.getString(R.string.fragment_scene_adapter_empty_list))
    }

    /**
     * Inner so each row can reach the adapter's itemList, selectionMode, job maps and callbacks.
     */
    inner class SceneViewHolder(itemSceneBiding: ItemSceneBinding) :
        BaseViewHolder<ItemSceneBinding>(itemSceneBiding) {
        override fun bindData(position: Int) {
            with(binding) {
                val item = this@SceneAdapter.itemList[position]
                val adapterInstance = this@SceneAdapter
                // A recycled binding may still have a pending hideRunState job from an earlier
                // row; cancelling it here stops that job from changing the icons of the item now
                // bound.
                adapterInstance.runStateJobs.remove(binding)?.cancel()

                val iconValue = item.icon
                // Null or empty icons use the default drawable, names with the "icon_" prefix are
                // resolved to a local URI, and any other value is passed on with the default
                // drawable as placeholder.
                if (iconValue.isNullOrEmpty()) {
                    ivIcon.loadDrawableRes(R.drawable.ic_home_scene)
                } else if (iconValue.startsWith("icon_")) {
                    val resolvedUri = LoadListArrayUtil.resolveIconUri(itemView.context, iconValue)
                    ivIcon.loadUri(Uri.parse(resolvedUri))
                } else {
                    ivIcon.loadImageWithPlaceholder(item.icon, R.drawable.ic_home_scene)
                }
                tvScene.text = item.name

                val favorite = item.favourite
                // Only the value 1 counts as favourite; any other value, including null, shows the
                // outline icon.
                if (favorite == 1) {
                    ivIconFavourite.setImageResource(R.drawable.ic_favorite_fill_red)
                } else {
                    ivIconFavourite.setImageResource(R.drawable.ic_favorite_outline_grey)
                }

                // Selection mode hides the run, more and favourite controls and shows a check box
                // that reflects item.selected.
                if (adapterInstance.selectionMode) {
                    ivMore.hide()
                    ivRunState.hide()
                    llFavourite.hide()
                    viewLineFavourite.hide()
                    ivChecked.visibility = View.VISIBLE
                    if (item.selected) {
                        ivChecked.setImageResource(R.drawable.ic_checked)
                    } else {
                        ivChecked.setImageResource(R.drawable.ic_unchecked)
                    }
                } else {
                    ivChecked.visibility = View.GONE
                    llFavourite.show()
                    viewLineFavourite.show()
                    // Each row bound outside selection mode drops its flag, so leaving selection
                    // mode and redrawing clears all visible checks.
                    item.selected = false
                    when (item.runState) {
                        1 -> {
                            ivMore.visibility = View.GONE
                            ivLoading.visibility = View.GONE
                            ivRunState.visibility = View.VISIBLE
                            ivRunState.setImageResource(R.drawable.ic_checked)
                            adapterInstance.hideRunState(binding)
                            // runState is reset at once, so a later rebind shows the more button
                            // immediately (its pending hide job is cancelled at the top of
                            // bindData) instead of restarting the 2000 ms timer.
                            item.runState = 0
                        }
                        2 -> {
                            ivMore.visibility = View.GONE
                            ivLoading.visibility = View.GONE
                            ivRunState.visibility = View.VISIBLE
                            ivRunState.setImageResource(R.drawable.ic_warning_2)
                            adapterInstance.hideRunState(binding)
                            item.runState = 0
                        }
                        3 -> {
                            ivMore.visibility = View.GONE
                            ivLoading.visibility = View.VISIBLE
                            ivRunState.visibility = View.GONE
                            // The spinner state is not reset here; hideLoadingState resets it
                            // later, and because that job is keyed by item, not by binding,
                            // rebinding does not cancel it.
                            adapterInstance.hideLoadingState(item)
                        }
                        else -> {
                            ivMore.visibility = View.VISIBLE
                            ivLoading.visibility = View.GONE
                            ivRunState.visibility = View.GONE
                        }
                    }
                }

                // In selection mode a tap toggles the row; otherwise it sets runState 3 and
                // redraws to show the spinner before calling onItemClick.
                clSceneBox.trackClick("scene_activate_clicked", hashMapOf("id" to item.id.toString())).setOnClickListener { v ->
                    if (adapterInstance.selectionMode) {
                        item.selected = !item.selected
                        adapterInstance.notifyDataSetChanged()
                    } else {
                        // Taps while the spinner shows are ignored, so one scene cannot be started
                        // twice before it is reset.
                        if (item.runState != 3) {
                            item.runState = 3
                            adapterInstance.notifyDataSetChanged()
                            if (this@SceneAdapter::onItemClick.isInitialized) {
                                adapterInstance.onItemClick.invoke(item)
                            }
                        }
                    }
                }
                ivMore.setOnClickListener { v ->
                    if (this@SceneAdapter::onIvMoreClick.isInitialized) {
                        adapterInstance.onIvMoreClick.invoke(item)
                        // The id is recorded after the callback runs, so the callback still sees
                        // the previous value; a null id is stored as 0.
                        adapterInstance.lastMoreClickId = item.id ?: 0L
                    }
                }
                // Returning true consumes the long press, so the ordinary click does not also
                // fire; a long press already in selection mode does nothing.
                clSceneBox.setOnLongClickListener { v ->
                    if (!adapterInstance.selectionMode) {
                        adapterInstance.selectionMode = true
                        item.selected = !item.selected
                        adapterInstance.notifyDataSetChanged()
                        if (this@SceneAdapter::onItemLongClick.isInitialized) {
                            adapterInstance.onItemLongClick.invoke(item)
                        }
                    }
                    true
                }
                llFavourite.setOnClickListener { v ->
                    if (this@SceneAdapter::onIvFavoriteClick.isInitialized) {
                        adapterInstance.onIvFavoriteClick.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * Copies favourite onto the first item with the same id; the list is redrawn even when no id
     * matches, but not when it is empty.
     */
    fun updateFavourite(ruleDevicesResponse: RuleDevicesResponse) {
        if (itemList.size > 0) {
            for (item in itemList) {
                if (ruleDevicesResponse.id == item.id) {
                    item.favourite = ruleDevicesResponse.favourite
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * For example, pushing runState 1 for an id makes its next bind show the checked icon for 2000
     * ms and then return to the more button.
     */
    fun updateRunState(ruleDevicesResponse: RuleDevicesResponse) {
        if (itemList.size > 0) {
            for (item in itemList) {
                if (ruleDevicesResponse.id == item.id) {
                    item.runState = ruleDevicesResponse.runState
                    break
                }
            }
            notifyDataSetChanged()
        }
    }

    // Resets the loading state of the item after a short delay
    private fun hideLoadingState(deviceRuleDataModel: RuleDevicesResponse) {
        // An active job for this same object means the 2000 ms timer is already running; skipping
        // keeps repeated rebinds from extending it.
        if (loadingJobs[deviceRuleDataModel]?.isActive == true) return
        // Runs on the main thread so it can change the item and redraw the adapter directly.
        loadingJobs[deviceRuleDataModel] = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            loadingJobs.remove(deviceRuleDataModel)
            deviceRuleDataModel.runState = 0
            notifyDataSetChanged()
        }
    }

    // Hides the run result indicator after a short delay
    private fun hideRunState(binding: ItemSceneBinding) {
        // bindData has already cancelled any earlier job for this binding before it reaches here.
        runStateJobs[binding] = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            runStateJobs.remove(binding)
            // Restores the normal trailing controls on the binding captured at bind time.
            binding.apply {
                ivLoading.visibility = View.GONE
                ivMore.visibility = View.VISIBLE
                ivRunState.visibility = View.GONE
            }
        }
    }

    /**
     * Set to true by a long press; callers set it back to false to leave selection mode and must
     * redraw for rows to update.
     */
    var selectionMode = false
    /**
     * IdentityHashMap keys by reference, so an equal copy of an item from a new list gets its own
     * job.
     */
    private val loadingJobs = IdentityHashMap<RuleDevicesResponse, Job>()
    private val runStateJobs = IdentityHashMap<ItemSceneBinding, Job>()
    lateinit var onItemClick: (item: RuleDevicesResponse) -> Unit
    lateinit var onItemLongClick: (item: RuleDevicesResponse) -> Unit
    lateinit var onIvMoreClick: (item: RuleDevicesResponse) -> Unit
    lateinit var onIvFavoriteClick: (item: RuleDevicesResponse) -> Unit
    /**
     * Id of the last row whose more button was tapped with onIvMoreClick assigned; null until
     * then.
     */
    var lastMoreClickId: Long? = null
        private set

    /**
     * Builds a new list on each call, in list order; it is empty when nothing is selected.
     */
    fun getSelectedItems(): ArrayList<RuleDevicesResponse> {
        val selectedItems = ArrayList<RuleDevicesResponse>()
        if (itemList.isNotEmpty()) {
            for (item in itemList) {
                if (item.selected) {
                    selectedItems.add(item)
                }
            }
            return selectedItems
        }
        return selectedItems
    }

    /**
     * Selected items whose id is null are skipped, so the result can be shorter than
     * getSelectedItems.
     */
    fun getSelectedIds(): ArrayList<Long> {
        val selectedItems = ArrayList<Long>()
        if (itemList.isNotEmpty()) {
            for (item in itemList) {
                if (item.selected) {
                    item.id?.let { selectedItems.add(it.toLong()) }
                }
            }
        }
        return selectedItems
    }
}
