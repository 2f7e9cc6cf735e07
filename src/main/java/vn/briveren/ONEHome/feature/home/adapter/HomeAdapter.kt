/*
 * Shows the user's homes as list rows and runs a single-choice selection mode over them. Each
 * row's bindData fills text, avatar and colors from a HomeResponse, then wires click listeners and
 * draws the check icon from the adapter-level selectionMode and selectedPosition. Clicks and
 * setSelectionMode change those two fields, and most changes end with notifyDataSetChanged so
 * every row rebinds and redraws its indicator. Row events leave through the HomeCallback given to
 * setCallback; until one is set, those calls reach no one.
 */
package vn.briveren.ONEHome.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.ItemHomeBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.show

/**
 * Rows are HomeResponse items held in the base adapter's itemList.
 */
class HomeAdapter @Inject constructor(
    var dataManager: DataManager
) : BaseRecycleAdapter<HomeResponse>() {

    /**
     * Stays null until setCallback, and every use goes through a null check, so events before that
     * are skipped.
     */
    private var callback: HomeCallback? = null

    /**
     * Error, empty and loading states get no holder of their own here; only normal rows are built.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Inflated against parent for its layout params but not attached (false), since RecyclerView
     * attaches the row itself.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<ItemHomeBinding> {
        return NormalViewHolder(
            ItemHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NormalViewHolder(viewBinding: ItemHomeBinding) :
        BaseViewHolder<ItemHomeBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val homeResponse = itemList[position]
            val binding = binding

            if (!homeResponse.sharing) {
                binding.imgShare.hide()
            } else {
                binding.imgShare.show()
            }

            // currentHome == 1 marks the home in use: it gets the light blue background and the
            // default label below; any other value, such as 0, gives white and hides the label.
            binding.clContainer.setBackgroundColor(
                getColorCompat(
                    itemView.context,
                    if (homeResponse.currentHome == 1) R.color.light_blue_1 else R.color.white

                )
            )

            binding.tvDefault.visibility =
                if (homeResponse.currentHome == 1) View.VISIBLE else View.GONE

            binding.ivHome.loadImageUrl(
                homeResponse.avatar,
                R.drawable.ic_home_default

            )

            binding.tvHomeName.text = homeResponse.name

            binding.tvCountRooms.text =
                itemView.context.resources.getString(
                    R.string.home_activity_text_count_rooms,
                    homeResponse.numberOfRoom
                )

            binding.tvCountDevices.text =
                itemView.context.resources.getString(
                    R.string.home_activity_text_count_devices,
                    homeResponse.numberOfDevice
                )

            // Listeners capture this bind's position and item, so they are set again on every
            // bind; the indicator runs last so it reflects the current selection state.
            setItemListeners(binding, position, homeResponse)

            updateSelectionIndicator(binding, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setItemListeners(
        binding: ItemHomeBinding,
        position: Int,
        homeResponse: HomeResponse
    ) {
        binding.clContainer.setOnClickListener {
            onItemClick(position, it)
        }

        binding.clContainer.setOnLongClickListener {
            onItemLongClick(position, it)
            // Returning false leaves the long press unconsumed, so the view may still deliver the
            // normal click on release; selection mode is on by then, so that click only selects
            // the same position again.
            false
        }

        binding.ivInfo.setOnClickListener {
            onInfoClick(position, homeResponse, it)
        }
    }

    /**
     * Shared by all rows: whether check icons show and whether a click selects instead of opening.
     */
    private var selectionMode = false

    /**
     * Index into itemList of the chosen row, or NO_POSITION when none; public, so callers can read
     * or set it directly.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    // In selection mode a click only selects the item; otherwise it opens the home.
    private fun onItemClick(position: Int, view: View) {
        if (selectionMode) {
            selectedPosition = position
            // A full refresh is needed because both the old and the new selected rows must swap
            // their check icons.
            notifyDataSetChanged()
        } else {
            callback?.onClickHomeItem(itemList[position].id)
        }
    }

    // A long click enters selection mode with the pressed item selected.
    private fun onItemLongClick(position: Int, view: View) {
        if (!selectionMode) {
            selectionMode = true
            selectedPosition = position
            notifyDataSetChanged()
            // Once in selection mode a long press does nothing, so only a plain click moves the
            // selection.
            callback?.onLongClickHomeItem()
        }
    }

    private fun onInfoClick(position: Int, item: HomeResponse, view: View) {
        // Records the row as selected before calling back, so getSelectedItem can return this
        // item; with no callback set, nothing changes.
        callback?.let {
            selectedPosition = position
            it.onClickHomeInfo(item)
        }
    }

    fun getSelectedItem(): HomeResponse? {
        // NO_POSITION maps to null; any other value is read straight from itemList.
        return if (selectedPosition == RecyclerView.NO_POSITION) null
        else itemList[selectedPosition]
    }

    fun isSelectionMode(): Boolean = selectionMode

    /**
     * Every row shows the icon in selection mode, checked only where position equals
     * selectedPosition. E.g. selectedPosition 2: row 2 gets ic_checked, rows 0, 1 and 3 get
     * ic_unchecked.
     */
    fun updateSelectionIndicator(binding: ItemHomeBinding, position: Int) {
        if (selectionMode) {
            binding.ivChecked.visibility = View.VISIBLE
            if (selectedPosition == position) {
                binding.ivChecked.setImageResource(R.drawable.ic_checked)
            } else {
                binding.ivChecked.setImageResource(R.drawable.ic_unchecked)
            }
        } else {
            binding.ivChecked.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(value: Boolean) {
        // Entering or leaving the mode always clears the selection, then rebinds all rows so icons
        // appear or vanish.
        selectionMode = value
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun setCallback(callback: HomeCallback) {
        this.callback = callback
    }

    /**
     * onClickHomeItem receives only the home's id, onClickHomeInfo the whole item, and
     * onLongClickHomeItem fires only when a long press turns selection mode on.
     */
    interface HomeCallback {
        fun onClickHomeItem(homeId: Long)

        fun onClickHomeInfo(homeResponse: HomeResponse)

        fun onLongClickHomeItem()
    }
}
