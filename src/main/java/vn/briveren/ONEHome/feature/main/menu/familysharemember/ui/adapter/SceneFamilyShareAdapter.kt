/*
 * Lists scenes, held as RuleDevicesResponse items, for family sharing in one of two modes chosen
 * by setShowScene: a checkable picker row, or a display row with a remove button. submitList and
 * insertDevices fill the inherited itemList. getItemCount and getItemViewType map an empty list to
 * one empty row, an item without a name to a footer, and every other item to a scene row built in
 * onCreateViewHolder. Selection lives in each item's selected flag; taps and selectAll set it, and
 * getSelectedIds and getSelectedDevices read it back. onItemChecked and onRemoveDevice report user
 * actions once they are assigned.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemSceneBinding
import vn.briveren.ONEHome.databinding.ItemSceneSharingBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.setLayoutHeight

@SuppressLint("NotifyDataSetChanged")
class SceneFamilyShareAdapter : BaseRecycleAdapter<RuleDevicesResponse>()  {
    companion object {
        const val SPAN_COUNT = 8
    }

    /**
     * Read when rows are created and when the empty row is bound; rows that already exist keep
     * their layout until they are created again.
     */
    private var showScene = false
    lateinit var onItemChecked: (target: RuleDevicesResponse) -> Unit
    lateinit var onRemoveDevice: (target: RuleDevicesResponse) -> Unit
    /**
     * When true, display rows show their remove button and keep the divider on the last row.
     */
    var allSelected: Boolean = false

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Returns null because onCreateViewHolder builds scene rows itself instead of using this
     * factory.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
       return null
    }

    override fun submitList(list: List<RuleDevicesResponse>) {
        itemList.clear()
        itemList.addAll(list)
        _typeRecycleView = if (itemList.isEmpty()) StateRecycleView.STATE_EMPTY
        else StateRecycleView.STATE_SUCCESS
        notifyDataSetChanged()
    }

    /**
     * Keeps one row for the empty view when the list is empty; otherwise there is one row per item
     * and no extra loading row.
     */
    override fun getItemCount(): Int {
        return  if  (itemList.isEmpty()) 1 else itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types are 1 for the footer, 2 for a scene row and 3 for the empty row. Any state
        // other than success gives the empty row.
        return when(_typeRecycleView){
            StateRecycleView.STATE_SUCCESS->{
                // An empty list (the one row getItemCount reports) is the empty state.
                if (itemList.isEmpty()) return 3
                val item = itemList[position]
                // An item without a name is the footer placeholder
                if (item.name==null) 1
                else 2
            }
            else -> 3

        }
    }

    /**
     * Type 2 and any unknown type fall through to a scene row, whose layout depends on showScene
     * at the moment the row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            1-> FooterViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            3-> setEmptyViewHolder(parent)
            else -> {
                if (!showScene) {
                    SceneFamilyShareViewHolder(
                        ItemSceneBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                } else {
                    SceneShowListViewHolder(ItemSceneSharingBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                }
            }
        }
    }

    // Inserts the devices before the last item of the list
    fun insertDevices(listDevice: ArrayList<RuleDevicesResponse>) {
        // Example: with 3 items, the last a footer, 2 devices go in at index 2 and the notified
        // range is (2, 2). An empty list takes the items as a new list.
        val position = itemList.size
        // With no items yet, submitList fills the list and also sets the state to success, or to
        // empty if the argument is empty.
        if (position == 0) {
            submitList(listDevice)
            return
        }
        itemList.addAll(position - 1, listDevice)
        notifyItemRangeInserted(position - 1, itemList.size - position)
    }

    class LoadingViewHolder(loadingViewHolder:LayoutListLoadingBinding):
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
            return
        }
    }

    /**
     * The text depends on showScene: the scene-list empty text in picker mode, the member-sharing
     * empty text in display mode.
     */
    inner class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding): BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding){
        override fun bindData(position: Int) {
            binding.apply {
                tvDefault.text = if (!showScene){
                    itemView.context.getString(R.string.fragment_scene_adapter_empty_list)
                }else{
                    itemView.context.getString(R.string.fragment_detail_member_sharing_empty_list_scene)
                }
            }
        }
    }

    inner class FooterViewHolder(viewHolder:ItemDefaultBinding):BaseViewHolder<ItemDefaultBinding>(viewHolder){
        override fun bindData(position: Int) {
            // Sets the footer height to 100 through setLayoutHeight.
            itemView.setLayoutHeight(100)
        }
    }

    inner class SceneShowListViewHolder(itemSceneSharingBinding: ItemSceneSharingBinding):BaseViewHolder<ItemSceneSharingBinding>(itemSceneSharingBinding){
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
            when {
                // Icon source: no icon gives the default scene drawable. A name starting with
                // icon_ is turned into a local URI by LoadListArrayUtil. Any other value is passed
                // to loadImageUrl as a URL, together with a grey shape drawable.
                item.icon.isNullOrEmpty() -> ivIcon.setImageResource(R.drawable.ic_home_scene)
                else -> item.icon?.let { icon ->
                    if (icon.startsWith("icon_")) {
                        ivIcon.setImageURI(
                            Uri.parse(LoadListArrayUtil.resolveIconUri(itemView.context,icon))
                        )
                    } else {
                        ivIcon.loadImageUrl(
                            item.icon,
                            R.drawable.shape_bg_grey_light_radius_13dp_ripple
                        )
                    }
                }
            }
            tvTitleRules.text = item.name
            ivRemove.visibility = if (allSelected) View.VISIBLE else View.GONE
            // Only hands the item to onRemoveDevice; the list itself changes only when
            // removeDevice is called.
            ivRemove.setOnClickListener {
                if (this@SceneFamilyShareAdapter::onRemoveDevice.isInitialized) {
                    onRemoveDevice.invoke(item)
                }
            }
            // The divider is hidden only on the last row and only when not in remove mode.
            // Example: with 4 items, position 3 hides it unless allSelected is true.
            lineView.visibility = if (position == itemList.size - 1 && !allSelected) View.GONE else View.VISIBLE
        } }
    }

    inner class SceneFamilyShareViewHolder(itemSceneBiding:ItemSceneBinding):BaseViewHolder<ItemSceneBinding>(itemSceneBiding){
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                // Picker rows hide the favourite controls of the shared scene layout and always
                // show the checkbox.
                llFavourite.hide()
                viewLineFavourite.hide()
                when {
                    item.icon.isNullOrEmpty() -> ivIcon.setImageResource(R.drawable.ic_home_scene)
                    else -> item.icon?.let { icon ->
                        if (icon.startsWith("icon_")) {
                            ivIcon.setImageURI(
                                Uri.parse(LoadListArrayUtil.resolveIconUri(itemView.context,icon))
                            )
                        } else {
                            ivIcon.loadImageUrl(
                                item.icon,
                                R.drawable.shape_bg_grey_light_radius_13dp_ripple
                            )
                        }
                    }
                }
                tvScene.text = item.name
                ivChecked.visibility = View.VISIBLE
                ivChecked.setImageResource(if (item.selected) R.drawable.ic_checked else R.drawable.ic_unchecked)
                itemView.setOnClickListener {
                    // Flips the flag on the item itself, then rebinds the row at layoutPosition,
                    // its current place, which can differ from the position it was bound at.
                    item.selected = !item.selected
                    notifyItemChanged(layoutPosition)
                    if (this@SceneFamilyShareAdapter::onItemChecked.isInitialized) {
                        onItemChecked.invoke(item)
                    }
                }
            }

        }
    }

    /**
     * Selected items whose id is null are left out, so the result can be shorter than
     * getSelectedDevices.
     */
    fun getSelectedIds(): ArrayList<Long> {
        val selected = arrayListOf<Long>()
        itemList.forEach {
            if (it.selected) it.id?.toLong()?.let { id -> selected.add(id) }
        }
        return selected
    }

    fun setShowScene(showScene: Boolean) {
        this.showScene = showScene
    }

    /**
     * Compares counts only, so an empty list counts as all selected, and a footer item in itemList
     * also counts toward itemList.size.
     */
    fun areAllSelected(): Boolean {
        return getSelectedDevices().size == itemList.size
    }

     fun getSelectedDevices(): ArrayList<RuleDevicesResponse> {
        val selected = arrayListOf<RuleDevicesResponse>()
        itemList.forEach {
            if (it.selected) selected.add(it)
        }
        return selected
    }

    /**
     * Sets the flag on every item, any footer included, and then redraws all rows.
     */
    fun selectAll(isSelected: Boolean) {
        itemList.forEach {
            it.selected = isSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Removes the first item equal to the argument; if none matches, nothing is removed but all
     * rows still redraw. The state is not updated, so after the last item goes it stays at
     * success, and getItemViewType still gives the empty row through its isEmpty check.
     */
    fun removeDevice(ruleDevicesResponse: RuleDevicesResponse) {
        itemList.remove(ruleDevicesResponse)
        notifyDataSetChanged()
    }
}
