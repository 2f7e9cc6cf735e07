/*
 * Feeds a RecyclerView with one row per permission scope of a mini app, built from a
 * scope-name-to-state map. submitPermissions hands the map's entries to an AsyncListDiffer, and
 * onBindViewHolder reads that differ's current list. Each row shows the localized scope title and
 * an agree or not-agree label. Row taps are forwarded, together with the entry and its position,
 * to the listener registered through setOnItemClickListener.
 */
package com.zenlanex.smart.gzlminiapp.core.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager
import com.zenlanex.smart.gzlminiapp.core.compliance.permission.MiniAppScopeUtils
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil

class SettingPermissionAdapter(private val miniAppId: String) :
    RecyclerView.Adapter<SettingPermissionAdapter.ViewHolder>() {

    companion object {
        /**
         * Rows are matched by scope name, and a matched row counts as unchanged only if its state
         * value is also equal, so a state change rebinds just that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MutableMap.MutableEntry<String, Int>>() {
            override fun areItemsTheSame(
                oldItem: MutableMap.MutableEntry<String, Int>,
                newItem: MutableMap.MutableEntry<String, Int>
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: MutableMap.MutableEntry<String, Int>,
                newItem: MutableMap.MutableEntry<String, Int>
            ): Boolean {
                return oldItem.key == newItem.key && oldItem.value == newItem.value
            }
        }
    }

    private var itemClickListener: OnItemClickListener? = null
    /**
     * Computes list diffs on a background thread and dispatches the resulting updates to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * Copies the entries into a list in the map's iteration order, which becomes the row order;
     * the differ then compares it with the list it currently holds.
     */
    fun submitPermissions(newData: MutableMap<String, Int>) {
        differ.submitList(newData.entries.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.miniapp_more_setting_permission_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * A state of 0 shows the agree text and any other value shows the not-agree text; the title is
     * the scope title passed once more through the localized-string lookup.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        val scopeName = item.key
        val state = item.value
        val miniAppInfo = GZLMiniAppManager.getInstance().getMiniApp(miniAppId)
        holder.statusView.text =
            if (state == 0) GZLMiniAppUtil.getLocalizedString(
                miniAppInfo,
                "MINI_PLATFORM_SCOPE_SELECT_AGREE"
            )
            else GZLMiniAppUtil.getLocalizedString(miniAppInfo, "MINI_PLATFORM_SCOPE_SELECT_NOT_AGREE")
        holder.tvTitle.text =
            GZLMiniAppUtil.getLocalizedString(miniAppInfo, MiniAppScopeUtils.getScopeTitle(scopeName, miniAppId))
        // Hides the divider only on the last row: with 3 items, rows 0 and 1 show it and row 2
        // does not.
        holder.dividerView.visibility = if (position != itemCount - 1) View.VISIBLE else View.INVISIBLE
        // Hands the entry and the position from this bind to the registered listener; if no
        // listener is set, taps do nothing.
        holder.view.setOnClickListener {
            onItemClicked(item, position, it)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    private fun onItemClicked(
        item: MutableMap.MutableEntry<String, Int>,
        position: Int,
        view: View
    ) {
        itemClickListener?.onItemClick(view, item, position)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.miniapp_tv_permission_title)
        val statusView: TextView = view.findViewById(R.id.miniapp_tv_permission_status)
        val dividerView: View = view.findViewById(R.id.miniapp_permission_item_divider)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: MutableMap.MutableEntry<String, Int>, position: Int)
    }
}
