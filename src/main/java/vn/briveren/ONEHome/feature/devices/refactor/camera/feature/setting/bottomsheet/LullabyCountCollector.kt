/*
 * Turns a lullaby-count state into numbered labels and submits them to the sheet's lullaby
 * adapter, skipping null states so the shown list stays as it was.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState

internal class LullabyCountCollector(
    private val lullabyFragment: BottomSheetPlayLullaby,
) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        if (value.state != null) {
            val items = mutableListOf<String>()
            items.clear()
            // The state must be an Int here or the cast throws; a count of 3 formats labels with
            // "1", "2" and "3", while zero or a negative count submits an empty list.
            for (index in 0 until (value.state as Int)) {
                items.add(
                    lullabyFragment.getString(R.string.lullaby, (index + 1).toString()),
                )
            }
            lullabyFragment.lullabyAdapter.submitItemsCopy(items)
        }
    }
}
