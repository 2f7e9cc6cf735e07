package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.view.isVisible
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemCommonSettingOptionsBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show

/**
 * Adapter for displaying common setting options in a list format.
 * Supports dynamic content binding based on item data (resource ID or string).
 */
class CommonSettingOptionsAdapter : BaseListAdapter<Triple<Int, String?, String?>, ItemCommonSettingOptionsBinding>() {

    /** Click listener to notify when an item is selected */
    lateinit var onItemClick: (position: Int) -> Unit

    /** Currently selected position, -1 means none selected */
    private var selectedIndex = -1

    /** Get the currently selected index */
    fun getSelectedIndex(): Int = selectedIndex

    /**
     * Set initial selected item and refresh list.
     * @param index Position to be selected
     */
    fun selectIndex(index: Int) {
        // Passing -1 clears the selection; submitting a copy of the list forces every row to
        // rebind with the new state.
        selectedIndex = index
        // Refresh list
        submitItemsCopy(currentList)
    }

    /**
     * Binds selection state, divider and click handling to the item view.
     *
     * @param holder ViewHolder for the item
     * @param position Position in the list
     */
    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemCommonSettingOptionsBinding
        // Update UI state based on selection
        if (selectedIndex == position) {
            binding.tvContent.setTypeface(null, Typeface.BOLD)
            binding.ivState.show()
        } else {
            binding.tvContent.setTypeface(null, Typeface.NORMAL)
            binding.ivState.hide()
        }

        // Hide underline on last item to prevent unnecessary divider
        if (position == itemCount - 1) {
            binding.underLine.hide()
        } else {
            binding.underLine.show()
        }

        // Handle item click to update selected index
        binding.root.setOnClickListener {
            // The callback runs before selectedIndex changes, so getSelectedIndex() inside it
            // still returns the previous choice.
            if (::onItemClick.isInitialized) {
                onItemClick.invoke(position)
            }
            selectedIndex = position
            // Refresh list
            submitItemsCopy(currentList)
        }

        // Disable items whose index is in the set
        binding.root.setEnabledAlpha(!selectedIndices.contains(position))
    }

    /**
     * Binds data (title or description) to the item view.
     *
     * @param holder ViewHolder for the item
     * @param position Position in the list
     */
    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        // Each item must be a Triple of title resource id, description and optional title string;
        // a non-null nameString takes priority over nameId.
        val (nameId, description, nameString) = getItem(position) as Triple<Int, String?, String?>
        val binding = holder.binding as ItemCommonSettingOptionsBinding
        val context = binding.root.context

        // Set title (either by string or resource ID)
        binding.tvContent.text = nameString ?: context.getText(nameId)

        // Set description or hide if null/empty
        binding.tvDescription.apply {
            // A null or empty description hides the view.
            isVisible = !description.isNullOrEmpty()
        }
        binding.tvDescription.text = description
    }

    /** Creates a new binding instance for this adapter */
    override fun createBinding(context: Context): ItemCommonSettingOptionsBinding {
        // Inflated without a parent, so the layout_ attributes on the item root are not applied.
        return ItemCommonSettingOptionsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * These positions are drawn through setEnabledAlpha(false), independently of selectedIndex.
     */
    private val selectedIndices: MutableSet<Int> = mutableSetOf()

    /**
     * Sets multiple disabled indices. Items at these indices will be shown as disabled.
     * @param index List of positions to be disabled
     */
    fun setSelectedIndices(index: List<Int>) {
        // The new positions replace the old set rather than adding to it, and duplicates collapse.
        selectedIndices.clear()
        selectedIndices.addAll(index)
        submitItemsCopy(currentList)
    }
}
