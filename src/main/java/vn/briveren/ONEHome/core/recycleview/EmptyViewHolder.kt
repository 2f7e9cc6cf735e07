/*
 * Holder for an empty-state row whose message is set once, at construction, so bindData has
 * nothing to do. The two-argument form sets the row height to getScreenHeight() minus 56 dp. The
 * four-argument form leaves the height alone and loads a square icon whose sides are sizeIcon dp.
 */
package vn.briveren.ONEHome.core.recycleview

import androidx.annotation.DrawableRes
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.setSize

class EmptyViewHolder :
    BaseViewHolder<ItemEmptyBinding> {
    constructor(itemEmptyBinding: ItemEmptyBinding, contentEmpty: String) : super(itemEmptyBinding) {
        binding.tvErrorContent.text = contentEmpty
        binding.root.setLayoutHeight(getScreenHeight() - dpToPx(56f))
    }

    constructor(
        itemEmptyBinding: ItemEmptyBinding,
        contentEmpty: String,
        @DrawableRes imageEmpty: Int,
        sizeIcon: Float
    ) :
            super(itemEmptyBinding) {
        binding.tvErrorContent.text = contentEmpty

        binding.ivEmpty.apply {
            loadDrawableRes(imageEmpty)
            setSize(dpToPx(sizeIcon), dpToPx(sizeIcon))
        }
    }

    /**
     * All content is fixed when the holder is built, so rebinding changes nothing.
     */
    override fun bindData(position: Int) {
    }
}
