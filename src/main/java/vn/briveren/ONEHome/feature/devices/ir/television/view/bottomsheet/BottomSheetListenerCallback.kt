/*
 * Callbacks a remote bottom sheet raises when buttons are bound, reported as commands, or
 * long-clicked.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.view.bottomsheet

import vn.briveren.ONEHome.feature.devices.ir.base.OHIRRemoteButton

interface BottomSheetListenerCallback {
    fun onButtonBound(button: OHIRRemoteButton)
    fun onCommandsSelected(listCommand: ArrayList<OHIRRemoteButton>)
    fun onButtonLongClicked(button: OHIRRemoteButton)
}
