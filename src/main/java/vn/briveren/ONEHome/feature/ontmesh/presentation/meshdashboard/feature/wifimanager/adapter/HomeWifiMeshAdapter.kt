/*
 * Binds a list of mesh Wi-Fi entries into rows. With two or more entries each row shows its own
 * frequency label; with fewer, the row shows a single header instead. Each bind either saves the
 * current values into the "old" fields or, after refreshWithOldValues, puts those saved values
 * back into the row and into enable. Clicks are debounced by 300 ms and passed to the host through
 * confirmEditWifi and generateQrCode, which must be assigned before those clicks arrive. Edits go
 * through a name and password dialog that writes into the same MeshData object before confirming.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter

import android.annotation.SuppressLint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemHomeWifiManagementBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@SuppressLint("NotifyDataSetChanged")
class HomeWifiMeshAdapter : BaseRecycleAdapter<MeshData>() {

    /**
     * Called with the edited item after a switch toggle or a confirmed dialog; the item already
     * carries the new ssidName, password, enable and authenMode "password".
     */
    lateinit var confirmEditWifi: (MeshData) -> Unit
    // When set, items are rebound with the values saved before editing
    private var showOldValues: Boolean = false
    /**
     * Receives the name, the password and whether sharing is allowed; the flag is true only for an
     * enabled entry whose saved old name and password are non-empty.
     */
    lateinit var generateQrCode: (String?, String?, Boolean) -> Unit
    /**
     * Rebinds every row so each one shows its saved values; nothing in this class clears the flag,
     * so later binds keep restoring.
     */
    fun refreshWithOldValues() {
        showOldValues = true
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The empty state uses an empty message text.
        return EmptyViewHolder(binding, "")
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemHomeWifiManagementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(binding)
    }

    /**
     * No error row is provided for this list, and the same holds for the loading row below.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: ItemHomeWifiManagementBinding) :
        BaseViewHolder<ItemHomeWifiManagementBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val data = itemList[position]
            binding.apply {
                // With two entries, row 0 is labelled 5 GHz and row 1 2.4 GHz; a single entry
                // shows the plain header and hides the frequency and status sections.
                if (itemList.size >= 2) {
                    clWifiFrequency.show()
                    clHeader.hide()
                    wifiFrequency.text = if (position == 0) "5 GHz" else "2.4 GHz"
                    clWifiStatus.show()
                } else {
                    clWifiFrequency.hide()
                    clHeader.show()
                    clWifiStatus.hide()
                }

                // Restoring also copies enableOld back into enable, so the switch and share logic
                // below see the restored state, and it resets the eye icon to unselected.
                if (showOldValues) {
                    swWifiManagement.isChecked = data.enableOld == 1f
                    tvWifiName.text = data.wifiNameOld
                    edtPassword.setText(data.passwordOld)
                    data.enable = data.enableOld
                    iconSecond.isSelected = false
                } else {
                    // A normal bind saves the current values into the old fields, so a later
                    // refreshWithOldValues can undo edits that were not confirmed.
                    swWifiManagement.isChecked = data.enable == 1f
                    tvWifiName.text = data.ssidName
                    edtPassword.setText(data.password.toString())
                    data.wifiNameOld = data.ssidName
                    data.passwordOld = data.password
                    data.enableOld = data.enable
                }

                // The password starts masked on every bind, matching the unselected eye icon.
                edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()

                // The band follows the position in the same way as the label: position 0 is 5G and
                // any other position is 2.4G.
                if (position == 0) {
                    data.bandType = Constant.WiFiBand.Wifi_5G.value
                } else {
                    data.bandType = Constant.WiFiBand.Wifi_2_4G.value
                }

                // The icon's selection state sets visibility: selected shows the password as plain
                // text, unselected masks it.
                iconSecond.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        iconSecond.isSelected = !iconSecond.isSelected
                        if (!iconSecond.isSelected) {
                            edtPassword.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                        } else {
                            edtPassword.transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                        }
                    }

                llShareWifiPassword.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Sharing is flagged as allowed only for an enabled entry with a non-empty
                        // saved name and password; for example, an entry with enable 0f gets the
                        // false flag.
                        if (data.enable == 1f && data.wifiNameOld?.isNotEmpty() == true && data.passwordOld?.isNotEmpty() == true){
                            if (this@HomeWifiMeshAdapter::generateQrCode.isInitialized) {
                                generateQrCode(data.ssidName, data.password, true)
                            }
                        }
                        else{
                            generateQrCode(data.ssidName, data.password, false)
                        }
                    }

                tvFrequencyEdit.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showWifiEditDialog(binding, data)
                    }

                tvHeaderEdit.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showWifiEditDialog(binding, data)
                    }

                swWifiManagement.clicks()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Timber.d("switchView.pressed")
                        val isChecked = swWifiManagement.isChecked
                        // With no network name yet, toggling opens the dialog so a name and
                        // password are set first; otherwise the new switch state is sent straight
                        // to the host.
                        if (data.ssidName == null) {
                            showWifiEditDialog(binding, data, isChecked)
                        } else {
                            data.enable = if (isChecked) 1f else 0f
                            data.authenMode = "password"
                            confirmEditWifi(data)
                        }
                    }
            }
        }

        /**
         * Pre-fills the dialog with the name and password shown in the row. isChecked is non-null
         * only when the dialog is opened from the switch; then a confirm also writes enable, and a
         * cancel flips the switch back.
         */
        fun showWifiEditDialog(
            binding: ItemHomeWifiManagementBinding,
            meshWifi: MeshData,
            isChecked: Boolean? = null
        ) {
            DialogView.showChangeIdPasswordDialog(
                itemView.context,
                oldName = binding.tvWifiName.text.toString(),
                oldPass = binding.edtPassword.text.toString(),
                shouldClear = false,
                onConfirm = { id, pass ->
                    if (this@HomeWifiMeshAdapter::confirmEditWifi.isInitialized) {
                        // Changes the bound item in place, so the list holds the new values before
                        // the host is told.
                        meshWifi.apply {
                            this.ssidName = id
                            this.password = pass
                            this.authenMode = "password"
                            isChecked?.let {
                                meshWifi.enable = if (it) 1f else 0f
                            }
                            confirmEditWifi(this)
                        }
                    }
                },
                onCancel = {
                    // Revert the switch toggle when the dialog was opened from it
                    isChecked?.let {
                        binding.swWifiManagement.isChecked = !binding.swWifiManagement.isChecked
                    }
                }
            )
        }
    }
}
