/*
 * Renders FAQ entries as rows that expand and collapse. Each row shows a question, with an answer
 * parsed from HTML below it. The normal view holder resets every bound row to its collapsed look.
 * A debounced click on the row layout then toggles between collapsed and expanded. The answer's
 * visibility is the only record of whether a row is open. A loading holder is also supplied, but
 * none is supplied for the empty or error states.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.FAQResponse
import vn.briveren.ONEHome.databinding.ItemFaqUpdateFirmwareBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class UpdateFwSupportAdapter : BaseRecycleAdapter<FAQResponse>() {
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        LoadingViewHolder(LayoutLoadingLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NormalViewHolder(ItemFaqUpdateFirmwareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Returns null because no dedicated row is provided for the empty state or the error state.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        /**
         * The loading row is a fixed layout with no item data to bind.
         */
        override fun bindData(position: Int) = Unit
    }

    inner class NormalViewHolder(viewBinding: ItemFaqUpdateFirmwareBinding) :
        BaseViewHolder<ItemFaqUpdateFirmwareBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                questionText.text = item.content
                // Every bind sets the collapsed icon, colour and hidden answer. A recycled holder
                // may still show the expanded state of the item it held before.
                showOrHideIcon.setImageResource(R.drawable.ic_add_circle)
                questionText.setTextColor(itemView.context.getColorCompat(R.color.dark_blue))
                answerText.hide()
                // The solution is parsed as HTML markup, so tags in it are rendered rather than
                // shown as text.
                answerText.text = Html.fromHtml(item.solution, Html.FROM_HTML_MODE_LEGACY)

                // debounce passes a click only after 300 ms with no further clicks, so a quick
                // double tap toggles once. Because debounce emits off the main thread, observeOn
                // brings the result back to the main thread before the views change.
                layout
                    .clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // An open row collapses back to the same icon, dark-blue colour and hidden
                        // answer that bindData sets.
                        if (answerText.isVisible) {
                            showOrHideIcon.setImageResource(R.drawable.ic_add_circle)
                            questionText.setTextColor(itemView.context.getColorCompat(R.color.dark_blue))
                            answerText.hide()
                        } else {
                            // A closed row expands: it shows the minus icon and the answer, and
                            // the question turns light blue.
                            showOrHideIcon.setImageResource(R.drawable.ic_minus_circle)
                            questionText.setTextColor(itemView.context.getColorCompat(R.color.light_blue))
                            answerText.show()
                        }
                    }
            }
        }
    }
}
