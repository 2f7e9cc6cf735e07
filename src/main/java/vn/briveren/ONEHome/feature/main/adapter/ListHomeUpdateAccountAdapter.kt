/*
 * Lists homes as single-select rows: tapping a row selects it, and tapping the selected row again
 * clears the choice. The click handler alone writes selectedPosition, bindItemPartial draws the
 * icon and text style from it, and getSelectedItem reads it back.
 */
package vn.briveren.ONEHome.feature.main.adapter

import android.content.Context
import android.view.LayoutInflater
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.databinding.ItemHomeUpdateAccountBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setTextAppearanceRes
import vn.briveren.ONEHome.utils.extension.show

class ListHomeUpdateAccountAdapter : BaseListAdapter<HomeResponse, ItemHomeUpdateAccountBinding>() {
    /**
     * Index into currentList of the chosen row, or -1 when nothing is selected.
     */
    private var selectedPosition = -1

    lateinit var onItemClick: (HomeResponse, Int) -> Unit

    // The row click subscriptions. The host sheet clears them when its view is destroyed.
    val clickDisposables = CompositeDisposable()

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            tvNameHome.text = item.name

            // A new subscription is added on every bind. debounce keeps only the last tap after
            // 300 ms of quiet and emits off the main thread, so observeOn is needed before the
            // adapter is touched.
            root.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The position is read at click time because rows may have moved since the
                    // bind. It is -1 once the holder is detached.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition < 0) return@subscribe
                    val clickedItem = getItem(currentPosition)
                    // Example: with row 2 selected, tapping row 2 gives -1 and tapping row 4 gives
                    // 4. The callback then gets the tapped item with that value.
                    selectedPosition = if (selectedPosition == currentPosition) -1 else currentPosition
                    submitItemsCopy(currentList)
                    if (::onItemClick.isInitialized) {
                        onItemClick.invoke(clickedItem, selectedPosition)
                    }
                }.also { clickDisposables.add(it) }
        }
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        holder.binding.apply {
            if (selectedPosition == position) {
                ivState.show()
                tvNameHome.setTextAppearanceRes(R.style.TextSize14SemiBoldNeutral100)
            } else {
                ivState.hide()
                tvNameHome.setTextAppearanceRes(R.style.TextSize14RegularNeutral100)
            }
        }
    }

    /**
     * Returns null when selectedPosition is -1 or lies past the end of the list.
     */
    fun getSelectedItem(): HomeResponse? {
        return currentList.getOrNull(selectedPosition)
    }

    override fun createBinding(context: Context): ItemHomeUpdateAccountBinding {
        return ItemHomeUpdateAccountBinding.inflate(LayoutInflater.from(context))
    }
}
