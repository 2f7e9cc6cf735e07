/*
 * Shows a bottom sheet of seven fixed fan remote buttons (two speed buttons and five numbered
 * modes) and marks which of them already hold learned IR commands. Callers pass saved buttons and
 * key requests through addRemoteData, and a listener through setListener, before the view exists.
 * onViewCreated then applies that data to the inflated buttons, reports the command buttons and
 * wires long-click handlers and text colours. bindButtons repeats the marking for buttons that
 * arrive after the sheet is shown.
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
import vn.briveren.ONEHome.databinding.BottomSheetFanMoreManualBinding
import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton

@AndroidEntryPoint
class BottomSheetFanMoreManual : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BottomSheetFanMoreManual {
            return BottomSheetFanMoreManual()
        }
    }

    private lateinit var binding: BottomSheetFanMoreManualBinding
    /**
     * Built in onViewCreated and null until then, so applyKeyRooms does nothing before the view
     * exists.
     */
    private var buttons: ArrayList<OHIRRemoteButton>? = null
    private var listener: BottomSheetListenerCallback? = null
    private var keyRequests: ArrayList<KeyAddRemoteDeviceRequest>? = null
    /**
     * Filled by addRemoteData and applied at view creation. New entries are appended, so when two
     * entries share a key, firstOrNull in applyKeyRooms picks the one added first.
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
        binding = BottomSheetFanMoreManualBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttons = arrayListOf(
                btnSpeedUp,
                btnSpeedDown,
                btnNumberModeOne,
                btnNumberModeTwo,
                btnNumberModeThree,
                btnNumberModeFour,
                btnNumberModeFive
            )

            // Pending key rooms are applied before the key requests below, so both kinds of
            // marking are in place before onCommandsSelected reads isCommand.
            applyKeyRooms(pendingButtons)
            buttons?.forEach { btn ->
                keyRequests?.find { it.key == btn.getKey() }?.let {
                    val code = it.code ?: ""
                    val key = it.key ?: ""
                    val name = it.name ?: ""
                    btn.setCommandKey(name, key, code)
                    // Each request is removed once used. If two buttons share a key, only the
                    // earlier one in the list receives the request.
                    keyRequests?.remove(it)
                }
            }
            // The listener gets only buttons with isCommand set. The empty fallback covers buttons
            // being null, and an empty list is still sent when no button is a command.
            listener?.onCommandsSelected(buttons?.filter { it.isCommand }
                ?.toMutableList() as? ArrayList<OHIRRemoteButton> ?: arrayListOf())
            initListener()
        }
    }

    /**
     * Runs at view creation and again after each bindButtons. Each run reassigns the long-click
     * handlers, fires onButtonBound for every button and recolours them: blue_neutral for plain
     * buttons, neutral_100 for commands.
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

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: BottomSheetListenerCallback) {
        this.listener = listener
    }

    // Marks each shown button whose key matches a saved key room as a learned command.
    fun applyKeyRooms(buttons: ArrayList<OHIRRemoteButton>) {
        for (btn in this.buttons ?: return) {
            buttons.firstOrNull { it.keyRoom?.key == btn.getKey() }?.let { selected ->
                btn.keyRoom = selected.keyRoom
                btn.setCommand(true)
            }
        }
    }

    /**
     * An empty list changes nothing and skips rebinding.
     */
    fun bindButtons(listButton: ArrayList<OHIRRemoteButton>) {
        if (listButton.isEmpty()) return
        applyKeyRooms(listButton)
        initListener()
    }

    /**
     * Only stores the data, which reaches the buttons when onViewCreated runs. keyRequests is
     * replaced, not merged.
     */
    fun addRemoteData(
        listButton: ArrayList<OHIRRemoteButton>,
        listKey: ArrayList<KeyAddRemoteDeviceRequest>
    ) {
        pendingButtons.addAll(listButton)
        keyRequests = listKey
    }
}
