/*
 * Shows each guest Wi-Fi entry (MeshData) as a card with a numbered header, SSID, masked password,
 * an enable switch and buttons to reveal, share or edit. In normal mode each bind shows the live
 * values and copies them into the item's Old fields. In edit mode each bind restores the view from
 * those Old fields instead. The host must assign both lateinit callbacks before any click reaches
 * them, and should set bandType before rows bind. Clicks are debounced by 300 ms and handled on
 * the main thread.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter

import android.annotation.SuppressLint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.ItemGuestWifiDetailManagementBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.view.DialogView

@SuppressLint("NotifyDataSetChanged")
class GuestWifiDetailMeshAdapter: BaseRecycleAdapter<MeshData>() {
    /**
     * Only enableEditMode changes this flag, and it only ever sets it to true.
     */
    private var editMode: Boolean = false
    /**
     * notifyDataSetChanged rebinds every visible row, so all of them switch to the Old snapshot at
     * once.
     */
    fun enableEditMode(){
        editMode = true
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemGuestWifiDetailManagementBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * This adapter supplies no empty, error or loading rows.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }


    inner class NormalViewHolder(viewBinding: ItemGuestWifiDetailManagementBinding):
        BaseViewHolder<ItemGuestWifiDetailManagementBinding>(viewBinding) {
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun bindData(position: Int) {
            val data = itemList[position]
            // bandType is copied into the item only at bind time, so a later change reaches an
            // item only after that row binds again.
            data.bandType = bandType
            binding.tvHeader.text = String.format(
                "%s %d",
                itemView.context.getString(R.string.guest_wifi_management),
                when (position) {
                    // Positions 0, 1 and 2 give header numbers 1, 2 and 3. Any other position
                    // falls back to 1, so a fourth row also reads "... 1".
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
            )
            // This branch controls the eye icon and resets the field to masked. The text set here
            // is overwritten by the edit or normal branch below.
            if (data.password.isNullOrEmpty()){
                binding.iconHidePassword.hide()
            } else {
                binding.iconHidePassword.visibility = View.VISIBLE
                binding.edtPassword.setText(data.password.toString())
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // This restores enable and ssidName on the item, and the shown name and password, from
            // the Old snapshot. data.password itself is left unchanged.
            if (editMode) {
                binding.swWifiManagement.isChecked = data.enableOld == 1f
                data.enable = data.enableOld
                when {
                    data.wifiNameOld.isNullOrEmpty() -> {
                        binding.iconHidePassword.hide()
                    }

                    data.passwordOld.isNullOrEmpty() -> binding.iconHidePassword.hide()
                }
                data.ssidName = data.wifiNameOld
                binding.tvWifiName.text = data.wifiNameOld
                binding.edtPassword.setText(data.passwordOld)
            }else{
                // This shows the live values, then snapshots them so a later edit-mode bind can
                // roll back to them.
                binding.swWifiManagement.isChecked = data.enable == 1f
                binding.tvWifiName.text = data.ssidName
                binding.edtPassword.setText(data.password)
                data.wifiNameOld = data.ssidName
                data.passwordOld = data.password
                data.enableOld = data.enable
            }
            binding.iconHidePassword.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A selected icon means the password is shown. Unselected masks it with
                    // PasswordTransformationMethod, and selected shows plain text.
                    binding.iconHidePassword.apply { isSelected = !isSelected }
                    binding.edtPassword.transformationMethod = if (!binding.iconHidePassword.isSelected)
                        PasswordTransformationMethod.getInstance() else
                            HideReturnsTransformationMethod.getInstance()
                }
            binding.llShareWifiPassword.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The share flag is true only when the item is enabled and both snapshot name
                    // and password are non-empty. In that branch the callback runs only if it has
                    // been assigned.
                    if (data.enable == 1f && !data.wifiNameOld.isNullOrEmpty() && !data.passwordOld.isNullOrEmpty()) {
                        if (this@GuestWifiDetailMeshAdapter::showDialogShareWifiPassword.isInitialized) {
                            showDialogShareWifiPassword(data.ssidName, data.password, true)
                        }
                    } else {
                        showDialogShareWifiPassword(data.ssidName, data.password, false)
                    }
                }

            binding.tvEditWifi.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The third argument is true when no SSID exists yet or the item is enabled.
                    // For example, a null ssidName gives true.
                    showEditWifiDialog(binding, data, data.ssidName == null || data.enable == 1f)
                }
            binding.swWifiManagement.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.d("switchView.pressed")
                    // This is read after the click, so it holds the switch's new state.
                    val isChecked = binding.swWifiManagement.isChecked
                    // With an SSID, the toggle is sent straight through confirmEditWifi. Without
                    // one, the edit dialog opens so a name can be entered first.
                    if (data.ssidName != null) {
                        data.enable = if (isChecked) 1f else 0f
                        data.authenMode = "password"
                        confirmEditWifi(data)
                    } else {
                        showEditWifiDialog(binding, data, isChecked)
                    }
                }
        }
        private fun showEditWifiDialog(
            binding: ItemGuestWifiDetailManagementBinding,
            itemElement: MeshData,
            isChecked: Boolean?
        ) {
            // The dialog is prefilled from the displayed text, not from the item fields.
            val ssid = binding.tvWifiName.text.toString()
            val password = binding.edtPassword.text.toString()
            DialogView.showChangeIdPasswordDialog(itemView.context, null, null, ssid, password,false,
                onConfirm = { newSSID, newPassword ->
                    // Xử lý khi người dùng nhấn Positive
                    updateWifiSettings(itemElement, isChecked, newSSID, newPassword)
                }, onCancel = {
                    // Xử lý khi người dùng nhấn Neutral
                    syncSwitchState(isChecked, binding, itemElement)
                })
        }

        // Cập nhật cài đặt Wifi
        private fun updateWifiSettings(
            itemElement: MeshData,
            isChecked: Boolean?,
            newSSID: String,
            newPassword: String
        ) {
            // If confirmEditWifi is unassigned, the dialog result is dropped and the item stays
            // unchanged. A null isChecked leaves enable as it was.
            if (this@GuestWifiDetailMeshAdapter::confirmEditWifi.isInitialized) {
                itemElement.ssidName = newSSID
                itemElement.password = newPassword
                itemElement.authenMode = "password"
                isChecked?.let { itemElement.enable = if (it) 1f else 0f }
                confirmEditWifi(itemElement)
            }
        }

        // Đồng bộ trạng thái switch với isChecked
        private fun syncSwitchState(
            isChecked: Boolean?,
            binding: ItemGuestWifiDetailManagementBinding,
            itemElement: MeshData
        ) {
            // A null isChecked leaves the switch alone. Otherwise it ends up checked only with a
            // non-empty SSID. For example, no SSID plus toggled-on then cancel turns it back off.
            isChecked?.let {
                binding.swWifiManagement.isChecked = !itemElement.ssidName.isNullOrEmpty() && it
            }
        }
    }
    /**
     * Called with the current SSID, the password and whether sharing is allowed.
     */
    lateinit var showDialogShareWifiPassword: ((ssid: String?, password: String?, enabled: Boolean?) -> Unit)
    /**
     * Receives the modified item, with enable, ssidName, password or authenMode already written
     * into it.
     */
    lateinit var confirmEditWifi: ((MeshData) -> Unit)
    var bandType: String? = null
}
