/*
 * Lists key/value fields, each with an EditText validated as an IPv4 address by
 * IpAddressTextWatcher. Error text is shown or hidden under each field, and every result is
 * forwarded with the field's key to onEditTextListener. The field whose key equals the
 * setting_camera_onvif_dns string is optional: its label has no asterisk and an empty value clears
 * the error. Every other label gets a trailing "*", and an empty value shows an error.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemOnvifIpModeBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class OnvifIPModeAdapter : BaseListAdapter<Pair<String, String>, ItemOnvifIpModeBinding>() {

    lateinit var onEditTextListener: (type: TextWatcherType, key: String, value: String) -> Unit

    override fun createBinding(context: Context): ItemOnvifIpModeBinding {
        return ItemOnvifIpModeBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindItemFull(
        holder: BaseListAdapter<Pair<String, String>, ItemOnvifIpModeBinding>.BaseViewHolder,
        position: Int
    ) {
        val (key, value) = getItem(position)
        val binding = holder.binding
        val isDns = key == holder.itemView.context.getString(R.string.setting_camera_onvif_dns)
        binding.content.text = if (isDns) key else "$key*"
        (binding.edtState.tag as? TextWatcher)?.let { binding.edtState.removeTextChangedListener(it) }
        binding.edtState.setText(value)
        binding.edtState.tag = IpAddressTextWatcher { type, newValue ->
            when (type) {
                TextWatcherType.EMPTY -> {
                    if (!isDns) {
                        showError(
                            binding,
                            holder.itemView.context.getString(R.string.this_field_cannot_be_empty)
                        )
                    } else {
                        hideError(binding)
                    }
                }

                TextWatcherType.MAX_LENGTH -> {
                    showError(
                        binding,
                        holder.itemView.context.getString(
                            R.string.the_fields_maximum_length_characters,
                            50
                        )
                    )
                }

                TextWatcherType.INVALID -> {
                    showError(
                        binding,
                        holder.itemView.context.getString(R.string.setting_camera_onvif_invalid_ip)
                    )
                }

                TextWatcherType.NORMAL -> {
                    hideError(binding)
                }
            }

            // Reported for every result, including errors, so the caller can track validity per
            // key.
            if (this::onEditTextListener.isInitialized) {
                onEditTextListener.invoke(type, key, newValue)
            }
        }.also { binding.edtState.addTextChangedListener(it) }
    }

    override fun bindItemPartial(
        holder: BaseListAdapter<Pair<String, String>, ItemOnvifIpModeBinding>.BaseViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        if (position == itemCount - 1) {
            binding.underLine.hide()
        } else {
            binding.underLine.show()
        }
    }

    /**
     * Returns the key (first element) of the pair at index 0, or null if the list has fewer
     * entries. The next three methods do the same for indexes 1 to 3.
     */
    fun getFieldValue0(): String? {
        return currentList.getOrNull(0)?.first
    }

    fun getFieldValue1(): String? {
        return currentList.getOrNull(1)?.first
    }

    fun getFieldValue2(): String? {
        return currentList.getOrNull(2)?.first
    }

    fun getFieldValue3(): String? {
        return currentList.getOrNull(3)?.first
    }

    companion object {
        /**
         * Kept in the companion because they use only the passed binding and no adapter state.
         */
        private fun showError(binding: ItemOnvifIpModeBinding, message: String) {
            binding.errorText.show()
            binding.errorText.text = message
        }

        private fun hideError(binding: ItemOnvifIpModeBinding) {
            binding.errorText.hide()
        }
    }

}
