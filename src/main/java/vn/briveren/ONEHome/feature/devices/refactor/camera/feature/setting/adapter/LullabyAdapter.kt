/*
 * Shows lullaby names with at most one highlighted entry, which gets the state icon and semibold
 * text. A full bind sets the name, and a partial bind applies the selection style, the divider and
 * the click handling. A tap or selectItem stores the position and resubmits a copy of the current
 * list so the rows rebind with the new highlight.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemLullabyBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setTextAppearanceRes
import vn.briveren.ONEHome.utils.extension.show

class LullabyAdapter : BaseListAdapter<String, ItemLullabyBinding>() {

    lateinit var onItemClick: (position: Int) -> Unit

    /**
     * -1 means nothing is selected, so every row renders in the regular style until a tap or
     * selectItem sets it.
     */
    private var selectedPosition = -1

    override fun createBinding(context: Context): ItemLullabyBinding {
        return ItemLullabyBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindItemFull(
        holder: BaseListAdapter<String, ItemLullabyBinding>.BaseViewHolder,
        position: Int
    ) {
        val lullaby = getItem(position)
        holder.binding.tvSongName.text = lullaby
    }

    override fun bindItemPartial(
        holder: BaseListAdapter<String, ItemLullabyBinding>.BaseViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        if (selectedPosition == position) {
            binding.ivState.show()
            binding.tvSongName.setTextAppearanceRes(R.style.TextSize14SemiBoldNeutral100)
        } else {
            binding.ivState.hide()
            binding.tvSongName.setTextAppearanceRes(R.style.TextSize14RegularNeutral100)
        }

        // Only the last row hides its divider. For example, with 5 items, position 4 has no
        // underline.
        if (itemCount - 1 == position) {
            binding.underLine.hide()
        } else {
            binding.underLine.show()
        }

        binding.root.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Uses the position captured when this row was bound, then resubmits the list so
                // both the old and new selected rows restyle before the listener hears of it.
                selectedPosition = position
                submitItemsCopy(currentList)
                if (this::onItemClick.isInitialized) {
                    onItemClick.invoke(position)
                }
            }
    }

    /**
     * Lets the caller set the highlight, for example when restoring the current song, without
     * invoking onItemClick.
     */
    fun selectItem(index: Int) {
        selectedPosition = index
        submitItemsCopy(currentList)
    }
}
