/*
 * Lists DToolsPreChangeData items, one row per mini app, each with a checkbox bound to the item's
 * goPre flag. onViewCreated gives the RecyclerView a linear layout, then observes getPreChangeList
 * from the view model. Each non-empty emission builds a new MyAdapter over that list and shows it,
 * while a null or empty emission hides the list and shows the dtools_pre_empty text. Toggling a
 * checkbox writes the value into that same item, passes it to updatePreChange and shows a tips
 * toast.
 */
package com.zenlanex.smart.gzlminiapp.ide.dtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlanex.smart.gzlminiapp.R
import com.zenlanex.smart.gzlminiapp.core.api.ide.DToolsPreChangeData
import com.zenlanex.smart.gzlminiapp.core.utils.ToastUtils

class DToolsPreChangeFragment : DToolsBaseFragment() {

    //<editor-fold desc="AdapterData">
    private var adapter: MyAdapter? = null

    /**
     * Holds the list object from the LiveData emission, not a copy, so edits made in the rows
     * change that list's elements.
     */
    inner class MyAdapter(private val datas: ArrayList<DToolsPreChangeData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val nameView = view.findViewById<TextView>(R.id.tv_miniapp_name)
            private val checkBox = view.findViewById<CheckBox>(R.id.checkbox_pre_change)

            private var data: DToolsPreChangeData? = null

            fun bind(data: DToolsPreChangeData) {
                this.data = data
                nameView.text = data.miniAppName
                // detach the previous item's listener so a recycled holder does not update it
                checkBox.setOnCheckedChangeListener(null)
                // A null goPre shows as unchecked; the item keeps its null until the user toggles
                // the box.
                checkBox.isChecked = data.goPre ?: false
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    data.goPre = isChecked
                    getViewModel().updatePreChange(data)
                    ToastUtils.showToastResource(R.string.dtools_miniapp_setting_tips)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dtools_item_pre_change, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates MyViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as MyViewHolder).bind(datas[position])
        }
    }
    //</editor-fold>

    override fun getTitle(): String? {
        // Null when the fragment has no context.
        return context?.resources?.getString(R.string.dtools_miniapp_go_pre)
    }

    override fun createContentView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(
            R.layout.dtools_layout_pre_change,
            parent, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        getViewModel().getPreChangeList().observe(this) {
            // Null and empty lists both take the empty-state branch, and an earlier adapter stays
            // on the hidden RecyclerView.
            if (it != null && it.size > 0) {
                adapter = MyAdapter(it)
                requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.dtools_pre_empty).visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.dtools_pre_empty).visibility = View.VISIBLE
            }
        }
    }
}
