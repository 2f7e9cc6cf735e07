/*
 * Shows a bottom sheet of TV number-pad buttons (digits zero to nine, dot and subtract) and marks
 * which of them hold learned IR commands. Saved buttons and key requests arrive through
 * addRemoteData, and the listener through setListener, normally before the view exists.
 * onViewCreated applies them to the inflated buttons, reports the command buttons, then wires
 * long-click handlers and text colours. bindButtons re-applies the marking to buttons received
 * after the view is up.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.KeyAddRemoteDeviceRequest
import vn.briveren.ONEHome.databinding.BottomSheetTvNumberRemoteManualBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton

@AndroidEntryPoint
class BottomSheetTvNumberRemoteManual : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetTvNumberRemoteManual {
            return BottomSheetTvNumberRemoteManual()
        }
    }

    private lateinit var binding: BottomSheetTvNumberRemoteManualBinding
    /**
     * Null until onViewCreated. bindButtons checks it, so nothing is applied or wired before the
     * view exists.
     */
    private var buttons: ArrayList<OHIRRemoteButton>? = null
    private var listener: BottomSheetListenerCallback? = null
    private var keyRequests: ArrayList<KeyAddRemoteDeviceRequest>? = null
    /**
     * addRemoteData prepends each batch, so a later batch takes precedence. With batch A and then
     * batch B holding the same key, firstOrNull in applyKeyRooms finds B's entry.
     */
    private var pendingButtons = arrayListOf<OHIRRemoteButton>()

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTvNumberRemoteManualBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The order of this list decides which button claims a shared key request first,
            // because each request is removed once it is used below.
            buttons = arrayListOf(
                channel9Button, channel8Button, channel7Button,
                channel6Button, channel5Button, channel4Button,
                channel3Button, channel2Button, channel1Button,
                channel0Button, channelDotButton, channelSubtractButton
            )

            // Pending key rooms are applied before the key requests, so all marking is done before
            // onCommandsSelected reads isCommand.
            applyKeyRooms(pendingButtons)
            buttons?.forEach { btn ->
                keyRequests?.find { it.key == btn.getKey() }?.let {
                    val code = it.code ?: ""
                    val key = it.key ?: ""
                    val name = it.name ?: ""
                    btn.setCommandKey(name, key, code)
                    // Removing each consumed request means a key that appears twice among the
                    // buttons goes only to the earlier button in the list.
                    keyRequests?.remove(it)
                }
            }
            // Sends only the command buttons. The listener still receives an empty list when none
            // are marked or buttons is null.
            listener?.onCommandsSelected(buttons?.filter { it.isCommand }
                ?.toMutableList() as? ArrayList<OHIRRemoteButton> ?: arrayListOf())
            initListener()
        }
    }

    // Marks each shown button whose key matches a saved key room as a learned command.
    private fun applyKeyRooms(buttons: ArrayList<OHIRRemoteButton>) {
        for (btn in this.buttons ?: return) {
            buttons.firstOrNull { it.keyRoom?.key == btn.getKey() }?.let { selected ->
                btn.keyRoom = selected.keyRoom
                btn.setCommand(true)
            }
        }
    }

    /**
     * Runs once at view creation and again after every bindButtons. Each run fires onButtonBound
     * for all twelve buttons and recolours them: blue_neutral for plain buttons, neutral_100 for
     * commands.
     */
    private fun initListener() {
        buttons?.forEach { btn ->
            btn.setOnLongClickListener { _ ->
                listener?.onButtonLongClicked(btn)
                true
            }
            listener?.onButtonBound(btn)
            btn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (!btn.isCommand) R.color.blue_neutral else R.color.neutral_100
                )
            )
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: BottomSheetListenerCallback) {
        this.listener = listener
    }

    fun bindButtons(listButton: ArrayList<OHIRRemoteButton>) {
        // Returns early for an empty list, and also when called before onViewCreated, because
        // initListener touches the binding.
        if (listButton.isEmpty() || buttons == null) return
        applyKeyRooms(listButton)
        initListener()
    }

    /**
     * Only buffers the data for view creation. keyRequests is replaced rather than merged, and its
     * entries are consumed as buttons claim them.
     */
    fun addRemoteData(
        listButton: ArrayList<OHIRRemoteButton>,
        listKey: ArrayList<KeyAddRemoteDeviceRequest>
    ) {
        pendingButtons.addAll(0, listButton)
        keyRequests = listKey
    }
}
