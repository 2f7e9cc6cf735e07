package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Collects a boolean property flow and hands each value to
 * [LiveViewQuickSettingsFragment.applyDelayedProperty] after a 300 ms delay.
 */
internal class DelayedPropertyCollector(
    private val fragment: LiveViewQuickSettingsFragment
) : FlowCollector<Boolean> {
    /**
     * The value is captured per emission, and inWholeMilliseconds turns the Duration into the Long
     * 300 that runAfterDelay takes.
     */
    override suspend fun emit(value: Boolean) {
        runAfterDelay((300).milliseconds.inWholeMilliseconds) { fragment.applyDelayedProperty(value) }
    }
}
