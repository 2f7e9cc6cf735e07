/*
 * Wraps the view model's setError as an (ErrorResponse) -> Unit callback object.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class SetErrorFunction(private val receiver: AddSmartLightViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) = receiver.setError(error)
}
