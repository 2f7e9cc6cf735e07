/*
 * Shows one row per guest Wi-Fi band, and each row hosts its own nested GuestWifiDetailMeshAdapter
 * that lists that band's networks. The caller assigns the two callback properties, and each bind
 * passes them down to the row's nested adapter. enableEditMode sets a flag and rebinds every row,
 * so each nested adapter is switched into edit mode too. A row's collapsed or expanded state
 * starts from the model's flag and then toggles on header clicks.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemGuestWifiManagementBinding
import vn.briveren.ONEHome.feature.ontmesh.data.WifiGuestModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

/**
 * Suppressed because enableEditMode refreshes every row with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class GuestWifiMeshAdapter : BaseRecycleAdapter<WifiGuestModel>() {
    /**
     * Called by the nested adapter with null ssid or password turned into an empty string and a
     * null enabled flag turned into false; it must be assigned before a share is triggered.
     */
    lateinit var shareWifiPassword: (data: String, password: String, hideWifi: Boolean) -> Unit
    /**
     * Read directly during every bind and handed to the nested adapter, so it must be assigned
     * before the first row binds.
     */
    lateinit var confirmEditWifi: (data: MeshData) -> Unit
    /**
     * Once true, every later bind calls enableEditMode on the row's nested adapter; this class
     * never sets it back to false.
     */
    private var editMode = false

    fun enableEditMode() {
        editMode = true
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflate = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(inflate, "")
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflate = ItemGuestWifiManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(inflate)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: ItemGuestWifiManagementBinding) :
        BaseViewHolder<ItemGuestWifiManagementBinding>(viewBinding) {
        /**
         * Each holder keeps one nested adapter and layout manager for its lifetime and reuses them
         * when it is recycled for another position.
         */
        private var detailAdapter: GuestWifiDetailMeshAdapter = GuestWifiDetailMeshAdapter()
        private val layoutManager = LinearLayoutManager(itemView.context)

        override fun bindData(position: Int) {
            val data = itemList[position]
            binding.apply {

                guestWifiList.layoutManager = layoutManager
                guestWifiList.adapter = detailAdapter
                detailAdapter.showDialogShareWifiPassword = { ssid, password, enabled ->
                    shareWifiPassword(ssid.orEmpty(), password.orEmpty(), enabled == true)
                }
                detailAdapter.confirmEditWifi = confirmEditWifi
                if (editMode) {
                    detailAdapter.enableEditMode()
                }
                // The state attributes only select the arrow drawable; the layout visibility is
                // set separately to match.
                if (data.isHideWifiMeshOnly) {
                    expandButton.setImageState(intArrayOf(R.attr.state_downloaded), true)
                    detailLayout.hide()
                } else {
                    expandButton.setImageState(intArrayOf(R.attr.state_downloading), true)
                    detailLayout.show()
                }
                // Only the 5 GHz and 2.4 GHz values set bandType, so any other frequency keeps the
                // bandType from this holder's previous bind.
                when (data.wifiFrequency) {
                    Constant.WiFiBand.Wifi_5G.value -> {
                        detailAdapter.bandType = Constant.WiFiBand.Wifi_5G.value
                    }

                    Constant.WiFiBand.Wifi_2_4G.value -> {
                        detailAdapter.bandType = Constant.WiFiBand.Wifi_2_4G.value

                    }
                }

                // Toggles the detail section when the frequency header is clicked
                wifiFrequencyLayout.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // debounce emits on a background scheduler, so observeOn moves to the main
                        // thread before views change; the toggle reads the current visibility,
                        // e.g. a row bound collapsed expands on the first click.
                        if (detailLayout.visibility == View.VISIBLE) {
                            expandButton.setImageState(intArrayOf(R.attr.state_downloaded), true)
                            detailLayout.hide()
                        } else {
                            expandButton.setImageState(intArrayOf(R.attr.state_downloading), true)
                            detailLayout.show()
                        }
                    }

                // Any value other than the 5 GHz one, including an unknown band, is labelled "2.4
                // GHz".
                wifiFrequency.text =
                    if (data.wifiFrequency == Constant.WiFiBand.Wifi_5G.value) "5 GHz" else "2.4 GHz"


                // A null list submits an empty one, so the detail adapter shows no earlier items.
                detailAdapter.submitList(data.listWifiGuest.orEmpty())

            }
        }
    }
}
