/*
 * Lists official libraries by name and colors a row primary_50 when its id matches any common
 * remote or when the library itself is in the libraries list. Both setLibraries and setRemotes
 * store the caller's list by reference and then rebind every row, so the highlight test reads
 * whatever those lists hold at bind time. The displayed rows come from the base adapter's
 * itemList. The empty state reuses BrandAdapter's empty holder, and the error and loading states
 * have none.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemLibraryProviderBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat

@SuppressLint("NotifyDataSetChanged")
class LibraryProviderAdapter @Inject constructor(@ApplicationContext val context: Context) :
    BaseRecycleAdapter<OfficalLibraryResponse>() {
    private var libraries = arrayListOf<OfficalLibraryResponse>()
    private var remotes = arrayListOf<CommonRemote>()
    lateinit var onItemClicked: (item: OfficalLibraryResponse) -> Unit

    /**
     * Keeps the passed list itself, not a copy, so changes the caller makes afterwards show up on
     * the next bind.
     */
    fun setLibraries(listTries: ArrayList<OfficalLibraryResponse>) {
        this.libraries = listTries
        notifyDataSetChanged()
    }

    fun setRemotes(list: ArrayList<CommonRemote>) {
        this.remotes = list
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = BrandAdapter.EmptyViewHolder(
        ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val binding = ItemLibraryProviderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LibraryProviderViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    class EmptyViewHolder(binding: ItemDefaultBinding) : BaseViewHolder<ItemDefaultBinding>(binding) {
        override fun bindData(position: Int) {
        }
    }

    @SuppressLint("NewApi")
    inner class LibraryProviderViewHolder(viewBinding: ItemLibraryProviderBinding) :
        BaseViewHolder<ItemLibraryProviderBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int) {
            val item = itemList[position] as OfficalLibraryResponse
            // Matches on id only, so a remote counts even when its other fields differ; with an
            // empty remotes list this is false.
            val containId = remotes.any { it.id == item.id }

            binding.tvName.text = item.officialLibraryName
            binding.tvName.setTextColor(
                if (containId || libraries.contains(item)) itemView.context.getColorCompat(
                    R.color.primary_50
                ) else itemView.context.getColorCompat(R.color.neutral_100)
            )
            // Taps made before onItemClicked is assigned are ignored because of the isInitialized
            // check.
            itemView.setOnClickListener {
                if (this@LibraryProviderAdapter::onItemClicked.isInitialized) {
                    onItemClicked.invoke(item)
                }
            }

            // Hides the divider under the last row only, and INVISIBLE keeps its space so row
            // heights stay equal. With 3 items, only position 2 hides it.
            binding.vLine.visibility =
                if (position == itemList.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
