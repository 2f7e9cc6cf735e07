/*
 * Shows a bottom sheet of twelve TV remote number keys (digits 0 to 9, "." and "-/--") and wires
 * each key to either a caller's callback or a direct send through the view model. When the view is
 * created, click handlers are bound first, then the keys of the chosen remote enable their
 * matching buttons and attach their KeyRoom. The remote comes from commonRemote when isTryRemote
 * is true and from availableRemote otherwise. A click reads the button's KeyRoom at that moment.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.databinding.FragmentTvListNumberBottomSheetBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton
import vn.briveren.ONEHome.feature.devices.ir.television.view.viewmodel.TVTemplateViewModel
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener

/**
 * The constructor arguments are held only as properties, not in the arguments bundle, so a system
 * recreation loses them; onViewCreated handles that case by dismissing.
 */
@AndroidEntryPoint
class TvListNumberBottomSheetFragment constructor(
    val availableRemote: AvailableRemoteResponse? = null,
    val commonRemote: CommonRemote? = null,
    val isTryRemote: Boolean,
    val onClickListenerButtonControl: ((KeyRoom?) -> Unit)? = null
) :
    Hilt_TvListNumberBottomSheetFragment<FragmentTvListNumberBottomSheetBinding, TVTemplateViewModel>() {

    override val viewModel: TVTemplateViewModel by viewModels<TVTemplateViewModel>()

    /**
     * The framework recreates fragments through a no-argument constructor; this one yields a sheet
     * with no remote data, no callback and isTryRemote false.
     */
    constructor() : this(isTryRemote = false)

    private fun enableRemoteKeys() {
        // The guard requires the source that matches isTryRemote to be non-null. For example,
        // isTryRemote true with only availableRemote set enables nothing.
        if (isTryRemote && commonRemote != null || !isTryRemote && availableRemote != null) {
            if (isTryRemote) {
                commonRemote!!.keys!!.forEach { keyRoom -> enableButtonForKey(keyRoom) }
            } else {
                availableRemote!!.keys!!.forEach { keyRoom -> enableButtonForKey(keyRoom) }
            }
        }
    }

    /**
     * Close dismisses the sheet; every one of the twelve key buttons gets a click binding and then
     * a long-click binding.
     */
    private fun bindButtons() {
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        bindRemoteButton(binding.btnChannel0)
        bindRemoteButton(binding.btnChannel1)
        bindRemoteButton(binding.btnChannel2)
        bindRemoteButton(binding.btnChannel3)
        bindRemoteButton(binding.btnChannel4)
        bindRemoteButton(binding.btnChannel5)
        bindRemoteButton(binding.btnChannel6)
        bindRemoteButton(binding.btnChannel7)
        bindRemoteButton(binding.btnChannel8)
        bindRemoteButton(binding.btnChannel9)
        bindRemoteButton(binding.btnChannelSubtract)
        bindRemoteButton(binding.btnChannelDot)

        bindDirectionButton(binding.btnChannel0)
        bindDirectionButton(binding.btnChannel1)
        bindDirectionButton(binding.btnChannel2)
        bindDirectionButton(binding.btnChannel3)
        bindDirectionButton(binding.btnChannel4)
        bindDirectionButton(binding.btnChannel5)
        bindDirectionButton(binding.btnChannel6)
        bindDirectionButton(binding.btnChannel7)
        bindDirectionButton(binding.btnChannel8)
        bindDirectionButton(binding.btnChannel9)
        bindDirectionButton(binding.btnChannelSubtract)
        bindDirectionButton(binding.btnChannelDot)
    }

    /**
     * With a callback, a plain click passes the button's KeyRoom, which is null if no remote key
     * was matched to that button. Without a callback, the host must be a BaseActivity whose
     * vibrator service is non-null. Otherwise this method attaches no click handler to the button.
     */
    private fun bindRemoteButton(button: OHIRRemoteButton) {
        if (onClickListenerButtonControl != null) {
            button.setOnClickListener {
                onClickListenerButtonControl.invoke(button.keyRoom)
            }
        } else {
            val activity = activity as? BaseActivity<*, *>
            if (activity != null) {
                val vibratorService = activity.createVibratorService()
                if (vibratorService != null) {
                    button.setOnVibratingClickListener(vibratorService) {
                        // Kotlin string templates turn a null value into the text "null". A
                        // missing protocol, code or key is therefore sent as that literal string,
                        // not as null.
                        var protocol = if (isTryRemote) "${commonRemote?.protocol}" else "${availableRemote?.protocol}"
                        viewModel.sendControl(protocol, "${button.keyRoom?.code}", "${button.keyRoom?.key}")
                    }
                }
            }
        }
    }

    private fun bindDirectionButton(btnDirection: OHIRRemoteButton) {
        btnDirection.setOnSafeLongClickListener {

        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTvListNumberBottomSheetBinding {
        return FragmentTvListNumberBottomSheetBinding.inflate(layoutInflater)
    }


    override fun onCommonViewLoaded() {

    }

    override fun addViewListener() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This branch is taken only when state is being restored and no remote or callback
        // survived. Closing here avoids showing a sheet whose keys have no data or handler.
        if (savedInstanceState != null && availableRemote == null && commonRemote == null && onClickListenerButtonControl == null) {
            // Recreated by the system without its remote data; close instead of showing empty keys.
            dismiss()
            return
        }
        // Click handlers read button.keyRoom lazily. Keys assigned afterwards by enableRemoteKeys
        // are still used when a button is pressed.
        bindButtons()
        enableRemoteKeys()

        // Falls back to the shared IRTempData device only when the view model has none yet.
        if (viewModel.deviceDetail.value == null) {
            var deviceObj = IRTempData.deviceLiveData.value
            if (deviceObj != null) {
                viewModel.setValueList(deviceObj)
            }
        }
    }

    /**
     * Compares the lowercased key against each label in turn. The first match enables one button,
     * stores the item on it and returns. A null key or an unlisted label, such as "10", changes
     * nothing. If two items share a label, the later one replaces the earlier KeyRoom on that
     * button.
     */
    fun enableButtonForKey(item: KeyRoom) {
        if (item.key?.lowercase() == "0".lowercase()) {
            binding.btnChannel0.isEnabled = true
            binding.btnChannel0.keyRoom = item
            return
        } else if (item.key?.lowercase() == "1".lowercase()) {
            binding.btnChannel1.isEnabled = true
            binding.btnChannel1.keyRoom = item
            return
        } else if (item.key?.lowercase() == "2".lowercase()) {
            binding.btnChannel2.isEnabled = true
            binding.btnChannel2.keyRoom = item
            return
        } else if (item.key?.lowercase() == "3".lowercase()) {
            binding.btnChannel3.isEnabled = true
            binding.btnChannel3.keyRoom = item
            return
        } else if (item.key?.lowercase() == "4".lowercase()) {
            binding.btnChannel4.isEnabled = true
            binding.btnChannel4.keyRoom = item
            return
        } else if (item.key?.lowercase() == "5".lowercase()) {
            binding.btnChannel5.isEnabled = true
            binding.btnChannel5.keyRoom = item
            return
        } else if (item.key?.lowercase() == "6".lowercase()) {
            binding.btnChannel6.isEnabled = true
            binding.btnChannel6.keyRoom = item
            return
        } else if (item.key?.lowercase() == "7".lowercase()) {
            binding.btnChannel7.isEnabled = true
            binding.btnChannel7.keyRoom = item
            return
        } else if (item.key?.lowercase() == "8".lowercase()) {
            binding.btnChannel8.isEnabled = true
            binding.btnChannel8.keyRoom = item
            return
        } else if (item.key?.lowercase() == "9".lowercase()) {
            binding.btnChannel9.isEnabled = true
            binding.btnChannel9.keyRoom = item
            return
        } else if (item.key?.lowercase() == ".".lowercase()) {
            binding.btnChannelDot.isEnabled = true
            binding.btnChannelDot.keyRoom = item
            return
        } else if (item.key?.lowercase() == "-/--".lowercase()) {
            binding.btnChannelSubtract.isEnabled = true
            binding.btnChannelSubtract.keyRoom = item
            return
        }
    }
}
