/*
 * Drives a list of nearby Wi-Fi networks through BaseRecycleAdapter, supplying view holders for
 * normal, loading and empty states and none for errors. Each normal row shows the SSID, sets the
 * icon's drawable state from the signal value, and reports taps through onClickItem. The empty row
 * shows the cannot_find_near_wifi string.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.camera.ohcameracore.model.WifiSignalModel
import vn.briveren.ONEHome.databinding.ItemCameraWifiBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant

class ListWifiAdapter : BaseRecycleAdapter<WifiSignalModel>() {
    /**
     * May be left unset; the click handler checks isInitialized first, so taps are ignored until
     * it is assigned.
     */
    lateinit var onClickItem: (WifiSignalModel) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ListWifiViewHolder(ItemCameraWifiBinding.inflate(layoutInflater, parent, false))
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * No error row is provided; this returns null.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return EmptyViewHolder(
            ItemEmptyBinding.inflate(layoutInflater, parent, false),
            parent.context.getString(R.string.cannot_find_near_wifi)
        )
    }

    inner class ListWifiViewHolder(binding: ItemCameraWifiBinding) :
        BaseViewHolder<ItemCameraWifiBinding>(binding) {

        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.tvWifiSelected.text = item.ssid
            // Merges one custom attribute into the icon's drawable state so a state-list drawable
            // can pick the image. A signal value matching none of the three constants falls back
            // to wifi_connected_week.
            binding.icWifi.setImageState(
                intArrayOf(
                    when (item.signal) {
                        Constant.WifiSignal.Good.value -> R.attr.wifi_connected_good
                        Constant.WifiSignal.Normal.value -> R.attr.wifi_connected_normal
                        Constant.WifiSignal.Week.value -> R.attr.wifi_connected_slow
                        else -> R.attr.wifi_connected_week
                    }
                ), true
            )

            // A new subscription is made on every bind, and it captures the item bound at that
            // moment. debounce emits only after 300 ms with no further click, so a quick burst of
            // taps yields one callback. debounce delivers on a background scheduler, so observeOn
            // brings the callback back to the main thread.
            itemView.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@ListWifiAdapter::onClickItem.isInitialized) {
                        onClickItem.invoke(item)
                    }
                }
        }
    }

    /**
     * The loading row is a static layout and has nothing to bind.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }
}
