/*
 * Shows a list of RunScene outputs in a RecyclerView. The base adapter calls setNormalViewHolder
 * to inflate each row. The inner holder's bindData then reads the item at its position from
 * itemList, picks an icon source, sets the rule name and wires a click. The empty, error and
 * loading holders all return null, so this adapter builds only normal rows.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.databinding.LayoutItemRunSceneBinding
import vn.briveren.ONEHome.utils.LoadListArrayUtil
import vn.briveren.ONEHome.utils.extension.loadImageUrl

@StabilityInferred(parameters = 0)
class SceneOutputAutomationAdapter : BaseRecycleAdapter<RunScene>() {
    lateinit var onItemClick: (RunScene) -> Unit

    val countItems : Int
        get() = itemList.size


    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val lastItemBinding =
            LayoutItemRunSceneBinding.inflate(layoutInflater, parent, false)
        return SceneOutputAutomationAdapterViewHolder(lastItemBinding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class SceneOutputAutomationAdapterViewHolder(itemSceneBiding: LayoutItemRunSceneBinding) : BaseViewHolder<LayoutItemRunSceneBinding>(itemSceneBiding) {
        override fun bindData(position: Int) {
            val item: RunScene = itemList[position]
            binding.apply {
                // The icon is chosen in three cases. Null, empty or the literal text "null" in any
                // letter case falls back to the default scene drawable. A value starting with
                // "icon_" is resolved by LoadListArrayUtil into a URI string for the image view.
                // Any other value goes to loadImageUrl along with the grey rounded drawable
                // resource.
                if (item.icon.isNullOrEmpty() || "null".equals(item.icon, ignoreCase = true)) {
                    icon.setImageResource(R.drawable.ic_home_scene)
                } else if (item.icon!!.startsWith("icon_")) {
                    val uri =
                        LoadListArrayUtil.resolveIconUri(itemView.context, item.icon!!)
                    icon.setImageURI(Uri.parse(uri))
                } else {
                    icon.loadImageUrl(
                        item.icon,
                        R.drawable.shape_bg_grey_light_radius_13dp_ripple
                    )
                }
                name.text = item.ruleName
            }
            itemView.setOnClickListener {
                // onItemClick is a lateinit property that the owner sets. Checking isInitialized
                // means a click before it is set does nothing instead of throwing.
                if (this@SceneOutputAutomationAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
