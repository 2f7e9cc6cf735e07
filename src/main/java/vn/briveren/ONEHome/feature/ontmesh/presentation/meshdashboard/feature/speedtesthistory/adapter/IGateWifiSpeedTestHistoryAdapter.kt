/*
 * Lists speed-test history grouped by date, one header row per DateTimeObject, each holding a
 * nested RecyclerView. In the success state every position is a date row; other states fall back
 * to the default holder. For each row, bindData labels the header, wires the nested list, and
 * submits that date's speed tests to a per-holder IGateWifiSpeedTestAdapter. The header compares
 * the model's date string with today's and the previous day's dates formatted as dd/MM/yyyy. A
 * match shows a string resource, and any other date shows the raw string.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.databinding.ItemDateMeshSpeedTestBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.utils.TimeUtil

class IGateWifiSpeedTestHistoryAdapter : BaseRecycleAdapter<DateTimeObject>() {

    // 19 marks a date group row; every other type falls back to the default holder
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_SUCCESS -> 19
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == 19) {
            createDateViewHolder(parent)
        } else {
            getDefaultViewHolder(
                ItemDefaultBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }

    fun createDateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MeshDateViewHolder(
            ItemDateMeshSpeedTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class MeshDateViewHolder(binding: ItemDateMeshSpeedTestBinding) :
        BaseViewHolder<ItemDateMeshSpeedTestBinding>(binding) {
        /**
         * One inner adapter per holder, kept across rebinds, so a recycled holder simply receives
         * the new date's list.
         */
        val speedTestAdapter = IGateWifiSpeedTestAdapter()
        /**
         * Each holder needs its own LinearLayoutManager because a LayoutManager can be attached to
         * only one RecyclerView at a time.
         */
        val layoutManager = LinearLayoutManager(itemView.context)
        override fun bindData(position: Int) {
            val model = itemList[position]
            // One day is 86,400,000 ms, used to step back to the previous calendar date.
            val oneDay = TimeUnit.DAYS.toMillis(1)

            val dateAdd = model.date

            // The match is plain string equality, so model.date must use exactly the dd/MM/yyyy
            // pattern; a date such as 5/3/2024 would never match and is shown as is.
            binding.tvDatetime.text = if (dateAdd == TimeUtil.formatTimestamp(System.currentTimeMillis(), "dd/MM/yyyy")) {
                itemView.context.getString(R.string.notification_adapter_text_today)
            } else if (dateAdd == TimeUtil.formatTimestamp(
                    System.currentTimeMillis() - oneDay,
                    "dd/MM/yyyy"
                )
            ) {
                itemView.context.getString(R.string.notification_adapter_text_tomorrow)
            } else model.date

            // This runs on every bind, reassigning the same layout manager and adapter to the
            // inner list.
            binding.rvSpeedtestLocal.apply {
                layoutManager = this@MeshDateViewHolder.layoutManager
                adapter = speedTestAdapter
                setHasFixedSize(true)
                // A fresh pool on every bind means inner rows are never shared between date
                // groups.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
                // Up to 20 off-screen inner rows are kept ready without rebinding.
                setItemViewCacheSize(20)
            }
            // When speedTestList is null, an empty list is submitted so the inner adapter shows
            // no speed tests for this date.
            speedTestAdapter.submitList(model.speedTestList.orEmpty())
        }
    }
}
