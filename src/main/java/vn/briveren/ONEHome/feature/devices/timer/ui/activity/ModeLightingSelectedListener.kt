/*
 * Handles a tap on a lighting mode in the bottom sheet: the chosen mode is moved to the top of the
 * passed list, marked selected in the adapter, stored in the view model, then the sheet closes and
 * the change flag is refreshed.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.functions.Function1

import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting

internal class ModeLightingSelectedListener(
    private val activity: AddTimerActivity,
    private val listModelLighting: ArrayList<ModeLightingResponse>,
    private val lightingSheet: BottomSheetBrightLighting
) : Function1<ModeLightingResponse, Unit> {
    override fun invoke(modeLightingResponse: ModeLightingResponse) {
        activity.viewModel.moveLightingModeToTop(modeLightingResponse, listModelLighting)
        activity.modeBrightLightAdapter.setItemSelected(modeLightingResponse.id)
        activity.viewModel.lightingResponse = modeLightingResponse
        lightingSheet.dismiss()
        activity.viewModel.updateHasChanges()
    }
}
