/*
 * Handles a lighting mode picked in the bottom sheet. It passes the mode and list to
 * moveLightingModeToTop, marks the mode in the fragment's adapter by id, applies it through the
 * view model, then dismisses the sheet.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting

class ModeSelectionCallback(
    private val fragment: SettingOutputDevicesFragment,
    private val list: ArrayList<ModeLightingResponse>,
    private val lighting: BottomSheetBrightLighting
) : (ModeLightingResponse) -> Unit {
    override fun invoke(data: ModeLightingResponse) {
        fragment.viewModel.moveLightingModeToTop(data, list)
        fragment.modeBrightLightAdapter.setItemSelected(data.id)
        fragment.viewModel.applyLightingMode(data)
        lighting.dismiss()
    }
}
