/*
 * Handles a lighting-mode pick. It moves the mode to the front of the list, highlights it in the
 * adapter, stores it in the view model and closes the sheet.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting

internal class ModeLightingSelectedAction(
    private val manager: SettingOutputDeviceAutoManager,
    private val list: ArrayList<ModeLightingResponse>,
    private val lighting: BottomSheetBrightLighting,
) : (ModeLightingResponse) -> Unit {

    override fun invoke(modeLightingResponse: ModeLightingResponse) {
        manager.viewModel.moveLightToFront(modeLightingResponse, list)
        manager.modeBrightLightAdapter.setItemSelected(modeLightingResponse.id)
        manager.viewModel.setModeLighting(modeLightingResponse)
        // Closing happens last, after all selection state has been updated.
        lighting.dismiss()
    }
}
