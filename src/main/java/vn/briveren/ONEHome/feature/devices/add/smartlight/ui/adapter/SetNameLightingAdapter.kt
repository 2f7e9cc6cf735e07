/*
 * Lets the user name each newly added light and toggle its lighting, writing edits straight into
 * the DeviceResponse items. Each row binds an editable name field and a lighting button. Text
 * edits update the item's name as they happen, and a focus change after an edit reports the item
 * through onChangeNameDevices. A 50-character length check reports validity through onTextValid
 * and onTextNotValid. Because holders are reused, each bind detaches the previous row's text
 * watcher before loading the new item's name.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemSetNameLightingBinding
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.addLengthLimitWatcher

class SetNameLightingAdapter @Inject constructor() : BaseRecycleAdapter<DeviceResponse>() {
    /**
     * Unlike the other callbacks, this one is called without an initialization check. It must be
     * set before a name is edited and focus moves.
     */
    lateinit var onChangeNameDevices: (DeviceResponse, Boolean) -> Unit
    lateinit var onTextValid: () -> Unit
    lateinit var onTextNotValid: () -> Unit
    lateinit var onClickCheckLighting: (DeviceResponse) -> Unit

    /**
     * Returns true only when every item has a non-blank name. For the names "Lamp" and " " it
     * returns false.
     */
    private fun checkDevicesEmptyName(): Boolean {
        return itemList.firstOrNull { it.name.isNullOrBlank() } == null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceSetNameViewHolder(
            ItemSetNameLightingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class DeviceSetNameViewHolder(itemSetNameLightingBinding: ItemSetNameLightingBinding) :
        BaseViewHolder<ItemSetNameLightingBinding>(itemSetNameLightingBinding) {
        /**
         * Captured once so that a row which stops being the last one can restore its original IME
         * action.
         */
        private val defaultImeOptions = itemSetNameLightingBinding.edtNameDevice.editText.imeOptions
        private var nameWatcher: TextWatcher? = null
        private var lengthWatcherAdded = false

        override fun bindData(position: Int) {
            val devices = itemList[position]
            // Local to this bind and shared by the watcher and focus listener below, so it tracks
            // edits only for the item bound now.
            var isChangeName = ""
            binding.apply {
                // Focus starts on the first row so the user can type right away.
                if (position == 0) {
                    edtNameDevice.requestFocus()
                }
                if (position == itemCount - 1) {
                    edtNameDevice.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                } else {
                    edtNameDevice.editText.imeOptions = defaultImeOptions
                }
                // Removed before setText so that loading the name does not fire the old watcher,
                // which would write into the previously bound item.
                nameWatcher?.let { edtNameDevice.editText.removeTextChangedListener(it) }
                edtNameDevice.apply {
                    devices.name?.let {
                        setText(it)
                        hideError()
                    }
                    // Places the cursor at the end of the name, or at 0 when the name is null.
                    editText.setSelection(devices.name?.length ?: 0)
                }
                btnCheckLighting.setBackgroundResource(if (devices.isOnLighting) R.drawable.shape_bg_border_blue else R.drawable.shape_bg_border_blue_off)
                btnCheckLighting.setOnClickListener {
                    // The model flag flips and the background is set directly, without notifying
                    // the adapter.
                    devices.isOnLighting = !devices.isOnLighting
                    it.setBackgroundResource(if (devices.isOnLighting) R.drawable.shape_bg_border_blue else R.drawable.shape_bg_border_blue_off)
                    with(KeyboardExtension) { itemView.context.hideKeyboard(itemView) }
                    if (this@SetNameLightingAdapter::onClickCheckLighting.isInitialized) {
                        onClickCheckLighting.invoke(devices)
                    }
                }

                edtNameDevice.apply {
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            text: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            isChangeName = s.toString()
                            // The stored name is trimmed, so typing "Lamp " writes "Lamp". Later
                            // edits are compared against that trimmed value.
                            if (devices.name != s.toString()) {
                                devices.name = text.trim().toString()
                            }
                        }
                    }
                    nameWatcher = watcher
                    editText.addTextChangedListener(watcher)

                    // Reports only when the text changed since bind. Clearing the field leaves
                    // isChangeName empty, so that edit is not reported here.
                    editText.setOnFocusChangeListener { _, hasFocus ->
                        if (isChangeName.isNotEmpty()) {
                            isChangeName = ""
                            devices.name = text.trim().toString()
                            onChangeNameDevices.invoke(devices, hasFocus)
                        }
                    }
                    setMaxLength(Int.MAX_VALUE)
                    setGravityTextError(Gravity.START)
                    // The length watcher is attached once per holder, because the holder keeps it
                    // across rebinds while the name watcher is swapped on each bind.
                    if (!lengthWatcherAdded) {
                        lengthWatcherAdded = true
                    // The onTooLong and onEmptyError handlers both call onTextNotValid if it is
                    // set. onInput hides the error and calls onTextValid if it is set.
                    addLengthLimitWatcher(
                        maxLength = 50,
                        onTooLong = {
                            if (this@SetNameLightingAdapter::onTextNotValid.isInitialized) {
                                onTextNotValid.invoke()
                            }
                        },
                        onEmptyError = {
                            if (this@SetNameLightingAdapter::onTextNotValid.isInitialized) {
                                onTextNotValid.invoke()
                            }
                        },
                        onInput = {
                            hideError()
                            if (this@SetNameLightingAdapter::onTextValid.isInitialized) {
                                onTextValid.invoke()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * This list has no error or loading row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }
}
