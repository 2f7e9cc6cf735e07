/*
 * Listens to a flow of date-picker day lists and stores in the shared Ref.BooleanRef whether the
 * last emitted list had any entries.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay

internal class CameraHasDataCloudCollector(private val booleanRef: Ref.BooleanRef) :
    FlowCollector<ArrayList<DatePickerDay>> {

    override suspend fun emit(value: ArrayList<DatePickerDay>) {
        collectHasData(value)
    }

    private suspend fun collectHasData(list: ArrayList<DatePickerDay>) {
        // An empty emission sets the flag back to false.
        booleanRef.element = list.isNotEmpty()
    }
}
