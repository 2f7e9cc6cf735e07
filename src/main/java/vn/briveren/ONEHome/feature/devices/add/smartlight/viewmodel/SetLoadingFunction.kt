/*
 * Adapts the view model's setLoading into a (Boolean) -> Unit callback.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

internal class SetLoadingFunction(private val receiver: AddSmartLightViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) = receiver.setLoading(loading)
}
